/*
 * Moves notifications between the server API and the local notification table. Fetched pages are
 * parsed with Gson and turned into NotificationEntity rows, with status, type, brand and
 * syndication status stored as enum ordinals, then inserted. The UI reads the same table through a
 * paging DataSource.Factory. Device unregistration and tracking events are sent as string maps on
 * a background coroutine, and their results are only logged. The class holds no state of its own:
 * storage goes through notificationTable and network calls go through notificationAPI.
 */
package com.galvedex.postlet.modules.notifications

import android.os.Build
import androidx.paging.DataSource
import com.google.gson.Gson
import com.galvedex.postlet.R
import com.galvedex.postlet.modules.base.APIState
import com.galvedex.postlet.modules.base.applicationContext
import com.galvedex.postlet.util.Util.getLogTagWithMethod
import com.galvedex.postlet.util.Util.log_d
import com.galvedex.postlet.util.Util.log_e
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NotificationRepository {

    /**
     * Returns a paging factory over the stored rows, so rows inserted later by processResponse
     * reach the UI through this factory without a new call here.
     */
    fun getNotifications(): DataSource.Factory<Int, NotificationEntity> =
        notificationTable.getNotifications()

    fun pushNotificationUnRegister(token: String) {
        // A blank token sends nothing, because the server would have no device to remove.
        if (token.isBlank()) {
            log_e(getLogTagWithMethod(), "Firebase token is empty")
            return
        }

        (HashMap<String, String>()).apply {
            // The token is sent under the deviceId key, and the device name is the manufacturer
            // and model joined by one space.
            put("deviceId", token)
            put("deviceName", Build.MANUFACTURER + " " + Build.MODEL)
            put("deviceType", "zrm_android_gcm")

            // The call is fire-and-forget: nothing is returned to the caller, and success or
            // failure only shows in the log.
            GlobalScope.launch {
                withContext(Dispatchers.IO) {
                    // The map built in this apply block is the request body, and it is captured by
                    // the coroutine.
                    notificationAPI.pushNotificationUnRegister(this@apply) { apiState ->
                        if (apiState.isSuccess) log_d(getLogTagWithMethod(), "Device is unregistered for Push Notification successfully.")
                        else log_d(getLogTagWithMethod(), "Device couldn't be unregistered for Push Notification.")
                    }
                }
            }
        }
    }

    fun pushNotificationTracking(
            action: String,
            pushNotificationId: String?,
            rentalManagerNotificationId: String?,
    ) {
        // A missing or empty push id is an expected case and is logged only at debug level, while
        // a null manager id below is logged as an error.
        if (pushNotificationId.isNullOrEmpty()) {
            log_d(getLogTagWithMethod(), "NO PUSH NOTIFICATION ID")
            return
        }

        // Only null is rejected here, so an empty manager id string is still sent.
        if (rentalManagerNotificationId == null) {
            log_e(getLogTagWithMethod(), "NO RENTAL MANAGER NOTIFICATION ID")
            return
        }

        (HashMap<String, String>()).apply {
            put("pushNotificationId", pushNotificationId)
            put("rentalManagerNotificationId", "$rentalManagerNotificationId")
            put("event", action)
            put("deviceType", "zrm_android_gcm")

            // Like unregistration, tracking runs in the background; a failed call is not logged at
            // all.
            GlobalScope.launch {
                withContext(Dispatchers.IO) {
                    notificationAPI.pushNotificationTracking(this@apply) { apiState ->
                        if (apiState.isSuccess) {
                            log_d(getLogTagWithMethod(), "Notification $pushNotificationId tracked successfully.")
                        }
                    }
                }
            }
        }
    }

    fun getNotificationsFromServer(
            queryParams: HashMap<String, String>? = null,
            callback: ((APIState) -> Unit)? = null,
    ) {
        // The callback runs only after the parse and insert step, so a caller that reads the table
        // from it sees the new rows.
        notificationAPI.getNotificationsFromServer(queryParams) { apiResponse ->
            if (apiResponse.isSuccess) {
                try {
                    val notificationResponse = Gson().fromJson(apiResponse.successResponse, NotificationsResponse::class.java)
                    processResponse(notificationResponse)
                } catch (e: Exception) {
                    log_e(getLogTagWithMethod(), "Error while parsing NotificationsResponse:  ${e.message}")
                    // A parse failure turns a successful HTTP result into a failure, so the
                    // callback reports the localized error and not a success.
                    apiResponse.isSuccess = false
                    apiResponse.errorMessage = applicationContext.getString(R.string.error_get_notifications)
                }
            } else {
                if (apiResponse.errorMessage.isNotEmpty()) {
                    log_e(getLogTagWithMethod(), apiResponse.errorMessage)
                }
            }

            // The callback fires once in every case, success, parse failure or server error, and
            // it may be null.
            callback?.invoke(apiResponse)
        }
    }

    /**
     * Null responses, empty lists and lists where every entry was dropped during transformation
     * all return without touching the table.
     */
    fun processResponse(notificationResponse: NotificationsResponse?) {
        if (notificationResponse == null) {
            log_d(getLogTagWithMethod(), "notificationResponse is NULL")
            return
        }

        val notifications = notificationResponse.notifications
        if (notifications.isNullOrEmpty()) {
            log_d(getLogTagWithMethod(), "notifications list is NULL or Empty")
            return
        }

        log_d(getLogTagWithMethod(), "saving list of notifications to DB")
        val notificationsTransformed = transformNotificationList(notifications)
        if (notificationsTransformed.isEmpty()) {
            log_d(getLogTagWithMethod(), "transformed notifications list is NULL or Empty")
            return
        }

        notificationTable.insert(notificationsTransformed)
    }

    /**
     * Entries are dropped when the id is null or empty, when the timestamp or user token is null
     * (the !! throws, and the catch below skips the entry), or when the payload is null.
     */
    private fun transformNotificationList(notificationList: List<Notification>): List<NotificationEntity> {
        return notificationList.mapNotNull {
            log_d(getLogTagWithMethod(), "notification.type: ${it.type}")
            if (it.notificationId.isNullOrEmpty()) {
                log_d(getLogTagWithMethod(), "notification id is invalid")
                return@mapNotNull null
            }

            val entity = try {
                NotificationEntity(
                        it.notificationId!!,
                        it.dateCreatedTimestamp!!,
                        it.userToken!!,
                        getStatus(it.status),
                        getNotificationType(it.type)
                )
            } catch (ex: Exception) {
                log_d(getLogTagWithMethod(), "Error while transforming notification")
                return@mapNotNull null
            }

            // The entity is already built at this point, but an entry without a payload is still
            // discarded.
            it.payload ?: return@mapNotNull null
            log_d(getLogTagWithMethod(), "alertNotification: ${it.payload}")

            with(entity) {
                inquiryId = it.payload?.inquiryId
                conversationId = it.payload?.conversationId
                listingId = it.payload?.listingId
                applicationId = it.payload?.applicationId

                notificationMessage = it.payload?.message
                syndicationBrand = getSyndicationBrand(it.payload?.brand)
                city = it.payload?.city
                name = it.payload?.name
                leadContactName = it.payload?.leadContactName

                state = it.payload?.state
                street = it.payload?.street
                unit = it.payload?.unit

                listingExpirationTimestamp = it.payload?.expirationTimestamp

                // When the brand object is null, status maps to Unknown and url to null.
                with(it.payload?.userPropertySyndicationBrandDto) {
                    syndicationStatus = getSyndicationStatus(this?.status)
                    syndicationUrl = this?.url
                }
            }

            // Lead entries without a listing or conversation id are logged as errors but still
            // kept.
            if (it.type == NotificationType.LeadAdded.value || it.type == NotificationType.LeadUpdated.value) {
                if (entity.listingId.isNullOrBlank() || entity.conversationId.isNullOrBlank()) {
                    log_e(getLogTagWithMethod(), "listingId: ${entity.listingId} conversationId: ${entity.conversationId}")
                }
            }

            return@mapNotNull entity
        }
    }

    /**
     * The match ignores case, so "READ" gives Read.ordinal. Null and unrecognised text both give
     * Unread.ordinal. Because ordinals are stored, reordering ReadStatus changes what saved rows
     * mean.
     */
    private fun getStatus(status: String?): Int {
        status ?: return ReadStatus.Unread.ordinal

        return when {
            status.equals(ReadStatus.Read.name, ignoreCase = true) -> ReadStatus.Read.ordinal
            status.equals(ReadStatus.Unread.name, ignoreCase = true) -> ReadStatus.Unread.ordinal
            status.equals(ReadStatus.Deleted.name, ignoreCase = true) -> ReadStatus.Deleted.ordinal
            else -> ReadStatus.Unread.ordinal
        }
    }

    /**
     * Unlike getStatus, this match is exact and case-sensitive, so a value that differs only in
     * case maps to Unknown.ordinal.
     */
    private fun getNotificationType(type: String?): Int = when (type) {
        NotificationType.ListingExpired.value -> NotificationType.ListingExpired.ordinal
        NotificationType.ListingNearlyExpired.value -> NotificationType.ListingNearlyExpired.ordinal
        NotificationType.LeadAdded.value -> NotificationType.LeadAdded.ordinal
        NotificationType.SyndicationStatusUpdated.value -> NotificationType.SyndicationStatusUpdated.ordinal
        NotificationType.LeadUpdated.value -> NotificationType.LeadUpdated.ordinal
        NotificationType.ApplicationWithdrawn.value -> NotificationType.ApplicationWithdrawn.ordinal
        NotificationType.ApplicationUnread.value -> NotificationType.ApplicationUnread.ordinal
        NotificationType.ApplicationReceived.value -> NotificationType.ApplicationReceived.ordinal
        NotificationType.ApplicationRequest.value -> NotificationType.ApplicationRequest.ordinal
        NotificationType.ListingDraftReminder.value -> NotificationType.ListingDraftReminder.ordinal
        NotificationType.PaidInclusionUpcomingRenewal.value -> NotificationType.PaidInclusionUpcomingRenewal.ordinal
        else -> NotificationType.Unknown.ordinal
    }

    /**
     * The match against enum names ignores case, and null or unmatched text gives Unknown.ordinal.
     */
    private fun getSyndicationBrand(brand: String?): Int {
        brand ?: return Brand.Unknown.ordinal

        return when {
            brand.equals(Brand.HotPads.name, ignoreCase = true) -> Brand.HotPads.ordinal
            brand.equals(Brand.Trulia.name, ignoreCase = true) -> Brand.Trulia.ordinal
            brand.equals(Brand.Zillow.name, ignoreCase = true) -> Brand.Zillow.ordinal
            else -> Brand.Unknown.ordinal
        }
    }

    private fun getSyndicationStatus(status: String?): Int {
        status ?: return SyndicationStatus.Unknown.ordinal

        // Compares against each constant's value field with exact, case-sensitive equality, not
        // against its name.
        return when (status) {
            SyndicationStatus.Declined.value -> SyndicationStatus.Declined.ordinal
            SyndicationStatus.Posted.value -> SyndicationStatus.Posted.ordinal
            SyndicationStatus.NotAttempted.value -> SyndicationStatus.NotAttempted.ordinal
            else -> SyndicationStatus.Unknown.ordinal
        }
    }
}
