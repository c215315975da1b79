/*
 * Drives the events screens under Robolectric: the events list in MainActivity, EventActivity's
 * four tabs, EventItemActivity, EventMapActivity and EventSpeakerActivity. openEvent and openItem
 * always reach their screens through the same UI clicks. click and page come from
 * PublicScreensTest, while row, texts, waitFor and next come from ScreenTest. Searches go through
 * the toolbar's SearchView, and private maps and listeners are read by reflection through field.
 * The programme test checks that leaving MainActivity before the programme loads records no crash.
 */
package pe.edu.syvonix.relme31.ui.views;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pe.edu.syvonix.relme31.ui.views.PublicScreensTest.click;
import static pe.edu.syvonix.relme31.ui.views.PublicScreensTest.page;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import pe.edu.syvonix.relme31.R;
import pe.edu.syvonix.relme31.domain.model.EventLocation;
import pe.edu.syvonix.relme31.utils.DateUtils;
import pe.edu.syvonix.relme31.utils.StringUtils;

/** An event's programme: the events list, its tabs, an activity, the venue map and the speakers. */
public class EventScreensTest extends ScreenTest {

    @Test
    public void theEventsListShowsEachEventAndARowOpensIt() {
        MainActivity main = startMain();
        openDrawerItem(main, R.id.nav_events);
        waitFor("the events", () -> texts(main).contains("Feria Cultural"));
        List<String> texts = texts(main);
        assertTrue(texts.toString(), texts.contains("Semana de la Ingeniería") && texts.contains("Música y danza"));
        click(main, row(main.findViewById(R.id.recyclerView), "Feria Cultural"));
        // Clicking a row starts an activity whose eventId extra is that event's id, here "8".
        assertEquals("8", shadowOf(main).getNextStartedActivity().getStringExtra("eventId"));
    }

    @Test
    public void anEventShowsTheTabsItsDataNames() {
        EventActivity event = openEvent();
        assertEquals("Semana de la Ingeniería", event.toolbar.getTitle());
        List<String> tabs = new ArrayList<>();
        for (int i = 0; i < event.tabLayout.getTabCount(); i++) tabs.add(event.tabLayout.getTabAt(i).getText().toString());
        // Tab titles must appear in exactly this order.
        assertEquals(asList("Actividades", "Mapa", "Expositores", "Información"), tabs);
    }

    @Test
    public void activitiesAreGroupedAndCanBeSearchedAndFilteredToFavourites() {
        EventActivity event = openEvent();
        View items = page(event.viewPager);
        // Groups start collapsed, so the workshop only shows once its "Talleres" group is clicked.
        assertFalse(texts(items).contains("Taller de drones"));
        row(items, "Talleres").performClick();
        waitFor("the workshop group open", () -> texts(items).contains("Taller de drones"));
        search(event, "drones", true);
        waitFor("the search", () -> !texts(items).contains("Inauguración"));
        assertTrue(texts(items).toString(), texts(items).contains("Taller de drones"));
        // The favourite is set straight in dsm. The search is then cleared without submitting, and
        // the favourites action shows only I3, "Clausura".
        dsm.setEventItemToFavorite("I3", true);
        search(event, "", false);
        event.toolbar.getMenu().performIdentifierAction(R.id.action_favorite, 0);
        waitFor("the favourites", () -> texts(items).contains("Clausura") && !texts(items).contains("Taller de drones"));
        assertFalse(texts(items).contains("Inauguración"));
    }

    @Test
    public void anActivityShowsItsDetailAndCanBeMarkedFavouriteAndShared() {
        EventItemActivity item = openItem();
        List<String> texts = texts(item);
        assertTrue(texts.toString(), texts.containsAll(asList("Inauguración", "Lugar:", "Auditorio",
                "Palabras de bienvenida.", "Expositor", "Dra. Lucía Pérez", "Programa")));
        item.toolbar.getMenu().performIdentifierAction(R.id.action_favorite, 0);
        // The toolbar's favourite action stores the flag for the shown item, I1.
        assertTrue(dsm.checkIfIsFavorite("I1"));
        item.toolbar.getMenu().performIdentifierAction(R.id.action_share, 0);
        Intent share = shadowOf(item).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Inauguración", share.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void sharingAnActivityThatIsNoLongerStoredDoesNothing() {
        // The activity is built with an item id, I9, that is not stored, and sharing must start
        // nothing.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EventItemActivity.class).putExtra("eventId", "1").putExtra("itemId", "I9");
        EventItemActivity item = Robolectric.buildActivity(EventItemActivity.class, intent).setup().get();
        item.toolbar.getMenu().performIdentifierAction(R.id.action_share, 0);
        assertNull(shadowOf(item).getNextStartedActivity());
    }

    @Test
    public void thePlaceOfAnActivityOpensTheMapOnItAndAMarkerListsWhatHappensThere() throws Exception {
        EventItemActivity item = openItem();
        // Clicking the place row opens the venue map.
        click(item, row(item.recyclerView, "Lugar:"));
        EventMapActivity map = next(item, EventMapActivity.class);
        EventMapFragment fragment = (EventMapFragment) map.getSupportFragmentManager().findFragmentById(R.id.container);
        // The generic field returns the fragment's own map, so waitFor sees markers added after
        // this line.
        Map<Marker, EventLocation> markers = field(fragment, "markers");
        waitFor("the markers", () -> markers.size() == 2);
        Marker auditorio = markers.keySet().stream().filter(m -> markers.get(m).realmGet$_id().equals("L1")).findFirst().get();
        // The marker for the item's place, L1, opens with its info window already shown.
        assertTrue((boolean) field(auditorio, "infoWindowShown"));
        GoogleMap googleMap = field(fragment, "googleMap");
        ((GoogleMap.OnMarkerClickListener) field(googleMap, "markerClickListener")).onMarkerClick(auditorio);
        waitFor("the place's activities", () -> texts(fragment.recyclerView).contains("Clausura"));
        assertTrue(texts(fragment.recyclerView).contains("Inauguración"));
        assertFalse(texts(fragment.recyclerView).contains("Taller de drones"));
    }

