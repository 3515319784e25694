/*
 * Turns each notification operation into one call to BaseAPI.httpGet, which receives a fixed path
 * and the caller's query map and passes its APIState result to the callback. Every operation goes
 * out as a GET, including delete, mark-as-read, register and unregister, so the query map carries
 * all the request data. The class keeps no state of its own, so calls do not depend on one another
 * or on their order.
 */
package com.galvedex.postlet.modules.notifications

import com.galvedex.postlet.modules.base.APIState
import com.galvedex.postlet.modules.base.BaseAPI

import java.util.HashMap

class NotificationAPI : BaseAPI() {

    /**
     * This is the only call whose query map may be left out; it is passed to httpGet unchanged,
     * even when it is null.
     */
    fun getNotificationsFromServer(
        queryParams: HashMap<String, String>? = null,
        callback: (APIState) -> Unit
    ) {
        httpGet(NOTIFICATIONS_API_URL, queryParams, callback)
    }

    fun deleteNotification(
        queryParams: HashMap<String, String>,
        callback: (APIState) -> Unit
    ) {
        httpGet(DELETE_NOTIFICATION_API_URL, queryParams, callback)
    }

    fun markAsReadNotification(
        queryParams: HashMap<String, String>,
        callback: (APIState) -> Unit
    ) {
        httpGet(MARK_AS_READ_NOTIFICATION_API_URL, queryParams, callback)
    }

    fun pushNotificationTracking(
        queryParams: HashMap<String, String>,
        callback: (APIState) -> Unit
    ) {
        httpGet(PUSH_NOTIFICATION_TRACKING_API_URL, queryParams, callback)
    }

    fun pushNotificationRegister(
        queryParams: HashMap<String, String>,
        callback: (APIState) -> Unit
    ) {
        httpGet(PUSH_NOTIFICATION_REGISTER_API_URL, queryParams, callback)
    }

    fun pushNotificationUnRegister(
        queryParams: HashMap<String, String>,
        callback: (APIState) -> Unit
    ) {
        httpGet(PUSH_NOTIFICATION_UNREGISTER_API_URL, queryParams, callback)
    }

    /**
     * The paths are relative, with no scheme or host, and all of them sit under
     * v1/users/notifications.
     */
    companion object {
        const val NOTIFICATIONS_API_URL = "v1/users/notifications/allNotifications"
        const val DELETE_NOTIFICATION_API_URL = "v1/users/notifications/delete"
        const val MARK_AS_READ_NOTIFICATION_API_URL = "v1/users/notifications/markAsRead"
        const val PUSH_NOTIFICATION_TRACKING_API_URL = "v1/users/notifications/tracking"
        const val PUSH_NOTIFICATION_REGISTER_API_URL = "v1/users/notifications/register"
        const val PUSH_NOTIFICATION_UNREGISTER_API_URL = "v1/users/notifications/unregister"
    }
}
