// Stand-in for Google Play services' Auth entry points (Google sign-in isn't available here)
package com.google.android.gms.auth.api;

import com.google.android.gms.auth.api.signin.GoogleSignInApi;

public final class Auth {

    public static final GoogleSignInApi GoogleSignInApi =
            com.google.android.gms.auth.api.signin.GoogleSignInApi.UNAVAILABLE;

    private Auth() {
    }
}
