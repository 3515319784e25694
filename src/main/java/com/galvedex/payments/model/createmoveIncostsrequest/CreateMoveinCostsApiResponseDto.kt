/*
 * Models the shared response envelope. Gson parses the untyped data field into maps, lists,
 * strings, booleans or doubles, so a JSON 5 arrives as 5.0.
 */
package com.galvedex.payments.model.createmoveIncostsrequest

import com.google.gson.annotations.SerializedName

data class CreateMoveinCostsApiResponseDto(
    @SerializedName("config")
    val config: Config?,
    @SerializedName("data")
    val data: Any?,
    @SerializedName("error")
    val error: Error?,
    @SerializedName("httpStatus")
    val httpStatus: Int?,
    @SerializedName("messageCode")
    val messageCode: String?,
    @SerializedName("success")
    val success: Boolean?
)
