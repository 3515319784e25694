/*
 * Inner body of a multi-update reply, carried in MultiUpdateApiDto.response, holding listing
 * details, floor plans and the property.
 */
package com.galvedex.postlet.modules.myProperties

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.galvedex.postlet.jobs.response_types.users_properties_multi.FloorPlanMulti
import com.galvedex.postlet.jobs.response_types.users_properties_multi.Property

class MultiUpdateApiResponse {

    /**
     * This flag is separate from the success flag on the outer envelope.
     */
    @SerializedName("success")
    @Expose
    var success: Boolean? = null

    /**
     * The JSON key listingOutputFieldData is read into this field, so the Kotlin name differs from
     * the name on the wire.
     */
    @SerializedName("listingOutputFieldData")
    @Expose
    var listingDetails: ListingDetailsResponse? = null

    @SerializedName("floorPlans")
    @Expose
    var floorPlans: List<FloorPlanMulti>? = null

    @SerializedName("property")
    @Expose
    var property: Property? = null

}
