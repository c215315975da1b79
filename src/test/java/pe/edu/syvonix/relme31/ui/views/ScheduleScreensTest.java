/*
 * Robolectric tests of the intranet home by role, the pending announcement, the daily and weekly
 * timetables and sharing the timetable as an image. Screen tests log in, reach the schedule tab
 * through scheduleTab and read what the timetable views paint through drawn, which records every
 * drawText string on a throwaway canvas. dueAgain clears the stored last-update stamp of the
 * unified data inside a Realm transaction, so the next MainActivity refetches it; the announcement
 * test depends on calling it before each start. The last tests build ScheduleDayView and
 * ScheduleWeekView directly to check overlap layout, empty drawing, text scaling and repaint
 * timing.
 */
package pe.edu.syvonix.relme31.ui.views;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import pe.edu.syvonix.relme31.R;
import pe.edu.syvonix.relme31.repository.ServiceCode;
import pe.edu.syvonix.relme31.utils.DateUtils;
import pe.edu.syvonix.relme31.utils.scheduleview.ScheduleDayView;
import pe.edu.syvonix.relme31.utils.scheduleview.ScheduleItem;
import pe.edu.syvonix.relme31.utils.scheduleview.ScheduleWeekView;
import pe.edu.syvonix.relme31.utils.viewpager.SimplePagerAdapter;

/** The intranet home by role, the pending announcement, the daily and weekly timetables and sharing them. */
public class ScheduleScreensTest extends ScreenTest {

    @Test
    public void aPostgraduateSeesOnlyHisProfileTab() {
        MainActivity main = loginFromDrawer("20189045", "posgrado18");
        // Waiting for the profile title makes sure the tabs are filled before they are counted.
        waitFor("the intranet tabs", () -> main.findViewById(R.id.tabs) != null && texts(main).contains("Mi SyvoNix"));
        TabLayout tabs = main.findViewById(R.id.tabs);
        assertEquals(1, tabs.getTabCount());
        assertFalse(texts(main).contains("Horario"));
    }

    @Test
    public void thePendingAnnouncementIsShownOnce() {
        loginAna();
        // The stamp is cleared before the first start so that this start fetches the data that
        // carries the announcement.
        dueAgain();
        MainActivity main = startMain();
        waitFor("the announcement", () -> shadowOf(main).peekNextStartedActivity() != null);
        AnnouncementActivity announcement = started(main, AnnouncementActivity.class);
        assertTrue(texts(announcement).toString(), texts(announcement).containsAll(asList("Aviso importante", "Matrícula de verano",
                "La matrícula de los cursos de verano se realiza desde el intranet hasta fin de mes.", "Ver más")));
        dueAgain();
        MainActivity again = startMain();
        // The second start also refetches; waiting until the refresh stops ensures any
        // announcement would already have been started.
        waitFor("the refreshed intranet", () -> {
            Fragment f = again.getSupportFragmentManager().findFragmentById(R.id.bodyContent);
            return f.getView() != null && !((IntranetFragment) f).swipeRefresh.isRefreshing();
        });
        // Every started intent is drained and checked, so the announcement may not appear at any
        // position.
        for (Intent i; (i = shadowOf(again).getNextStartedActivity()) != null; )
            assertNotEquals(AnnouncementActivity.class.getName(), i.getComponent().getClassName());
    }

