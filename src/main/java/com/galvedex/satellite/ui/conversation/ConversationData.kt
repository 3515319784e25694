/*
 * Builds one flat, mutable view of a conversation by combining its stored inquiry, its
 * conversation record and its latest message. getConversationData reads these three records
 * through the shared AppContainer.satelliteDatabase and copies their fields onto the receiver,
 * then returns it. The inquiry is optional, but the conversation record and the latest message
 * must both exist. If the inquiry lookup throws, a separate new instance holding only the
 * conversation id is returned instead.
 */
package com.galvedex.satellite.ui.conversation

import com.galvedex.satellite.di.AppContainer
import com.galvedex.satellite.getLogTagWithMethod
import com.galvedex.satellite.log_e
import com.galvedex.satellite.util.MessageStatus

/**
 * Every property is a var with a default, so an empty instance can be built first and filled in
 * afterwards; status starts as the name of MessageStatus.Sent.
 */
data class ConversationData(
    var conversationId: String = "",
    var lastReadTimestampMs: Long? = 0,
    var feedId: String = "",
    var feedListingId: String = "",
    var listingId: String = "",
    var listingAlias: String = "",
    var inquiryId: String = "",
    var referenceId: String = "", var referenceIdType: String = "",
    var address: String? = "",
    var isApplicationsAllowed: Boolean = false,
    var mostRecentMessageTimestampMs: Long? = 0,
    var hasUnreadMessage: Boolean? = false,
    var referenceEmail: String = "", var referenceName: String = "",
    var isActive: Boolean = false,
    var propertyTypeCode: Int = 0,
    var messageId: String = "",
    var senderName: String? = "",
    var senderEmail: String = "",
    var isMessageOwner: Boolean? = false,
    var message: String? = "",
    var messageDate: Long? = 0,
    var messageType: String? = "",
    var status: String? = MessageStatus.Sent.name,
    var dateSaved: String? = "",
    var timestamp: Long? = 0,
    var name: String? = "",
    var email: String? = "",
    var contactEmail: String? = "",
    var ref: String? = "",
    var phone: String? = "",
    var movingDate: String? = "",
    var source: String? = "",
    var isPhoneLead: Boolean? = false,
    var dateObject: String? = "",
    var state: String? = "",
    var zip: String? = "",
    var listingType: String? = "",
    var active: Boolean? = true,
    var profileData: ProfileData? = null,
    var isSpam: Boolean? = false,
    var applicationAlreadySent: Boolean? = false
) {

    // Fills this instance from the stored inquiry, conversation and latest message of the given conversation
    fun getConversationData(convId: String): ConversationData {
        // Only the inquiry lookup is wrapped in try/catch. On an exception it logs the message,
        // using a fallback text when the message is null, and returns a fresh instance instead of
        // this one, so the receiver is left untouched. Exceptions from the conversation and
        // message lookups are not caught here and reach the caller.
        val inquiryItem = try {
            AppContainer.satelliteDatabase.inquiryDao().getInquiry(convId)
        } catch (e: Exception) {
            log_e(getLogTagWithMethod(), e.message ?: "unexplained error")
            return ConversationData(conversationId = convId)
        }
        val conversationItem = AppContainer.satelliteDatabase.conversationDao().getConversation(convId)
        val latestMessage = AppContainer.satelliteDatabase.messageDao().getLatest(convId)
        // When either the conversation record or the latest message is null, no field is written
        // and this is returned as it was. A missing inquiry only skips the inquiry block, so those
        // fields keep their defaults or earlier values.
        if (conversationItem != null && latestMessage != null) {
            if (inquiryItem != null) {
                this.profileData = ProfileData().getProfile(inquiryItem)
                this.inquiryId = inquiryItem.inquiryId
                // Null reference id and type become empty strings because these two properties are
                // non-nullable.
                this.referenceId = inquiryItem.referenceId ?: ""
                this.referenceIdType = inquiryItem.referenceIdType ?: ""
                this.dateSaved = inquiryItem.dateSaved
                this.timestamp = inquiryItem.timestamp
                this.ref = inquiryItem.ref
                this.phone = inquiryItem.phone
                this.contactEmail = inquiryItem.contactEmail
                this.movingDate = inquiryItem.movingDate
                this.source = inquiryItem.source
                this.isPhoneLead = inquiryItem.isPhoneLead
                this.dateObject = inquiryItem.dateObject
                this.state = inquiryItem.state
                this.zip = inquiryItem.zip
                this.listingType = inquiryItem.listingType
            }
            this.conversationId = convId
            this.lastReadTimestampMs = conversationItem.lastReadTimestampMs
            this.feedId = conversationItem.feedId
            this.feedListingId = conversationItem.feedListingId
            this.listingId = conversationItem.listingId
            this.listingAlias = conversationItem.listingAlias
            this.address = conversationItem.address
            this.isApplicationsAllowed = conversationItem.isApplicationsAllowed
            this.mostRecentMessageTimestampMs = conversationItem.mostRecentMessageTimestampMs
            this.hasUnreadMessage = conversationItem.hasUnreadMessage
            this.referenceEmail = conversationItem.referenceEmail
            this.referenceName = conversationItem.referenceName
            this.active = conversationItem.isActive
            this.propertyTypeCode = conversationItem.propertyTypeCode
            this.messageId = latestMessage.messageId
            this.senderName = latestMessage.senderName
            this.senderEmail = latestMessage.senderEmail
            this.isMessageOwner = latestMessage.isMessageOwner
            this.message = latestMessage.message
            this.messageDate = latestMessage.messageDate
            this.messageType = latestMessage.messageType
            this.status = latestMessage.status
            // name and email come from the latest message's reference fields. referenceName and
            // referenceEmail above are filled from the conversation record instead.
            this.name = latestMessage.referenceName
            this.email = latestMessage.referenceEmail
            this.isSpam = latestMessage.isSpam
            this.applicationAlreadySent = conversationItem.applicationAlreadySent
        }
        // Returns the receiver itself, so a call such as
        // ConversationData().getConversationData(id) yields the filled instance. The early return
        // in the catch block hands back a different object.
        return this
    }
}
