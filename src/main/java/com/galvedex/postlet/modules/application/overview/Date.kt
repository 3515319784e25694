/*
 * Gson-mapped calendar date whose day, month and year may each be null.
 */
package com.galvedex.postlet.modules.application.overview

import com.google.gson.annotations.SerializedName

data class Date(
    @SerializedName("day") var day: Int?,
    @SerializedName("month") var month: Int?,
    @SerializedName("year") var year: Int?
)
