/*
 * Holds the summary's applicant list, background report subtype and page configs. Each is nullable
 * because Gson leaves absent keys null.
 */
package com.galvedex.postlet.modules.application.summary

import com.google.gson.annotations.SerializedName

data class ApplicationSummaryResponseData (
    @SerializedName("applicantsData")
    var applicantsData: List<ApplicantsData>?,
    @SerializedName("backgroundReportSubtype")
    var backgroundReportSubtype: String?,
    @SerializedName("pageConfigs")
    var pageConfigs: List<PageConfig>?
)
