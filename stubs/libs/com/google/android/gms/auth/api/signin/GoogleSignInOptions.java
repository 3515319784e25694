// Stand-in for Google Play services' GoogleSignInOptions: what a Google sign-in asks for
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.Scope;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class GoogleSignInOptions {

    /** The user's id and basic profile. */
    public static final GoogleSignInOptions DEFAULT_SIGN_IN =
            new GoogleSignInOptions(Collections.<Scope>emptySet(), true, false);

    private final Set<Scope> scopes;
    private final boolean requestId;
    private final boolean requestEmail;

    private GoogleSignInOptions(Set<Scope> scopes, boolean requestId, boolean requestEmail) {
        this.scopes = Collections.unmodifiableSet(new LinkedHashSet<>(scopes));
        this.requestId = requestId;
        this.requestEmail = requestEmail;
    }

    public static final class Builder {
        private final Set<Scope> scopes;
        private boolean requestId;
        private boolean requestEmail;

        public Builder(GoogleSignInOptions options) {
            scopes = new LinkedHashSet<>(options.scopes);
            requestId = options.requestId;
            requestEmail = options.requestEmail;
        }

        /**
         * Here requestEmail only sets a flag; in Play services it also adds the email scope, and
         * requestId the openid scope, to the requested scopes.
         */
        public Builder requestEmail() {
            requestEmail = true;
            return this;
        }

        public Builder requestId() {
            requestId = true;
            return this;
        }

        public Builder requestScopes(Scope scope, Scope... scopes) {
            this.scopes.add(scope);
            this.scopes.addAll(Arrays.asList(scopes));
            return this;
        }

        public GoogleSignInOptions build() {
            return new GoogleSignInOptions(scopes, requestId, requestEmail);
        }
    }
}
