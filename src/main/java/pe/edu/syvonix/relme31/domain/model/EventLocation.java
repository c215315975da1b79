/*
 * Holds a named place in Realm with an icon name and a latitude/longitude pair. EventItem links to
 * one of these and Event keeps a list of them. Each field is read and written through a
 * realmGet$/realmSet$ pair.
 */
package pe.edu.syvonix.relme31.domain.model;

import io.realm.EventLocationRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

public class EventLocation extends RealmObject implements EventLocationRealmProxyInterface {
    /**
     * Primary key: Realm keeps at most one stored EventLocation per _id value.
     */
    @PrimaryKey
    public String _id;
    public String iconName;
    /**
     * Latitude and longitude are primitive doubles that default to 0.0, so an unset position
     * cannot be told apart from latitude 0, longitude 0 by value alone.
     */
    public double latitude;
    public double longitude;
    public String name;

    public EventLocation() {
        // Managed Realm proxies need their object context injected
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$_id() {
        return _id;
    }

    @Override
    public String realmGet$iconName() {
        return iconName;
    }

    @Override
    public double realmGet$latitude() {
        return latitude;
    }

    @Override
    public double realmGet$longitude() {
        return longitude;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$_id(String id) {
        _id = id;
    }

    @Override
    public void realmSet$iconName(String iconName) {
        this.iconName = iconName;
    }

    @Override
    public void realmSet$latitude(double latitude) {
        this.latitude = latitude;
    }

    @Override
    public void realmSet$longitude(double longitude) {
        this.longitude = longitude;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }
}
