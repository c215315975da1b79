/*
 * Supplies the app-level objects for the Dagger graph, each derived from the single App passed in
 * at construction. Every provider is @PerApp, so Dagger calls each one at most once per component
 * and reuses the result. Tracker takes a GoogleAnalytics parameter, so requesting a Tracker first
 * builds the analytics instance.
 */
package pe.edu.syvonix.relme31;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.preference.PreferenceManager;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.util.ExponentialBackOff;

import dagger.Provides;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.Collections;

import pe.edu.syvonix.relme31.modules.RxBus;

@dagger.Module
public class AppModule {
    /**
     * The Application also serves as the Context for every system lookup below, so no Activity is
     * held here.
     */
    private App app;

    public AppModule(App app) {
        this.app = app;
    }

    @Provides @PerApp
    App provideApp() {
        return app;
    }

    @Provides @PerApp
    Context provideContext() {
        return app;
    }

    @Provides @PerApp
    Resources provideResources() {
        return app.getResources();
    }

    @Provides @PerApp
    GoogleAnalytics provideGoogleAnalytics() {
        GoogleAnalytics analytics = GoogleAnalytics.getInstance(app);
        // Hits are queued locally and sent every 1800 seconds, that is, every 30 minutes.
        analytics.setLocalDispatchPeriod(1800);
        return analytics;
    }

    @Provides @PerApp
    Tracker provideTracker(GoogleAnalytics analyticsInstance) {
        Tracker tracker = analyticsInstance.newTracker(BuildConfig.TRACKING_ID);
        tracker.enableAdvertisingIdCollection(true);
        return tracker;
    }

    @Provides @PerApp
    Realm provideRealm() {
        // When the schema does not match, the Realm file is deleted instead of migrated, so stored
        // data is lost whenever the schema changes.
        RealmConfiguration realmConfig = new RealmConfiguration.Builder()
                .deleteRealmIfMigrationNeeded()
                .schemaVersion(1)
                .build();
        // Realm instances are confined to the thread that opened them, and this one is opened on
        // whichever thread first requests it and then reused.
        return Realm.getInstance(realmConfig);
    }

    @Provides @PerApp
    SharedPreferences provideSharedPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(app);
    }


    @Provides @PerApp
    ConnectivityManager provideConnectivityManager() {
        return (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @Provides @PerApp
    GoogleAccountCredential provideCalendarCredential() {
        // The credential is limited to the Google Calendar scope and has no account set here, so
        // an account must be chosen before a token is requested; ExponentialBackOff spaces out
        // retries with growing delays.
        return GoogleAccountCredential.usingOAuth2(
                app, Collections.singletonList("https://www.googleapis.com/auth/calendar"))
                .setBackOff(new ExponentialBackOff());
    }

    @Provides @PerApp
    RxBus provideRxBus() {
        return new RxBus();
    }
}
