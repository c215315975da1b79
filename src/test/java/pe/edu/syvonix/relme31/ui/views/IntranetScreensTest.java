/*
 * Robolectric tests that log in and open an intranet tab or course screen, wait for the fake
 * server's data to appear as view texts, then click rows, buttons or menu items. Each test then
 * picks up the next started activity and carries on there. The helpers chain: openContacts calls
 * openCourse, which logs in without the UI and builds CourseActivity directly from a course code
 * extra. The server and dsm fields from the base class are shared: server records sent mails and
 * can be reset to force an expired session, and dsm reports whether a user is logged in. One test
 * drives a DoughnutView alone on a recording canvas.
 */
package pe.edu.syvonix.relme31.ui.views;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import pe.edu.syvonix.relme31.R;
import pe.edu.syvonix.relme31.utils.doughnutview.DoughnutView;

/** The intranet tabs (aula virtual, Mi SyvoNix, horario), the course screens, log out and the carnet. */
public class IntranetScreensTest extends ScreenTest {

    /** Runs what the last click posted: so ButterKnife re-enables its (static) click debouncing. */

    @Test
    public void anAttendanceDoughnutGivenALowerShareShrinksToIt() {
        // Built with null attributes and given an exact 200x200 size and layout, so draw works on
        // real bounds without any activity.
        DoughnutView doughnut = new DoughnutView(RuntimeEnvironment.getApplication(), null);
        doughnut.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        doughnut.layout(0, 0, 200, 200);
        List<Float> sweeps = new ArrayList<>();
        // Replaces painting with recording, so the test can read which arc the doughnut ends on.
        Canvas canvas = new Canvas(Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawArc(RectF oval, float startAngle, float sweepAngle, boolean useCenter, Paint paint) {
                // Only non-negative sweeps are kept, so the last entry is the last forward arc
                // drawn.
                if (sweepAngle >= 0) sweeps.add(sweepAngle);
            }
        };
        doughnut.setValues(80, 10);
        // Each draw is one frame; 120 frames give the arc time to settle at 80 before the lower
        // value arrives.
        for (int i = 0; i < 120; i++) doughnut.draw(canvas);
        doughnut.setValues(30, 5);
        for (int i = 0; i < 120; i++) doughnut.draw(canvas);
        // 30 % of a full turn is 30 × 3.6 = 108 degrees, and the 3.6 tolerance is one percentage
        // point, so 104.4 to 111.6 passes while an arc left at 80 % (288) fails.
        assertEquals(30 * 3.6f, sweeps.get(sweeps.size() - 1), 3.6f);
    }

    @Test
    public void aulaVirtualShowsAttendanceThenGradesOfEachCourse() {
        // Only the fragment's root view is kept, because every later lookup and text check runs
        // inside it.
        View aula = tab(loginFromDrawer("20231001", "clave2023"), "Aula Virtual", AulaVirtualFragment.class).getView();
        waitFor("the courses", () -> texts(aula).containsAll(asList("MATE I", "PROGRA", "REDAC")));
        // Switching the radio button reloads the list, so the percentages are awaited rather than
        // read at once.
        aula.findViewById(R.id.rbAttendance).performClick();
        waitFor("the absences", () -> texts(aula).containsAll(asList("3 %", "9 %", "1 %")));
        aula.findViewById(R.id.rbGrades).performClick();
        // Six grade values must all be shown after the switch; the order is not checked.
        waitFor("the grades", () -> texts(aula).containsAll(asList("15", "16", "17", "19", "12", "14")));
    }

    @Test
    public void aCourseCardOpensTheCourseWithItsAttendanceAndOptions() {
        Fragment aula = tab(loginFromDrawer("20231001", "clave2023"), "Aula Virtual", AulaVirtualFragment.class);
        waitFor("the courses", () -> texts(aula.getView()).contains("PROGRA"));
        // row finds the item view whose texts include the short name, and clicking it starts the
        // course screen from the host activity.
        row(aula.getView(), "PROGRA").performClick();
        CourseActivity course = next(aula.getActivity(), CourseActivity.class);
        waitFor("the course", () -> texts(course).containsAll(asList("Sección: B", "Notas", "Asesorías", "Contactos")));
        // Attendance arrives after the options, so it is waited for separately.
        waitFor("the attendance", () -> texts(course).containsAll(asList("26", "6", "(9%)", "64")));
    }

