/*
 * Lists the notification categories. Each one carries string resource ids for the title and body
 * that NotificationPreferenceDefaultViewHolder displays, plus an isEnabledInApp flag.
 */
package com.galvedex.postlet.modules.settings.notification_preferences.ui.model

import com.galvedex.postlet.R

enum class NotificationPreferenceType(
    val titleId: Int,
    val messageId: Int,
    val isEnabledInApp: Boolean
) {
    MESSAGES(
        R.string.messages,
        R.string.messages_body,
        true
    ),
    LISTINGS(
        R.string.listings,
        R.string.listings_body,
        true
    ),
    APPLICATIONS(
        R.string.applications,
        R.string.applications_body,
        true
    ),
    /**
     * Unlike the three entries above, LEASES, PAYMENTS and MARKETING set isEnabledInApp to false.
     */
    LEASES(
        R.string.leases,
        R.string.leases_body,
        false
    ),
    PAYMENTS(
        R.string.payments,
        R.string.payments_body,
        false
    ),
    MARKETING(
        R.string.marketing,
        R.string.marketing_body,
        false
    )
}
