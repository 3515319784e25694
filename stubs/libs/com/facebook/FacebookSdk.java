// Stand-in for the Facebook SDK's entry point: Facebook services aren't available here, so there is nothing to set up
package com.facebook;

import android.content.Context;

public final class FacebookSdk {

    private FacebookSdk() {
    }

    public static void setApplicationId(String applicationId) {
    }

    public static void sdkInitialize(Context applicationContext) {
    }
}
