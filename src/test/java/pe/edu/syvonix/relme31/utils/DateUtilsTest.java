package pe.edu.syvonix.relme31.utils;

import static org.junit.Assert.assertEquals;

import java.util.Date;
import java.util.TimeZone;

import org.junit.AfterClass;
import org.junit.Test;

/** Date arithmetic and the calendar's UTC format, on a device set to Lima's time. */
public class DateUtilsTest {

    private static final TimeZone DEVICE = TimeZone.getDefault();

    static {
        // Set before DateUtils builds its formats, as on a phone in Lima.
        TimeZone.setDefault(TimeZone.getTimeZone("America/Lima"));
    }

    @AfterClass
    public static void restoreTheZone() {
        TimeZone.setDefault(DEVICE);
    }

    @Test
    public void beforeCountsTheOtherWayFromAfterInEveryUnit() {
        Date earlier = new Date(0), later = new Date((3 * 24 * 60 + 90) * 60_000L);
        assertEquals(-DateUtils.secondsAfterDate(later, earlier), DateUtils.secondsBeforeDate(later, earlier));
        assertEquals(3 * 24 * 60 + 90, DateUtils.minutesAfterDate(later, earlier));
        assertEquals(-(3 * 24 * 60 + 90), DateUtils.minutesBeforeDate(later, earlier));
        assertEquals(-73, DateUtils.hoursBeforeDate(later, earlier));
        assertEquals(-3, DateUtils.daysBeforeDate(later, earlier));
    }

    @Test
    public void theCalendarsUntilDateIsWrittenInUtc() {
        // Midnight in Lima is 05:00 UTC.
        assertEquals("19700101T050000Z", DateUtils.format(DateUtils.F7, new Date(5 * 3_600_000L)));
    }
}
