/*
 * A Realm-stored grade of a course: a courseCode, a grade name and its value, each a string read
 * and written through the Realm proxy accessors.
 */
package pe.edu.syvonix.relme31.domain.model;

import io.realm.CourseGradeRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * One grade of a course, by name.
 */
public class CourseGrade extends RealmObject implements CourseGradeRealmProxyInterface {

    public String courseCode;
    public String name;
    /**
     * Held as text, so any numeric reading or comparison is left to the code that uses it.
     */
    public String value;

    /**
     * Context injection runs only on Realm proxies.
     */
    public CourseGrade() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$courseCode() {
        return courseCode;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$value() {
        return value;
    }

    @Override
    public void realmSet$courseCode(String courseCode) {
        this.courseCode = courseCode;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$value(String value) {
        this.value = value;
    }
}
