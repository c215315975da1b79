/*
 * Declares paired accessors that Realm uses for an event location. A location holds an _id, name,
 * latitude, longitude and iconName.
 */
package io.realm;

public interface EventLocationRealmProxyInterface {
    public String realmGet$_id();
    public void realmSet$_id(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    /**
     * latitude and longitude are primitive doubles, so an unset location reads as numbers and
     * never as null.
     */
    public double realmGet$latitude();
    public void realmSet$latitude(double value);
    public double realmGet$longitude();
    public void realmSet$longitude(double value);
    public String realmGet$iconName();
    public void realmSet$iconName(String value);
}
