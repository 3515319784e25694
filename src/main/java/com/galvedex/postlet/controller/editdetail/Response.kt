/*
 * Gson model of an activation payload: activation and expiration dates, each as a string and as a
 * Long timestamp, plus the listing alias and an upsell flag.
 */
package com.galvedex.postlet.controller.editdetail

import com.google.gson.annotations.SerializedName

data class Response(
    @SerializedName("dateActivated")
    var dateActivated: String?,
    @SerializedName("dateActivatedTimestamp")
    var dateActivatedTimestamp: Long?,
    @SerializedName("expirationDate")
    var expirationDate: String?,
    @SerializedName("expirationDateTimestamp")
    var expirationDateTimestamp: Long?,
    @SerializedName("listingAlias")
    var listingAlias: String?,
    @SerializedName("afghanResettlementUpsellEnabled")
    var afghanSettlementUpsell: Boolean? = false,
)
