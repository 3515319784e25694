/*
 * Pairs a required email and password with a token and account flags that default to null and,
 * being var, can be set afterward.
 */
package com.galvedex.satellite.repository

data class User(
    val email: String,
    val password: String,

    var user_token: String? = null,
    var satelliteEnabled: Boolean? = null,
    var hasPaidForListing: Boolean? = null,
    var sessionSecondsRemaining: Int? = null,
    var twoFactorAuthEnabled: Boolean? = null,
    var twoFactorAuthenticated: Boolean? = null,
    var emailVerified: Boolean? = null
)
