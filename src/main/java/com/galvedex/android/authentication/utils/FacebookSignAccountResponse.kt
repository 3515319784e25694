package com.galvedex.android.authentication.utils

/**
 * The Facebook account a sign-in returned, as FacebookAuthManager hands it to its callback.
 */
class FacebookSignAccountResponse {
    var email: String? = null
    var userId: String? = null
    var token: String? = null
    var providerId: String? = null
}
