/*
 * Receives the broadcast sent when a notification is dismissed. It records a Dismiss analytics
 * event labelled with the "notification-type" extra, then sends a Dismissed tracking event if the
 * IDs are present.
 */
package com.galvedex.postlet.controller.gcm

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.galvedex.postlet.AnalyticsNotification
import com.galvedex.postlet.AnalyticsTool
import com.galvedex.postlet.modules.notifications.NotificationEventAction
import com.galvedex.postlet.modules.notifications.notificationRepository
import com.galvedex.postlet.util.Util

class NotificationDismissReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        val messageType = intent?.getStringExtra("notification-type")
        val pushNotificationId = intent?.getStringExtra("pushNotificationId") ?: ""
        // getLongExtra defaults to 0, so this is null only when the intent is null; a missing
        // extra passes the check and is reported as "0".
        val rentalManagerNotificationId = intent?.getLongExtra("rentalManagerNotificationId", 0)
        // Runs before validation, so dismissals with missing IDs are still counted in analytics.
        AnalyticsTool.sendEvent(AnalyticsNotification.Dismiss, eventLabel = messageType ?: "")
        if (intent == null || rentalManagerNotificationId == null || pushNotificationId.isBlank()) {
            Util.log_e(Util.getLogTagWithMethod(), "pushNotificationId or rentalManagerNotificationId is empty")
            return
        }
        notificationRepository.pushNotificationTracking(NotificationEventAction.Dismissed.value, pushNotificationId,
            rentalManagerNotificationId.toString())
    }
}
