/*
 * Gson request body that names a listing and user token; policyId may be left out and defaults to
 * null.
 */
package com.galvedex.postlet.modules.rg.api

import com.google.gson.annotations.SerializedName

data class DropRentalProtectionRequest(

    @SerializedName("policyId") val policyId: String? = null,
    @SerializedName("listingAlias") val listingAlias: String,
    @SerializedName("userToken") val userToken: String,


    )
