/*
 * Gson maps a button's id, label and target from same-named JSON keys; each may be null.
 */
package com.galvedex.postlet.modules.application.summary

import com.google.gson.annotations.SerializedName

data class Button(@SerializedName("id") var id: String?,
                  @SerializedName("label") var label: String?,
                  @SerializedName("target") var target: String?
)
