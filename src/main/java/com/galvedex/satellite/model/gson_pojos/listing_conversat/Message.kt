/*
 * Holds one message from Conversation.conversation, and Gson fills each nullable field from its
 * matching key, leaving missing ones null.
 */
package com.galvedex.satellite.model.gson_pojos.listing_conversat

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Message {
    @SerializedName("attachments")
    @Expose
    var attachments: List<Attachment>? = null
    /**
     * This is a String here while Note.conversationId is a Long, so convert one side before
     * comparing them.
     */
    @SerializedName("conversationId")
    @Expose
    var conversationId: String? = null
    @SerializedName("isMessageOwner")
    @Expose
    var isMessageOwner: Boolean? = null
    @SerializedName("message")
    @Expose
    var message: String? = null
    /**
     * messageDate keeps the raw string and messageDateMs a number, Gson parses neither into a
     * date, and nothing checks that the two agree.
     */
    @SerializedName("messageDate")
    @Expose
    var messageDate: String? = null
    @SerializedName("messageDateMs")
    @Expose
    var messageDateMs: Long? = null
    @SerializedName("messageId")
    @Expose
    var messageId: String? = null
    @SerializedName("messageLink")
    @Expose
    var messageLink: MessageLink? = null
    @SerializedName("messageType")
    @Expose
    var messageType: String? = null
    @SerializedName("senderEmail")
    @Expose
    var senderEmail: String? = null
    @SerializedName("senderName")
    @Expose
    var senderName: String? = null
    @SerializedName("senderRelayEmail")
    @Expose
    var senderRelayEmail: String? = null
    @SerializedName("title")
    @Expose
    var title: String? = null
    @SerializedName("uiTreatmentType")
    @Expose
    var uiTreatmentType: String? = null
}
