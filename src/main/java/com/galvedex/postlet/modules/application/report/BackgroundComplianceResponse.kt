/*
 * Compliance screen payload mapped by Gson: a header, BackgroundComplianceBody blocks, fine print,
 * a call-to-action label, a compliance type and analytics data, where every field is nullable and
 * mutable.
 */
package com.galvedex.postlet.modules.application.report

import com.google.gson.annotations.SerializedName

data class BackgroundComplianceResponse(
    @SerializedName("body") var body: List<BackgroundComplianceBody>?,
    @SerializedName("callToActionLabel") var callToActionLabel: String?,
    @SerializedName("complianceType") var complianceType: String?,
    @SerializedName("googleAnalytics") var googleAnalytics: GoogleAnalytics?,
    @SerializedName("header") var header: String?,
    @SerializedName("finePrint") var finePrint: String?,
)
