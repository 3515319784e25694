/*
 * Screen states for notification preferences: Init and Loading carry no data, while Content holds
 * the NotificationPreferenceItem rows to display.
 */
package com.galvedex.postlet.modules.settings.notification_preferences.ui.model

sealed class NotificationPreferencesState {

    object Init : NotificationPreferencesState()

    object Loading : NotificationPreferencesState()

    data class Content(
        val notificationPreferenceItems: List<NotificationPreferenceItem>
    ) : NotificationPreferencesState()
}
