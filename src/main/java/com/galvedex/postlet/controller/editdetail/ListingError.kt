/*
 * Gson model of the error object in an activation reply: code, message and nested details.
 */
package com.galvedex.postlet.controller.editdetail

import com.google.gson.annotations.SerializedName

data class ListingError(
    @SerializedName("data")
    var listingErrorData: ListingErrorData?,
    @SerializedName("code")
    var code: String?,
    @SerializedName("message")
    var message: String?
)
