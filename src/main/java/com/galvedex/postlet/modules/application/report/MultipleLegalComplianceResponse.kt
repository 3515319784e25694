/*
 * Gson maps a JSON reply onto this class, which holds a list of legal compliance page configs
 * alongside success, message, status and error fields.
 */
package com.galvedex.postlet.modules.application.report

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so JSON keys that are absent stay null.
 */
data class MultipleLegalComplianceResponse(
    @SerializedName("success")
    val success: Boolean? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("httpResponseCode")
    val httpResponseCode: Int? = null,
    @SerializedName("responseType")
    val responseType: String? = null,
    @SerializedName("pageConfigList")
    val pageConfigList: List<LegalCompliancePageConfig>? = null,
    @SerializedName("httpStatus")
    val httpStatus: Int? = null,
    @SerializedName("error")
    val error: ErrorMessage? = null
)
