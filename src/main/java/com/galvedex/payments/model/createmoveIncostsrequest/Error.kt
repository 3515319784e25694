/*
 * Carries a server error message and an untyped payload, and shadows kotlin.Error within this
 * package.
 */
package com.galvedex.payments.model.createmoveIncostsrequest

import com.google.gson.annotations.SerializedName

data class Error(
    @SerializedName("data")
    val data: Any?,
    @SerializedName("message")
    val message: String?
)
