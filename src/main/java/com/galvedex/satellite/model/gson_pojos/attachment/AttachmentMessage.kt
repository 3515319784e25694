package com.galvedex.satellite.model.gson_pojos.attachment

import com.google.gson.annotations.SerializedName
import com.galvedex.satellite.model.gson_pojos.listing_conversat.Attachment

/**
 * POJOs to represent response of attachments meta data.
 */
data class AttachmentMessage(@SerializedName("messageId") val messageId: String,
                             @SerializedName("attachments") val attachments: List<Attachment>)
