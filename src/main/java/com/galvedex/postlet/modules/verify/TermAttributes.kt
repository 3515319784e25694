/*
 * Gson model of a term's title, body text, acceptance and currency flags and version numbers, each
 * left null when its JSON key is missing.
 */
package com.galvedex.postlet.modules.verify

import com.google.gson.annotations.SerializedName

data class TermAttributes(

	@field:SerializedName("acceptedVersion")
	var acceptedVersion: Int?,

	@field:SerializedName("currentVersion")
	var currentVersion: Int?,

	@field:SerializedName("isAccepted")
	var isAccepted: Boolean?,

	@field:SerializedName("isCurrent")
	var isCurrent: Boolean?,

	@field:SerializedName("title")
	var title: String?,

	@field:SerializedName("text")
	var text: String?
)
