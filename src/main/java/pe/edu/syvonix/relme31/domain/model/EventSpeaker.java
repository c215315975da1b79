/*
 * Holds a speaker in Realm with name, email, subtitle, detail and image path text fields. Event
 * and EventItem keep lists of these, and Event.filterSpeakers searches and sorts them on
 * nameNormalized. Field access goes through realmGet$/realmSet$ pairs, so a managed proxy subclass
 * can use the stored row instead of the plain fields.
 */
package pe.edu.syvonix.relme31.domain.model;

import io.realm.EventSpeakerRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

public class EventSpeaker extends RealmObject implements EventSpeakerRealmProxyInterface {
    /**
     * Primary key: Realm keeps at most one stored EventSpeaker per _id value.
     */
    @PrimaryKey
    public String _id;
    public String detail;
    public String email;
    public String imagePath;
    public String name;
    /**
     * Event.filterSpeakers refers to this field by the string "nameNormalized", both for its
     * case-insensitive match and for its sort, so the two must stay in step.
     */
    public String nameNormalized;
    public String subtitle;

    /**
     * Ignored by Realm: never stored, and null on a loaded speaker until a caller sets it, unlike
     * the persisted imagePath.
     */
    @Ignore
    public String imageFullPath;

    public EventSpeaker() {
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
    public String realmGet$detail() {
        return detail;
    }

    @Override
    public String realmGet$email() {
        return email;
    }

    @Override
    public String realmGet$imagePath() {
        return imagePath;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$nameNormalized() {
        return nameNormalized;
    }

    @Override
    public String realmGet$subtitle() {
        return subtitle;
    }

    @Override
    public void realmSet$_id(String id) {
        _id = id;
    }

    @Override
    public void realmSet$detail(String detail) {
        this.detail = detail;
    }

    @Override
    public void realmSet$email(String email) {
        this.email = email;
    }

    @Override
    public void realmSet$imagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$nameNormalized(String nameNormalized) {
        this.nameNormalized = nameNormalized;
    }

    @Override
    public void realmSet$subtitle(String subtitle) {
        this.subtitle = subtitle;
    }
}
