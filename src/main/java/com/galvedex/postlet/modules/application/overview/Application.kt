/*
 * Gson model of one application entry: its applicants, id, viewed flag, status type and last
 * update time, nested as UpdateDateUtc.
 */
package com.galvedex.postlet.modules.application.overview

import com.google.gson.annotations.SerializedName

data class Application(
    @SerializedName("applicants")
    var applicants: List<Applicant>?,
    @SerializedName("applicationId")
    var applicationId: String?,
    @SerializedName("applicationIsViewed")
    var applicationIsViewed: Boolean?,
    @SerializedName("statusType")
    var statusType: String,
    @SerializedName("updateDateUtc")
    var updateDateUtc: UpdateDateUtc?

)
