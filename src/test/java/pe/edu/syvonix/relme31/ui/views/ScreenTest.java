package pe.edu.syvonix.relme31.ui.views;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import pe.edu.syvonix.relme31.R;
import pe.edu.syvonix.relme31.repository.ws.BackendTest;

/** Drives the screens as a user would, against the back end's stand-in. */
@Config(qualifiers = "w411dp-h731dp-xhdpi")
public abstract class ScreenTest extends BackendTest {

    /** Runs what the test left queued, such as ButterKnife's release of its shared click guard. */
    @After
    public void idleMainLooper() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds, as the app's main thread would run. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("waited for " + what, condition.getAsBoolean());
    }

    /**
     * Goes to the news and lets the screen settle, returning the main thread's uncaught errors,
     * where RxJava sends an error that no handler takes.
     */
    protected static List<Throwable> crashesLeavingForTheNews(MainActivity main) throws InterruptedException {
        List<Throwable> crashes = new ArrayList<>();
        Thread.UncaughtExceptionHandler handler = Thread.currentThread().getUncaughtExceptionHandler();
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            openDrawerItem(main, R.id.nav_news);
            waitFor("the news", () -> texts(main).contains("Estudiantes ganan concurso de robótica"));
            for (int i = 0; i < 100; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(handler);
        }
        return crashes;
    }

    protected static MainActivity startMain() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    protected static void openDrawerItem(MainActivity main, int id) {
        NavigationView nav = main.findViewById(R.id.navView);
        nav.getMenu().performIdentifierAction(id, 0);
    }

    /** Starts the activity that the given one asked for, with the intent it sent. */
    @SuppressWarnings("unchecked")
    protected static <A extends Activity> A next(Activity from, Class<A> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        assertTrue(intent.getComponent().getClassName(), intent.getComponent().getClassName().equals(expected.getName()));
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** The activity of that class among those the screens started, skipping the others (e.g. an announcement). */
    protected static <A extends Activity> A started(Activity from, Class<A> type) {
        Intent[] found = new Intent[1];
        waitFor(type.getSimpleName(), () -> {
            for (Intent i; found[0] == null && (i = shadowOf(from).getNextStartedActivity()) != null; )
                if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) found[0] = i;
            return found[0] != null;
        });
        return Robolectric.buildActivity(type, found[0]).setup().get();
    }

    /** The list row that shows that text. */
    protected static View row(View root, String text) {
        View v = find(root, text);
        assertNotNull(text, v);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    protected static View row(Activity activity, String text) {
        return row(activity.getWindow().getDecorView(), text);
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** Every visible text on the screen, in layout order. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    protected static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
    }

    /** Logs in through the drawer's intranet entry and the login form, and waits for the intranet. */
    protected MainActivity loginFromDrawer(String user, String password) {
        MainActivity main = startMain();
        openDrawerItem(main, R.id.nav_intranet);
        waitFor("the login form", () -> main.findViewById(R.id.etUser) != null);
        ((TextView) main.findViewById(R.id.etUser)).setText(user);
        ((TextView) main.findViewById(R.id.etPassword)).setText(password);
        main.findViewById(R.id.btnLogin).performClick();
        return main;
    }
}
