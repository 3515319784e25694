/*
 * Gson model for one attachment's file details, preview and download URLs, expiry times and sort
 * order; fileSize and addedMs map to the keys fileSizeBytes and attachmentAddedMs.
 */
package com.galvedex.satellite.model.gson_pojos.listing_conversat

import com.google.gson.annotations.SerializedName

/**
 * With no default for attachmentMetadataStatus there is no no-arg constructor, so Gson skips the
 * constructor and missing keys leave even non-null fields like docId null.
 */
data class Attachment(
    @SerializedName("docId")
    val docId: String = "",
    @SerializedName("fileName")
    val fileName: String? = null,
    @SerializedName("fileType")
    val fileType: String = "",
    @SerializedName("fileSizeBytes")
    val fileSize: Long? = null,
    @SerializedName("previewUrl")
    val previewUrl: String? = null,
    @SerializedName("previewUrlExpiration")
    val previewUrlExpiration: Long? = null,
    @SerializedName("attachmentExpirationMs")
    val attachmentExpirationMs: Long? = null,
    @SerializedName("downloadUrl")
    val downloadUrl: String? = null,
    @SerializedName("sortOrder")
    val sortOrder: Int? = null,
    @SerializedName("isAttachmentExpired")
    val isAttachmentExpired: Boolean? = null,
    @SerializedName("attachmentMetadataStatus")
    val attachmentMetadataStatus: String,
    @SerializedName("attachmentAddedMs")
    val addedMs: Long? = null,
)
