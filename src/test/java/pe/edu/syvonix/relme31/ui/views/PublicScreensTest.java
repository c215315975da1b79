/*
 * Robolectric tests of screens reachable without logging in: the About pages, the news and
 * interview feeds, and the promotions tabs. Each test starts MainActivity, opens a drawer item or
 * page, waits for the fake server's texts and then checks what the started detail screen shows or
 * launches. The click helper idles the looper and drops earlier started activities, so the next
 * started intent belongs to this click alone. The page helper gives the view of a pager's current
 * page through its SimplePagerAdapter, and NewsDetailsActivity relies on it.
 */
package pe.edu.syvonix.relme31.ui.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.List;

import org.junit.Test;

import pe.edu.syvonix.relme31.R;
import pe.edu.syvonix.relme31.utils.viewpager.SimplePagerAdapter;

/** About, the news feeds and the promotions, as anyone sees them without logging in. */
public class PublicScreensTest extends ScreenTest {

    @Test
    public void anAboutPageOpensWithItsTitleAndText() {
        MainActivity main = startMain();
        // The About page views appear only once the main screen is built, so the second page is
        // awaited before clicking it.
        waitFor("About", () -> main.findViewById(R.id.page2) != null);
        click(main, main.findViewById(R.id.page2));
        AboutDetailActivity detail = next(main, AboutDetailActivity.class);
        // The detail toolbar must carry the same string resource as the page that was clicked.
        assertEquals(main.getString(R.string.about_page2), detail.toolbar.getTitle());
        assertTrue(detail.tvDescription.getText().toString().startsWith("El instituto cuenta con dos sedes"));
    }

    @Test
    public void theInterviewsFeedListsItsOwnArticles() {
        MainActivity main = startMain();
        openDrawerItem(main, R.id.nav_interviews);
        waitFor("the interviews", () -> texts(main).contains("Un egresado en la NASA"));
        List<String> texts = texts(main);
        assertTrue(texts.toString(), texts.contains("Entrevistas") && texts.contains("Conversamos con la decana de Comunicación"));
        // An article from the general news feed must not leak into the interviews list.
        assertFalse(texts.contains("La universidad inaugura nuevo laboratorio"));
    }

    @Test
    public void aNewsItemOpensOnItsPageAndSharesAndLinksTheOneShown() {
        MainActivity main = startMain();
        openDrawerItem(main, R.id.nav_news);
        waitFor("the news", () -> texts(main).contains("Estudiantes ganan concurso de robótica"));
        // row looks only inside the feed's RecyclerView, so the drawer's texts cannot match.
        click(main, row(main.findViewById(R.id.recyclerView), "Estudiantes ganan concurso de robótica"));
        NewsDetailsActivity news = next(main, NewsDetailsActivity.class);
        // The pager opens on the clicked article, so its text is on the current page.
        assertTrue(texts(page(news.viewPager2)).contains("El equipo obtuvo el primer puesto en la competencia nacional."));
        // This article came without a link.
        click(news, news.findViewById(R.id.btnLink));
        // No activity starts, because the first article has no link.
        assertNull(shadowOf(news).getNextStartedActivity());
        // Moving to index 2, the third article, changes what both the share button and the link
        // act on.
        news.viewPager2.setCurrentItem(2);
        click(news, news.fab);
        // The share starts a chooser; the wrapped send intent in EXTRA_INTENT carries the shown
        // article's title as its subject.
        Intent share = shadowOf(news).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Horario de biblioteca en vacaciones", share.getStringExtra(Intent.EXTRA_SUBJECT));
        click(news, news.findViewById(R.id.btnLink));
        // The link now opens the third article's own address as the intent data.
        assertEquals("http://www.university.example/noticias/biblioteca", shadowOf(news).getNextStartedActivity().getDataString());
    }

    @Test
    public void eachPromotionTabListsItsCategory() {
        MainActivity main = startMain();
        openDrawerItem(main, R.id.nav_promo);
        waitFor("the promotions", () -> main.findViewById(R.id.tabs) != null && texts(main).contains("2x1 en teatro"));
        PromoFragment promo = (PromoFragment) main.getSupportFragmentManager().findFragmentById(R.id.bodyContent);
        // Exactly eight category tabs are expected; index 5, the sixth tab, is the health
        // category.
        assertEquals(8, promo.tabLayout.getTabCount());
        promo.tabLayout.getTabAt(5).select();
        waitFor("the health tab", () -> texts(page(promo.viewPager)).contains("Chequeo dental"));
        // The theatre promotion from the first tab must be absent, so the page shows only its own
        // category.
        assertFalse(texts(page(promo.viewPager)).contains("2x1 en teatro"));
    }

    /** The current page of a pager. */
    static View page(ViewPager pager) {
        // The fragment is taken from the adapter at the current index; its view is null until that
        // page has been created.
        return ((SimplePagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
    }

    /** Clicks as a user would, after dropping what the screen started before (e.g. the trivia). */
    static void click(Activity on, View view) {
        // Idling first runs anything still posted, so its starts are cleared too and cannot be
        // mistaken for this click's start.
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(on).clearNextStartedActivities();
        view.performClick();
    }
}
