package pe.edu.syvonix.relme31.ui.views;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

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
        assertTrue(texts(main).toString(), dsm.isUserLogged());
    }
}
