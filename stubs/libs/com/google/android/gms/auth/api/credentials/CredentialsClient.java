// Stand-in for Google Play services' Smart Lock CredentialsClient: Smart Lock isn't available here, so requests and saves fail (ApiException, API_NOT_CONNECTED)
package com.google.android.gms.auth.api.credentials;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class CredentialsClient {

    private static final String NOT_AVAILABLE = "Smart Lock for Passwords is not available";

    CredentialsClient() {
    }

    public Task<CredentialRequestResponse> request(CredentialRequest request) {
        return Tasks.forException(unavailable());
    }

    public Task<Void> save(Credential credential) {
        return Tasks.forException(unavailable());
    }

    private static ApiException unavailable() {
        return new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED, NOT_AVAILABLE));
    }
}
