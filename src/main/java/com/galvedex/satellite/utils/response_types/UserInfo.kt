/*
 * Gson model for the user details inside UserGetResponse, covering session token, identity, roles
 * and account flags. Every field is nullable and starts as null, so any key missing from the JSON
 * stays null instead of taking a default.
 */
package com.galvedex.satellite.utils.response_types

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UserInfo {

    @SerializedName("loggedIn")
    @Expose
    var loggedIn: Boolean? = null

    @SerializedName("userToken")
    @Expose
    var userToken: String? = null

    @SerializedName("email")
    @Expose
    var email: String? = null

    @SerializedName("firstName")
    @Expose
    var firstName: String? = null

    @SerializedName("lastName")
    @Expose
    var lastName: String? = null

    /**
     * This is null, not an empty list, when the key is absent.
     */
    @SerializedName("roles")
    @Expose
    var roles: List<String>? = null

    @SerializedName("sessionSecondsRemaining")
    @Expose
    var sessionSecondsRemaining: Int? = null
        /**
         * Gson sets fields by reflection, so private setters still get filled from JSON; Kotlin
         * callers can only read them.
         */
        private set

    @SerializedName("isLeasingBeta")
    @Expose
    var isLeasingBeta: Boolean? = null

    @SerializedName("applicationsEnabled")
    @Expose
    var applicationsEnabled: Boolean? = null

    @SerializedName("isMultifamilyCustomer")
    @Expose
    var isMultifamilyCustomer: Boolean? = null

    @SerializedName("isSatelliteEnabled")
    @Expose
    var isSatelliteEnabled: Boolean? = null
        /**
         * Read-only outside the class, like the other privately set flags below, and filled only
         * by deserialization.
         */
        private set

    @SerializedName("isEmailVerified")
    @Expose
    var isEmailVerified: Boolean? = null
        private set

    @SerializedName("isTwoFactorAuthenticated")
    @Expose
    var isTwoFactorAuthenticated: Boolean? = null
        private set

    @SerializedName("isTwoFactorAuthEnabled")
    @Expose
    var isTwoFactorAuthEnabled: Boolean? = null
        private set

    @SerializedName("hasPaidForListing")
    @Expose
    var hasPaidForListing: Boolean? = null
        private set

    @SerializedName("paymentsAccessAllowed")
    @Expose
    var paymentsAccessAllowed: Boolean? = null
}
