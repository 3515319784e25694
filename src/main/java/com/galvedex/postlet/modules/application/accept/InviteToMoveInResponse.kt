/*
 * Holds a nullable message and status, read by Gson from those JSON keys.
 */
package com.galvedex.postlet.modules.application.accept

import com.google.gson.annotations.SerializedName

data class InviteToMoveInResponse(
  @SerializedName("message")
  var message: String?,
  @SerializedName("status")
  var status: String?,
)
