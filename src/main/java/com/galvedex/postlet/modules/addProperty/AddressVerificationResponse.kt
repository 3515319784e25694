/*
 * Holds a verified address read from JSON: street, city, state, zip, a normalized string, float
 * latitude and longitude, and a property id. Every field defaults to null, so Kotlin also
 * generates a no-argument constructor.
 */
package com.galvedex.postlet.modules.addProperty

import com.google.gson.annotations.SerializedName

data class AddressVerificationResponse(
    @SerializedName("propertyId") var propertyId: String? = null,
    @SerializedName("street") var street: String? = null,
    @SerializedName("city") var city: String? = null,
    @SerializedName("state") var state: String? = null,
    @SerializedName("zip") var zip: String? = null,
    @SerializedName("lat") var lat: Float? = null,
    @SerializedName("lon") var lon: Float? = null,
    @SerializedName("normalizedAddress") var normalizedAddress: String? = null
)
