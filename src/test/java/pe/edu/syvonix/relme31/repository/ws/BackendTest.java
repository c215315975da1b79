package pe.edu.syvonix.relme31.repository.ws;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pe.edu.syvonix.relme31.App;
import pe.edu.syvonix.relme31.AppComponent;
import pe.edu.syvonix.relme31.domain.DataStorageManager;
import pe.edu.syvonix.relme31.utils.tuples.Pair;
import stubs.backend.BackendServer;

/** Runs the app's component, as App builds it, against the back end's stand-in on this machine. */
@RunWith(RobolectricTestRunner.class)
public abstract class BackendTest {

    protected static BackendServer server;
    protected AppComponent app;
    protected DataStorageManager dsm;

    @Before
    public void startApp() {
        startBackend();
        server.reset();
        app = ((App) RuntimeEnvironment.getApplication()).getComponent();
        dsm = app.getDataStorageManager();
    }

    /** Brings the back end's stand-in up once and points the app's hosts at it. */
    public static void startBackend() {
        if (server == null) {
            server = BackendServer.start();
            server.useAsProxy();
        }
    }

    /** The first value of the stream, idling the main looper as the app's main thread would. */
    protected static <T> T await(Observable<T> stream) {
        AtomicReference<T> value = new AtomicReference<>();
        AtomicReference<Throwable> error = new AtomicReference<>();
        Disposable d = stream.subscribe(value::set, error::set);
        try {
            for (int i = 0; i < 1500 && value.get() == null && error.get() == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        d.dispose();
        if (error.get() != null) throw new AssertionError(error.get());
        if (value.get() == null) throw new AssertionError("no answer");
        return value.get();
    }

    /** A call chained after ConfigIni, as the presenters make it. */
    protected <T> T call(Callable<Observable<T>> request) {
        return await(app.getWebServiceConfigIni().getConfigIni().flatMap(config -> request.call()));
    }

    protected Pair<Integer, String> login(String user, String password) {
        return call(() -> app.getWebServiceLogin().login(user, password));
    }

    protected void loginAna() {
        assertEquals(1, (int) login("20231001", "clave2023").a);
        assertEquals(1, (int) call(() -> app.getWebServiceUnified().getUnified()).a);
    }
}
