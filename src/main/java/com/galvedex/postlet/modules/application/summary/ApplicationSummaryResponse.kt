/*
 * Gson wrapper whose nullable field takes the response's top-level "data" object.
 */
package com.galvedex.postlet.modules.application.summary

import com.google.gson.annotations.SerializedName

data class ApplicationSummaryResponse (
    @SerializedName("data")
    var applicationSummaryResponse: ApplicationSummaryResponseData?,
)
