/*
 * Gson model of the applications overview: the application list, a total count, an isCappsUser
 * flag, a brownout warning message and a response type, all nullable.
 */
package com.galvedex.postlet.modules.application.overview

import com.google.gson.annotations.SerializedName

data class ApplicationsOverviewResponseData(
    @SerializedName("applicationList")
    var applicationList: List<Application>?,
    @SerializedName("totalNumberOfApplications")
    var totalNumberOfApplications: Int?,
    @SerializedName("isCappsUser")
    var isCappsUser: Boolean?,
    @SerializedName("brownoutWarningMessage")
    var brownoutWarningMessage: String?,
    @SerializedName("responseType")
    var responseType: String?,
)
