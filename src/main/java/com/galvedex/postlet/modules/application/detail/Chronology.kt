/*
 * Gson model holding a calendar type name and an id, both nullable.
 */
package com.galvedex.postlet.modules.application.detail

import com.google.gson.annotations.SerializedName

data class Chronology(
    @SerializedName("calendarType")
    var calendarType: String?,
    @SerializedName("id")
    var id: String?
)
