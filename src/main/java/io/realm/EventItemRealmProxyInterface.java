/*
 * Declares paired accessors through which Realm reads and writes an event item. Scalar fields
 * cover an _id, start and end dates, name and nameNormalized, detail, group, room, colorHex,
 * imagePath and a favorite flag. The item also points at other Realm objects: one EventLocation
 * and two RealmLists, of EventItemExtra and of EventSpeaker.
 */
package io.realm;

import java.util.Date;

import pe.edu.syvonix.relme31.domain.model.EventItemExtra;
import pe.edu.syvonix.relme31.domain.model.EventLocation;
import pe.edu.syvonix.relme31.domain.model.EventSpeaker;

public interface EventItemRealmProxyInterface {
    public String realmGet$_id();
    public void realmSet$_id(String value);
    public Date realmGet$dateStart();
    public void realmSet$dateStart(Date value);
    public Date realmGet$dateEnd();
    public void realmSet$dateEnd(Date value);
    public String realmGet$name();
    public void realmSet$name(String value);
    /**
     * nameNormalized is stored beside name as its own field, so a writer that changes name must
     * set it as well.
     */
    public String realmGet$nameNormalized();
    public void realmSet$nameNormalized(String value);
    public String realmGet$detail();
    public void realmSet$detail(String value);
    public String realmGet$group();
    public void realmSet$group(String value);
    /**
     * location is a single object reference, while extras and speakers are lists, so an item has
     * at most one location.
     */
    public EventLocation realmGet$location();
    public void realmSet$location(EventLocation value);
    public String realmGet$room();
    public void realmSet$room(String value);
    /**
     * colorHex is kept as a String, so it must be parsed before it can serve as a color value.
     */
    public String realmGet$colorHex();
    public void realmSet$colorHex(String value);
    public String realmGet$imagePath();
    public void realmSet$imagePath(String value);
    /**
     * favorite is a primitive boolean, so it is always true or false and never null.
     */
    public boolean realmGet$favorite();
    public void realmSet$favorite(boolean value);
    /**
     * The getter returns a RealmList of linked objects; passing a new list to the setter replaces
     * the item's whole set of extras.
     */
    public RealmList<EventItemExtra> realmGet$extras();
    public void realmSet$extras(RealmList<EventItemExtra> value);
    public RealmList<EventSpeaker> realmGet$speakers();
    public void realmSet$speakers(RealmList<EventSpeaker> value);
}
