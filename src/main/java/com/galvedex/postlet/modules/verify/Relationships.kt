/*
 * Gson wrapper for the nullable terms object under a JSON key.
 */
package com.galvedex.postlet.modules.verify

import com.google.gson.annotations.SerializedName

data class Relationships(

	@field:SerializedName("terms")
	var terms: TermsResponse?
)
