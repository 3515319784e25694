/*
 * Holds one inquiry record that Gson reads from JSON. Each property is bound to the key named in
 * its SerializedName, and the nested inbox object is decoded into InboxFake. Every property is
 * nullable and defaults to null, so a key missing from the JSON leaves its property null, and
 * callers must check each value before using it.
 */
package com.galvedex.satellite.model.gson_pojos.fake_listings

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class InquiryFake(

    @field:SerializedName("id")
    @field:Expose
    var id: String? = null,

    @field:SerializedName("listingId")
    @field:Expose
    var listingId: String? = null,

    @field:SerializedName("feed")
    @field:Expose
    var feed: String? = null,

    @field:SerializedName("feedListingId")
    @field:Expose
    var feedListingId: String? = null,

    @field:SerializedName("dateSaved")
    @field:Expose
    var dateSaved: String? = null,

    @field:SerializedName("timestamp")
    @field:Expose
    var timestamp: Long? = null,

    @field:SerializedName("name")
    @field:Expose
    var name: String? = null,

    @field:SerializedName("email")
    @field:Expose
    var email: String? = null,

    @field:SerializedName("phone")
    @field:Expose
    var phone: String? = null,

    @field:SerializedName("movingDate")
    @field:Expose
    var movingDate: String? = null,

    @field:SerializedName("message")
    @field:Expose
    var message: String? = null,

    @field:SerializedName("source")
    @field:Expose
    var source: String? = null,

    @field:SerializedName("isPhoneLead")
    @field:Expose
    var isPhoneLead: Boolean? = null,

    @field:SerializedName("dateObject")
    @field:Expose
    var dateObject: String? = null,

    @field:SerializedName("state")
    @field:Expose
    var state: String? = null,

    @field:SerializedName("zip")
    @field:Expose
    var zip: String? = null,

    @field:SerializedName("listingType")
    @field:Expose
    var listingType: String? = null,

    @field:SerializedName("inbox")
    @field:Expose
    var inbox: InboxFake? = null,

    @field:SerializedName("isConversationLead")
    @field:Expose
    var isConversationLead: Boolean? = null
)
