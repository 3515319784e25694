/*
 * Row models for the preference list: a toggleable Default row tied to one
 * NotificationPreferenceType, and a single stateless EnableAll row.
 */
package com.galvedex.postlet.modules.settings.notification_preferences.ui.model

sealed class NotificationPreferenceItem {

    data class Default(
        val isEnabled: Boolean,
        val isChecked: Boolean,
        val type: NotificationPreferenceType
    ) : NotificationPreferenceItem()

    object EnableAll : NotificationPreferenceItem()
}
