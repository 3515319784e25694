/*
 * Gson model of one page of notifications: the items, their total count and paging data, each null
 * if missing from the JSON.
 */
package com.galvedex.postlet.modules.notifications

import com.google.gson.annotations.SerializedName

data class NotificationsResponse(
    @SerializedName("notifications")
    var notifications: List<Notification>?,
    @SerializedName("numTotalNotifications")
    var numTotalNotifications: Int?,
    @SerializedName("pager")
    var pager: Pager?
)
