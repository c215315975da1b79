/*
 * A Realm-stored record of one contact for a course, made of six string fields, with courseCode
 * linking it to a course. The realmGet$ and realmSet$ methods fill the Realm proxy interface by
 * reading and writing those public fields directly.
 */
package pe.edu.syvonix.relme31.domain.model;

import io.realm.CourseContactRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * Contact (teacher or student) listed for a course.
 */
public class CourseContact extends RealmObject implements CourseContactRealmProxyInterface {

    public String code;
    public String courseCode;
    public String extraInfo;
    public String fotoUrl;
    public String name;
    public String type;

    /**
     * Only a Realm proxy subclass gets its object context injected. An instance made with new
     * skips this step and stays an unmanaged object.
     */
    public CourseContact() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * On this base class each accessor returns or assigns its field as is, with no null or format
     * checks.
     */
    @Override
    public String realmGet$code() {
        return code;
    }

    @Override
    public String realmGet$courseCode() {
        return courseCode;
    }

    @Override
    public String realmGet$extraInfo() {
        return extraInfo;
    }

    @Override
    public String realmGet$fotoUrl() {
        return fotoUrl;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$code(String code) {
        this.code = code;
    }

    @Override
    public void realmSet$courseCode(String courseCode) {
        this.courseCode = courseCode;
    }

    @Override
    public void realmSet$extraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    @Override
    public void realmSet$fotoUrl(String fotoUrl) {
        this.fotoUrl = fotoUrl;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }
}
