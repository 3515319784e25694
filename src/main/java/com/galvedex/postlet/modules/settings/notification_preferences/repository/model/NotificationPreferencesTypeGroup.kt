/*
 * The type groups that parsing accepts; exact names are matched case-sensitively.
 */
package com.galvedex.postlet.modules.settings.notification_preferences.repository.model

enum class NotificationPreferencesTypeGroup {
    RM_MESSAGES,
    RM_APPLICATIONS,
    RM_LISTING
}
