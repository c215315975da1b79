/*
 * A Realm-stored exam of a course, with date, time, duration, room, room reference and type. It
 * also has two transient fields, course and week, that Realm does not save. The public getters and
 * setters pass through the realmGet$ and realmSet$ methods. So on a managed proxy whose accessors
 * are overridden, they act on the stored row rather than on these plain fields.
 */
package pe.edu.syvonix.relme31.domain.model;

import io.realm.CourseExamRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

/**
 * Exam of a course. course and week are filled by the presenters after each read.
 */
public class CourseExam extends RealmObject implements CourseExamRealmProxyInterface {

    public String courseCode;
    public Date date;
    public int duration;
    public String room;
    public String roomReference;
    public int time;
    public String type;

    @Ignore
    public Course course;

    @Ignore
    public int week;

    /**
     * Injects the Realm context only when Realm built this instance as a proxy; exams made with
     * new stay unmanaged.
     */
    public CourseExam() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$courseCode() {
        return courseCode;
    }

    @Override
    public Date realmGet$date() {
        return date;
    }

    @Override
    public int realmGet$duration() {
        return duration;
    }

    @Override
    public String realmGet$room() {
        return room;
    }

    @Override
    public String realmGet$roomReference() {
        return roomReference;
    }

    @Override
    public int realmGet$time() {
        return time;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$courseCode(String courseCode) {
        this.courseCode = courseCode;
    }

    @Override
    public void realmSet$date(Date date) {
        this.date = date;
    }

    @Override
    public void realmSet$duration(int duration) {
        this.duration = duration;
    }

    @Override
    public void realmSet$room(String room) {
        this.room = room;
    }

    @Override
    public void realmSet$roomReference(String roomReference) {
        this.roomReference = roomReference;
    }

    @Override
    public void realmSet$time(int time) {
        this.time = time;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    /**
     * Going through realmGet$courseCode instead of the field lets a proxy override serve the value
     * from Realm. Every getter and setter below follows the same rule.
     */
    public String getCourseCode() {
        return realmGet$courseCode();
    }

    public Date getDate() {
        return realmGet$date();
    }

    public int getTime() {
        return realmGet$time();
    }

    public String getRoom() {
        return realmGet$room();
    }

    public String getRoomReference() {
        return realmGet$roomReference();
    }

    public String getType() {
        return realmGet$type();
    }

    public void setCourseCode(String courseCode) {
        realmSet$courseCode(courseCode);
    }

    public void setDate(Date date) {
        realmSet$date(date);
    }

    public void setTime(int time) {
        realmSet$time(time);
    }

    public void setDuration(int duration) {
        realmSet$duration(duration);
    }

    public void setRoom(String room) {
        realmSet$room(room);
    }

    public void setRoomReference(String roomReference) {
        realmSet$roomReference(roomReference);
    }

    public void setType(String type) {
        realmSet$type(type);
    }
}
