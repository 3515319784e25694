/*
 * Turns one push message, given as a map of strings, into an Android notification. The constructor
 * copies ids out of the map, then branches on the "type" value. Each known type creates a
 * NotificationCompat.Builder on its own channel, chooses the title, group and action text, and
 * hands them to finishNotificationIntent. That method attaches the tap, action and dismiss
 * PendingIntents plus the user's sound, light and vibration preferences. The fields must be read
 * before the branch runs, because finishNotificationIntent reads them, and getNotification later
 * builds from the stored builder.
 */
package com.galvedex.postlet.controller.gcm

import android.app.Notification
import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import androidx.core.app.NotificationCompat
import androidx.navigation.NavDeepLinkBuilder
import com.galvedex.postlet.AnalyticsEventCategory
import com.galvedex.postlet.AnalyticsLead
import com.galvedex.postlet.AnalyticsTool
import com.galvedex.postlet.AppConfigManager
import com.galvedex.postlet.MainActivity
import com.galvedex.postlet.R
import com.galvedex.postlet.model.PostletsApplication
import com.galvedex.postlet.modules.base.applicationContext
import com.galvedex.postlet.modules.listing.PDPContentType
import com.galvedex.postlet.modules.notifications.NotificationFragment
import com.galvedex.postlet.util.Util
import kotlin.text.isBlank

/**
 * One instance per received message; all work happens in init, so the object is ready to use as
 * soon as it is constructed.
 */
class ZRMNotification(private val data: Map<String, String>) {
    val pushNotificationId: String?
    val listingId: String?
    internal var rentalManagerNotificationId: Long? = null
    private val type: String?

    private var inquiryId: String? = null
    private var conversationId: String? = null
    /**
     * Assigned only inside a recognised type branch; both getNotification and
     * finishNotificationIntent read it, and it stays null for any other type.
     */
    private var notificationBuilder: NotificationCompat.Builder? = null

