/*
 * Drives ScheduleOptionsActivity under Robolectric against a calendar stub server. The test picks
 * a 15-minute reminder, turns the sync switch on and answers the account chooser. It then waits
 * for the calendar id to be stored, checks the synced events on the stub, turns the switch off and
 * waits for the id to clear. The exams are downloaded first so that they are among the synced
 * events. The account and its auth token are registered with the shadow AccountManager beforehand
 * so the sync can authorize.
 */
package pe.edu.syvonix.relme31.ui.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import pe.edu.syvonix.relme31.R;
import pe.edu.syvonix.relme31.domain.model.User;
import stubs.calendar.CalendarServer;

/** The schedule options' switch syncs classes and exams into a Google calendar, and removes it. */
public class CalendarSyncTest extends ScreenTest {

    /**
     * The field is static, so the stub starts and becomes the proxy only once per JVM, no matter
     * how many test instances run.
     */
    private static CalendarServer google;

    @Test
    public void theSwitchSyncsTheWeekAndTheExamsWithRemindersAndTurningItOffDeletesTheCalendar() {
        if (google == null) {
            google = CalendarServer.start();
            google.useAsProxy();
        }
        loginAna();
        call(() -> app.getWebServiceCronoEval().getExams());
        Account account = new Account("ana@gmail.com", "com.google");
        AccountManager accounts = AccountManager.get(RuntimeEnvironment.getApplication());
        shadowOf(accounts).addAccount(account);
        // The token is registered for the credential's scope, and the stub keeps calendars and
        // events per token, as the reads below show with "tok-ana".
        accounts.setAuthToken(account, app.getGoogleAccountCredential().getScope(), "tok-ana");

        ScheduleOptionsActivity options = Robolectric.buildActivity(ScheduleOptionsActivity.class).setup().get();
        options.findViewById(R.id.layoutNotifications).performClick();
        // Clicking the notifications row starts a picker, and its result is fed back as if 15
        // minutes had been chosen.
        Intent picker = shadowOf(options).getNextStartedActivity();
        shadowOf(options).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("minutes", User.NotificationMinutes.BEFORE15));
        options.findViewById(R.id.swCalendar).performClick();
        Intent choose = shadowOf(options).getNextStartedActivity();
        // The chooser's result names the account registered above.
        shadowOf(options).receiveResult(choose, Activity.RESULT_OK, new Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, "ana@gmail.com"));
        // Sync runs asynchronously, so the stored calendar id is the signal that it has finished.
        waitFor("the calendar", () -> dsm.getCurrentUser().realmGet$calendarScheduleId() != null);

        String id = dsm.getCurrentUser().realmGet$calendarScheduleId();
        assertEquals("SyvoNix", google.calendars("tok-ana").get(id).get("summary").getAsString());
        List<JsonObject> events = google.events("tok-ana", id);
        int exams = 0, classes = 0;
        for (JsonObject event : events) {
            String summary = event.get("summary").getAsString();
            if (summary.equals("MATE I: EXAMEN FINAL")) exams++;
            if (summary.equals("MATE I")) classes++;
            // Every event, whether a class or an exam, must have a first reminder override of 15
            // minutes.
            JsonObject reminder = event.getAsJsonObject("reminders").getAsJsonArray("overrides").get(0).getAsJsonObject();
            assertEquals(15, reminder.get("minutes").getAsInt());
        }
        assertEquals(1, exams);
        assertTrue(classes >= 2);

        // A second click turns sync off, which must delete the calendar on the stub and clear the
        // stored id.
        options.findViewById(R.id.swCalendar).performClick();
        waitFor("the calendar's removal", () -> dsm.getCurrentUser().realmGet$calendarScheduleId() == null);
        assertTrue(google.calendars("tok-ana").isEmpty());
    }
}