    @Test
    public void theDayPagerShowsMondaysClassesAndATapOpensTheCourse() {
        MainActivity main = loginFromDrawer("20231001", "clave2023");
        ScheduleFragment schedule = scheduleTab(main);
        // This yields the number of pages ahead to Monday: a dayOfWeek of 2 gives (9 - 2) % 7 = 0,
        // 1 gives 1 and 7 gives 2.
        int toMonday = (9 - DateUtils.getComponents(new Date()).dayOfWeek) % 7;
        // Today sits at index DAYS_BEFORE in the pager, so adding the offset reaches Monday's
        // page.
        ScheduleDayFragment monday = (ScheduleDayFragment) ((SimplePagerAdapter) schedule.viewPager.getAdapter()).getItem(ScheduleFragment.DAYS_BEFORE + toMonday);
        schedule.viewPager.setCurrentItem(ScheduleFragment.DAYS_BEFORE + toMonday);
        // drawn needs a laid-out view, because a bitmap of zero height cannot be created, hence
        // the height check first.
        waitFor("Monday's classes", () -> monday.scheduleDayView != null && monday.scheduleDayView.getHeight() > 0 && drawn(monday.scheduleDayView).contains("MATE I"));
        View day = monday.scheduleDayView;
        assertTrue(drawn(day).toString(), drawn(day).containsAll(asList("A-201", "REDAC", "H-105")) && !drawn(day).contains("PROGRA"));
        // Starts from earlier screens are dropped, so each tap's intent is read on its own.
        shadowOf(main).clearNextStartedActivities();
        List<String> tapped = new ArrayList<>();
        // Taps run down the centre line every 10 px, each a down followed 50 ms later by an up,
        // and each course code is kept once in the order first hit.
        for (int y = 0; y < day.getHeight(); y += 10) {
            long t = SystemClock.uptimeMillis();
            day.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, day.getWidth() / 2f, y, 0));
            day.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, day.getWidth() / 2f, y, 0));
            Intent course = shadowOf(main).getNextStartedActivity();
            if (course == null) continue;
            assertEquals(CourseActivity.class.getName(), course.getComponent().getClassName());
            if (!tapped.contains(course.getStringExtra("courseCode"))) tapped.add(course.getStringExtra("courseCode"));
        }
        // The morning course must be hit before the later one, and no other course may respond.
        assertEquals(asList("MA101", "HU110"), tapped);
    }

    @Test
    public void theWeekTimetableShowsEachClassOnItsDaysAndTheStudent() {
        MainActivity main = loginFromDrawer("20231001", "clave2023");
        scheduleTab(main);
        shadowOf(main).clickMenuItem(R.id.action_week);
        ScheduleWeekActivity week = started(main, ScheduleWeekActivity.class);
        // The week view is hidden until its data arrives, so visibility and height are both
        // awaited.
        waitFor("the timetable", () -> week.scheduleWeekView.getVisibility() == View.VISIBLE && week.scheduleWeekView.getHeight() > 0);
        List<String> drawn = drawn(week.scheduleWeekView);
        // Each of these rooms must be drawn exactly twice in the week.
        for (String room : asList("A-201", "LAB-3", "H-105")) assertEquals(drawn.toString(), 2, Collections.frequency(drawn, room));
        // The student's name and code are painted on the timetable, while a course outside this
        // week must be absent.
        assertTrue(drawn.toString(), drawn.containsAll(asList("Ana Lucía Torres Quispe", "20231001")) && !drawn.contains("GEST ESTR"));
    }

    @Test
    public void theTimetableIsSharedAsAnImage() throws Exception {
        MainActivity main = loginFromDrawer("20231001", "clave2023");
        scheduleTab(main);
        shadowOf(main).clickMenuItem(R.id.action_options);
        ScheduleOptionsActivity options = started(main, ScheduleOptionsActivity.class);
        options.findViewById(R.id.btnShare).performClick();
        // The image is written before the chooser starts, so the looper is idled first.
        shadowOf(Looper.getMainLooper()).idle();
        Intent chooser = shadowOf(options).getNextStartedActivity();
        assertNotNull("nothing shared", chooser);
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/jpeg", send.getType());
        // The shared stream is read back through the content resolver, so the file must really
        // exist and decode.
        Bitmap image = BitmapFactory.decodeStream(options.getContentResolver().openInputStream(send.getParcelableExtra(Intent.EXTRA_STREAM)));
        assertEquals(1920 + "x" + 1080, image.getWidth() + "x" + image.getHeight());
    }

    /** As a day later: the intranet's unified data is due for a refresh again. */
    private void dueAgain() {
        // Realm allows writes only inside a transaction, so the stamp reset is wrapped in one.
        dsm.realm.executeTransaction(realm -> dsm.resetLastUpdated(ServiceCode.UNIFIED.getCode()));
    }

    @Test
    public void threeClassesInAChainTakeAlternateSidesOfTheDay() {
        List<ScheduleItem> chain = new ArrayList<>();
        // Each item overlaps the next by 60 (480-600, 540-660, 600-720), while the first and third
        // only touch at 600, so the first and third may share a side.
        for (int start : new int[]{480, 540, 600}) {
            ScheduleItem item = new ScheduleItem();
            item.setStart(start);
            item.setEnd(start + 120);
            chain.add(item);
        }
        // setItems sets the crossing on the same item objects, which are read back from the list.
        new ScheduleDayView(RuntimeEnvironment.getApplication()).setItems(chain);
        assertEquals(asList(ScheduleItem.Crossing.PULLLEFT, ScheduleItem.Crossing.PULLRIGHT, ScheduleItem.Crossing.PULLLEFT),
                asList(chain.get(0).getCrossing(), chain.get(1).getCrossing(), chain.get(2).getCrossing()));
    }

    @Test
    public void theWeekViewDrawsNothingBeforeItHasItsWeek() {
        // No week is ever set, yet the view is measured and laid out at full size, so it can draw.
        ScheduleWeekView week = new ScheduleWeekView(RuntimeEnvironment.getApplication(), null);
        week.measure(View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY));
        week.layout(0, 0, 1920, 1080);
        // Nothing at all may be painted, not even headers.
        assertEquals(asList(), drawn(week));
    }

    @Test
    public void aDayViewMadeInCodeScalesItsTextAndTodayKeepsOneRepaintUntilItIsDetached() {
        // An array holds the count so the anonymous subclass can change it.
        int[] repaints = {0};
        ScheduleDayView day = new ScheduleDayView(RuntimeEnvironment.getApplication()) {
            @Override
            public void invalidate() {
                repaints[0]++;
                super.invalidate();
            }
        };
        // Today's date is what makes the view schedule its own repaints.
        day.setDate(new Date());
        day.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        day.layout(0, 0, 800, 2000);
        // The text size of every drawText call is collected; at density 2 the 14sp header becomes
        // 28 px.
        List<Float> sizes = new ArrayList<>();
        for (int i = 0; i < 3; i++)
            day.draw(new Canvas(Bitmap.createBitmap(800, 2000, Bitmap.Config.ARGB_8888)) {
                @Override
                public void drawText(String text, float x, float y, Paint paint) {
                    sizes.add(paint.getTextSize());
                }
            });
        // The header's 14sp on this xhdpi screen.
        assertEquals(28f, sizes.get(0), 0f);
        // Resetting the counter ignores the invalidates from the draws above, so only timed
        // repaints are counted over five minutes.
        repaints[0] = 0;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        assertEquals(1, repaints[0]);

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Attaching and later detaching the view is what must stop its pending repaint.
        host.setContentView(day);
        shadowOf(Looper.getMainLooper()).idle();
        day.draw(new Canvas(Bitmap.createBitmap(800, 2000, Bitmap.Config.ARGB_8888)));
        ((ViewGroup) day.getParent()).removeView(day);
        repaints[0] = 0;
        // After removal, five minutes of looper time must cause no invalidate at all.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        assertEquals(0, repaints[0]);
    }

    private static ScheduleFragment scheduleTab(MainActivity main) {
        waitFor("the schedule tab", () -> main.findViewById(R.id.tabs) != null && texts(main).contains("Horario"));
        // The schedule fragment is the adapter's first item inside the intranet fragment in
        // bodyContent.
        return (ScheduleFragment) ((IntranetFragment) main.getSupportFragmentManager().findFragmentById(R.id.bodyContent)).pagerAdapter.getItem(0);
    }

    /** The texts a view draws. */
    private static List<String> drawn(View view) {
        List<String> out = new ArrayList<>();
        // The canvas matches the view's size, so a view of zero width or height makes bitmap
        // creation throw.
        view.draw(new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                out.add(text);
            }
        });
        return out;
    }
}
