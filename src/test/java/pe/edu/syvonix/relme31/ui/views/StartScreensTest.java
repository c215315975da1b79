/*
 * Runs four user journeys through the app's start screens on Robolectric, each waiting on the main
 * looper through the ScreenTest helpers until the expected text, view, dialog or login state
 * appears.
 */
package pe.edu.syvonix.relme31.ui.views;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import pe.edu.syvonix.relme31.R;

/** The drawer shell, the home routing and the login into the intranet. */
public class StartScreensTest extends ScreenTest {

    @Test
    public void aNewUserSeesAbout() {
        MainActivity main = startMain();
        waitFor("About", () -> texts(main).contains("Quiénes somos"));
    }

    @Test
    public void aStudentLogsInFromTheDrawerAndSeesHerIntranetTabs() {
        MainActivity main = loginFromDrawer("20231001", "clave2023");
        waitFor("the intranet tabs", () -> main.findViewById(R.id.tabs) != null && texts(main).contains("Aula Virtual"));
        // dsm comes from BackendTest, and seeing the intranet tabs alone does not prove that a
        // login was stored.
        assertTrue(texts(main).toString(), dsm.isUserLogged());
    }

    @Test
    public void leavingTheLoginFormWhileItIsSentThrowsNothing() throws InterruptedException {
        MainActivity main = loginFromDrawer("20231001", "clave2023");
        // An empty list means that nothing reached the main thread's uncaught-error handler while
        // the login sent just before was still pending.
        assertEquals(asList(), crashesLeavingForTheNews(main));
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.bodyContent) instanceof NewsFragment);
    }

    @Test
    public void aStudentWithoutAnIntranetRoleIsRefusedAndLoggedOut() {
        MainActivity main = loginFromDrawer("20150777", "egresada15");
        waitFor("the refusal", () -> ShadowDialog.getLatestDialog() != null
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Usuario no tiene acceso a la intranet"));
        waitFor("the logout", () -> !dsm.isUserLogged());
        openDrawerItem(main, R.id.nav_about);
        // Leaving for About removes the login form, so the next wait shows that the intranet entry
        // builds the form again after the logout.
        waitFor("About", () -> main.findViewById(R.id.etUser) == null);
        openDrawerItem(main, R.id.nav_intranet);
        waitFor("the login form", () -> main.findViewById(R.id.etUser) != null);
    }
}
