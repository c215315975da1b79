/*
 * Declares paired accessors through which Realm reads and writes a cafeteria item. The item holds
 * two int parent ids, names, price, calories, details, type fields, a sort number and an image
 * URL.
 */
package io.realm;

public interface CafeteriaItemRealmProxyInterface {
    /**
     * Both parent ids are plain ints rather than object links, so joining an item to a carta or
     * menu compares id values.
     */
    public int realmGet$cafeteriaCartaId();
    public void realmSet$cafeteriaCartaId(int value);
    public int realmGet$cafeteriaMenuId();
    public void realmSet$cafeteriaMenuId(int value);
    public String realmGet$nameShort();
    public void realmSet$nameShort(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    /**
     * price, calories, typeNumber and sortNumber are Strings, so ordering them lexically puts "10"
     * before "9"; numeric sorting or arithmetic needs parsing first.
     */
    public String realmGet$price();
    public void realmSet$price(String value);
    public String realmGet$calories();
    public void realmSet$calories(String value);
    public String realmGet$details();
    public void realmSet$details(String value);
    public String realmGet$typeName();
    public void realmSet$typeName(String value);
    public String realmGet$typeNumber();
    public void realmSet$typeNumber(String value);
    public String realmGet$sortNumber();
    public void realmSet$sortNumber(String value);
    public String realmGet$imageUrl();
    public void realmSet$imageUrl(String value);
}
