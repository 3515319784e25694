// Stand-in for Google Play services' UserRecoverableAuthException: a token needs the user's consent, asked by its intent
package com.google.android.gms.auth;

import android.content.Intent;

public class UserRecoverableAuthException extends GoogleAuthException {

    private final Intent intent;

    public UserRecoverableAuthException(String message, Intent intent) {
        super(message);
        this.intent = intent;
    }

    /** The consent screen to start, or null. */
    public Intent getIntent() {
        return intent == null ? null : new Intent(intent);
    }
}
