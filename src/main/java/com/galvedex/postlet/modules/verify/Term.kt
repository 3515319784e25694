/*
 * Gson model of one terms entry; every field is nullable, so absent JSON keys become null.
 */
package com.galvedex.postlet.modules.verify

import com.google.gson.annotations.SerializedName

data class Term(

	@field:SerializedName("attributes")
	var termAttributes: TermAttributes?,

	@field:SerializedName("id")
	var id: String?,

	@field:SerializedName("links")
	var links: Links?,

	@field:SerializedName("type")
	var type: String?
)
