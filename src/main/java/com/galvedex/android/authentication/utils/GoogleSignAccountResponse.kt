package com.galvedex.android.authentication.utils

/**
 * The Google account a sign-in returned, with the auth token GoogleAuthManager fetched for it.
 */
class GoogleSignAccountResponse {
    var email: String? = null
    var userId: String? = null
    var authToken: String? = null
}
