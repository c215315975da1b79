/*
 * Tests the services a visitor can use without logging in: the cafeteria, news feeds, promotions
 * and events. Each is called through app and read back through dsm. No test logs in beforehand
 * except the credentials test, which logs in on its own and then checks which hosts the server saw
 * credentials on. The event test also checks that a forced reload of an event's detail keeps the
 * locally set favourite flag and the item links.
 */
package pe.edu.syvonix.relme31.repository.ws;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;

import pe.edu.syvonix.relme31.domain.model.CafeteriaCarta;
import pe.edu.syvonix.relme31.domain.model.CafeteriaMenu;
import pe.edu.syvonix.relme31.domain.model.EventItem;
import pe.edu.syvonix.relme31.domain.model.News;
import pe.edu.syvonix.relme31.domain.model.Promotion;
import pe.edu.syvonix.relme31.repository.ServiceCode;
import pe.edu.syvonix.relme31.repository.UpdateTime;

/** What anyone sees without logging in: cafeteria, feeds, promotions and events. */
public class PublicServicesTest extends BackendTest {

    @Test
    public void theCafeteriaHasItsCartaAndAMenuForEachWorkday() {
        assertEquals(1, (int) call(() -> app.getWebServiceServicioNtr().getServicioNutr()).a);
        // "CH" selects the cafeteria. Each of its two carta sections keeps its own item list,
        // looked up by the section's id.
        List<CafeteriaCarta> carta = dsm.getCafeteriaCartaList("CH");
        assertEquals(2, carta.size());
        assertEquals("S/.4.50", dsm.getCafeteriaCartaItemList(carta.get(0).realmGet$id()).get(0).realmGet$price());
        // Menus are filtered by cafeteria and by a second code, and one is expected for each of
        // five weekdays.
        List<CafeteriaMenu> menus = dsm.getCafeteriaMenuList("CH", "ADM");
        assertEquals(5, menus.size());
        // Menus come ordered by dayOfWeek from 1 to 5, so position day - 1 holds that day's menu.
        for (int day = 1; day <= 5; day++) assertEquals(day, menus.get(day - 1).realmGet$dayOfWeek());
        assertEquals("SOPA", dsm.getCafeteriaMenuItemList(menus.get(0).realmGet$id()).get(0).realmGet$typeName());
    }

    @Test
    public void eachFeedKeepsItsOwnArticlesNewestFirst() {
        // Both feeds use the same service, told apart only by the ServiceCode, and articles are
        // stored under that code.
        assertEquals(1, (int) call(() -> app.getWebServiceNews().getNews(ServiceCode.NEWS)).a);
        assertEquals(1, (int) call(() -> app.getWebServiceNews().getNews(ServiceCode.AGENDA)).a);
        List<News> news = dsm.getArticleList(ServiceCode.NEWS);
        assertEquals(3, news.size());
        assertEquals("La universidad inaugura nuevo laboratorio", news.get(0).realmGet$title());
        // Newest first: the first article's date must be strictly after the second one's.
        assertTrue(news.get(0).realmGet$date().after(news.get(1).realmGet$date()));
        assertTrue(news.get(0).realmGet$imageUrl().endsWith("laboratorio-600x300.jpg"));
        // An article without its own image is stored with this fixed placeholder URL.
        assertEquals("http://www.campus.example/nohayimagen.jpg", news.get(2).realmGet$imageUrl());
        assertEquals(2, dsm.getArticleList(ServiceCode.AGENDA).size());
        // A feed that was never fetched gives an empty list rather than null.
        assertTrue(dsm.getArticleList(ServiceCode.INTERVIEWS).isEmpty());
    }

    @Test
    public void theServicesCredentialsGoOnlyOverTlsToTheServiceHosts() {
        loginAna();
        assertEquals(1, (int) call(() -> app.getWebServiceNews().getNews(ServiceCode.NEWS)).a);
        // The set of origins that received credentials must be exactly these two HTTPS hosts. Any
        // other host or a plain-HTTP origin would change the set and fail the test.
        assertEquals(new HashSet<>(Arrays.asList("https://ws.campus.example", "https://services.university.example")), server.authorized());
    }

    @Test
    public void promotionsAreFiledUnderEachOfTheEightCategories() {
        assertEquals(1, (int) call(() -> app.getWebServicePromo().getPromo()).a);
        // Every value of Promotion.Category gets exactly one promotion, and the category's name is
        // used as the failure message.
        for (Promotion.Category category : Promotion.Category.values()) {
            List<Promotion> list = dsm.getPromoList(category);
            assertEquals(category.getName(), 1, list.size());
        }
        assertEquals("2x1 en teatro", dsm.getPromoList(Promotion.Category.get("Cultura")).get(0).title);
    }

    @Test
    public void anEventsDetailLinksItsItemsAndKeepsFavoritesAcrossReloads() throws InterruptedException {
        assertEquals(1, (int) call(() -> app.getWebServiceEvents().getEvents()).a);
        assertEquals(3, dsm.getEvents().size());
        WebServiceEventDetail detail = app.getWebServiceEventDetail();
        // An event's detail is fetched separately from the event list, and it links items to
        // locations and speakers.
        assertEquals(1, (int) call(() -> detail.getEventDetail("1")).a);
        EventItem workshop = dsm.getEventItem("I2");
        assertEquals("L2", workshop.realmGet$location().realmGet$_id());
        assertEquals(2, workshop.realmGet$speakers().size());
        // Speaker S1 is linked to two items, so the lookup works from the speaker's side too.
        assertEquals(2, dsm.getEventItemsBySpeaker("S1").size());
        assertEquals(3, dsm.getEvent("1").realmGet$items().size());
        dsm.setEventItemToFavorite("I2", true);
        // Fetching the detail again right after marking a favourite returns 4 instead of 1.
        assertEquals(4, (int) call(() -> detail.getEventDetail("1")).a);
        // The pause of over a second and setting updateTime to NOW make the next fetch return 1.
        // The asserts after it show the reload keeps three items, the favourite flag and the
        // location link.
        Thread.sleep(1100);
        detail.updateTime = UpdateTime.NOW;
        assertEquals(1, (int) call(() -> detail.getEventDetail("1")).a);
        assertEquals(3, dsm.getEvent("1").realmGet$items().size());
        assertTrue(dsm.checkIfIsFavorite("I2"));
        assertNotNull(dsm.getEventItem("I2").realmGet$location());
        // Only event "1" had its detail fetched, so event "8" has no items.
        assertTrue(dsm.getEvent("8").realmGet$items().isEmpty());
    }
}
