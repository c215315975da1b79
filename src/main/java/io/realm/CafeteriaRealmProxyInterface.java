/*
 * Declares paired accessors through which Realm reads and writes a cafeteria's code, name, number
 * and image URL.
 */
package io.realm;

public interface CafeteriaRealmProxyInterface {
    public String realmGet$code();
    public void realmSet$code(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$number();
    public void realmSet$number(String value);
    public String realmGet$imageUrl();
    public void realmSet$imageUrl(String value);
}
