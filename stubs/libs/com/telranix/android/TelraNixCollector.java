// Stand-in for the device-data collector SDK's entry point: runs the SDK's own collection page (JavascriptHandler) and returns what it resolves with
package com.telranix.android;

import android.content.Context;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeoutException;

public class TelraNixCollector {
    private static final String VERSION = "stand-in-1.0";
    private static final long COLLECT_TIMEOUT_MILLIS = 5000L;

    private final JavascriptHandler javascriptHandler;

    /** Built on the main thread, so the handler's first WebView is set up before collect runs. */
    public TelraNixCollector(Context context) {
        javascriptHandler = new JavascriptHandler(context.getApplicationContext());
    }

    /** Blocks until the page reports its payload; call it off the main thread. */
    public String collect() throws ExecutionException, InterruptedException, TimeoutException {
        return javascriptHandler.getPayload(COLLECT_TIMEOUT_MILLIS);
    }

    public String getVersion() {
        return VERSION;
    }
}
