/*
 * Represents one item of an event's programme stored in Realm, linked to a list of extras, a list
 * of speakers and one location. The @Ignore fields speakerIds and locationId hold plain ids beside
 * the persisted speakers and location links and are never stored. cloneRealmObject builds an
 * unmanaged copy through the accessor methods, and isFavorite/setFavorite wrap the favorite
 * accessor pair. Every realmGet$/realmSet$ pair lets a managed proxy subclass route access to the
 * stored row.
 */
package pe.edu.syvonix.relme31.domain.model;

import io.realm.EventItemRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

public class EventItem extends RealmObject implements EventItemRealmProxyInterface {
    /**
     * Primary key: Realm keeps at most one stored EventItem per _id value.
     */
    @PrimaryKey
    public String _id;
    public String colorHex;
    public Date dateEnd;
    public Date dateStart;
    public String detail;
    public String imagePath;
    public RealmList<EventItemExtra> extras;
    public boolean favorite;
    public String group;
    public String name;
    /**
     * Event.filterItems searches and sorts on this field by the string name "nameNormalized", so
     * renaming it means changing those strings too.
     */
    public String nameNormalized;
    public String room;

    /**
     * Not persisted, unlike the speakers link below, and not copied by cloneRealmObject.
     */
    @Ignore
    public String[] speakerIds;
    public RealmList<EventSpeaker> speakers;

    /**
     * Not persisted, unlike the location link below, and not copied by cloneRealmObject.
     */
    @Ignore
    public String locationId;
    public EventLocation location;

    public EventItem() {
        // Managed Realm proxies need their object context injected
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Returns an EventItem made with the plain constructor, so it belongs to no Realm. Each value
     * is read through the getters, so a managed source gives its stored values rather than its
     * plain fields. Only _id, name, room, colorHex, both dates, detail, group, imagePath,
     * favorite, location and nameNormalized are copied. extras, speakers, speakerIds and
     * locationId keep their defaults, and location is the very same object as the source's, not a
     * copy.
     */
    public EventItem cloneRealmObject() {

        EventItem item = new EventItem();
        item.realmSet$_id(this.realmGet$_id());
        item.realmSet$name(this.realmGet$name());
        item.realmSet$room(this.realmGet$room());
        item.realmSet$colorHex(this.realmGet$colorHex());
        item.realmSet$dateStart(this.realmGet$dateStart());
        item.realmSet$dateEnd(this.realmGet$dateEnd());
        item.realmSet$detail(this.realmGet$detail());
        item.realmSet$group(this.realmGet$group());
        item.realmSet$imagePath(this.realmGet$imagePath());
        item.realmSet$favorite(this.realmGet$favorite());
        item.realmSet$location(this.realmGet$location());
        item.realmSet$nameNormalized(this.realmGet$nameNormalized());

        return item;
    }

    @Override
    public String realmGet$_id() {
        return _id;
    }

    @Override
    public String realmGet$colorHex() {
        return colorHex;
    }

    @Override
    public Date realmGet$dateEnd() {
        return dateEnd;
    }

    @Override
    public Date realmGet$dateStart() {
        return dateStart;
    }

    @Override
    public String realmGet$detail() {
        return detail;
    }

    @Override
    public RealmList<EventItemExtra> realmGet$extras() {
        return extras;
    }

    @Override
    public boolean realmGet$favorite() {
        return favorite;
    }

    @Override
    public String realmGet$group() {
        return group;
    }

    @Override
    public String realmGet$imagePath() {
        return imagePath;
    }

    @Override
    public EventLocation realmGet$location() {
        return location;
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
    public String realmGet$room() {
        return room;
    }

    @Override
    public RealmList<EventSpeaker> realmGet$speakers() {
        return speakers;
    }

    @Override
    public void realmSet$_id(String id) {
        _id = id;
    }

    @Override
    public void realmSet$colorHex(String colorHex) {
        this.colorHex = colorHex;
    }

    @Override
    public void realmSet$dateEnd(Date dateEnd) {
        this.dateEnd = dateEnd;
    }

    @Override
    public void realmSet$dateStart(Date dateStart) {
        this.dateStart = dateStart;
    }

    @Override
    public void realmSet$detail(String detail) {
        this.detail = detail;
    }

    @Override
    public void realmSet$extras(RealmList extras) {
        this.extras = extras;
    }

    @Override
    public void realmSet$favorite(boolean favorite) {
        this.favorite = favorite;
    }

    @Override
    public void realmSet$group(String group) {
        this.group = group;
    }

    @Override
    public void realmSet$imagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    @Override
    public void realmSet$location(EventLocation location) {
        this.location = location;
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
    public void realmSet$room(String room) {
        this.room = room;
    }

    @Override
    public void realmSet$speakers(RealmList speakers) {
        this.speakers = speakers;
    }

    /**
     * Reads through realmGet$favorite() rather than the field, so a managed item reports its
     * stored value.
     */
    public boolean isFavorite() {
        return realmGet$favorite();
    }

    /**
     * Writes through realmSet$favorite(); on a managed item, Realm requires this to run inside a
     * write transaction.
     */
    public void setFavorite(boolean favorite) {
        realmSet$favorite(favorite);
    }
}
