package pe.edu.syvonix.relme31.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils {
    public static final String TIME_ZONE = "America/Lima";
    public static final Locale LOCALE_PERU = new Locale("es", "PE");
    public static final SimpleDateFormat F1 = new SimpleDateFormat("dd/MM/yyyy", LOCALE_PERU);
    public static final SimpleDateFormat F2 = new SimpleDateFormat("yyyy-MM-dd", LOCALE_PERU);
    public static final SimpleDateFormat F3 = new SimpleDateFormat("dd/MM/yyyy HH:mm", LOCALE_PERU);
    public static final SimpleDateFormat F4 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", LOCALE_PERU);
    public static final SimpleDateFormat F5 = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss Z", Locale.ENGLISH);
    public static final SimpleDateFormat F6 = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", LOCALE_PERU);
    public static final SimpleDateFormat F7 = new SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'", LOCALE_PERU);
    public static final SimpleDateFormat F8 = new SimpleDateFormat("EEEE d 'de' MMMM", LOCALE_PERU);
    public static final SimpleDateFormat F9 = new SimpleDateFormat("EEEE d", LOCALE_PERU);
    public static final SimpleDateFormat F10 = new SimpleDateFormat("HH:mm", LOCALE_PERU);
    public static final SimpleDateFormat F11 = new SimpleDateFormat("h a", LOCALE_PERU);
    public static final SimpleDateFormat F12 = new SimpleDateFormat("h:mm a", LOCALE_PERU);
    public static final SimpleDateFormat F13 = new SimpleDateFormat("EEEE dd MMMM", LOCALE_PERU);
    public static final SimpleDateFormat F14 = new SimpleDateFormat("EEEE d 'de' MMMM,yyyy", LOCALE_PERU);
    public static final SimpleDateFormat F15 = new SimpleDateFormat("d 'de' MMMM", LOCALE_PERU);

    static {
        // F7 writes the 'Z' suffix of UTC, so it formats in UTC.
        F7.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    /**
     * Returns null on any failure, including a null or unparseable string.
     */
    public static Date parse(SimpleDateFormat df, String dateString) {
        Date date = null;
        try {
            date = df.parse(dateString);
        } catch (Exception e) { }
        return date;
    }

    public static String format(SimpleDateFormat df, Date date) {
        return df.format(date);
    }

    public static String format(String format, Date date) {
        SimpleDateFormat df = new SimpleDateFormat(format, LOCALE_PERU);
        return df.format(date);
    }

    /** INTERVALS **/
    private static final int TimeIntervalMinute = 60;
    private static final int TimeIntervalHour = 60 * TimeIntervalMinute;
    private static final int TimeIntervalDay = 24 * TimeIntervalHour;
    private static final int TimeIntervalWeek = 7 * TimeIntervalDay;
    /**
     * 365.2422 * 86400 = 31556926.08, truncated to 31556926.
     */
    private static final int TimeIntervalYear = (int) (365.2422 * TimeIntervalDay); // b/c of leap years

    /**
     * Determine how many seconds since now
     * - Positive values indicate a future date while negative values a past date
     * @param date The reference date
     * @return The number of seconds between now and date
     */
    public static int secondsAfterNow(Date date) {
        return secondsAfterDate(date, new Date());
    }

    /**
     * Determine how many seconds before date
     * - Negative values indicate a future date while positive values a perspective date
     * @param date The reference date
     * @return The number of secons between now and date
     */
    public static int secondsBeforeNow(Date date) {
        return secondsBeforeDate(date, new Date());
    }

    /**
     * Determine how many seconds after date1
     * - Negative values indicate a future date while positive values a perspective date
     * @param date1 The perspective date
     * @param date2 The reference date
     * @return The seconds after
     */
    public static int secondsAfterDate(Date date1, Date date2) {
        // Intervals longer than Integer.MAX_VALUE seconds, about 68 years, wrap on the int cast.
        long timeInterval = timeIntervalSince(date2, date1);
        return (int) timeInterval;
    }

    /**
     * Determine how many seconds before date1
     * - Negative values indicate a future date while positive values a perspective date
     * @param date1 The perspective date
     * @param date2 The reference date
     * @return The seconds before
     */
    public static int secondsBeforeDate(Date date1, Date date2) {
        long timeInterval = timeIntervalSince(date1, date2);
        return (int) timeInterval;
    }

    /**
     * Determine how many minutes after date1
     * - Negative values indicate a future date while positive values a perspective date
     * @param date1 The perspective date
     * @param date2 The reference date
     * @return The minutes after
     */
    public static int minutesAfterDate(Date date1, Date date2) {
        // date1 minus date2 in whole minutes, truncated toward zero, so 90 s gives 1 and -90 s
        // gives -1.
        return (int) (timeIntervalSince(date2, date1) / TimeIntervalMinute);
    }

    public static int minutesBeforeDate(Date date1, Date date2) {
        return (int) (timeIntervalSince(date1, date2) / TimeIntervalMinute);
    }

    public static int hoursAfterDate(Date date1, Date date2) {
        return (int) (timeIntervalSince(date2, date1) / TimeIntervalHour);
    }

    public static int hoursBeforeDate(Date date1, Date date2) {
        return (int) (timeIntervalSince(date1, date2) / TimeIntervalHour);
    }

    public static int daysAfterDate(Date date1, Date date2) {
        return (int) (timeIntervalSince(date2, date1) / TimeIntervalDay);
    }

    public static int daysBeforeDate(Date date1, Date date2) {
        return (int) (timeIntervalSince(date1, date2) / TimeIntervalDay);
    }

    /**
     * Whole seconds of date2 minus date1, truncated toward zero, so 1500 ms gives 1 and -1500 ms
     * gives -1.
     */
    public static long timeIntervalSince(Date date1, Date date2) {
        return (date2.getTime() - date1.getTime()) / 1000;
    }

    /** COMPONENTS **/
    public static class Components {
        /**
         * month is zero-based (January is 0), dayOfWeek runs from SUNDAY 1 to SATURDAY 7, and hour
         * is the 12-hour value from 0 to 11.
         */
        public int year, month, weekOfYear, dayOfYear, dayOfMonth, dayOfWeek;
        public int hour, hourOfDay, minute, minutesOfDay, second;

        public Components(int year, int month, int weekOfYear, int dayOfYear, int dayOfMonth, int dayOfWeek, int hour, int hourOfDay, int minute, int second) {
            this.year = year;
            this.month = month;
            this.weekOfYear = weekOfYear;
            this.dayOfYear = dayOfYear;
            this.dayOfMonth = dayOfMonth;
            this.dayOfWeek = dayOfWeek;
            this.hour = hour;
            this.hourOfDay = hourOfDay;
            this.minute = minute;
            // Minutes since midnight: 14:35 gives 875.
            this.minutesOfDay = hourOfDay * 60 + minute;
            this.second = second;
        }
    }

    public static Components getComponents(Date date) {
        // Calendar.getInstance(Locale) keeps the device's default time zone. The locale only sets
        // week rules such as the first day of the week.
        Calendar cal = Calendar.getInstance(LOCALE_PERU);
        cal.setTime(date);
        return new Components(cal.get(Calendar.YEAR),
                cal.get(Calendar.MONTH),
                cal.get(Calendar.WEEK_OF_YEAR),
                cal.get(Calendar.DAY_OF_YEAR),
                cal.get(Calendar.DAY_OF_MONTH),
                cal.get(Calendar.DAY_OF_WEEK),
                cal.get(Calendar.HOUR),
                cal.get(Calendar.HOUR_OF_DAY),
                cal.get(Calendar.MINUTE),
                cal.get(Calendar.SECOND));
    }

    /** RELATIVE DATE **/
    public static boolean isSameDayAsDate(Date date1, Date date2) {
        final Components components1 = getComponents(date1);
        final Components components2 = getComponents(date2);
        // Compares calendar days, not instants, so 00:01 and 23:59 of the same day match.
        return components1.year == components2.year &&
               components1.dayOfYear == components2.dayOfYear;
    }

    /**
     * Determines if a date is today
     * @param date The reference date
     * @return True or False if the date is equals to today date.
     */
    public static boolean isToday(Date date) {
        return isSameDayAsDate(new Date(), date);
    }

    /**
     * Determines if a date is tomorrow
     * @param date The reference date
     * @return True or False if the date is one day after now date.
     */
    public static boolean isTomorrow(Date date) {
        return isSameDayAsDate(dateByAddingDays(new Date(), 1), date);
    }

    /**
     * Determines if a date is yesterday
     * @param date The reference date
     * @return True of False if the date is one day before now date.
     */
    public static boolean isYesterday(Date date) {
        return isSameDayAsDate(dateBySubtractingDays(new Date(), 1), date);
    }

    /**
     * Determines if date1 is earlier than date2
     * @param date1 The perspective date
     * @param date2 The date of reference
     * @return True or False if the perspective date is earlier than the reference date
     */
    public static boolean isEarlierThanDate(Date date1, Date date2) {
        return date1.getTime() < date2.getTime();
    }

    /**
     * Determines if date1 is later than date2
     * @param date1 The perspective date
     * @param date2 The date of reference
     * @return True or False if the perspective date is later than the reference date
     */
    public static boolean isLaterThanDate(Date date1, Date date2) {
        return date1.getTime() > date2.getTime();
    }

    /**
     * Determines if a date is between two dates.
     * @param date The reference date
     * @param dateStart The date to check for being equals
     * @param dateEnd The date to check for being equals
     * @param including If -YES-, will include the {@param dateStart} and {@param dateEnd}
     * @return True or False if the reference is between dateStart and dateEnd
     */
    public static boolean isBetweenDates(Date date, Date dateStart, Date dateEnd, boolean including) {
        // With including, sharing a calendar day with either end is enough, whatever the time.
        // Otherwise both comparisons are strict, to the millisecond.
        return (including && isSameDayAsDate(date, dateStart)) ||
                (including && isSameDayAsDate(date, dateEnd)) ||
                (isLaterThanDate(date, dateStart) && isEarlierThanDate(date, dateEnd));
    }

    /**
     * Use it to test past or future date. For past, use a positive value. For future, use a negative value
     * @param days A specific number of days
     * @return A new date {@param days} units after of before the current date
     */
    public static Date toPastSinceNow(int days) {
        // A negative days value moves the date forward.
        return dateBySubtractingDays(new Date(), days);
    }

    public static Date toFutureSinceNow(int days) {
        return dateByAddingDays(new Date(), days);
    }

    /**
     * Determines if a date is earlier than current date
     * @param date The reference date
     * @return True or False if the current date later than the reference date
     */
    public static boolean isEarlierThanNow(Date date) {
        return isEarlierThanDate(date, new Date());
    }

    /**
     * Determines if a date is later than current date
     * @param date The reference date
     * @return True of False if the current date earlier than the reference date
     */
    public static boolean isLaterThanNow(Date date) {
        return isLaterThanDate(date, new Date());
    }

    /** BASIC DATE OPERATIONS **/

    /**
     * Adds minutes to date
     * @param date The reference date
     * @param minutes The minutes to add
     * @return A new {@link Date} equal to the {@param date} plus {@param minutes}
     */
    public static Date dateByAddingMinutes(Date date, int minutes) {
        Calendar calendar = Calendar.getInstance(LOCALE_PERU);
        calendar.setTime(date);
        calendar.add(Calendar.MINUTE, minutes);
        return calendar.getTime();
    }

    /**
     * Adds hours to date
     * @param date The reference date
     * @param hours The hours to add
     * @return A new {@link Date} equal to the {@param date} plus {@param hours}
     */
    public static Date dateByAddingHours(Date date, int hours) {
        Calendar calendar = Calendar.getInstance(LOCALE_PERU);
        calendar.setTime(date);
        calendar.add(Calendar.HOUR_OF_DAY, hours);
        return calendar.getTime();
    }

    /**
     * Adds days to date
     * @param date The reference date
     * @param days The days to add
     * @return A new {@link Date} equal to the {@param date} plus {@param days}
     */
    public static Date dateByAddingDays(Date date, int days) {
        Calendar calendar = Calendar.getInstance(LOCALE_PERU);
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_YEAR, days);
        return calendar.getTime();
    }

    /**
     * Subtracts days from date
     * @param date The reference date
     * @param days The days to subtract
     * @return A new {@link Date} equal to the {@param date} subtracted {@param days}
     */
    public static Date dateBySubtractingDays(Date date, int days) {
        Calendar calendar = Calendar.getInstance(LOCALE_PERU);
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_YEAR, -days);
        return calendar.getTime();
    }

    /** DATE UTILS **/
    public static Date truncate(Date date) {
        Calendar calendar = Calendar.getInstance(LOCALE_PERU);
        calendar.setTime(date);
        // Resets the time to midnight in the calendar's time zone.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    public static Date now() {
        // Gives the same instant as new Date(). The locale does not shift it.
        Calendar calendar = Calendar.getInstance(LOCALE_PERU);
        return new Date(calendar.getTimeInMillis());
    }

    public static int diffInWeeks(long fromTime, long toTime) {
        // Both operands are long, so the division is already whole days and floor changes nothing.
        // 86,400,000 still fits in an int.
        double days = Math.floor(( toTime - fromTime) / (1000*60*60*24));
        // Counts the start day as well. A 0-day gap gives ceil(1/7) = 1, 6 days gives 1, 7 days
        // gives 2, and -7 days gives 0.
        return (int) Math.ceil((1.0 + days) / 7.0);
    }

    /**
     * day is a Calendar constant from SUNDAY 1 to SATURDAY 7, not getDayOfWeek's numbering. The
     * date itself is returned when it already falls on that day. Any value outside 1..7 never
     * matches, so the loop does not end.
     */
    public static Date getFirstDayAfterDate(Date date, int day) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        while(cal.get(Calendar.DAY_OF_WEEK) != day) {
            cal.add(Calendar.DATE, 1);
        }
        return cal.getTime();
    }

    // Own numbering: LUNES is 1 through SABADO 6, -1 for any other name
    public static int getDayOfWeek(String noDay) {
        // The match is exact and case-sensitive, with the accent only in MIÉRCOLES. A null name
        // throws NullPointerException.
        switch (noDay) {
            case "LUNES":
                return 1;
            case "MARTES":
                return 2;
            case "MIÉRCOLES":
                return 3;
            case "JUEVES":
                return 4;
            case "VIERNES":
                return 5;
            case "SABADO":
                return 6;
            default:
                return -1;
        }
    }
}
