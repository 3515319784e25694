// Stand-in for Google Play services' Smart Lock Credentials entry point (Smart Lock isn't available here)
package com.google.android.gms.auth.api.credentials;

import android.app.Activity;

public final class Credentials {

    private Credentials() {
    }

    public static CredentialsClient getClient(Activity activity, CredentialsOptions options) {
        return new CredentialsClient();
    }
}
