/*
 * One block of compliance content as read by Gson: text, a string list and a type label, all
 * nullable.
 */
package com.galvedex.postlet.modules.application.report

import com.google.gson.annotations.SerializedName

data class BackgroundComplianceBody(
    @SerializedName("text") var text: String?,
    @SerializedName("textList") var textList: List<String>?,
    @SerializedName("type") var type: String?,
)
