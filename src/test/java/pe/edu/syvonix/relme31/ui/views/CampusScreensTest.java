/*
 * Drives MainActivity and the screens opened from its drawer under Robolectric. It uses ScreenTest
 * helpers to open drawer items, wait for texts, find rows and catch the activities that get
 * started. Shadows stand in for the device: granted permissions, the last known location,
 * installed packages and dialogs. The map test reads private fields of the map objects through
 * field because they have no getters. dialogTexts reads the latest dialog's texts so that refusals
 * and verdicts can be checked.
 */
package pe.edu.syvonix.relme31.ui.views;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import pe.edu.syvonix.relme31.R;
import pe.edu.syvonix.relme31.utils.DateUtils;

/** Promotions, the cafeteria, the campus map, social networks, help numbers, the trivia and a refused login. */
public class CampusScreensTest extends ScreenTest {

    @Test
    public void aPromotionOpensWithItsTextAndSharesAndLinksIt() {
        MainActivity main = startMain();
        openDrawerItem(main, R.id.nav_promo);
        waitFor("the promotions", () -> texts(main).contains("2x1 en teatro"));
        row(main, "2x1 en teatro").performClick();
        PromoDetailsActivity promo = next(main, PromoDetailsActivity.class);
        waitFor("the promotion", () -> texts(promo).contains("Entradas 2x1 presentando el carné."));
        promo.findViewById(R.id.fab).performClick();
        // Sharing starts a chooser, so the real share intent is the chooser's EXTRA_INTENT.
        Intent share = shadowOf(promo).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("2x1 en teatro", share.getStringExtra(Intent.EXTRA_SUBJECT));
        // Idling the main looper runs all queued main-thread work before the link button is
        // clicked.
        shadowOf(Looper.getMainLooper()).idle();
        promo.findViewById(R.id.btnLink).performClick();
        assertEquals("http://www.university.example/promociones/teatro", shadowOf(promo).getNextStartedActivity().getDataString());
    }

    @Test
    public void theWeekMenuShowsFiveDaysWithTodayEnlarged() {
        MainActivity main = startMain();
        openDrawerItem(main, R.id.nav_restaurant);
        int[] placeholders = {R.id.placeholder1, R.id.placeholder2, R.id.placeholder3, R.id.placeholder4, R.id.placeholder5};
        // The wait ends once card1 exists and all five placeholders are GONE.
        waitFor("the five menus", () -> main.findViewById(R.id.card1) != null
                && Arrays.stream(placeholders).allMatch(id -> main.findViewById(id).getVisibility() == View.GONE));
        int[] cards = {R.id.card1, R.id.card2, R.id.card3, R.id.card4, R.id.card5}, area = new int[5];
        // Each card's area is its measured width times its measured height.
        for (int i = 0; i < 5; i++) area[i] = main.findViewById(cards[i]).getMeasuredWidth() * main.findViewById(cards[i]).getMeasuredHeight();
        // dow values 2 to 6 map to card indexes 0 to 4, and any other value falls back to index 0.
        // For example, dow 4 gives index 2, the third card.
        int dow = DateUtils.getComponents(new Date()).dayOfWeek, today = dow >= 2 && dow <= 6 ? dow - 2 : 0;
        // Every card is compared with the card after today's, wrapping with % 5, and that card is
        // never today's. Today's area must be twice it, and the others equal to it. For example,
        // with today at index 4 the reference is index 0.
        for (int i = 0; i < 5; i++) assertEquals("card " + (i + 1), i == today ? 2 : 1, area[i] / area[(today + 1) % 5]);
    }

