/*
 * Holds one inbox entry's text, optional address, visibility flag and listing id.
 */
package com.galvedex.satellite.data.local

class InboxItem(
    val messageText: String,
    val address: String?,
    var show: Boolean? = true,
    var listingId: String = ""
)