    @Test
    public void theGradesOptionListsTheCourseGrades() {
        // Skips the Aula Virtual list by starting the course screen straight from its code.
        CourseActivity course = openCourse("MA101");
        clickRow(course, "Notas");
        // next gives the activity that the click on the Notas option started from the course
        // screen.
        CourseNotasActivity grades = next(course, CourseNotasActivity.class);
        waitFor("the grades", () -> texts(grades).containsAll(asList("15", "16", "PRACTICA CALIFICADA 1", "13", "PRACTICA CALIFICADA 2")));
    }

    @Test
    public void theAsesoriasOptionListsTheAdvisingHours() {
        CourseActivity course = openCourse("MA101");
        clickRow(course, "Asesorías");
        CourseAsesoriaActivity asesorias = next(course, CourseAsesoriaActivity.class);
        waitFor("the asesorías", () -> texts(asesorias).containsAll(asList("LUNES", "MIÉRCOLES", "Aula B-203")));
    }

    @Test
    public void theContactsOptionListsTeacherTaAndDelegatesAndZoomsAnAvatar() {
        CourseContactsActivity contacts = openContacts();
        assertTrue(texts(contacts).containsAll(asList("DOCENTE", "JORGE SALAZAR VEGA", "JEFE DE PRÁCTICA", "MARÍA PAZ HUAMÁN",
                "ALUMNOS", "LUIS CHÁVEZ ROJAS", "Delegado", "SOFÍA RAMOS LEÓN", "Subdelegado")));
        // The students with no role follow, whatever their extra info.
        contacts.recyclerView.scrollToPosition(contacts.recyclerView.getAdapter().getItemCount() - 1);
        waitFor("the last students", () -> texts(contacts).containsAll(asList("ANA LUCÍA TORRES QUISPE", "MARCO SALAS VERA")));
        // The avatar inside the teacher's row is clicked, and the enlarged avatar layout must
        // become visible.
        row(contacts, "JORGE SALAZAR VEGA").findViewById(R.id.vAvatar).performClick();
        assertEquals(View.VISIBLE, contacts.findViewById(R.id.layoutAvatar).getVisibility());
    }

    @Test
    public void selectedContactsAreEmailed() {
        CourseContactsActivity contacts = openContacts();
        // The write menu item puts the screen into selection mode, after which row clicks mark
        // contacts instead of opening them.
        shadowOf(contacts).clickMenuItem(R.id.action_write);
        clickRow(contacts, "JORGE SALAZAR VEGA");
        clickRow(contacts, "LUIS CHÁVEZ ROJAS");
        // The send item lives in the action mode's menu, so it is dispatched straight through the
        // activity's action mode callback.
        contacts.onActionItemClicked(contacts.actionMode, contacts.actionMode.getMenu().findItem(R.id.action_send));
        CourseContactsEmailActivity email = next(contacts, CourseContactsEmailActivity.class);
        waitFor("the recipients", () -> texts(email).containsAll(asList("JORGE SALAZAR VEGA", "LUIS CHÁVEZ ROJAS")));
        ((TextView) email.findViewById(R.id.etSubject)).setText("Consulta");
        ((TextView) email.findViewById(R.id.etContent)).setText("¿Hay clase el lunes?");
        // This send is the email screen's own options menu item, unlike the earlier action mode
        // item.
        shadowOf(email).clickMenuItem(R.id.action_send);
        waitFor("the confirmation", () -> dialogTexts().contains("El mensaje fue enviado correctamente"));
        // The first recorded mail is checked; its to field is compared as one semicolon-joined
        // string, so both selected recipients must arrive in that order.
        Map<String, String> mail = server.mails().get(0);
        assertEquals(asList("D0451;20231002", "MA101", "Consulta", "¿Hay clase el lunes?"),
                asList(mail.get("to"), mail.get("course"), mail.get("subject"), mail.get("message")));
    }

