// Stand-in for Google Analytics' Tracker: keeps the values set on it (screen name ...) and accepts hits, which go nowhere
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class Tracker {

    private final Map<String, String> params = new HashMap<>();

    Tracker(String trackingId) {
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

    /** Sends a hit built by HitBuilders; analytics isn't reachable here, so it is dropped. */
    public void send(Map<String, String> params) {
    }
}
