// Stand-in for Google Play services' Smart Lock IdentityProviders: account types of the sign-in providers
package com.google.android.gms.auth.api.credentials;

public final class IdentityProviders {

    public static final String GOOGLE = "https://accounts.google.com";

    public static final String FACEBOOK = "https://www.facebook.com";

    private IdentityProviders() {
    }
}
