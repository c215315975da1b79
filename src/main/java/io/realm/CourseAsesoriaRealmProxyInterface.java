/*
 * Declares paired accessors that Realm uses for a course Asesoria slot. A slot holds a courseCode,
 * a day of week as both int and String, int start and end times, and a room.
 */
package io.realm;

public interface CourseAsesoriaRealmProxyInterface {
    public String realmGet$courseCode();
    public void realmSet$courseCode(String value);
    /**
     * The int and String forms of the day are separate fields, so a writer must set both to keep
     * them consistent.
     */
    public int realmGet$dayOfWeek();
    public void realmSet$dayOfWeek(int value);
    public String realmGet$dayOfWeekString();
    public void realmSet$dayOfWeekString(String value);
    public int realmGet$startTime();
    public void realmSet$startTime(int value);
    public int realmGet$endTime();
    public void realmSet$endTime(int value);
    public String realmGet$room();
    public void realmSet$room(String value);
}
