/*
 * Realm model for a cafeteria with an image address, a name and a number, all held as text. Its
 * fields are reached through the realmGet$/realmSet$ pairs that a Realm proxy overrides.
 */
package pe.edu.syvonix.relme31.domain.model;

import io.realm.CafeteriaRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

/**
 * Cafeteria stored in Realm and keyed by its code.
 */
public class Cafeteria extends RealmObject implements CafeteriaRealmProxyInterface {

    /**
     * Unique within the table, so no two rows can share a code.
     */
    @PrimaryKey
    public String code;
    public String imageUrl;
    public String name;
    public String number;

    public Cafeteria() {
        // True only for a Realm proxy subclass, which then attaches its object context; a plain
        // new Cafeteria() stays unmanaged.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$code() {
        return code;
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
    public String realmGet$number() {
        return number;
    }

    @Override
    public void realmSet$code(String code) {
        this.code = code;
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
    public void realmSet$number(String number) {
        this.number = number;
    }
}
