/*
 * Gson model of a date-time split into separate numeric and named fields; every field is nullable,
 * so any code reading them has to supply its own defaults.
 */
package com.galvedex.postlet.modules.application.detail

import com.google.gson.annotations.SerializedName

/**
 * IncomeDocsAdapter reads only year, monthValue and dayOfMonth from this class.
 */
data class ExpirationDateUtc(
    @SerializedName("chronology")
    var chronology: Chronology?,
    @SerializedName("dayOfMonth")
    var dayOfMonth: Int?,
    @SerializedName("dayOfWeek")
    var dayOfWeek: String?,
    @SerializedName("dayOfYear")
    var dayOfYear: Int?,
    @SerializedName("hour")
    var hour: Int?,
    @SerializedName("minute")
    var minute: Int?,
    @SerializedName("month")
    var month: String?,
    @SerializedName("monthValue")
    var monthValue: Int?,
    @SerializedName("nano")
    var nano: Int?,
    @SerializedName("second")
    var second: Int?,
    @SerializedName("year")
    var year: Int?
)
