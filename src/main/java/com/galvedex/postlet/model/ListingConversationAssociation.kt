/*
 * Holds the link between a conversation and a listing, with its renter's contact details, as Gson
 * maps it from JSON. Each field is bound to the key of the same name, and @Expose keeps it in when
 * Gson is set to honour that annotation.
 */
package com.galvedex.postlet.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * All eleven values, createdDateMs included, are nullable strings, and a key absent from the JSON
 * leaves its field null.
 */
data class ListingConversationAssociation(
    @field:SerializedName("conversationId")
    @field:Expose
    var conversationId: String?,

    @field:SerializedName("referenceId")
    @field:Expose
    var referenceId: String?,

    @field:SerializedName("referenceIdType")
    @field:Expose
    var referenceIdType: String?,

    @field:SerializedName("renterBrand")
    @field:Expose
    var renterBrand: String?,

    @field:SerializedName("createdDateMs")
    @field:Expose
    var createdDateMs: String?,

    @field:SerializedName("providerListingId")
    @field:Expose
    var providerListingId: String?,

    @field:SerializedName("listingAlias")
    @field:Expose
    var listingAlias: String?,

    @field:SerializedName("encodedAlias")
    @field:Expose
    var encodedAlias: String?,

    @field:SerializedName("renterEmailAddress")
    @field:Expose
    var renterEmailAddress: String?,

    @field:SerializedName("renterName")
    @field:Expose
    var renterName: String?,

    @field:SerializedName("renterPhoneNumber")
    @field:Expose
    var renterPhoneNumber: String?
    )
