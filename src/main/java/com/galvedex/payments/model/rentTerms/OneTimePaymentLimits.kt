package com.galvedex.payments.model.rentTerms

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

// limits for different one time payment types

data class OneTimePaymentLimits(
    val deposit: String?,
    @Expose
    @SerializedName("late-fee")
    val lateFee: String?,
    @SerializedName("other")
    val other: String?,
    @Expose
    @SerializedName("pet-fee")
    val petFee: String?,
    @Expose
    @SerializedName("prorated-rent")
    val proratedRent: String?,
    val utilities: String?
)
