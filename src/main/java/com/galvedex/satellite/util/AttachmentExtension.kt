/*
 * Splits attachments into images and non-images, using whether fileType contains "image", and
 * sorts each list by sortOrder. It also decides whether an attachment has expired, from a stored
 * flag or a timestamp.
 */
package com.galvedex.satellite.util

import com.galvedex.satellite.data.local.Attachment
import java.util.Date

/** return sub list of images in original list */
fun getImageAttachments(attachments: List<Attachment>): List<Attachment> {
    val imageAttachments: MutableList<Attachment> = ArrayList()
    if (attachments.isEmpty()) {
        return imageAttachments
    }
    for (attachment in attachments) {
        if (attachment.isImage()) {
            imageAttachments.add(attachment)
        }
    }
    // Sorting is skipped for zero or one element; sortWith is stable, so equal sortOrder values
    // keep their input order.
    if (imageAttachments.size > 1) {
        imageAttachments.sortWith { o1, o2 -> compareValues(o1.sortOrder, o2.sortOrder) }
    }
    return imageAttachments
}

/** return sub list of files in original list  */
fun getFileAttachments(attachments: List<Attachment>): List<Attachment> {
    val fileAttachments: MutableList<Attachment> = ArrayList()
    if (attachments.isEmpty()) {
        return fileAttachments
    }
    for (attachment in attachments) {
        // Every attachment that is not an image lands here, so the two functions split the input
        // between them.
        if (!attachment.isImage()) {
            fileAttachments.add(attachment)
        }
    }
    if (fileAttachments.size > 1) {
        fileAttachments.sortWith { o1, o2 -> compareValues(o1.sortOrder, o2.sortOrder) }
    }
    return fileAttachments
}

fun Attachment.isExpired(): Boolean {
    // The stored flag wins. Otherwise the current time is compared with attachmentExpirationMs: an
    // expiration of 1000 is expired at 1001 but not at exactly 1000.
    if (this.isAttachmentExpired) {
        return true;
    }
    val expirationMs = this.attachmentExpirationMs;
    val currentTimeMs = Date().time;
    return currentTimeMs > expirationMs;
}

fun Attachment.isImage(): Boolean {
    // Case-sensitive substring match, so a type such as image/png counts but IMAGE/PNG does not.
    return this.fileType.contains("image")
}
