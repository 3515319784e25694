// Stand-in for Google Play services' Smart Lock CredentialRequest: which saved credentials to ask for
package com.google.android.gms.auth.api.credentials;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Collects which saved credentials to ask for; build accepts neither password login nor account
 * types, where Play services throws IllegalStateException.
 */
public final class CredentialRequest {

    private final boolean passwordLoginSupported;
    private final List<String> accountTypes;

    private CredentialRequest(boolean passwordLoginSupported, List<String> accountTypes) {
        this.passwordLoginSupported = passwordLoginSupported;
        this.accountTypes = accountTypes;
    }

    public static final class Builder {
        private boolean passwordLoginSupported;
        private List<String> accountTypes = Collections.emptyList();

        public Builder setPasswordLoginSupported(boolean passwordLoginSupported) {
            this.passwordLoginSupported = passwordLoginSupported;
            return this;
        }

        public Builder setAccountTypes(String... accountTypes) {
            this.accountTypes = Collections.unmodifiableList(Arrays.asList(accountTypes.clone()));
            return this;
        }

        public CredentialRequest build() {
            return new CredentialRequest(passwordLoginSupported, accountTypes);
        }
    }
}
