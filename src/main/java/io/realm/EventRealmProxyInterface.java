/*
 * Declares the getter and setter pair Realm uses for each stored field of an event: text fields,
 * start and end dates, and three RealmList relations to items, locations and speakers. A model
 * implementing it reads and writes its fields through these methods, as the other model classes
 * here do, so a Realm proxy subclass can override them and serve stored values instead.
 */
package io.realm;

import java.util.Date;

import pe.edu.syvonix.relme31.domain.model.EventItem;
import pe.edu.syvonix.relme31.domain.model.EventLocation;
import pe.edu.syvonix.relme31.domain.model.EventSpeaker;

public interface EventRealmProxyInterface {
    public String realmGet$_id();
    public void realmSet$_id(String value);
    public String realmGet$colorHex();
    public void realmSet$colorHex(String value);
    public Date realmGet$dateEnd();
    public void realmSet$dateEnd(Date value);
    public Date realmGet$dateStart();
    public void realmSet$dateStart(Date value);
    public String realmGet$detail();
    public void realmSet$detail(String value);
    public String realmGet$imagePath();
    public void realmSet$imagePath(String value);
    /**
     * The list pairs pass whole RealmList objects rather than single elements.
     */
    public RealmList<EventItem> realmGet$items();
    public void realmSet$items(RealmList<EventItem> value);
    public RealmList<EventLocation> realmGet$locations();
    public void realmSet$locations(RealmList<EventLocation> value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public RealmList<EventSpeaker> realmGet$speakers();
    public void realmSet$speakers(RealmList<EventSpeaker> value);
    public String realmGet$subtitle();
    public void realmSet$subtitle(String value);
    public String realmGet$tabs();
    public void realmSet$tabs(String value);
    public String realmGet$userTypes();
    public void realmSet$userTypes(String value);
}
