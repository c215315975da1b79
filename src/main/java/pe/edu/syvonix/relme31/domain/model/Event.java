/*
 * Represents an event stored in Realm that links to lists of items, locations and speakers, and
 * offers two searches over those lists. filterItems and filterSpeakers start from realmGet$items()
 * and realmGet$speakers(), so on a managed Event they query the stored links. The field names they
 * pass as strings must match the fields declared in EventItem and EventSpeaker. The
 * realmGet$/realmSet$ pairs let a managed proxy subclass route each field access to the stored
 * row.
 */
package pe.edu.syvonix.relme31.domain.model;

import io.realm.Case;
import io.realm.EventRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

public class Event extends RealmObject implements EventRealmProxyInterface {
    /**
     * Primary key: Realm keeps at most one stored Event per _id value.
     */
    @PrimaryKey
    public String _id;
    public String colorHex;
    public Date dateEnd;
    public Date dateStart;
    public String detail;
    public String imagePath;
    public RealmList<EventItem> items;
    public RealmList<EventLocation> locations;
    public String name;
    public RealmList<EventSpeaker> speakers;
    public String subtitle;
    public String tabs;
    public String userTypes;

    /**
     * Ignored by Realm, so it is never persisted and is null on a freshly loaded Event until a
     * caller fills it, unlike the stored imagePath.
     */
    @Ignore
    public String imageFullPath;

    public Event() {
        // Managed Realm proxies need their object context injected
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Returns the items whose nameNormalized contains query, ignoring case, narrowed to favorites
     * when favorite is true. Results are ordered by dateStart, then dateEnd, then nameNormalized,
     * all ascending. For example, two items with the same start and end times named "beta" and
     * "alfa" come back as "alfa", "beta".
     */
    public RealmResults<EventItem> filterItems(String query, boolean favorite) {
        RealmQuery<EventItem> realmQuery = realmGet$items().where().contains("nameNormalized", query, Case.INSENSITIVE);

        // A further condition on a RealmQuery is joined with AND, so this keeps only name matches
        // that are also marked favorite.
        if (favorite) {
            realmQuery.equalTo("favorite", true);
        }

        // The field-name array and the Sort array are paired by position, so both must keep the
        // same length and order.
        return realmQuery
                .findAllSorted(new String[]{"dateStart", "dateEnd", "nameNormalized"},
                        new Sort[]{Sort.ASCENDING, Sort.ASCENDING, Sort.ASCENDING});
    }

    /**
     * Applies the same case-insensitive name match as filterItems but over speakers. It has no
     * favorite filter and uses a single ascending sort on nameNormalized.
     */
    public RealmResults<EventSpeaker> filterSpeakers(String query) {
        return realmGet$speakers().where()
                .contains("nameNormalized", query, Case.INSENSITIVE)
                .findAllSorted("nameNormalized");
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
    public String realmGet$imagePath() {
        return imagePath;
    }

    @Override
    public RealmList<EventItem> realmGet$items() {
        return items;
    }

    @Override
    public RealmList<EventLocation> realmGet$locations() {
        return locations;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public RealmList<EventSpeaker> realmGet$speakers() {
        return speakers;
    }

    @Override
    public String realmGet$subtitle() {
        return subtitle;
    }

    @Override
    public String realmGet$tabs() {
        return tabs;
    }

    @Override
    public String realmGet$userTypes() {
        return userTypes;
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
    public void realmSet$imagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    @Override
    public void realmSet$items(RealmList items) {
        this.items = items;
    }

    @Override
    public void realmSet$locations(RealmList locations) {
        this.locations = locations;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$speakers(RealmList speakers) {
        this.speakers = speakers;
    }

    @Override
    public void realmSet$subtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    @Override
    public void realmSet$tabs(String tabs) {
        this.tabs = tabs;
    }

    @Override
    public void realmSet$userTypes(String userTypes) {
        this.userTypes = userTypes;
    }
}
