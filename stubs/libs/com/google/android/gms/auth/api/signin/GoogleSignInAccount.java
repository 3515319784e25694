// Stand-in for Google Play services' GoogleSignInAccount: a signed-in Google account (none is ever handed out here)
package com.google.android.gms.auth.api.signin;

public abstract class GoogleSignInAccount {

    public abstract String getId();

    public abstract String getEmail();
}
