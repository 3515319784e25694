/*
 * Holds one notification as Gson reads it from the server's JSON. Each property is nullable and
 * mutable, so a key missing from the response leaves that property null instead of failing the
 * parse, and callers must check it before use.
 */
package com.galvedex.postlet.modules.notifications

import com.google.gson.annotations.SerializedName

data class Notification(
    @SerializedName("dateCreated")
    var dateCreated: String?,
    @SerializedName("dateCreatedTimestamp")
    var dateCreatedTimestamp: Long?,
    @SerializedName("dateUpdated")
    var dateUpdated: String?,
    @SerializedName("isRead")
    var isRead: Boolean?,
    @SerializedName("notificationId")
    var notificationId: String?,
    @SerializedName("payload")
    var payload: Payload?,
    @SerializedName("status")
    var status: String?,
    @SerializedName("type")
    var type: String?,
    @SerializedName("userBrand")
    var userBrand: String?,
    @SerializedName("userToken")
    var userToken: String?
)
