/*
 * One lease signer's name, user type, signed flag and is-it-me flag; each field stays null when
 * its JSON key is absent.
 */
package com.galvedex.postlet.leases.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SignedUser(
    @Expose
    @SerializedName("fullName")
    var fullName: String? = null,
    @Expose
    @SerializedName("userType")
    var userType: UserType? = null,
    @Expose
    @SerializedName("hasSigned")
    var hasSigned: Boolean? = null,
    @Expose
    @SerializedName("isItMe")
    var isItMe: Boolean? = null
)
