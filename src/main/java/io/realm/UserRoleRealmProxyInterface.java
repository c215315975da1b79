/*
 * Declares paired accessors that Realm uses for a user role. A role holds a userCode, its own
 * code, name and type, and expiration and reload dates.
 */
package io.realm;

import java.util.Date;

public interface UserRoleRealmProxyInterface {
    public String realmGet$userCode();
    public void realmSet$userCode(String value);
    public String realmGet$code();
    public void realmSet$code(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    /**
     * expiration and reload are separate Date fields, so each must be set on its own.
     */
    public Date realmGet$expiration();
    public void realmSet$expiration(Date value);
    public Date realmGet$reload();
    public void realmSet$reload(Date value);
}
