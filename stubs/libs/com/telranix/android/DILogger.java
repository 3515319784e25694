// Stand-in for the device-data collector SDK's logger: writes to the Android log
package com.telranix.android;

import android.util.Log;

final class DILogger {
    private static final String TAG = "TelraNix";
    private static final DILogger INSTANCE = new DILogger();

    static DILogger getInstance() {
        return INSTANCE;
    }

    void logError(String message) {
        Log.e(TAG, message);
    }

    void logDebug(String message) {
        Log.d(TAG, message);
    }
}
