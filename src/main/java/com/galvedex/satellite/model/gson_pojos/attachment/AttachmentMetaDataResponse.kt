/*
 * The metadata payload for one conversation, with its id as a string and its messages with their
 * attachments.
 */
package com.galvedex.satellite.model.gson_pojos.attachment

import com.google.gson.annotations.SerializedName

data class AttachmentMetaDataResponse(@SerializedName("conversationId") val conversationId: String,
                                      @SerializedName("messages") val messages: List<AttachmentMessage>,)