    init {
        Util.log_d(Util.getLogTagWithMethod(), "***** $data")
        var title = data["title"]
        val message = data["message"]
        pushNotificationId = data["pushNotificationId"]
        listingId = data["listingId"]
        type = data["type"]
        // Checks only for empty, so a whitespace value such as " " is kept, unlike conversationId
        // below, which rejects blanks.
        if (data["inquiryId"].isNullOrEmpty().not()) {
            inquiryId = data["inquiryId"]
        }

        data["rentalManagerNotificationId"]?.toLongOrNull()?.let {
            rentalManagerNotificationId = it
        }
        if (data["conversationId"].isNullOrBlank().not()) {
            conversationId = data["conversationId"]
        }

        Util.log_d(Util.getLogTagWithMethod(), "***** $data")
        // String?.equals is null-safe, so a message without a "type" key matches no branch and
        // falls through to the final else.
        if (type.equals("listingExpired") || type.equals("listingNearlyExpired")) {
            Util.log_e(Util.getLogTagWithMethod(), "***** $data")
            // A missing or empty title falls back to a localized string, while a whitespace-only
            // title is kept as sent.
            if (title == null || title.isEmpty()) {
                title = if (type.equals("listingExpired")) {
                    PostletsApplication.getInstance().resources.getString(R.string.listing_expired)
                } else {
                    PostletsApplication.getInstance().resources.getString(R.string.listing_nearlyexpired)
                }
            }
            // The action label differs by type: expired listings get the activate text, nearly
            // expired ones the renew text.
            val view_leads: String = if (type.equals("listingExpired")) {
                PostletsApplication.getInstance().resources.getString(R.string.activate)
            } else {
                PostletsApplication.getInstance().resources.getString(R.string.renewexpire)
            }

            notificationBuilder = NotificationCompat.Builder(
                PostletsApplication.getInstance(), "Listing expiration"
            )
            // No content intent is passed because this type is not in the activity list in
            // finishNotificationIntent, so a tap opens the notifications screen through the
            // navigation deep link; -1 marks the button as having no icon.
            finishNotificationIntent(null, title, message, listingId, -1, view_leads)
        } else if (type.equals("leadAdded")
            || type.equals(ZRMGcmPreferences.TYPE_AD_LEAD_UPDATED)
            || type.equals("newApplicationRequest")
        ) {
            Util.log_d(Util.getLogTagWithMethod(), "***** $data")
            // Inquiry notifications are grouped by conversation, so messages from one thread stack
            // together.
            var group = conversationId

            if (title == null || title.isEmpty()) {
                title = "New contact"
            }

            val view_leads =
                PostletsApplication.getInstance().resources.getString(R.string.view_leads)

            AnalyticsTool.sendEvent(
                AnalyticsEventCategory.Conversation.value,
                AnalyticsLead.MessageReceived.value,
                type,
                0L
            )

            val intent = Intent(PostletsApplication.getInstance(), MainActivity::class.java)
            // With CLEAR_TOP, if MainActivity is already in the task, the activities above it are
            // closed and that instance receives the intent.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra("pushNotificationId", pushNotificationId)
            intent.putExtra("rentalManagerNotificationId", rentalManagerNotificationId)
            intent.putExtra("listingId", listingId)
            intent.putExtra("notification-type", type)
            intent.putExtra("conversationId", conversationId)

            // Missing ids are only logged; the deep link below is still built from whatever values
            // are present.
            if (listingId.isNullOrBlank() || conversationId.isNullOrBlank()) {
                Util.log_e(
                    Util.getLogTagWithMethod(),
                    "listingId: $listingId conversationId: $conversationId"
                )
            }
            // The conversation deep link set as the intent's data is what MainActivity receives on
            // tap, alongside the extras added above.
            val deepUrl = applicationContext.getString(
                R.string.deeplink_conversation, listingId, conversationId
            )
            intent.data = Uri.parse(deepUrl)
            intent.putExtra("title", title)

            notificationBuilder = NotificationCompat.Builder(
                PostletsApplication.getInstance(), "Inquiry"
            )

            // The same intent backs both the tap and the envelope-icon action button.
            finishNotificationIntent(
                intent, title, message,
                group, R.drawable.ic_email_black_24dp, view_leads
            )
        } else if (type.equals("syndicationStatusUpdated")) {
            Util.log_d(Util.getLogTagWithMethod(), "***** $data")

            if (title == null || title.isEmpty()) {
                title = "Listing status changed"
            }
            val view_syndication =
                PostletsApplication.getInstance().resources.getString(R.string.syndication_status)

            notificationBuilder = NotificationCompat.Builder(
                PostletsApplication.getInstance(), "Syndication"
            )
            // As in the expiry branch, no content intent is passed, so this type also routes to
            // the notifications screen.
            finishNotificationIntent(null, title, message, listingId, R.drawable.mylistings, view_syndication)
        } else if (
            type.equals("applicationReceived") ||
            type.equals("applicationUnreadIrene") ||
            type.equals("applicationWithdrawn")
        ) {
            // This local listingId shadows the field, and orEmpty turns a missing key into "" so
            // the deep link can still be formatted. The call at the end of the branch passes the
            // field, which stays null when the key is missing.
            val listingId = data["listingId"].orEmpty()
            if (listingId.isBlank()) {
                Util.log_e(
                    Util.getLogTagWithMethod(),
                    "ListingId null for application push notification"
                )
            }
            // Defaults to the literal "none" when no applicationId is sent, so the overview deep
            // link always has a value in that slot.
            val applicationId = data["applicationId"] ?: "none"
            val listingsDeeplink = applicationContext.getString(
                R.string.deeplink_apps_overview,
                listingId, PDPContentType.APPLICATIONS.value, applicationId
            )

            // Inside apply, data resolves to the Intent's data property, not this class's map,
            // because the lambda receiver is searched first.
            val intent = Intent(PostletsApplication.getInstance(), MainActivity::class.java).apply {
                data = Uri.parse(listingsDeeplink)
            }

            notificationBuilder = NotificationCompat.Builder(
                PostletsApplication.getInstance(),
                "Rental applications"
            )

            // An empty button title means no action button is added, and the title may be null
            // here because this branch sets no fallback.
            finishNotificationIntent(intent, title, message, this.listingId, -1, "")
        } else if (type.equals("draftReminder") ||
            type.equals("paidInclusionUpcomingRenewal")
        ) {
            val localListingId = data["listingId"].orEmpty()
            if (localListingId.isBlank()) {
                Util.log_e(
                    Util.getLogTagWithMethod(),
                    "ListingId null for draft reminder"
                )
            }
            val url = String.format(
                "https://${AppConfigManager.getEnvironmentType().apiHost}/" +
                    "rental-manager/properties/%s/listing",
                localListingId
            )

            val intent = Intent(PostletsApplication.getInstance(), MainActivity::class.java)
            intent.putExtra("rentalManagerNotificationId", rentalManagerNotificationId)
            intent.data = Uri.parse(url)
            // Upcoming renewals and draft reminders share this branch but post to different
            // channels.
            val channelId = if (type.equals("paidInclusionUpcomingRenewal")) {
                "Listing upcoming renewal"
            } else {
                "Listing draft reminder"
            }
            notificationBuilder = NotificationCompat.Builder(PostletsApplication.getInstance(), channelId)
            // Here listingId is the field, since the local copy is named localListingId.
            finishNotificationIntent(intent, title, message, listingId, -1, "")
        } else if (type.equals("oneTenantSignedSomeRemainingToLandlordGcm") ||
            type.equals("landlordSendForSignatureReminderGcm") ||
            type.equals("landlordFinishLeaseReminderGcm") ||
            type.equals("allTenantSignedToLandlordGcm")
        ) {
            val intent = Intent(PostletsApplication.getInstance(), MainActivity::class.java)
            val listingId = data["listingId"].orEmpty()
            if (listingId.isBlank()) {
                Util.log_e(
                    Util.getLogTagWithMethod(),
                    "ListingId is null"
                )
            }
            // Blank ids are logged but still concatenated, which leaves an empty path segment in
            // the lease URL.
            val leaseId = data["leaseId"].orEmpty()
            if (leaseId.isBlank()) {
                Util.log_e(
                    Util.getLogTagWithMethod(),
                    "LeaseId is null"
                )
            }
            val url = Uri.parse(
                "https://www.rentals.example/rental-manager/leasing/property/" +
                    listingId + "/lease/" + leaseId +
                    "/selfServe?utm_medium=email&utm_source=allTenants"
            )

            intent.data = url
            intent.putExtra("rentalManagerNotificationId", rentalManagerNotificationId)
            // Lease reminders reuse the rental applications channel.
            notificationBuilder = NotificationCompat.Builder(PostletsApplication.getInstance(), "Rental applications")
            finishNotificationIntent(intent, title, message, this.listingId, -1, "")
        } else {
            // Unknown types leave notificationBuilder null, so getNotification returns null for
            // them.
            Util.log_e(Util.getLogTagWithMethod(), "***** $data")
            Util.log_e(
                Util.getLogTagWithMethod(),
                "UNHANDLED NOTIFICATION TYPE: $type"
            )
        }
    }

