// Stand-in for Google Analytics (Play services): hands out trackers and keeps the hits they send in a local store, as the
// real one does between its batched dispatches; there is no analytics service here, so nothing is ever dispatched
package com.google.android.gms.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class GoogleAnalytics {

    private static GoogleAnalytics instance;

    private final List<Map<String, String>> pendingHits = new ArrayList<>();

    private GoogleAnalytics() {
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    /** Seconds between dispatches of stored hits; there are no dispatches here. */
    public void setLocalDispatchPeriod(int dispatchPeriodInSeconds) {
    }

    public Tracker newTracker(String trackingId) {
        return new Tracker(this, trackingId);
    }

    /** The hits sent so far and not dispatched (all of them here), oldest first, as parameter maps. */
    public List<Map<String, String>> getPendingHits() {
        synchronized (pendingHits) {
            return new ArrayList<>(pendingHits);
        }
    }

    void store(Map<String, String> hit) {
        synchronized (pendingHits) {
            pendingHits.add(new HashMap<>(hit));
        }
    }
}
