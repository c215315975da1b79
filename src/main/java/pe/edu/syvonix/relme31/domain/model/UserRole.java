/*
 * Realm-persisted role record carrying a name, a type, expiration and reload dates, and a
 * userCode. No field is marked as primary key, so several rows may share one code. Each field has
 * a direct realmGet$ or realmSet$ accessor, and only type also has a plain getter.
 */
package pe.edu.syvonix.relme31.domain.model;

import io.realm.RealmObject;

import java.util.Date;

public class UserRole extends RealmObject {
    public String code;
    public String name;
    public String type;
    public Date expiration;
    public Date reload;
    public String userCode;

    public String realmGet$code() {
        return code;
    }

    public String realmGet$name() {
        return name;
    }

    public String realmGet$type() {
        return type;
    }

    public Date realmGet$expiration() {
        return expiration;
    }

    public Date realmGet$reload() {
        return reload;
    }

    public void realmSet$code(String code) {
        this.code = code;
    }

    public void realmSet$name(String name) {
        this.name = name;
    }

    public void realmSet$type(String type) {
        this.type = type;
    }

    public void realmSet$expiration(Date expiration) {
        this.expiration = expiration;
    }

    public void realmSet$reload(Date reload) {
        this.reload = reload;
    }

    public void realmSet$userCode(String userCode) {
        this.userCode = userCode;
    }

    public String getType() {
        return type;
    }
}
