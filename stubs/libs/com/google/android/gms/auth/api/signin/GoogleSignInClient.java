// Stand-in for Google Play services' GoogleSignInClient: Google sign-in isn't available here; its sign-in screen resolves to nothing
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {

    GoogleSignInClient() {
    }

    /** The intent of Play services' sign-in screen, which no installed app answers here. */
    public Intent getSignInIntent() {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN").setPackage("com.google.android.gms");
    }

    /** Nobody is signed in, so signing out succeeds at once. */
    public Task<Void> signOut() {
        return Tasks.forResult(null);
    }
}
