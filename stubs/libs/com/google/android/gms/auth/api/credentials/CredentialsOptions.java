// Stand-in for Google Play services' Smart Lock CredentialsOptions
package com.google.android.gms.auth.api.credentials;

public final class CredentialsOptions {

    private final boolean forceEnableSaveDialog;

    private CredentialsOptions(boolean forceEnableSaveDialog) {
        this.forceEnableSaveDialog = forceEnableSaveDialog;
    }

    public static final class Builder {
        private boolean forceEnableSaveDialog;

        /** Shows the save dialog even where Smart Lock would rather save silently. */
        public Builder forceEnableSaveDialog_2() {
            forceEnableSaveDialog = true;
            return this;
        }

        public CredentialsOptions build() {
            return new CredentialsOptions(forceEnableSaveDialog);
        }
    }
}
