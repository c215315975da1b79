/*
 * Declares paired accessors through which Realm reads and writes a named grade value for a course
 * code.
 */
package io.realm;

public interface CourseGradeRealmProxyInterface {
    public String realmGet$courseCode();
    public void realmSet$courseCode(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    /**
     * value is a String, so numeric use needs parsing.
     */
    public String realmGet$value();
    public void realmSet$value(String value);
}
