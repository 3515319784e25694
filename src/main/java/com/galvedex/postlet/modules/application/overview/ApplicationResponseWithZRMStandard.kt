/*
 * Gson wrapper exposing the overview payload found under the "data" key.
 */
package com.galvedex.postlet.modules.application.overview

import com.google.gson.annotations.SerializedName

data class ApplicationResponseWithZRMStandard(
    @SerializedName("data")
    var applicationResponse: ApplicationsOverviewResponseData?,
)
