/*
 * Tests the session lifecycle against the test server. A login stores the user, token, role,
 * academic term, trivia date, courses, schedule and announcement. A wrong password returns 2 with
 * the server's message and stores nothing. When the server drops the session, the next intranet
 * call returns 3, publishes one LogoutEvent and wipes the stored data. Logout ends the session on
 * the server as well. loginAna covers the usual student, and login(code, password) covers other
 * accounts.
 */
package pe.edu.syvonix.relme31.repository.ws;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.Test;

import pe.edu.syvonix.relme31.domain.model.AcademicTerm;
import pe.edu.syvonix.relme31.domain.model.Course;
import pe.edu.syvonix.relme31.domain.model.CoursePeriod;
import pe.edu.syvonix.relme31.domain.model.User;
import pe.edu.syvonix.relme31.modules.RxBus;
import pe.edu.syvonix.relme31.utils.tuples.Pair;

/** ConfigIni, Login, Unified and Logout, and the session the server keeps for them. */
public class SessionTest extends BackendTest {

    @Test
    public void aStudentLogsInAndHerIntranetDataIsStored() {
        loginAna();
        User user = dsm.getCurrentUser();
        assertEquals("20231001", user.realmGet$code());
        assertNotNull(user.getToken());
        assertTrue(dsm.checkRoleAvailability());
        assertEquals("001", dsm.getCurrentRole().getType());
        AcademicTerm term = dsm.getAcademicTerm();
        Date now = new Date();
        // The stored term must contain the current moment: it starts before now and ends after it.
        assertTrue(term.getStartDate().before(now) && term.getEndDate().after(now));
        // A TRIVIA important date must cover the current moment.
        assertNotNull(dsm.getImportantDateForTrivia("TRIVIA", now));
        List<String> names = new ArrayList<>();
        for (Course course : dsm.getCoursesList()) names.add(course.realmGet$nameShort());
        // Courses are listed by short name in this order.
        assertEquals("[MATE I, PROGRA, REDAC]", names.toString());
        // Monday has MATE I at 08:00 for two hours and REDAC at 11:00.
        List<CoursePeriod> monday = dsm.getCoursePeriod(1);
        assertEquals(2, monday.size());
        assertEquals(8 * 60, monday.get(0).realmGet$time());
        assertEquals(120, monday.get(0).realmGet$duration());
        assertEquals("AV-301", dsm.getAnnouncement().getCode());
    }

    @Test
    public void blocksWhoseRoomIsNotPublishedYetAreJoinedAndStored() {
        // A second account logs in with its own password. Unified is then called on its own to
        // load that account's schedule.
        assertEquals(1, (int) login("20189045", "posgrado18").a);
        assertEquals(1, (int) call(() -> app.getWebServiceUnified().getUnified()).a);
        List<CoursePeriod> saturday = dsm.getCoursePeriod(6);
        assertEquals(1, saturday.size());
        assertEquals(9 * 60, saturday.get(0).realmGet$time());
        // Adjacent blocks whose room is unpublished are joined into one period: 9 * 60 = 540 is
        // 09:00, and 240 minutes is four hours. The room holds the text "Por publicar".
        assertEquals(240, saturday.get(0).realmGet$duration());
        assertEquals("Por publicar", saturday.get(0).realmGet$room());
    }

    @Test
    public void aWrongPasswordShowsTheServersMessageAndStoresNothing() {
        Pair<Integer, String> result = login("20231001", "otra");
        assertEquals(2, (int) result.a);
        // result.b carries the server's message word for word.
        assertEquals("Usuario o contraseña incorrectos", result.b);
        assertFalse(dsm.isUserLogged());
    }

    @Test
    public void anEndedSessionLogsTheUserOutAndWipesHerData() {
        loginAna();
        List<RxBus.LogoutEvent> events = new ArrayList<>();
        // The subscription is made before the reset so that the LogoutEvent sent during the next
        // call is captured.
        app.getRxBus().event(RxBus.LogoutEvent.class).subscribe(events::add);
        // Resetting the server drops the session there, while the client still holds its tokens.
        server.reset();
        // Result code 3 means the session has ended, and it also clears the user and the courses,
        // as the asserts below show.
        assertEquals(3, (int) call(() -> app.getWebServiceNota().getNotas()).a);
        assertEquals(1, events.size());
        assertNotNull(events.get(0).message);
        assertNull(dsm.getCurrentUser());
        assertTrue(dsm.getCoursesList().isEmpty());
    }

    @Test
    public void logoutEndsTheSessionOnTheServerToo() {
        loginAna();
        User user = dsm.getCurrentUser();
        String tokenNum = user.getTokenNum(), token = user.getToken();
        assertEquals(1, (int) call(() -> app.getWebServiceLogout().logout()).a);
        assertFalse(dsm.isUserLogged());
        // The old tokens no longer open the intranet.
        dsm.realm.executeTransaction(realm -> {
            User stale = new User();
            stale.setCode("20231001");
            stale.setTokenNum(tokenNum);
            stale.setToken(token);
            realm.copyToRealm(stale);
        });
        assertEquals(3, (int) call(() -> app.getWebServiceNota().getNotas()).a);
    }
}
