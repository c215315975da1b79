/*
 * Declares paired accessors that Realm uses for a weekly course period: courseCode, int dayOfWeek,
 * time and duration, and room.
 */
package io.realm;

public interface CoursePeriodRealmProxyInterface {
    public String realmGet$courseCode();
    public void realmSet$courseCode(String value);
    public int realmGet$dayOfWeek();
    public void realmSet$dayOfWeek(int value);
    /**
     * time and duration are primitive ints, so they always carry a number and never null.
     */
    public int realmGet$time();
    public void realmSet$time(int value);
    public int realmGet$duration();
    public void realmSet$duration(int value);
    public String realmGet$room();
    public void realmSet$room(String value);
}
