/*
 * Holds the paid-inclusion flags and price terms that Gson fills from a listing response. Every
 * field defaults to null, so a missing key stays null rather than false.
 */
package com.galvedex.postlet.jobs.response_types.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PaidInclusion {
    @SerializedName("canBeActivatedOnMobile")
    @Expose
    val canBeActivated: Boolean? = null

    @SerializedName("isEnabled")
    @Expose
    val paidInclusionIsEnabled: Boolean? = null

    @SerializedName("isPaymentRequired")
    @Expose
    val isPaymentRequired: Boolean? = null

    @SerializedName("isPaymentValid")
    @Expose
    val isPaymentValid: Boolean? = null

    @SerializedName("isAutoBillEnabled")
    @Expose
    val isAutoBillEnabled: Boolean? = null

    /**
     * The price and its validity duration stay as raw strings, so this class does no parsing or
     * currency handling.
     */
    @SerializedName("price")
    @Expose
    val listingPrice: String? = null

    @SerializedName("paymentValidDuration")
    @Expose
    val listingPriceValidity: String? = null
}