    /**
     * Builds a new Notification on each call and returns null when the type was not recognised.
     */
    fun getNotification(): Notification? {
        return notificationBuilder?.build()
    }

    /**
     * Completes the builder created by the calling branch. contentIntent is null only for types
     * that take the navigation-deep-link route below, and a buttonDrawable of -1 means the action
     * gets no icon.
     */
    private fun finishNotificationIntent(
        contentIntent: Intent?,
        title: String?,
        message: String?,
        group: String?,
        buttonDrawable: Int,
        buttonTitle: String?
    ) {
        Util.log_d(
            Util.getLogTagWithMethod(),
            "intent: $contentIntent: group: $group: buttonDrawable: $buttonDrawable buttonTitle: $buttonTitle"
        )

        // This broadcast goes to NotificationDismissReceiver when the notification is deleted, and
        // it carries the type and both ids.
        val dismissIntent = Intent(PostletsApplication.getInstance(), NotificationDismissReceiver::class.java)
        dismissIntent.putExtra("notification-type", type)
        dismissIntent.putExtra("pushNotificationId", pushNotificationId)
        dismissIntent.putExtra("rentalManagerNotificationId", rentalManagerNotificationId)
        // PendingIntent needs FLAG_IMMUTABLE or FLAG_MUTABLE when targeting Android 12 or later.
        // The request code is the notification's id, so each shown notification keeps its own extras.
        val deleteIntent = PendingIntent.getBroadcast(
            PostletsApplication.getInstance(), rentalManagerNotificationId.hashCode(), dismissIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // The id is only logged when missing; orEmpty below then passes "" into the fragment
        // arguments.
        if (pushNotificationId.isNullOrEmpty()) {
            Util.log_d(
                Util.getLogTagWithMethod(),
                "Invalid push notification id"
            )
        }
        // These arguments are used only by the navigation branch below, and a null
        // rentalManagerNotificationId becomes the text "null" through toString.
        val arguments = NotificationFragment.getArguments(
            pushNotificationId.orEmpty(),
            rentalManagerNotificationId.toString()
        )
        // Types that supply their own Intent open MainActivity with it directly, and every other
        // type opens the notifications destination of the main navigation graph. This list must
        // match the branches that pass a non-null contentIntent.
        val pendingIntent = when (data["type"]) {
            "leadAdded", ZRMGcmPreferences.TYPE_AD_LEAD_UPDATED, "newApplicationRequest",
            "applicationReceived", "applicationUnreadIrene", "applicationWithdrawn",
            "draftReminder", "paidInclusionUpcomingRenewal",
            "landlordFinishLeaseReminderGcm", "landlordSendForSignatureReminderGcm",
            "oneTenantSignedSomeRemainingToLandlordGcm", "allTenantSignedToLandlordGcm"
            -> {
                // The request code is pushNotificationId.hashCode(), which is 0 for null.
                // Notifications sharing an id therefore share one PendingIntent, and
                // FLAG_UPDATE_CURRENT replaces its extras with the latest.
                PendingIntent.getActivity(
                    PostletsApplication.getInstance(),
                    pushNotificationId.hashCode(),
                    contentIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            }

            else -> NavDeepLinkBuilder(applicationContext)
                .setComponentName(MainActivity::class.java)
                .setGraph(R.navigation.main_navigation)
                .setDestination(R.id.navigation_notifications)
                .setArguments(arguments)
                .createPendingIntent()
        }

        // Every branch that calls this method has just assigned the builder, so this block runs
        // for each recognised type.
        notificationBuilder?.let {
            it.setColor(
                PostletsApplication.getInstance().resources.getColor(R.color.icon_bg_color)
            )
                .setSmallIcon(R.drawable.notification_icon)
                .setAutoCancel(true)
                .setContentTitle(title)
                .setContentIntent(pendingIntent)
                .setDeleteIntent(deleteIntent)
                .setGroup(group)

            // The message becomes both the collapsed text and the expanded BigTextStyle body; when
            // it is null or empty, only the title is shown.
            if ((message.isNullOrEmpty()).not()) {
                it.setContentText(message)
                it.setStyle(NotificationCompat.BigTextStyle().bigText(message))
            }

            // coerceAtLeast turns the -1 marker into 0, while real R.drawable ids pass through
            // unchanged.
            if ((buttonTitle.isNullOrEmpty()).not()) {
                it.addAction(buttonDrawable.coerceAtLeast(0), buttonTitle, pendingIntent)
            }

            // Each effect is opt-in: a missing preference reads as false, so no custom sound,
            // light or vibration is set.
            if (PostletsApplication.prefs.getBoolean("notificationsounds", false)) {
                it.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
            }
            if (PostletsApplication.prefs.getBoolean("notificationlight", false)) {
                // Shows a white light, on for 1000 ms and off for 1000 ms.
                it.setLights(
                    PostletsApplication.getInstance().resources.getColor(
                        android.R.color.white
                    ), 1000, 1000
                )
            }
            if (PostletsApplication.prefs.getBoolean("notificationvibrate", false)) {
                // The pattern waits 0 ms, vibrates for 100 ms, then pauses for 1000 ms.
                val vibrate = longArrayOf(0, 100, 1000)
                it.setVibrate(vibrate)
            }

            if (PostletsApplication.prefs.getBoolean("notificationsounds", false)) {
                it.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
            }
            if (PostletsApplication.prefs.getBoolean("notificationlight", false)) {
                it.setLights(
                    PostletsApplication.getInstance().resources.getColor(
                        android.R.color.white
                    ), 1000, 1000
                )
            }
            if (PostletsApplication.prefs.getBoolean("notificationvibrate", false)) {
                val vibrate = longArrayOf(0, 100, 1000)
                it.setVibrate(vibrate)
            }

            it.build()
        }
    }
}
