// Stand-in for Google Analytics' Tracker: keeps the values set on it (screen name ...) and hands each hit, with those
// values, to its GoogleAnalytics' local store
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class Tracker {

    private final GoogleAnalytics analytics;
    private final Map<String, String> params = new HashMap<>();

    Tracker(GoogleAnalytics analytics, String trackingId) {
        this.analytics = analytics;
        params.put("&tid", trackingId);
    }

    /** The value of a parameter set on this tracker (e.g. "&cd", the screen name), or null. */
    public String get(String key) {
        synchronized (params) {
            return params.get(key);
        }
    }

    /** The screen name every later hit carries. */
    public void setScreenName(String screenName) {
        synchronized (params) {
            params.put("&cd", screenName);
        }
    }

    public void enableExceptionReporting(boolean enable) {
    }

    public void enableAdvertisingIdCollection(boolean enabled) {
    }

    /** Sends a hit built by HitBuilders: stored locally with the values set on this tracker; the hit's own win. */
    public void send(Map<String, String> params) {
        Map<String, String> hit;
        synchronized (this.params) {
            hit = new HashMap<>(this.params);
        }
        hit.putAll(params);
        analytics.store(hit);
    }
}
