// Stand-in for Play services analytics: hands out Trackers that keep their hits on the device and
// send nothing.
package com.google.android.gms.analytics;

import android.content.Context;

public class GoogleAnalytics {
    private static GoogleAnalytics instance;

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) instance = new GoogleAnalytics();
        return instance;
    }

    public void setLocalDispatchPeriod(int seconds) {
        // Hits stay on their Tracker, so there is nothing to dispatch.
    }

    public Tracker newTracker(String trackingId) {
        return new Tracker(trackingId);
    }
}
