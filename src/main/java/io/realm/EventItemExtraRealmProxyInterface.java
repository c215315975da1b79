/*
 * Declares paired accessors that Realm uses for one extra entry of an event item. An entry holds
 * an _id, type, title, content, link and metadata, all as Strings.
 */
package io.realm;

public interface EventItemExtraRealmProxyInterface {
    /**
     * _id is a String, unlike the int ids on the cafeteria and payment interfaces.
     */
    public String realmGet$_id();
    public void realmSet$_id(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$content();
    public void realmSet$content(String value);
    public String realmGet$link();
    public void realmSet$link(String value);
    public String realmGet$metadata();
    public void realmSet$metadata(String value);
}
