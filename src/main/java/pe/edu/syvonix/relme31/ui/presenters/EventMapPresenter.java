/*
 * Looks up one stored event by the eventId field and feeds the UI two things: a map marker for
 * each of its locations, and a sorted list of the still-running items at one location. The caller
 * sets eventId, and optionally locationId, before calling getLocations or getItemsByLocation. Each
 * call fetches the event again through DataStorageManager and does nothing when none is found.
 * Marker icons are bitmaps drawn by ULStyleKit at the screen density. The ui reference inherited
 * from BasePresenter must be attached before either call.
 */
package pe.edu.syvonix.relme31.ui.presenters;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import io.reactivex.Observable;

import javax.inject.Inject;

import pe.edu.syvonix.relme31.domain.DataStorageManager;
import pe.edu.syvonix.relme31.domain.model.Event;
import pe.edu.syvonix.relme31.domain.model.EventItem;
import pe.edu.syvonix.relme31.domain.model.EventLocation;
import pe.edu.syvonix.relme31.ui.BasePresenter;
import pe.edu.syvonix.relme31.ui.PerActivity;
import pe.edu.syvonix.relme31.utils.DateUtils;
import pe.edu.syvonix.relme31.utils.paintcode.ULStyleKit;

@PerActivity
public class EventMapPresenter extends BasePresenter<EventMapPresenter.UI> {
    private DataStorageManager dsm;
    private Resources resources;

    /**
     * Event key read by both loading methods. Set it before calling them.
     */
    public String eventId;
    /**
     * Picks which marker getLocations flags as current. When null, no marker is flagged.
     */
    public String locationId;

    @Inject
    EventMapPresenter(
            DataStorageManager dsm,
            Resources resources
    ) {
        this.resources = resources;
        this.dsm = dsm;
    }

    @Override public void onResume() {}
    @Override public void onPause() {}
    @Override public void onDestroy() {}

    public interface UI {
        void setupMap();

        void clearMap();

        void addMarkerToMap(MarkerOptions markerOptions, EventLocation eventLocation, boolean isCurrent);

        void clearAdapter();

        void addItemToAdapter(String eventId, EventItem eventItem);
    }

    public void getLocations() {
        Event event = dsm.getEvent(eventId);
        if (event != null) {
            // The map is cleared before markers are added, so calling this again replaces the
            // markers rather than duplicating them.
            ui.clearMap();
            for (EventLocation eventLocation : event.realmGet$locations()) {

                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.title(eventLocation.realmGet$name());
                markerOptions.position(new LatLng(eventLocation.realmGet$latitude(), eventLocation.realmGet$longitude()));
                markerOptions.icon(
                        BitmapDescriptorFactory.fromBitmap(
                                buildMarker(
                                        eventLocation.realmGet$iconName() != null ?
                                                eventLocation.realmGet$iconName() :
                                                "\u25cf"
                                )
                        )
                );
                // The null check comes first, so a null locationId gives false instead of
                // throwing. The marker is current only on an exact match with the location's _id.
                ui.addMarkerToMap(markerOptions, eventLocation, locationId != null && locationId.equals(eventLocation.realmGet$_id()));
            }
        }
    }

    /**
     * The locationId parameter shadows the field of the same name, and only the parameter is used
     * for filtering. The stream has no scheduler, so the adapter is filled on the calling thread
     * before this method returns.
     */
    public void getItemsByLocation(String locationId) {
        Event event = dsm.getEvent(eventId);
        if (event != null) {
            ui.clearAdapter();
            Observable.fromIterable(event.realmGet$items())
                    .filter(eventItem -> eventItem.realmGet$location() != null)
                    .filter(eventItem -> eventItem.realmGet$location().realmGet$_id().equals(locationId))
                    .filter(eventItem -> eventItem.realmGet$dateEnd().getTime() >= DateUtils.now().getTime())
                    .sorted((o1, o2) -> {
                        // Items are ordered by start, then end, then name ignoring case. For
                        // example, two items starting at 10:00 and ending at 11:00, named "b" and
                        // "A", come out as "A" then "b".
                        int order = o1.realmGet$dateStart().compareTo(o2.realmGet$dateStart());
                        if (order == 0)
                            order = o1.realmGet$dateEnd().compareTo(o2.realmGet$dateEnd());

                        if (order == 0)
                            order = o1.realmGet$name().compareToIgnoreCase(o2.realmGet$name());

                        return order;
                    })
                    .subscribe(
                            eventItem -> ui.addItemToAdapter(eventId, eventItem.cloneRealmObject())
                    );
        }
    }

    /**
     * The marker is 32 by 48 density-independent units. The pixel size is truncated by the int
     * cast: density 1.5 gives 48 by 72 pixels. The canvas is then scaled by the same density, so
     * ULStyleKit draws in unit coordinates.
     */
    private Bitmap buildMarker(String markerText) {
        float scale = resources.getDisplayMetrics().density;

        int targetWidth = (int)(32 * scale);
        int targetHeight = (int)(48 * scale);

        Bitmap.Config conf = Bitmap.Config.ARGB_8888;
        Bitmap bmp = Bitmap.createBitmap(targetWidth, targetHeight, conf);
        Canvas canvas = new Canvas(bmp);
        canvas.scale(scale, scale);

        ULStyleKit.drawMarkerIcon(canvas, markerText, 0.75f, 0.22f, 0.17f);

        return bmp;
    }
}
