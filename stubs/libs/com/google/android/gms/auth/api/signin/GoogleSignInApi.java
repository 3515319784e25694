// Stand-in for Google Play services' GoogleSignInApi: Google sign-in isn't available here, so every sign-in result is a failure
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

public interface GoogleSignInApi {

    GoogleSignInApi UNAVAILABLE = new GoogleSignInApi() {
        @Override
        public GoogleSignInResult getSignInResultFromIntent(Intent data) {
            return new GoogleSignInResult(null,
                    new Status(CommonStatusCodes.API_NOT_CONNECTED, GoogleSignIn.NOT_AVAILABLE));
        }
    };

    GoogleSignInResult getSignInResultFromIntent(Intent data);
}
