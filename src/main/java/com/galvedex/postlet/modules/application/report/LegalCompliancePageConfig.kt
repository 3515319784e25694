/*
 * Gson-mapped settings for a legal compliance page: header, body blocks, call-to-action label,
 * fine print, analytics fields, a compliance type and two string lists. Every field is nullable
 * with a null default, so readers must handle missing keys.
 */
package com.galvedex.postlet.modules.application.report

import com.google.gson.annotations.SerializedName

data class LegalCompliancePageConfig(
    @SerializedName("header")
    val header: String? = null,
    @SerializedName("body")
    val body: List<Body>? = null,
    @SerializedName("callToActionLabel")
    val callToActionLabel: String? = null,
    @SerializedName("finePrint")
    val finePrint: String? = null,
    @SerializedName("googleAnalytics")
    val googleAnalytics: GoogleAnalytics? = null,
    @SerializedName("complianceType")
    val complianceType: String? = null,
    @SerializedName("appliesTo")
    val appliesTo: List<String>? = null,
    @SerializedName("requiredForms")
    val requiredForms: List<String>? = null
)
