/*
 * Holds the body of a verification response as Gson maps it from JSON. Every field is a nullable
 * var, so a key missing from the JSON leaves that field null, and callers must null-check each
 * value before using it.
 */
package com.galvedex.postlet.modules.verify

import com.google.gson.annotations.SerializedName
import com.galvedex.postlet.modules.application.report.BackgroundComplianceResponse

/**
 * The JSON key "pageConfig" fills backgroundComplianceResponse. The property can be renamed
 * freely, but editing the annotation string changes which key is parsed.
 */
data class ApplicationResponseWithNonZRMStandard(
    @SerializedName("httpResponseCode")
    var httpResponseCode: Int?,
    @SerializedName("message")
    var message: String?,
    @SerializedName("questionSet")
    var questionSet: List<QuestionSet>?,
    @SerializedName("requestId")
    var requestId: String?,
    @SerializedName("responseType")
    var responseType: String?,
    @SerializedName("success")
    var success: Boolean?,
    @SerializedName("url")
    var url: String?,
    @SerializedName("remainingAttempts")
    var remainingAttempts: Int?,
    @SerializedName("identificationStatusType")
    var identificationStatusType: String?,
    @SerializedName("pageConfig")
    var backgroundComplianceResponse: BackgroundComplianceResponse?
)
