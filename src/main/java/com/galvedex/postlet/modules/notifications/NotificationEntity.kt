package com.galvedex.postlet.modules.notifications

import com.galvedex.postlet.R
import com.galvedex.postlet.modules.base.applicationContext
import com.galvedex.satellite.util.DateTool
import java.util.Date

/**
 * Represents a notification entity with all its properties.
 *
 * @property notificationId Unique identifier for the notification
 * @property userToken Token identifying the user receiving the notification
 * @property status Current status of the notification (read/unread)
 * @property notificationType Type of notification (listing expiring, etc.)
 * @property notificationMessage Notification message (used as last resort fallback)
 * @property inquiryId Related inquiry/lead ID
 * @property conversationId Related conversation ID
 * @property listingId Related listing ID
 * @property applicationId Related application ID
 * @property city City of the listing
 * @property name Name related to the notification
 * @property state State of the listing
 * @property street Street address of the listing
 * @property unit Unit number, if applicable
 * @property syndicationStatus Status of syndication
 * @property syndicationBrand Syndication brand
 * @property syndicationUrl URL related to syndication update
 * @property leadContactName Name of the contact who sent inquiry
 * @property listingExpirationTimestamp Listing expiration date for nearly expired notifications
 */
data class NotificationEntity(
    var notificationId: String,
    var dateCreatedTimestamp: Long,
    var userToken: String,
    var status: Int,
    var notificationType: Int,
    var notificationMessage: String? = null,
    var inquiryId: String? = null,
    var conversationId: String? = null,
    var listingId: String? = null,
    var applicationId: String? = null,
    var city: String? = null,
    var name: String? = null,
    var state: String? = null,
    var street: String? = null,
    var unit: String? = null,
    var syndicationStatus: Int? = null,
    var syndicationBrand: Int? = null,
    var syndicationUrl: String? = null,
    var leadContactName: String? = null,
    var listingExpirationTimestamp: Long? = null
) {
    /**
     * Returns formatted created date.
     */
    val formattedDate: String
        get() {
            return DateTool.getFormattedDateTime(dateCreatedTimestamp, "MMM dd, yyyy h:mm a")
        }

    /**
     * Computed on every access from resources and the current time, so two reads can differ, for
     * example when the day count of a nearly-expired message changes.
     */
    val message: String
        get() {
            val context = applicationContext
            val leadName: String = leadContactName ?: context.getString(R.string.new_contact)
            // A null street falls back to a placeholder, and a null unit leaves a trailing space,
            // e.g. "12 Main St ". So the blank checks below pass only when street is present but
            // blank and unit is null or blank.
            val listingStreet: String = (street ?: context.getString(R.string.the_listing)) + " " + (unit ?: "")

            // Types are matched by enum ordinal, so reordering NotificationType entries changes
            // which message each stored value gets.
            return when {
                notificationType == NotificationType.ListingExpired.ordinal -> {
                    if (listingStreet.isBlank()) {
                        context.getString(R.string.ntf_listing_expired)
                    } else {
                        context.getString(R.string.ntf_has_expired, listingStreet) + " " + context.getString(R.string.ntf_deactivate_listing)
                    }
                }

                notificationType == NotificationType.ListingNearlyExpired.ordinal -> {
                    val expirationMessage = if (listingStreet.isBlank()) {
                        context.getString(R.string.ntf_listing_nearly_expired)
                    } else {
                        context.getString(R.string.ntf_nearly_expired, listingStreet)
                    }

                    // With an expiration timestamp, the day-count wording replaces the generic
                    // nearly-expired text; without one, the generic text is used.
                    listingExpirationTimestamp?.let { timestamp ->
                        val expirationDate = Date(timestamp)
                        val nowDate = Date(System.currentTimeMillis())
                        val daysDifference = DateTool.getDatesBetween(expirationDate, nowDate)

                        // Any difference below 1 uses the "today" wording instead of a day count.
                        val willExpireMessage = if (daysDifference < 1) {
                            context.getString(R.string.ntf_will_expire_today, listingStreet)
                        } else {
                            context.getString(R.string.ntf_will_expire, listingStreet, daysDifference)
                        }
                        "$willExpireMessage ${context.getString(R.string.ntf_deactivate_listing)}"
                    } ?: "$expirationMessage ${context.getString(R.string.ntf_deactivate_listing)}"
                }

                notificationType == NotificationType.LeadAdded.ordinal -> {
                    context.getString(R.string.ntf_is_interested, leadName, listingStreet)
                }

                notificationType == NotificationType.SyndicationStatusUpdated.ordinal -> {
                    // A missing brand or an unrecognised syndication status falls back to the
                    // generic status-change text.
                    syndicationBrand?.let { brandId ->
                        when (syndicationStatus) {
                            SyndicationStatus.Posted.ordinal -> context.getString(R.string.ntf_is_now_live_on, listingStreet, Brand.getBrand(brandId).name)
                            SyndicationStatus.Declined.ordinal -> "${context.getString(R.string.ntf_was_declined_on, listingStreet, Brand.getBrand(brandId).name)} ${context.getString(R.string.ntf_please_contact_resolve_issue)}"
                            SyndicationStatus.NotAttempted.ordinal -> context.getString(R.string.ntf_being_taken_off, listingStreet, Brand.getBrand(brandId).name)
                            else -> context.getString(R.string.ntf_listing_status_change, listingStreet)
                        }
                    } ?: context.getString(R.string.ntf_listing_status_change, listingStreet)
                }

                notificationType == NotificationType.ListingDraftReminder.ordinal -> {
                    context.getString(R.string.ntf_draft_reminder, listingStreet)
                }

                notificationType == NotificationType.PaidInclusionUpcomingRenewal.ordinal -> {
                    context.getString(R.string.ntf_paid_inclusion_reminder, listingStreet)
                }

                else -> {
                    // Unrecognised types show the stored message, or an empty string when it is
                    // null.
                    notificationMessage ?: ""
                }
            }
        }


    /**
     * Compared by ReadStatus ordinal, like the type and syndication checks.
     */
    val isUnread: Boolean
        get() = status == ReadStatus.Unread.ordinal
}
