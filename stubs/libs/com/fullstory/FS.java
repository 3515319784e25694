// Stand-in for the FullStory SDK: session recording is off here, so there is never a session (no ready callback, no URL) and events go nowhere
package com.fullstory;

import android.view.View;

import java.util.Map;

public final class FS {

    private FS() {
    }

    /** Called when a recording session starts, which never happens here. */
    public static void setReadyListener(FSOnReadyListener listener) {
    }

    /** The current session's URL; null, as there is no session. */
    public static String getCurrentSessionURL() {
        return null;
    }

    public static void identify(String uid) {
    }

    public static void event(String name, Map<String, ?> properties) {
    }

    public static void addClass(View view, String className) {
    }

    public static void shutdown() {
    }

    public static void restart() {
    }
}
