/*
 * Declares paired accessors through which Realm reads and writes a course record tied to a
 * userCode. The record holds the course code, names, section, teacher and an int color. It also
 * keeps three int assistance hour counters and four grade fields stored as Strings. Each setter
 * replaces the value that its matching getter returns.
 */
package io.realm;

public interface CourseRealmProxyInterface {
    public String realmGet$userCode();
    public void realmSet$userCode(String value);
    public String realmGet$code();
    public void realmSet$code(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$nameShort();
    public void realmSet$nameShort(String value);
    public String realmGet$section();
    public void realmSet$section(String value);
    public String realmGet$teacher();
    public void realmSet$teacher(String value);
    /**
     * color is a primitive int, so it always holds a number and cannot be null.
     */
    public int realmGet$color();
    public void realmSet$color(int value);
    /**
     * The assisted, missed and total hour counts are three independent fields, so no accessor here
     * keeps total equal to the other two.
     */
    public int realmGet$assistanceHoursAssisted();
    public void realmSet$assistanceHoursAssisted(int value);
    public int realmGet$assistanceHoursMissed();
    public void realmSet$assistanceHoursMissed(int value);
    public int realmGet$assistanceHoursTotal();
    public void realmSet$assistanceHoursTotal(int value);
    /**
     * The grade fields are Strings, so averaging or comparing them needs parsing first.
     */
    public String realmGet$gradeFinal();
    public void realmSet$gradeFinal(String value);
    public String realmGet$gradeParcial();
    public void realmSet$gradeParcial(String value);
    public String realmGet$gradeAverage();
    public void realmSet$gradeAverage(String value);
    public String realmGet$gradeTareaAcademica();
    public void realmSet$gradeTareaAcademica(String value);
}