    @Test
    public void aDayCardOpensThatDaysDishes() {
        MainActivity main = startMain();
        openDrawerItem(main, R.id.nav_restaurant);
        waitFor("the menus", () -> main.findViewById(R.id.placeholder3) != null && main.findViewById(R.id.placeholder3).getVisibility() == View.GONE);
        main.findViewById(R.id.card3).performClick();
        CafeteriaMenuDetailActivity day = next(main, CafeteriaMenuDetailActivity.class);
        waitFor("the dishes", () -> texts(day).containsAll(asList("S/.14.00", "Aguadito", "Sopa · 210 kcal", "Arroz con pollo", "Maracuyá")));
        // The detail's date line starts with "Miércoles ", and a dish from another day must not
        // appear.
        assertTrue(texts(day).toString(), texts(day).stream().anyMatch(t -> t.startsWith("Miércoles ")) && !texts(day).contains("Lomo saltado"));
    }

    @Test
    public void theCartaTabListsTheCentralCafeteriasDishes() {
        MainActivity main = startMain();
        openDrawerItem(main, R.id.nav_restaurant);
        waitFor("the carta", () -> texts(main).containsAll(asList("BEBIDAS", "SÁNDWICHES", "Sándwich de butifarra", "S/.9.50")));
        // A dish that is not on this cafeteria's carta must not be listed.
        assertFalse(texts(main).contains("Té filtrante"));
    }

    @Test
    public void theFairTabTellsThereIsNoFairInformation() {
        MainActivity main = startMain();
        openDrawerItem(main, R.id.nav_restaurant);
        waitFor("the fair tab", () -> texts(main).contains("Feria"));
        CafeteriaFragment cafeteria = (CafeteriaFragment) main.getSupportFragmentManager().findFragmentById(R.id.bodyContent);
        // The fair is the third tab, index 2, selected directly through the fragment's tabLayout.
        cafeteria.tabLayout.getTabAt(2).select();
        waitFor("the fair", () -> texts(main).contains("No hay información de la feria por ahora."));
    }

    @Test
    public void theMapMarksTheCampusWithDistancesAndGoesToThePreCampus() {
        Application app = RuntimeEnvironment.getApplication();
        // The permission and the last known location are set before MainActivity starts, so the
        // map has a position when it opens.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(-12.0849);
        here.setLongitude(-76.971);
        here.setTime(System.currentTimeMillis());
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        MainActivity main = startMain();
        openDrawerItem(main, R.id.nav_map);
        waitFor("the map", () -> {
            Fragment f = main.getSupportFragmentManager().findFragmentById(R.id.bodyContent);
            // The map is ready once the body fragment is a MapFragment and its googleMap field is
            // set.
            return f instanceof MapFragment && field(f, "googleMap") != null;
        });
        Object map = field(main.getSupportFragmentManager().findFragmentById(R.id.bodyContent), "googleMap");
        List<String> markers = new ArrayList<>();
        for (Object m : (List<?>) field(map, "markers"))
            markers.add(field(field(m, "options"), "title") + ": " + field(field(m, "options"), "snippet"));
        assertEquals(5, markers.size());
        // Snippets give the distance from the location set above: Pabellón A is at 0 m, and the
        // fifth marker, the pre-campus, starts with "Ubicado a 4".
        assertTrue(markers.toString(), markers.contains("Pabellón A: Ubicado a 0 m") && markers.get(4).startsWith("Centro Preuniversitario: Ubicado a 4"));
        main.findViewById(R.id.btnPre).performClick();
        // The pre-campus button must move the camera target to that latitude, within 1e-9.
        assertEquals(-12.059254, ((LatLng) field(field(map, "camera"), "target")).latitude, 1e-9);
    }

    @Test
    public void aDeniedLocationIsNotAskedForAgainOnEveryResume() {
        // The controller is kept so that the same activity can be paused and resumed. No
        // permission is granted here, so opening the map asks for one.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        openDrawerItem(main, R.id.nav_map);
        waitFor("the request", () -> shadowOf(main).getLastRequestedPermission() != null);
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        // The denial is delivered straight to the activity, as the system would deliver it.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        // assertSame means the last request is still the same object after resume, so no new
        // request was made.
        assertSame(asked, shadowOf(main).getLastRequestedPermission());
    }

