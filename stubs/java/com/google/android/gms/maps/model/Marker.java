// Stand-in for Play services maps: a marker added to a GoogleMap, holding its options and whether
// its info window is shown.
package com.google.android.gms.maps.model;

public final class Marker {

    final MarkerOptions options;
    boolean infoWindowShown;

    public Marker(MarkerOptions options) {
        this.options = options;
    }

    public void showInfoWindow() {
        infoWindowShown = true;
    }
}
