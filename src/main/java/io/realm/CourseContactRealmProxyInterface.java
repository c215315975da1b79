package io.realm;

public interface CourseContactRealmProxyInterface {
    /**
     * courseCode is a plain String, so a contact is tied to its course by value, not by a Realm
     * link.
     */
    public String realmGet$courseCode();
    public void realmSet$courseCode(String value);
    public String realmGet$code();
    public void realmSet$code(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$extraInfo();
    public void realmSet$extraInfo(String value);
    public String realmGet$fotoUrl();
    public void realmSet$fotoUrl(String value);
}
