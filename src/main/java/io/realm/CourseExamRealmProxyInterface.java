/*
 * Declares paired accessors that Realm uses for a course exam. An exam holds a courseCode, a Date,
 * int time and duration, a type, a room and a roomReference.
 */
package io.realm;

import java.util.Date;

public interface CourseExamRealmProxyInterface {
    public String realmGet$courseCode();
    public void realmSet$courseCode(String value);
    /**
     * The day is a Date while time and duration are separate ints, so a full start moment needs
     * both date and time combined.
     */
    public Date realmGet$date();
    public void realmSet$date(Date value);
    public int realmGet$time();
    public void realmSet$time(int value);
    public int realmGet$duration();
    public void realmSet$duration(int value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$room();
    public void realmSet$room(String value);
    public String realmGet$roomReference();
    public void realmSet$roomReference(String value);
}
