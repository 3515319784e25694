package com.galvedex.postlet.modules.settings.notification_preferences.data

/**
 * Data class representing the request to update a notification setting.
 */
data class NotificationSettingsUpdateRequest(
    val userToken: String,
    val deviceGroup: String,
    val typeGroup: String,
    val optedOut: Boolean,
    val created: String
)
