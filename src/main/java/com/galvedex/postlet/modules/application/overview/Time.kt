/*
 * Gson-mapped time of day with nullable hour, minute, second and nano fields.
 */
package com.galvedex.postlet.modules.application.overview

import com.google.gson.annotations.SerializedName

data class Time(
    @SerializedName("hour") var hour: Int?,
    @SerializedName("minute") var minute: Int?,
    @SerializedName("nano") var nano: Int?,
    @SerializedName("second") var second: Int?
)
