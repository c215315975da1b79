/*
 * Relays device locations from the platform LocationManager to a single Listener. Calls must come
 * in order: with sets the listener, build fetches the manager, connect starts updates and
 * disconnect stops them. Calling connect before build hits a null manager. When no enabled
 * provider other than passive exists, connect hands the listener a settings Status instead of
 * registering.
 */
package pe.edu.syvonix.relme31.modules;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import java.util.List;

import javax.inject.Inject;

import pe.edu.syvonix.relme31.PerApp;

@PerApp
public class LocationUpdates implements LocationListener {

    /**
     * Minimum time between updates in milliseconds, so ten seconds.
     */
    private static final long UPDATE_INTERVAL = 10000;

    private Context context;
    private LocationManager manager;
    private Listener listener;

    @Inject
    LocationUpdates(Context context) {
        this.context = context;
    }

    public LocationUpdates with(Listener listener) {
        this.listener = listener;
        return this;
    }

    public void build() {
        manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /** Needs the location permission. When every provider is off, the listener is asked to turn one on. */
    public void connect() {
        List<String> providers = manager.getProviders(true);
        // Passive only relays fixes from other providers, so a device with nothing else enabled
        // counts as off.
        providers.remove(LocationManager.PASSIVE_PROVIDER);
        if (providers.isEmpty()) {
            PendingIntent settings = PendingIntent.getActivity(context, 0,
                    new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE);
            try {
                // If sending the settings intent fails, the error is only printed, and connect
                // still returns with no updates registered.
                listener.requestLocationService(new Status(CommonStatusCodes.RESOLUTION_REQUIRED,
                        "Location is off", settings));
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
            return;
        }
        Location last = null;
        for (String provider : providers) {
            Location location = manager.getLastKnownLocation(provider);
            // Keeps the newest cached fix: gps at time 5000 and network at time 8000 gives the
            // network fix.
            if (location != null && (last == null || location.getTime() > last.getTime())) {
                last = location;
            }
            // A distance of 0 means only the interval limits updates. Callbacks arrive on the main
            // looper.
            manager.requestLocationUpdates(provider, UPDATE_INTERVAL, 0, this, Looper.getMainLooper());
        }
        if (last != null) {
            // Delivered like the live updates, after what the screen has queued already (its map).
            Location known = last;
            new Handler(Looper.getMainLooper()).post(() -> listener.handleNewLocation(known));
        }
    }

    public void disconnect() {
        manager.removeUpdates(this);
    }

    @Override
    public void onLocationChanged(Location location) {
        listener.handleNewLocation(location);
    }

    public interface Listener {
        void requestLocationService(Status status) throws IntentSender.SendIntentException;

        void handleNewLocation(Location location);
    }
}
