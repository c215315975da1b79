/*
 * Turns map requests into calls on the UI. The move and anim methods send fixed coordinates, and
 * loadMarkers parses comma-separated entries into markers whose icons are drawn into bitmaps. When
 * a caller has set the public myLocation field, each marker also gets a distance snippet.
 */
package pe.edu.syvonix.relme31.ui.presenters;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import javax.inject.Inject;

import pe.edu.syvonix.relme31.ui.BasePresenter;
import pe.edu.syvonix.relme31.ui.PerActivity;
import pe.edu.syvonix.relme31.utils.paintcode.ULStyleKit;

@PerActivity
public class MapPresenter extends BasePresenter<MapPresenter.UI> {

    private Resources resources;
    /**
     * Set from outside; while it is null, markers get no distance snippet.
     */
    public Location myLocation;

    @Inject
    MapPresenter(Resources resources) {
        this.resources = resources;
    }

    public void moveToUniLocation() {
        ui.moveToLocation(new LatLng(-12.085336, -76.971564));
    }

    public void animToUniLocation() {
        ui.animToLocation(new LatLng(-12.085336, -76.971564));
    }

    public void animToPreLocation() {
        ui.animToLocation(new LatLng(-12.059254, -76.941290));
    }

    /**
     * Each entry needs at least four comma fields: [0] goes to the icon drawer, [1] is the title,
     * and [2] and [3] are latitude and longitude. Fewer fields throw
     * ArrayIndexOutOfBoundsException and a non-numeric coordinate throws NumberFormatException,
     * leaving the map with only the markers added so far.
     */
    public void loadMarkers(String[] data) {
        ui.clearMap();
        for (String entry : data) {
            String[] array = entry.split(",");
            Location destination = new Location("");
            destination.setLatitude(Double.parseDouble(array[2]));
            destination.setLongitude(Double.parseDouble(array[3]));

            MarkerOptions options = new MarkerOptions();
            options.title(array[1]);
            options.position(new LatLng(destination.getLatitude(), destination.getLongitude()));
            options.icon(BitmapDescriptorFactory.fromBitmap(buildMarker(array[0])));

            if (myLocation != null) {
                // distanceTo gives metres, so 152.6 rounds to 153 and the snippet reads "Ubicado a
                // 153 m".
                float distance = myLocation.distanceTo(destination);
                int rounded = Math.round(distance);
                options.snippet("Ubicado a " + rounded + " m");
            }

            ui.addMarkerToMap(options);
        }
    }

    private Bitmap buildMarker(String paintedAreas) {
        float density = resources.getDisplayMetrics().density;

        // At density 2.0 the bitmap is 64 by 96 pixels; scaling the canvas by the same factor lets
        // the drawing work in a 32 by 48 space.
        int width = (int) (32 * density);
        int height = (int) (48 * density);

        Bitmap.Config conf = Bitmap.Config.ARGB_8888; // see other conf types
        Bitmap bmp = Bitmap.createBitmap(width, height, conf);

        Canvas canvas = new Canvas(bmp);
        canvas.scale(density, density);

        ULStyleKit.drawMarkerIcon(canvas, paintedAreas, .75f, .22f, .17f);

        return bmp;
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {

    }

    public interface UI {
        void moveToLocation(LatLng location);

        void animToLocation(LatLng location);

        void clearMap();

        void addMarkerToMap(MarkerOptions markerOptions);
    }
}
