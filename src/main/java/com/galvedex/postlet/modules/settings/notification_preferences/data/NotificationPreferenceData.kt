package com.galvedex.postlet.modules.settings.notification_preferences.data

import com.google.gson.annotations.SerializedName

/**
 * Data class representing individual notification preference settings.
 */
data class NotificationPreferenceData(
    @SerializedName("deviceGroup")
    val deviceGroup: String?,
    
    @SerializedName("typeGroup")
    val typeGroup: String?,
    
    @SerializedName("optedOut")
    val optedOut: Boolean?,
    
    @SerializedName("created")
    val created: String?
)
