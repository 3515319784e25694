/*
 * Gson-mapped response wrapping one nullable Inquiry read from the JSON "inquiry" field.
 */
package com.galvedex.postlet.modules.application.invite

import com.google.gson.annotations.SerializedName
import com.galvedex.satellite.model.gson_pojos.fake_listings.Inquiry

data class LeadDetailsResponse(
    @SerializedName("inquiry")
    var inquiry: Inquiry?,
)
