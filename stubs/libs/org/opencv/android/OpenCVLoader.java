// Stand-in for OpenCV's Android glue (org.opencv.android), which isn't served on Maven Central; the core and
// imgproc classes come from the served org.openpnp:opencv package. Only the members the app calls:
// initDebug loads that package's native library for this machine (Linux x86_64 or aarch64).
package org.opencv.android;

import android.content.Context;

public final class OpenCVLoader {
    private static volatile boolean loaded;

    private OpenCVLoader() {
    }

    public static synchronized boolean initDebug() {
        if (!loaded) {
            try {
                nu.pattern.OpenCV.loadLocally();
                loaded = true;
            } catch (Throwable e) {
                return false;
            }
        }
        return true;
    }

    /** There is no OpenCV Manager app to ask: reports the outcome of loading the bundled library. */
    public static boolean initAsync(String version, Context context, LoaderCallbackInterface callback) {
        boolean ok = initDebug();
        callback.onManagerConnected(ok ? LoaderCallbackInterface.SUCCESS : LoaderCallbackInterface.INIT_FAILED);
        return ok;
    }
}
