/*
 * Holds one scheduled period of a course as a Realm record: course code, day of week, duration,
 * room and time. Each stored field has a realmGet$/realmSet$ pair. A managed proxy subclass
 * overrides these pairs to read and write the stored row, while an unmanaged instance uses the
 * plain fields.
 */
package pe.edu.syvonix.relme31.domain.model;

import io.realm.CoursePeriodRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.internal.RealmObjectProxy;

public class CoursePeriod extends RealmObject implements CoursePeriodRealmProxyInterface {

    public String courseCode;
    public int dayOfWeek;
    public int duration;
    public String room;
    public int time;

    @Ignore
    public Course course;

    public CoursePeriod() {
        // Managed Realm proxies need their object context injected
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
    public int realmGet$duration() {
        return duration;
    }

    @Override
    public String realmGet$room() {
        return room;
    }

    @Override
    public int realmGet$time() {
        return time;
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
    public void realmSet$duration(int duration) {
        this.duration = duration;
    }

    @Override
    public void realmSet$room(String room) {
        this.room = room;
    }

    @Override
    public void realmSet$time(int time) {
        this.time = time;
    }
}
