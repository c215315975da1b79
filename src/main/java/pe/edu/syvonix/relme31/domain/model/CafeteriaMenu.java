/*
 * Realm model for a cafeteria menu keyed by an int id. It holds a cafeteria code, its own code,
 * name, image address, price and total calories as text, plus a date and a separate day-of-week
 * number. Fields are reached through the realmGet$/realmSet$ pairs that a Realm proxy overrides.
 */
package pe.edu.syvonix.relme31.domain.model;

import io.realm.CafeteriaMenuRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

/**
 * Menu of a cafeteria for one date; its items point to it by id.
 */
public class CafeteriaMenu extends RealmObject implements CafeteriaMenuRealmProxyInterface {

    public String cafeteriaCode;
    public String caloriesTotal;
    public String code;
    /**
     * date and dayOfWeek are stored independently; nothing here derives one from the other or
     * keeps them in agreement.
     */
    public Date date;
    public int dayOfWeek;
    /**
     * Defaults to 0 on a new object, and Realm allows only one row per id, so two menus with unset
     * ids collide.
     */
    @PrimaryKey
    public int id;
    public String imageUrl;
    public String name;
    /**
     * Stored as text, so a Realm sort or comparison on price or caloriesTotal is lexicographic.
     */
    public String price;

    public CafeteriaMenu() {
        // Only a Realm proxy subclass attaches an object context here.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$cafeteriaCode() {
        return cafeteriaCode;
    }

    @Override
    public String realmGet$caloriesTotal() {
        return caloriesTotal;
    }

    @Override
    public String realmGet$code() {
        return code;
    }

    @Override
    public Date realmGet$date() {
        return date;
    }

    @Override
    public int realmGet$dayOfWeek() {
        return dayOfWeek;
    }

    @Override
    public int realmGet$id() {
        return id;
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
    public String realmGet$price() {
        return price;
    }

    @Override
    public void realmSet$cafeteriaCode(String cafeteriaCode) {
        this.cafeteriaCode = cafeteriaCode;
    }

    @Override
    public void realmSet$caloriesTotal(String caloriesTotal) {
        this.caloriesTotal = caloriesTotal;
    }

    @Override
    public void realmSet$code(String code) {
        this.code = code;
    }

    @Override
    public void realmSet$date(Date date) {
        this.date = date;
    }

    @Override
    public void realmSet$dayOfWeek(int dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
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
    public void realmSet$price(String price) {
        this.price = price;
    }
}
