/*
 * Declares paired realmGet$/realmSet$ accessors through which Realm reads and writes an academic
 * term's name, year, period and start and end dates.
 */
package io.realm;

import java.util.Date;

public interface AcademicTermRealmProxyInterface {
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$year();
    public void realmSet$year(String value);
    /**
     * period is a primitive int, so it always holds a number and has no null state.
     */
    public int realmGet$period();
    public void realmSet$period(int value);
    public Date realmGet$startDate();
    public void realmSet$startDate(Date value);
    public Date realmGet$endDate();
    public void realmSet$endDate(Date value);
}
