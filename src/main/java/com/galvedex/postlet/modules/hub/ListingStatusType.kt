/*
 * Listing status codes that Gson reads from the lowercase JSON strings shown.
 */
package com.galvedex.postlet.modules.hub

import com.google.gson.annotations.SerializedName

enum class ListingStatusType {
	@SerializedName("active")
	ACTIVE,
	@SerializedName("inactive")
	INACTIVE
}
