/*
 * Gson model of paid inclusion flags plus a price and how long a payment stays valid. The JSON
 * keys "price" and "paymentValidDuration" map onto properties with different names, and every
 * field is nullable.
 */
package com.galvedex.postlet.modules.myProperties

import com.google.gson.annotations.SerializedName

data class PaidInclusion(
    @SerializedName("canBeActivatedOnMobile")
    var canBeActivatedOnMobile: Boolean?,
    @SerializedName("isAutoBillEnabled")
    var isAutoBillEnabled: Boolean?,
    @SerializedName("isEnabled")
    var isEnabled: Boolean?,
    @SerializedName("isPaymentRequired")
    var isPaymentRequired: Boolean?,
    @SerializedName("isPaymentValid")
    var isPaymentValid: Boolean?,
    @SerializedName("price")
    val listingPrice: String? = null,
    @SerializedName("paymentValidDuration")
    val listingPriceValidity: String? = null
)
