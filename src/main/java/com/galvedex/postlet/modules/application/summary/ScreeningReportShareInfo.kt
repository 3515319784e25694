/*
 * Gson reads the report's sharing state: a status string plus nullable Long expiration and
 * requestTime values, which stay null when their keys are absent.
 */
package com.galvedex.postlet.modules.application.summary

import com.google.gson.annotations.SerializedName

data class ScreeningReportShareInfo(
    @SerializedName("expiration")
    var expiration: Long?,
    @SerializedName("requestTime")
    var requestTime: Long?,
    @SerializedName("status")
    var status: String?
)
