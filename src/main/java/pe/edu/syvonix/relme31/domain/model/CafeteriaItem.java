/*
 * Realm model for a dish with no primary key: name and short name, details, image address, type
 * name and number, and price, calories and sort order, all kept as text. Its two int fields are
 * plain values naming a carta section or a menu, not Realm links. Fields go through the
 * realmGet$/realmSet$ pairs that a Realm proxy overrides.
 */
package pe.edu.syvonix.relme31.domain.model;

import io.realm.CafeteriaItemRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * Dish of a carta section (cafeteriaCartaId) or of a menu (cafeteriaMenuId).
 */
public class CafeteriaItem extends RealmObject implements CafeteriaItemRealmProxyInterface {

    /**
     * On a new object both ids start at 0, so the id for whichever kind the dish does not belong
     * to stays 0 unless it is set.
     */
    public int cafeteriaCartaId;
    public int cafeteriaMenuId;
    public String calories;
    public String details;
    public String imageUrl;
    public String name;
    public String nameShort;
    /**
     * Kept as text, so no arithmetic or numeric range check applies to price or calories here.
     */
    public String price;
    /**
     * Sorted as text, not as numbers: a Realm sort on this field puts "10" before "9".
     */
    public String sortNumber;
    public String typeName;
    public String typeNumber;

    public CafeteriaItem() {
        // Only a Realm proxy subclass passes the test and attaches its object context; a plain new
        // CafeteriaItem() is unmanaged.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public int realmGet$cafeteriaCartaId() {
        return cafeteriaCartaId;
    }

    @Override
    public int realmGet$cafeteriaMenuId() {
        return cafeteriaMenuId;
    }

    @Override
    public String realmGet$calories() {
        return calories;
    }

    @Override
    public String realmGet$details() {
        return details;
    }

    @Override
    public String realmGet$imageUrl() {
        return imageUrl;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$nameShort() {
        return nameShort;
    }

    @Override
    public String realmGet$price() {
        return price;
    }

    @Override
    public String realmGet$sortNumber() {
        return sortNumber;
    }

    @Override
    public String realmGet$typeName() {
        return typeName;
    }

    @Override
    public String realmGet$typeNumber() {
        return typeNumber;
    }

    @Override
    public void realmSet$cafeteriaCartaId(int cafeteriaCartaId) {
        this.cafeteriaCartaId = cafeteriaCartaId;
    }

    @Override
    public void realmSet$cafeteriaMenuId(int cafeteriaMenuId) {
        this.cafeteriaMenuId = cafeteriaMenuId;
    }

    @Override
    public void realmSet$calories(String calories) {
        this.calories = calories;
    }

    @Override
    public void realmSet$details(String details) {
        this.details = details;
    }

    @Override
    public void realmSet$imageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$nameShort(String nameShort) {
        this.nameShort = nameShort;
    }

    @Override
    public void realmSet$price(String price) {
        this.price = price;
    }

    @Override
    public void realmSet$sortNumber(String sortNumber) {
        this.sortNumber = sortNumber;
    }

    @Override
    public void realmSet$typeName(String typeName) {
        this.typeName = typeName;
    }

    @Override
    public void realmSet$typeNumber(String typeNumber) {
        this.typeNumber = typeNumber;
    }
}
