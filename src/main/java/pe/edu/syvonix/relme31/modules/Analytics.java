/*
 * Sends screen-view and event hits to an injected analytics Tracker, off the calling thread. Each
 * public method wraps its hit in a Runnable, and inBackground runs it on RxJava's io scheduler, so
 * callers return before the hit is sent.
 */
package pe.edu.syvonix.relme31.modules;

import android.content.res.Resources;
import android.support.annotation.StringRes;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import pe.edu.syvonix.relme31.PerApp;

@PerApp
public class Analytics {

    private Tracker tracker;
    private Resources res;

    @Inject
    Analytics(Tracker tracker, Resources res) {
        this.tracker = tracker;
        this.res = res;
    }

    public void trackScreenNameInBackground(@StringRes int screenName) {
        inBackground(() -> {
            // Setting the screen name and sending share one lock on the tracker, so another screen
            // hit cannot change the name in between.
            synchronized (tracker) {
                tracker.setScreenName(res.getString(screenName));
                tracker.send(new HitBuilders.ScreenViewBuilder().build());
            }
        });
    }

    public void trackEventInBackground(String category, String action, String label) {
        inBackground(() -> tracker.send(new HitBuilders.EventBuilder()
                .setCategory(category)
                .setAction(action)
                .setLabel(label)
                .build()));
    }

    /**
     * Sent as an event with category User and action SignUp, with the user as the label.
     */
    public void signUpInBackground(String user) {
        trackEventInBackground("User", "SignUp", user);
    }

    private void inBackground(Runnable hit) {
        Completable.fromRunnable(hit).subscribeOn(Schedulers.io()).subscribe();
    }
}
