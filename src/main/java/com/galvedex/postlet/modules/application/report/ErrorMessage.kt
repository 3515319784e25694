/*
 * Gson-mapped error body carrying one optional message string under the JSON key message.
 */
package com.galvedex.postlet.modules.application.report

import com.google.gson.annotations.SerializedName

data class ErrorMessage(
    @SerializedName("message")
    val message: String? = null
)
