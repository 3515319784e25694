/*
 * Gson model of the deactivate reply; each field defaults to null, and @Expose keeps it serialized
 * when Gson only includes exposed fields.
 */
package com.galvedex.postlet.leases.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DeactivateLeaseResponse(

    @Expose
    @SerializedName("success")
    var success: Boolean? = null,

    @Expose
    @SerializedName("httpStatus")
    var httpStatus: Int? = null,

    @Expose
    @SerializedName("uuid")
    var uuid: String? = null

)
