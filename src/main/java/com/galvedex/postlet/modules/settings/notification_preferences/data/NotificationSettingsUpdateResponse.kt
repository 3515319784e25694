package com.galvedex.postlet.modules.settings.notification_preferences.data

import com.google.gson.annotations.SerializedName

/**
 * Data class representing the response from updating a notification setting.
 */
data class NotificationSettingsUpdateResponse(
    @SerializedName("success")
    val success: Boolean?,
    
    @SerializedName("httpStatus")
    val httpStatus: Int?
)
