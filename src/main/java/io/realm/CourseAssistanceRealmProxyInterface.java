/*
 * Declares paired accessors through which Realm reads and writes one assistance entry for a
 * course: courseCode, date, hours and an assisted flag.
 */
package io.realm;

import java.util.Date;

/**
 * Declares paired accessors that Realm uses for a course contact. A contact holds a courseCode
 * plus its own code, name, type, extraInfo and fotoUrl.
 */
public interface CourseAssistanceRealmProxyInterface {
    public String realmGet$courseCode();
    public void realmSet$courseCode(String value);
    public Date realmGet$date();
    public void realmSet$date(Date value);
    public int realmGet$hours();
    public void realmSet$hours(int value);
    public boolean realmGet$assisted();
    public void realmSet$assisted(boolean value);
}
