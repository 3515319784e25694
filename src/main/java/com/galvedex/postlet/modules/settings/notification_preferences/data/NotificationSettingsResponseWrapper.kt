package com.galvedex.postlet.modules.settings.notification_preferences.data

import com.google.gson.annotations.SerializedName

/**
 * Wrapper class for the notification settings response from the API.
 */
data class NotificationSettingsResponseWrapper(
    @SerializedName("success")
    val success: Boolean?,
    
    @SerializedName("response")
    val response: NotificationSettingsResponse?,
    
    @SerializedName("httpStatus")
    val httpStatus: Int?
)
