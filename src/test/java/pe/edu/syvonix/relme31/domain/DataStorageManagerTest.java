/*
 * Checks, under Robolectric, how the app's data storage manager keeps per-service update stamps
 * and next keys, using the manager from the component App builds. Stamps are written through
 * setLastUpdated, or backdated directly in the Realm through stamp. They are read back through
 * isTimeToUpdate and getLastUpdated. The tests cover stale times, reloads, key generation inside a
 * transaction and resetting a service.
 */
package pe.edu.syvonix.relme31.domain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pe.edu.syvonix.relme31.App;
import pe.edu.syvonix.relme31.domain.model.Payment;
import pe.edu.syvonix.relme31.domain.model.WebServiceUpdated;
import pe.edu.syvonix.relme31.repository.ServiceCode;
import pe.edu.syvonix.relme31.repository.UpdateTime;

/** The bookkeeping rules the web services rest on, through the component that App builds. */
@RunWith(RobolectricTestRunner.class)
public class DataStorageManagerTest {

    private DataStorageManager dsm;

    @Before
    public void setUp() {
        dsm = ((App) RuntimeEnvironment.getApplication()).getComponent().getDataStorageManager();
    }

    /**
     * Writes a stamp secondsAgo in the past straight into the Realm, with the code as both keys,
     * to test staleness without waiting; copyToRealmOrUpdate replaces any stamp already there.
     */
    private void stamp(String code, long secondsAgo) {
        dsm.realm.executeTransaction(realm -> {
            WebServiceUpdated updated = new WebServiceUpdated();
            updated.setCode(code);
            updated.setCodeWebService(code);
            updated.setDate(new Date(System.currentTimeMillis() - secondsAgo * 1000));
            realm.copyToRealmOrUpdate(updated);
        });
    }

    @Test
    public void cachedDataIsFreshUntilItsUpdateTimeHasPassed() {
        String code = ServiceCode.GRADE.getCode();
        // A code that was never stamped counts as due for an update.
        assertTrue(dsm.isTimeToUpdate(code, UpdateTime.AUTOMED));
        dsm.setLastUpdated(code);
        assertNotNull(dsm.getLastUpdated(code));
        assertFalse(dsm.isTimeToUpdate(code, UpdateTime.AUTOMED));
        // Backdated 700 seconds, the stamp is still fresh under AUTOHIGH but stale under MIN.
        stamp(code, 700);
        assertFalse(dsm.isTimeToUpdate(code, UpdateTime.AUTOHIGH));
        assertTrue(dsm.isTimeToUpdate(code, UpdateTime.MIN));
        // Stamps are per service and item code: the event detail keys don't share the list's stamp.
        dsm.setLastUpdated(ServiceCode.EVENTS.getCode());
        assertTrue(dsm.isTimeToUpdate(ServiceCode.EVENTS.getCode(), ServiceCode.EVENTS.getCode() + "7", UpdateTime.AUTOLOW));
    }

    @Test
    public void aNewReloadValueDropsEveryStampAndTheSameOneKeepsThem() {
        String code = ServiceCode.UNIFIED.getCode();
        dsm.setReload(3);
        dsm.setLastUpdated(code);
        dsm.setReload(3);
        assertFalse(dsm.isTimeToUpdate(code, UpdateTime.AUTOLOW));
        dsm.setReload(4);
        assertNull(dsm.getLastUpdated(code));
        assertTrue(dsm.isTimeToUpdate(code, UpdateTime.AUTOLOW));
    }

    @Test
    public void nextKeyFollowsTheLargestIdAndSeesRowsOfTheOpenTransaction() {
        // With no payments stored, the first key is 1.
        assertEquals(1, dsm.getNextKey(Payment.class));
        dsm.realm.executeTransaction(realm -> {
            for (int id : new int[]{3, 7}) {
                Payment payment = new Payment();
                payment.id = id;
                realm.copyToRealm(payment);
            }
            Payment next = new Payment();
            // Inside the open transaction, ids 3 and 7 are already seen, so this gets 8, and after
            // the commit the next key is 9.
            next.id = dsm.getNextKey(Payment.class);
            realm.copyToRealm(next);
        });
        assertEquals(9, dsm.getNextKey(Payment.class));
    }

    @Test
    public void resettingAServiceDropsTheStampsOfAllItsItems() {
        String code = ServiceCode.EVENTS.getCode();
        dsm.setLastUpdated(code);
        dsm.setLastUpdated(code, code + "7");
        dsm.setLastUpdated(ServiceCode.NEWS.getCode());
        // resetLastUpdated runs inside a transaction here; it clears the service's own stamp and
        // its item stamps but leaves other services alone.
        dsm.realm.executeTransaction(realm -> dsm.resetLastUpdated(code));
        assertNull(dsm.getLastUpdated(code));
        assertNull(dsm.getLastUpdated(code, code + "7"));
        assertNotNull(dsm.getLastUpdated(ServiceCode.NEWS.getCode()));
    }
}