    @Test
    public void theScheduleMenuOpensTheExamCalendarByWeek() {
        MainActivity main = loginFromDrawer("20231001", "clave2023");
        tab(main, "Horario", ScheduleFragment.class);
        shadowOf(main).clickMenuItem(R.id.action_exams);
        CourseExamsActivity exams = next(main, CourseExamsActivity.class);
        waitFor("the exams", () -> texts(exams).contains("SEMANA 14"));
        // The filter keeps only week headings and exam rows, so the order is checked: three
        // midterms under week 6, then two finals under week 14.
        assertEquals(asList("SEMANA 6", "EXAMEN PARCIAL", "EXAMEN PARCIAL", "EXAMEN PARCIAL", "SEMANA 14", "EXAMEN FINAL", "EXAMEN FINAL"),
                texts(exams).stream().filter(t -> t.startsWith("SEMANA") || t.startsWith("EXAMEN")).collect(Collectors.toList()));
    }

    @Test
    public void miSyvoNixShowsTheUserAndItsButtonsOpenTheirScreens() {
        MainActivity main = loginFromDrawer("20231001", "clave2023");
        View me = tab(main, "Mi SyvoNix", MiSyvoNixFragment.class).getView();
        waitFor("the user", () -> texts(me).containsAll(asList("Ana Lucía Torres Quispe", "Código: 20231001")));
        me.findViewById(R.id.btnPayment).performClick();
        // Each assertStarted consumes one started intent, so the three buttons are checked in the
        // order they are clicked.
        assertStarted(main, PaymentActivity.class);
        me.findViewById(R.id.btnSchedule).performClick();
        assertStarted(main, ScheduleWeekActivity.class);
        me.findViewById(R.id.btnCarnet).performClick();
        assertStarted(main, CarnetActivity.class);
    }

    @Test
    public void logOutEndsTheSessionAndBringsTheLoginScreen() {
        MainActivity main = loginFromDrawer("20231001", "clave2023");
        tab(main, "Mi SyvoNix", MiSyvoNixFragment.class).getView().findViewById(R.id.btnLogout).performClick();
        // The new login screen is started asynchronously, so the test waits for a pending start
        // before taking it.
        waitFor("the relaunch", () -> shadowOf(main).peekNextStartedActivity() != null);
        MainActivity login = next(main, MainActivity.class);
        // The user field exists only in the login form, which tells the relaunched MainActivity
        // apart from the intranet.
        waitFor("the login form", () -> login.findViewById(R.id.etUser) != null);
        assertFalse(dsm.isUserLogged());
    }

    @Test
    public void anExpiredSessionBringsTheLoginScreenWithTheServerMessage() {
        MainActivity main = loginFromDrawer("20231001", "clave2023");
        View aula = tab(main, "Aula Virtual", AulaVirtualFragment.class).getView();
        // After the reset, the request made by the grades tab is expected to come back as an
        // expired session, which sends the app back to login.
        server.reset();
        aula.findViewById(R.id.rbGrades).performClick();
        waitFor("the relaunch", () -> shadowOf(main).peekNextStartedActivity() != null);
        MainActivity login = next(main, MainActivity.class);
        waitFor("the login form", () -> login.findViewById(R.id.etUser) != null);
        // The expiry message is read from the latest dialog, which the relaunched screen shows.
        assertTrue(dialogTexts().contains("Su sesión ha expirado, vuelva a iniciar sesión"));
        assertFalse(dsm.isUserLogged());
    }

