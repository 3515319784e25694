package com.galvedex.satellite.data.local

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The renter's inquiry behind a conversation, one row per inquiryId. Only the ids are required;
 * the rest is what the renter told, null when not given.
 */
@Entity(tableName = "inquiry")
data class Inquiry(
    @PrimaryKey
    var inquiryId: String,
    var listingId: String = "",
    var dateSaved: String? = null,
    var timestamp: Long? = null,
    var conversationId: String = "",
    var listingAlias: String? = null,
    var referenceId: String? = null,
    var referenceIdType: String? = null,
    var feedListingId: String? = null,
    var name: String? = null,
    var email: String? = null,
    var contactEmail: String? = null,
    var ref: String? = null,
    var phone: String? = null,
    var movingDate: String? = null,
    var message: String? = null,
    var source: String? = null,
    var isPhoneLead: Boolean? = null,
    var dateObject: String? = null,
    var state: String? = null,
    var zip: String? = null,
    var listingType: String? = null
)
