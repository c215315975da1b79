/*
 * Declares paired accessors that Realm uses for a cafeteria carta's int id and its number,
 * cafeteriaCode, name and code strings.
 */
package io.realm;

public interface CafeteriaCartaRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$number();
    public void realmSet$number(String value);
    /**
     * cafeteriaCode is a plain String rather than a linked object, so any match with a cafeteria
     * is made by value.
     */
    public String realmGet$cafeteriaCode();
    public void realmSet$cafeteriaCode(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$code();
    public void realmSet$code(String value);
}
