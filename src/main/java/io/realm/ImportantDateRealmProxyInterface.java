/*
 * Declares paired accessors that Realm uses for an important date. The record holds a code, start
 * and end dates, name, codeType, codeUni, two extraInfo strings and a hasClasses flag.
 */
package io.realm;

import java.util.Date;

public interface ImportantDateRealmProxyInterface {
    public String realmGet$code();
    public void realmSet$code(String value);
    /**
     * startDate and endDate are independent setters, so no accessor here enforces that the start
     * comes before the end.
     */
    public Date realmGet$startDate();
    public void realmSet$startDate(Date value);
    public Date realmGet$endDate();
    public void realmSet$endDate(Date value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$codeType();
    public void realmSet$codeType(String value);
    public String realmGet$codeUni();
    public void realmSet$codeUni(String value);
    public String realmGet$extraInfo1();
    public void realmSet$extraInfo1(String value);
    public String realmGet$extraInfo2();
    public void realmSet$extraInfo2(String value);
    /**
     * hasClasses is a primitive boolean and so always holds true or false.
     */
    public boolean realmGet$hasClasses();
    public void realmSet$hasClasses(boolean value);
}
