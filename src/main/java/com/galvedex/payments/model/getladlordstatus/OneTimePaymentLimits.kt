/*
 * Holds one string value per one-time payment category, with no numeric parsing.
 */
package com.galvedex.payments.model.getladlordstatus

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Hyphenated JSON keys such as "late-fee" and "prorated-rent" reach camelCase properties through
 * SerializedName, while deposit and utilities match their keys by name.
 */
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
