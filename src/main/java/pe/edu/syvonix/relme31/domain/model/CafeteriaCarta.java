/*
 * Realm model for a carta section, keyed by an int id, with text fields for a cafeteria code, its
 * own code, a name and a number. References to it and from it are plain stored values rather than
 * Realm links, so nothing keeps them in step or removes related rows.
 */
package pe.edu.syvonix.relme31.domain.model;

import io.realm.CafeteriaCartaRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

/**
 * Carta section of a cafeteria; its items point to it by id.
 */
public class CafeteriaCarta extends RealmObject implements CafeteriaCartaRealmProxyInterface {

    public String cafeteriaCode;
    public String code;
    /**
     * An int key defaults to 0 on a new object, so ids must be set before two sections are stored.
     */
    @PrimaryKey
    public int id;
    public String name;
    public String number;

    public CafeteriaCarta() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$cafeteriaCode() {
        return cafeteriaCode;
    }

    @Override
    public String realmGet$code() {
        return code;
    }

    @Override
    public int realmGet$id() {
        return id;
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
    public void realmSet$cafeteriaCode(String cafeteriaCode) {
        this.cafeteriaCode = cafeteriaCode;
    }

    @Override
    public void realmSet$code(String code) {
        this.code = code;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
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
