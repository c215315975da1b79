/*
 * Realm model for one counselling slot of a course, with no primary key. It holds the course code
 * as a plain text value, the day as both a number and a string, a room, and start and end times.
 * Fields go through the realmGet$/realmSet$ pairs that a Realm proxy overrides.
 */
package pe.edu.syvonix.relme31.domain.model;

import io.realm.CourseAsesoriaRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * Counselling hours of a course; times are minutes since midnight.
 */
public class CourseAsesoria extends RealmObject implements CourseAsesoriaRealmProxyInterface {

    public String courseCode;
    /**
     * The number and the string are stored separately, and neither is derived from the other.
     */
    public int dayOfWeek;
    public String dayOfWeekString;
    /**
     * For example, a startTime of 540 and an endTime of 630 describe 9:00 to 10:30; nothing here
     * checks that the end comes after the start.
     */
    public int endTime;
    public String room;
    public int startTime;

    public CourseAsesoria() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$courseCode() {
        return courseCode;
    }

    @Override
    public int realmGet$dayOfWeek() {
        return dayOfWeek;
    }

    @Override
    public String realmGet$dayOfWeekString() {
        return dayOfWeekString;
    }

    @Override
    public int realmGet$endTime() {
        return endTime;
    }

    @Override
    public String realmGet$room() {
        return room;
    }

    @Override
    public int realmGet$startTime() {
        return startTime;
    }

    @Override
    public void realmSet$courseCode(String courseCode) {
        this.courseCode = courseCode;
    }

    @Override
    public void realmSet$dayOfWeek(int dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
    }

    @Override
    public void realmSet$dayOfWeekString(String dayOfWeekString) {
        this.dayOfWeekString = dayOfWeekString;
    }

    @Override
    public void realmSet$endTime(int endTime) {
        this.endTime = endTime;
    }

    @Override
    public void realmSet$room(String room) {
        this.room = room;
    }

    @Override
    public void realmSet$startTime(int startTime) {
        this.startTime = startTime;
    }
}