    @Test
    public void theCarnetShowsTheIdCardWithItsBarcode() {
        MainActivity main = loginFromDrawer("20231001", "clave2023");
        View me = tab(main, "Mi SyvoNix", MiSyvoNixFragment.class).getView();
        me.findViewById(R.id.btnCarnet).performClick();
        CarnetActivity carnet = next(main, CarnetActivity.class);
        // Advances the main looper clock by 100 ms so work the carnet screen posted with a delay
        // runs before its texts are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        waitFor("the carnet", () -> texts(carnet).containsAll(asList("ANA LUCÍA TORRES QUISPE", "20231001", "ALUMNO PREGRADO")));
        // A drawable on the barcode view shows the barcode was rendered.
        assertNotNull(((ImageView) carnet.findViewById(R.id.ivBarcode)).getDrawable());
    }

    @Test
    public void theLauncherShortcutOpensTheCarnet() {
        // The session must exist before the shortcut is handled, or the carnet would have no user
        // to show.
        loginAna();
        Intent shortcut = new Intent(Intent.ACTION_VIEW).setClass(RuntimeEnvironment.getApplication(), ShortcutsActivity.class);
        ShortcutsActivity shortcuts = Robolectric.buildActivity(ShortcutsActivity.class, shortcut).setup().get();
        // setup runs the whole create-to-resume cycle, by the end of which the shortcut screen has
        // already started the carnet and finished itself.
        assertTrue(shortcuts.isFinishing());
        CarnetActivity carnet = next(shortcuts, CarnetActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        waitFor("the carnet", () -> texts(carnet).containsAll(asList("ANA LUCÍA TORRES QUISPE", "20231001")));
    }

    /** Selects the intranet tab with that title and gives its fragment. */
    @SuppressWarnings("unchecked")
    private static <F extends Fragment> F tab(MainActivity main, String title, Class<F> type) {
        // The tab titles are texts in the activity, so this also waits for the intranet to be
        // built.
        waitFor("the intranet tabs", () -> texts(main).contains(title));
        TabLayout tabs = main.findViewById(R.id.tabs);
        // Tab text is a CharSequence, hence contentEquals; every tab whose title matches is
        // selected, and none is skipped.
        for (int i = 0; i < tabs.getTabCount(); i++) if (title.contentEquals(tabs.getTabAt(i).getText())) tabs.getTabAt(i).select();
        Fragment intranet = main.getSupportFragmentManager().findFragmentById(R.id.bodyContent);
        // The tabs' fragments are children of the intranet fragment in bodyContent; the first one
        // of the requested class is returned, otherwise an AssertionError names the missing tab.
        for (Fragment f : intranet.getChildFragmentManager().getFragments()) if (type.isInstance(f)) return (F) f;
        throw new AssertionError("no tab " + title);
    }

    private CourseActivity openCourse(String code) {
        loginAna();
        // The course is chosen only by the courseCode extra, so any code the fake server knows can
        // be opened.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseActivity.class).putExtra("courseCode", code);
        CourseActivity course = Robolectric.buildActivity(CourseActivity.class, intent).setup().get();
        // The options are texts on the course screen, so waiting for Contactos ensures the course
        // data has been loaded.
        waitFor("the options", () -> texts(course).contains("Contactos"));
        return course;
    }

    private CourseContactsActivity openContacts() {
        CourseActivity course = openCourse("MA101");
        clickRow(course, "Contactos");
        CourseContactsActivity contacts = next(course, CourseContactsActivity.class);
        waitFor("the contacts", () -> texts(contacts).contains("LUIS CHÁVEZ ROJAS"));
        return contacts;
    }

    /**
     * Package-visible and static so PaymentScreensTest can import it.
     */
    static void clickRow(Activity activity, String text) {
        row(activity, text).performClick();
    }

    private static List<String> dialogTexts() {
        // Only the most recent dialog is read, and an empty list stands in when none was shown, so
        // contains checks need no null test.
        return ShadowDialog.getLatestDialog() == null ? asList() : texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    private static void assertStarted(Activity from, Class<?> expected) {
        // Idling first runs what the click posted; getNextStartedActivity then consumes one intent
        // and throws if nothing was started.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(expected.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }
}
