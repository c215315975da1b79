/*
 * Declares paired accessors that Realm uses for a cafeteria menu. A menu has an int id, a Date and
 * an int dayOfWeek, totals and price as Strings, and an image URL, cafeteriaCode, name and code.
 */
package io.realm;

import java.util.Date;

public interface CafeteriaMenuRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    /**
     * date and dayOfWeek are stored as separate fields, so changing one does not update the other.
     */
    public Date realmGet$date();
    public void realmSet$date(Date value);
    public int realmGet$dayOfWeek();
    public void realmSet$dayOfWeek(int value);
    /**
     * caloriesTotal and price are Strings, so sums or comparisons need parsing first.
     */
    public String realmGet$caloriesTotal();
    public void realmSet$caloriesTotal(String value);
    public String realmGet$price();
    public void realmSet$price(String value);
    public String realmGet$imageUrl();
    public void realmSet$imageUrl(String value);
    public String realmGet$cafeteriaCode();
    public void realmSet$cafeteriaCode(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$code();
    public void realmSet$code(String value);
}
