/*
 * Holds one listing record as parsed from JSON by Gson, with its address, status flags, type
 * codes, contact details, dates, nested geo data and a list of inquiries. Gson fills the class
 * field by field; nothing here checks or converts any values.
 */
package com.galvedex.satellite.model.gson_pojos.fake_listings

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Listing(
        @SerializedName("listingId")
        @Expose
        var listingId: String? = null,

        @SerializedName("listingAlias")
        @Expose
        var listingAlias: String? = null,

        @SerializedName("alias")
        @Expose
        var alias: Long? = null,

        @SerializedName("aliasEncoded")
        @Expose
        var aliasEncoded: String? = null,

        @SerializedName("name")
        @Expose
        var name: String? = null,

        @SerializedName("street")
        @Expose
        var street: String? = null,

        @SerializedName("city")
        @Expose
        var city: String? = null,

        @SerializedName("unit")
        @Expose
        var unit: String? = null,

        @SerializedName("state")
        @Expose
        var state: String? = null,

        @SerializedName("zip")
        @Expose
        var zip: String? = null,

        @SerializedName("country")
        @Expose
        var country: String? = null,

        @SerializedName("geo")
        @Expose
        var geo: Geo? = null,

        @SerializedName("active")
        @Expose
        var active: Boolean? = null,

        @SerializedName("dateActivated")
        @Expose
        var dateActivated: String? = null,

        @SerializedName("dateActivatedTimestamp")
        @Expose
        var dateActivatedTimestamp: Long? = null,

        @SerializedName("dateCreated")
        @Expose
        var dateCreated: String? = null,

        @SerializedName("dateCreatedTimestamp")
        @Expose
        var dateCreatedTimestamp: Long? = null,

        @SerializedName("listingTypeCode")
        @Expose
        var listingTypeCode: Long? = null,

        @SerializedName("propertyTypeCode")
        @Expose
        var propertyTypeCode: Long? = null,

        @SerializedName("isCommunity")
        @Expose
        var isCommunity: Boolean? = null,

        @SerializedName("isMultifamily")
        @Expose
        var isMultifamily: Boolean? = null,

        @SerializedName("unitId")
        @Expose
        var unitId: Long? = null,

        @SerializedName("contactEmail")
        @Expose
        var contactEmail: String? = null,

        @SerializedName("contactPhone")
        @Expose
        var contactPhone: String? = null,

        @SerializedName("permanent")
        @Expose
        var permanent: Boolean? = null,

        @SerializedName("dateUpdated")
        @Expose
        var dateUpdated: String? = null,

        @SerializedName("dateUpdatedTimestamp")
        @Expose
        var dateUpdatedTimestamp: Long? = null,

        @SerializedName("dateExpiration")
        @Expose
        var dateExpiration: String? = null,

        @SerializedName("dateExpirationTimestamp")
        @Expose
        var dateExpirationTimestamp: Long? = null,

        @SerializedName("inquiries")
        @Expose
        var inquiries: List<Inquiry>? = null,

        @SerializedName("feedId")
        @Expose
        var feedId: String? = null,
    
        @SerializedName("feedListingId")
        @Expose
        var feedListingId: String? = null
)