    @Test
    public void speakersCanBeSearchedWithoutAccents() {
        EventActivity event = openEvent();
        // The speakers tab is index 2. Its toolbar menu has no favourite action, so waiting for
        // that change means the speakers' menu is in place before the search.
        event.viewPager.setCurrentItem(2);
        waitFor("the speakers' menu", () -> event.toolbar.getMenu().findItem(R.id.action_favorite) == null);
        // The query "raul", without an accent, must still match "Raúl".
        search(event, "raul", true);
        View speakers = page(event.viewPager);
        waitFor("the search", () -> !texts(speakers).contains("Dra. Lucía Pérez"));
        assertTrue(texts(speakers).contains("Ing. Raúl Ñique"));
    }

    @Test
    public void aSpeakerShowsHisProfileAndActivities() {
        EventActivity event = openEvent();
        click(event, row(tab(event.viewPager, 2), "Dra. Lucía Pérez"));
        EventSpeakerActivity speaker = next(event, EventSpeakerActivity.class);
        List<String> texts = texts(speaker);
        assertTrue(texts.toString(), texts.containsAll(asList("Expositor", "Dra. Lucía Pérez",
                "Investigadora en robótica móvil.", "Inauguración", "Taller de drones")));
        // An activity without this speaker must not be listed on her profile.
        assertFalse(texts.contains("Clausura"));
    }

    @Test
    public void theInfoTabShowsTheEventsDatesAndDetail() {
        EventActivity event = openEvent();
        List<String> texts = texts(tab(event.viewPager, 3));
        // Dates use Spanish "d 'de' MMMM" and must appear as one text, start - end.
        SimpleDateFormat day = new SimpleDateFormat("d 'de' MMMM", new Locale("es"));
        String dates = day.format(dsm.getEvent("1").realmGet$dateStart()) + " - " + day.format(dsm.getEvent("1").realmGet$dateEnd());
        assertTrue(texts.toString(), texts.containsAll(asList("Fecha", dates,
                "Una semana de actividades para toda la comunidad.", "Auspiciadores")));
    }

    @Test
    public void anEventOpenedFirstFromTheListLandsOnTodaysHeader() {
        MainActivity main = startMain();
        openDrawerItem(main, R.id.nav_events);
        waitFor("the events", () -> texts(main).contains("Congreso de Investigación"));
        click(main, row(main.findViewById(R.id.recyclerView), "Congreso de Investigación"));
        EventActivity event = next(main, EventActivity.class);
        // Three past days of three talks each come first, so today's header is row 12.
        LinearLayoutManager rows = (LinearLayoutManager) ((RecyclerView) page(event.viewPager).findViewById(R.id.recyclerView)).getLayoutManager();
        // Each poll advances the main looper by 200 ms so the scroll can settle. The wait ends
        // once row 12 is fully visible.
        waitFor("today's header in view", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return rows.findFirstCompletelyVisibleItemPosition() <= 12 && 12 <= rows.findLastCompletelyVisibleItemPosition();
        });
        // Today's header text is the part of the F14 format before the first comma, with its first
        // letter capitalised.
        String today = StringUtils.capitalizeFirst(DateUtils.format(DateUtils.F14, new Date()).split(",")[0]);
        assertEquals(asList(today), texts(rows.findViewByPosition(12)));
    }

    @Test
    public void leavingTheProgrammeBeforeItHasLoadedThrowsNothing() throws InterruptedException {
        MainActivity main = startMain();
        openDrawerItem(main, R.id.nav_programa);
        // The helper returns the crashes seen while leaving for the news, and an empty list means
        // none.
        assertEquals(asList(), crashesLeavingForTheNews(main));
    }

    private EventActivity openEvent() {
        MainActivity main = startMain();
        openDrawerItem(main, R.id.nav_events);
        waitFor("the events", () -> texts(main).contains("Semana de la Ingeniería"));
        click(main, row(main.findViewById(R.id.recyclerView), "Semana de la Ingeniería"));
        EventActivity event = next(main, EventActivity.class);
        // The wait covers both the tabs and the first tab's content, so later lookups find
        // "Inauguración".
        waitFor("the tabs", () -> event.tabLayout.getTabCount() > 0 && texts(event).contains("Inauguración"));
        return event;
    }

    private EventItemActivity openItem() {
        EventActivity event = openEvent();
        click(event, row(page(event.viewPager), "Inauguración"));
        return next(event, EventItemActivity.class);
    }

    /**
     * With submit set to true the query is submitted; with false it only sets the text.
     */
    private static void search(EventActivity event, String query, boolean submit) {
        ((SearchView) event.toolbar.getMenu().findItem(R.id.action_search).getActionView()).setQuery(query, submit);
    }

    /**
     * The tab is selected first, so page returns the page now shown.
     */
    private static View tab(ViewPager pager, int i) {
        pager.setCurrentItem(i);
        return page(pager);
    }

    /**
     * The unchecked cast lets callers assign the result to any type without a cast of their own. A
     * wrong type fails with ClassCastException at the assignment. getDeclaredField looks only at
     * the object's own class.
     */
    @SuppressWarnings("unchecked")
    private static <T> T field(Object of, String name) throws Exception {
        Field f = of.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return (T) f.get(of);
    }
}
