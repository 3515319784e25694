/*
 * A Gson target for the inquiry inside a listing conversation. Kotlin turns each var into a
 * private field with a getter and setter. Gson writes those fields by reflection under the
 * @SerializedName keys, and it can use the no-arg constructor because the class declares no
 * parameters.
 */
package com.galvedex.satellite.model.gson_pojos.listing_conversat

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The renter's inquiry that started a conversation; a key missing from the JSON stays null.
 */
class Inquiry {
    @SerializedName("id")
    @Expose
    var id: String? = null
    @SerializedName("listingId")
    @Expose
    var listingId: String? = null
    @SerializedName("dateSaved")
    @Expose
    var dateSaved: String? = null
    /**
     * This is the only time value held as a number; dateSaved, movingDate and dateObject stay the
     * strings received.
     */
    @SerializedName("timestamp")
    @Expose
    var timestamp: Long? = null
    @SerializedName("name")
    @Expose
    var name: String? = null
    @SerializedName("email")
    @Expose
    var email: String? = null
    @SerializedName("contactEmail")
    @Expose
    var contactEmail: String? = null
    @SerializedName("ref")
    @Expose
    var ref: String? = null
    @SerializedName("phone")
    @Expose
    var phone: String? = null
    @SerializedName("movingDate")
    @Expose
    var movingDate: String? = null
    @SerializedName("message")
    @Expose
    var message: String? = null
    @SerializedName("source")
    @Expose
    var source: String? = null
    /**
     * Null when the key is absent, so a false from the server and a missing key stay apart.
     */
    @SerializedName("isPhoneLead")
    @Expose
    var isPhoneLead: Boolean? = null
    @SerializedName("dateObject")
    @Expose
    var dateObject: String? = null
    @SerializedName("state")
    @Expose
    var state: String? = null
    @SerializedName("zip")
    @Expose
    var zip: String? = null
    @SerializedName("listingType")
    @Expose
    var listingType: String? = null
    /**
     * A nested JSON object, which Gson parses into Attributes the same way.
     */
    @SerializedName("attributes")
    @Expose
    var attributes: Attributes? = null
}
