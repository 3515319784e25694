/*
 * One type group paired with whether the user has opted out.
 */
package com.galvedex.postlet.modules.settings.notification_preferences.repository.model

data class NotificationPreference(
    val typeGroup: NotificationPreferencesTypeGroup,
    val optedOut: Boolean
)
