// Stand-in for Google Play services' GoogleSignInResult: the outcome of a Google sign-in
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.Status;

public class GoogleSignInResult {

    private final GoogleSignInAccount account;
    private final Status status;

    public GoogleSignInResult(GoogleSignInAccount account, Status status) {
        this.account = account;
        this.status = status;
    }

    public boolean isSuccess() {
        return status.isSuccess();
    }

    /** The signed-in account, or null when sign-in failed. */
    public GoogleSignInAccount getSignInAccount() {
        return account;
    }
}
