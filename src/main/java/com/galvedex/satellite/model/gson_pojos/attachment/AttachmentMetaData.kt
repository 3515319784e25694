/*
 * The top-level attachment metadata reply that Gson maps, with an optional payload, a nullable
 * success flag and a numeric HTTP status.
 */
package com.galvedex.satellite.model.gson_pojos.attachment

import com.google.gson.annotations.SerializedName

data class AttachmentMetaData(@SerializedName("response") val response: AttachmentMetaDataResponse? = null,
                              @SerializedName("success") val success: Boolean? = false,
                              @SerializedName("httpStatus") val httpStatus: Long,)
