/*
 * Gson maps these fields by their SerializedName keys; only status has a default, so the other
 * four nullable arguments must be given, even as null.
 */
package com.galvedex.postlet.modules.verify

import com.google.gson.annotations.SerializedName

data class BaseAttributes(@SerializedName("status") var status: String? = null,
                          @SerializedName("isAccepted") var isAccepted: Boolean?,
                          @SerializedName("userId") var userId: String?,
                          @SerializedName("version") var version: Int?,
                          @SerializedName("zgAuthZone") var zgAuthZone: String?)
