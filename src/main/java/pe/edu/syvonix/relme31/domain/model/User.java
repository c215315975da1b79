/*
 * Realm-persisted user profile keyed by code, holding account, token, calendar and trivia fields.
 * The calendar reminder is stored as a raw int of minutes. The nested NotificationMinutes enum
 * converts between that int and named options with Spanish labels. setCalendarNotificationMinutes
 * writes the int from an option, and getCalendarNotificationMinutes maps it back through the
 * enum's lookup. The remaining accessors read or write single fields directly.
 */
package pe.edu.syvonix.relme31.domain.model;

import android.util.SparseArray;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import lombok.Getter;

import java.util.Date;

public class User extends RealmObject{

    @PrimaryKey
    public String code;
    public String name;
    public String faculty;
    public String semester;
    public String accountName;
    public String visaToken;
    public String token;
    public String tokenNum;
    public String showCalendarSchedule;
    public String calendarScheduleId;
    public String imageUrl;
    /**
     * Plain minutes, e.g. 15 for BEFORE15 or -1 for DISABLE; a fresh object's default of 0 reads
     * back as BEGINNING, not DISABLE.
     */
    public int calendarNotificationMinutes;
    public Date triviaDontUpdateUntilDate;

    /**
     * Keeps only the option's minutes; a null type throws NullPointerException.
     */
    public void setCalendarNotificationMinutes(NotificationMinutes type){
        this.calendarNotificationMinutes = type.getMinutes();
    }
    /**
     * Stored values outside the enum, e.g. 20, come back as DISABLE, so such a value does not
     * survive the round trip.
     */
    public NotificationMinutes getCalendarNotificationMinutes(){
        return NotificationMinutes.get(this.calendarNotificationMinutes);
    }

    public enum NotificationMinutes{
        DISABLE(-1,"Desactivadas"),
        BEGINNING(0,"Al inicio"),
        BEFORE5(5,"5 minutos antes"),
        BEFORE10(10,"10 minutos antes"),
        BEFORE15(15,"15 minutos antes"),
        BEFORE30(30,"30 minutos antes"),
        BEFORE60(60,"60 minutos antes");

        /**
         * Keyed by each option's minutes, so looking up 30 finds BEFORE30 and -1 finds DISABLE.
         */
        static final SparseArray<NotificationMinutes> lookup = new SparseArray<>();
        static {
            for(NotificationMinutes minutesOption : NotificationMinutes.values()){
                lookup.put(minutesOption.getMinutes(), minutesOption);
            }
        }
        // Unknown minute values fall back to DISABLE
        static NotificationMinutes get(int minutes){
            return lookup.get(minutes) == null ? DISABLE : lookup.get(minutes);
        }
        private int minutes;
        /**
         * Lombok generates getName() for the Spanish label, while minutes uses the hand-written
         * getMinutes().
         */
        @Getter
        private String name;
        NotificationMinutes(int minutes, String name){
            this.minutes = minutes;
            this.name = name;
        }
        public int getMinutes(){
            return this.minutes;
        }

    }

    /**
     * The realmGet$ and realmSet$ methods and the plainly named getters and setters all read and
     * write the same public fields.
     */
    public String realmGet$code() {
        return code;
    }

    public String realmGet$name() {
        return name;
    }

    public String realmGet$accountName() {
        return accountName;
    }

    public String realmGet$visaToken() {
        return visaToken;
    }

    public String realmGet$token() {
        return token;
    }

    public String realmGet$tokenNum() {
        return tokenNum;
    }

    public String realmGet$calendarScheduleId() {
        return calendarScheduleId;
    }

    public String realmGet$imageUrl() {
        return imageUrl;
    }

    public int realmGet$calendarNotificationMinutes() {
        return calendarNotificationMinutes;
    }

    public Date realmGet$triviaDontUpdateUntilDate() {
        return triviaDontUpdateUntilDate;
    }

    public void realmSet$accountName(String accountName) {
        this.accountName = accountName;
    }

    public void realmSet$visaToken(String visaToken) {
        this.visaToken = visaToken;
    }

    public void realmSet$calendarScheduleId(String calendarScheduleId) {
        this.calendarScheduleId = calendarScheduleId;
    }

    public void realmSet$imageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getToken() {
        return token;
    }

    public String getTokenNum() {
        return tokenNum;
    }

    public String getCalendarScheduleId() {
        return calendarScheduleId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTokenNum(String tokenNum) {
        this.tokenNum = tokenNum;
    }
}
