/*
 * Plain mutable holder for one conversation message along with conversation-level state: sender,
 * listing, read, archive, spam and invitation flags, link and status label. Only messageId,
 * conversationId and listingId must be given; every other property has a default.
 */
package com.galvedex.satellite.data.local

import com.galvedex.satellite.util.MessageStatus

/**
 * status stores an enum constant's name as text, defaulting to the name of MessageStatus.Sent. The
 * three statusLabel_ fields spread one label over separate nullable strings. aliasEncoded,
 * tourScheduled and markAsApplicationSent cannot change after construction.
 */
class ConversationMessage(
    var messageId: String,
    var senderName: String? = "",
    var senderEmail: String = "",
    var referenceEmail: String = "",
    var referenceName: String = "",
    var isMessageOwner: Boolean = false,
    var message: String? = "",
    var messageDate: Long? = 0L,
    var messageType: String? = "",
    var conversationId: String,
    var inquiryId: String? = null,
    var listingId: String,
    var address: String? = "",
    var isApplicationsAllowed: Boolean = false,
    var lastReadTimestampMs: Long? = 0L,
    var status: String? = MessageStatus.Sent.name,
    var hasUnreadMessage: Boolean = false,
    var isArchived: Boolean = false,
    var isSpam: Boolean = false,
    var isInvitedToApply: Boolean = false,
    var senderRelayEmail: String = "",
    var isActive: Boolean? = false,
    var messageCount: Int = 0,
    var messageLinkUrl: String? = null,
    var messageLinkText: String? = null,
    var messageLinkLinkData: String? = null,
    var title: String? = null,
    var uiTreatmentType: String? = null,
    val aliasEncoded: String? = null,
    val tourScheduled: Long? = null,
    val markAsApplicationSent: Boolean? = false,
    // StatusLabel
    var statusLabel_linkId: String? = null,
    var statusLabel_text: String? = null,
    var statusLabel_linkData: String? = null,
)