    @Test
    public void socialNetworksOpenTheAppWhenInstalledOrTheWeb() {
        PackageInfo facebook = new PackageInfo();
        facebook.packageName = "com.facebook.katana";
        // With the app's package installed, its row opens an app URI. The other network, with
        // nothing installed, opens its web URL.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(facebook);
        MainActivity main = startMain();
        openDrawerItem(main, R.id.nav_social);
        waitFor("the networks", () -> texts(main).containsAll(asList("Facebook", "Instagram")));
        row(main, "Facebook").performClick();
        assertEquals("fb://page/100000000000001", shadowOf(main).getNextStartedActivity().getDataString());
        row(main, "Instagram").performClick();
        assertEquals("https://www.instagram.com/sampleaccount", shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void helpNumbersAreDialledAndTheHelpDeskEmailed() {
        MainActivity main = startMain();
        openDrawerItem(main, R.id.nav_help);
        waitFor("the numbers", () -> texts(main).containsAll(asList("Seguridad", "555-0100 anexo 31496", "Policía")));
        row(main, "Seguridad").findViewById(R.id.secondIcon).performClick();
        Intent dial = shadowOf(main).getNextStartedActivity();
        // Action and data are checked as one string: the dial URI holds the number and, after a
        // comma, the extension.
        assertEquals(Intent.ACTION_DIAL + " tel:015550100,31496", dial.getAction() + " " + dial.getDataString());
        // This row hides its firstIcon, while on Mesa de Ayuda the firstIcon sends mail.
        assertEquals(View.GONE, row(main, "Seguridad").findViewById(R.id.firstIcon).getVisibility());
        row(main, "Mesa de Ayuda").findViewById(R.id.firstIcon).performClick();
        // Mailing also goes through a chooser, so the mail intent is its EXTRA_INTENT.
        Intent mail = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("soporte@campus.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }

    @Test
    public void theTriviaAsksTheDownloadedQuestionAndAnswersAWrongChoice() {
        loginAna();
        MainActivity main = startMain();
        // With a session, starting MainActivity downloads the trivia question, and the wait ends
        // once dsm holds it.
        waitFor("the question", () -> dsm.getTriviaQuestion() != null);
        openDrawerItem(main, R.id.nav_help);
        TriviaActivity trivia = started(main, TriviaActivity.class);
        assertTrue(texts(trivia).containsAll(asList("¿En qué año se fundó la universidad?", "1962", "1975")));
        // The second answer is the wrong choice, so the dialog names the right one and the server
        // records "0".
        trivia.findViewById(R.id.btnAnswer2).performClick();
        waitFor("the verdict", () -> dialogTexts().contains("Respuesta incorrecta. La respuesta correcta era: 1962"));
        assertEquals("0", server.answers().get(0).get("correct"));
    }

    @Test
    public void aWrongPasswordIsRefusedAndNothingIsKept() {
        MainActivity main = loginFromDrawer("20231001", "clave2024");
        waitFor("the refusal", () -> dialogTexts().contains("Usuario o contraseña incorrectos"));
        assertFalse(dsm.isUserLogged());
        // After a refusal the password field is cleared.
        assertEquals("", ((TextView) main.findViewById(R.id.etPassword)).getText().toString());
    }

    private static List<String> dialogTexts() {
        // When no dialog has been shown yet, this returns an empty list instead of failing, so
        // waitFor can keep polling.
        return ShadowDialog.getLatestDialog() == null ? asList() : texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    /** A field the maps stand-in keeps to itself (it has no getters). */
    private static Object field(Object o, String name) {
        // getDeclaredField looks only at the object's own class, not its superclasses, and
        // setAccessible allows reading private fields. Any reflection failure becomes an
        // AssertionError, so callers need no checked exception.
        try {
            Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(o);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
