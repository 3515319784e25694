/*
 * Room entity holding one message row together with its conversation, listing and status flags,
 * plus a computed display date. Rows are keyed by the conversation, listing and message IDs
 * together. The formattedMessageDate getter reads messageDate, converts it to device-local time,
 * and then builds the label with DateTool.
 */
package com.galvedex.satellite.data.local

import androidx.room.Entity
import com.galvedex.satellite.util.DateTool
import com.galvedex.satellite.util.MessageStatus
import com.galvedex.satellite.util.convertServerApiTimetoDeviceLocal

/**
 * Uniqueness is by the triple, so the same messageId may appear under different conversations or
 * listings.
 */
@Entity(tableName = "message", primaryKeys = ["conversationId", "listingId", "messageId"])
data class Message(
    var messageId: String,
    var senderName: String? = "",
    var senderEmail: String = "",
    var referenceEmail: String = "",
    var referenceName: String = "",
    var isMessageOwner: Boolean = false,
    var message: String? = "",
    var messageDate: Long? = 0,
    var messageType: String? = "",
    var conversationId: String,
    var inquiryId: String? = null,
    var listingId: String,
    var address: String? = "",
    var isApplicationsAllowed: Boolean = false,
    var lastReadTimestampMs: Long? = 0,
    var status: String? = MessageStatus.Sent.name,
    var hasUnreadMessage: Boolean = false,
    var isArchived: Boolean = false,
    var isSpam: Boolean = false,
    var isScheduled: Boolean = false,
    var isInvitedToApply: Boolean = false,
    var senderRelayEmail: String = "",
    var isActive: Boolean? = false,
    var messageLinkUrl: String? = null,
    var messageLinkText: String? = null,
    var messageLinkLinkData: String? = null,
    var title: String? = null,
    var uiTreatmentType: String? = null,
    var applicationAlreadySent: Boolean? = false,
    var isMultifamily: Boolean? = false
) {
    /**
     * Has no backing field, so it is recomputed on every read and is not stored as a column.
     */
    val formattedMessageDate: String get() {
        var formattedMessageDate = ""
        // A null messageDate returns an empty string, while 0 is still formatted.
        messageDate?.let {
            val deviceLocalMessageDate = it.convertServerApiTimetoDeviceLocal()
            val dayNumberInMonth = DateTool.getDayOfMonth(deviceLocalMessageDate)
            var dayOfMonthSuffix = DateTool.getDayOfMonthSuffix(dayNumberInMonth)
            // Without this, a null suffix would be concatenated as the text "null".
            if (dayOfMonthSuffix == null) {
                dayOfMonthSuffix = ""
            }
            // The suffix is appended directly after the zero-padded two-digit day, for example
            // "Monday, Mar. 03" followed by the suffix.
            formattedMessageDate = DateTool.getFormattedDateTime(
                deviceLocalMessageDate,
                "EEEE, MMM. dd"
            ) + dayOfMonthSuffix
        }
        return formattedMessageDate
    }
}
