package com.galvedex.postlet.modules.settings.notification_preferences.data

import com.google.gson.annotations.SerializedName

/**
 * Data class representing the notification settings response from the API.
 */
data class NotificationSettingsResponse(
    @SerializedName("notificationPreferences")
    val notificationPreferences: List<NotificationPreferenceData>?
)
