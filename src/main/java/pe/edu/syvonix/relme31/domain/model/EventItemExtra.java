/*
 * Holds one extra entry of an event item in Realm, made of content, link, metadata, title and type
 * strings. Like the other models, it exposes each field through a realmGet$/realmSet$ pair. A
 * managed proxy subclass overrides each pair to use the stored row, while an unmanaged instance
 * uses the fields directly.
 */
package pe.edu.syvonix.relme31.domain.model;

import io.realm.EventItemExtraRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

public class EventItemExtra extends RealmObject implements EventItemExtraRealmProxyInterface {
    /**
     * Primary key: Realm keeps at most one stored EventItemExtra per _id value, so this id
     * identifies the record across saves.
     */
    @PrimaryKey
    public String _id;
    /**
     * Every field here is a nullable String with no format check, so metadata and link are stored
     * exactly as given.
     */
    public String content;
    public String link;
    public String metadata;
    public String title;
    public String type;

    public EventItemExtra() {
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
    public String realmGet$content() {
        return content;
    }

    @Override
    public String realmGet$link() {
        return link;
    }

    @Override
    public String realmGet$metadata() {
        return metadata;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$_id(String id) {
        _id = id;
    }

    @Override
    public void realmSet$content(String content) {
        this.content = content;
    }

    @Override
    public void realmSet$link(String link) {
        this.link = link;
    }

    @Override
    public void realmSet$metadata(String metadata) {
        this.metadata = metadata;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }
}
