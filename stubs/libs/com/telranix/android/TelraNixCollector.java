// Stand-in for the device-data collector SDK's entry point. The SDK runs its collection page in a WebView, which
// can't run JavaScript on this host; this stand-in gathers the same kind of device data (system, screen, locale,
// time zone) in Java and returns it as the SDK does: one JSON string.
package com.telranix.android;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;

import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

public class TelraNixCollector {
    private static final String VERSION = "stand-in-2.0";

    private final Context context;

    public TelraNixCollector(Context context) {
        this.context = context.getApplicationContext();
    }

    /** The device data as one JSON string; called off the main thread. */
    public String collect() throws ExecutionException, InterruptedException, TimeoutException {
        try {
            DisplayMetrics screen = context.getResources().getDisplayMetrics();
            JSONObject data = new JSONObject();
            data.put("platform", "Android");
            data.put("osVersion", Build.VERSION.RELEASE);
            data.put("manufacturer", Build.MANUFACTURER);
            data.put("model", Build.MODEL);
            data.put("screen", screen.widthPixels + "x" + screen.heightPixels);
            data.put("density", screen.densityDpi);
            data.put("locale", Locale.getDefault().toLanguageTag());
            data.put("timeZone", TimeZone.getDefault().getID());
            data.put("collectedAt", System.currentTimeMillis());
            return data.toString();
        } catch (JSONException e) {
            throw new ExecutionException(new TelraNixException(e.getMessage()));
        }
    }

    public String getVersion() {
        return VERSION;
    }
}
