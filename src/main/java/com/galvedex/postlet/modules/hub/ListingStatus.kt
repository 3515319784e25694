/*
 * Gson model pairing a listing's status code with its display message.
 */
package com.galvedex.postlet.modules.hub

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ListingStatus (

	@SerializedName("code") @Expose var code : ListingStatusType? = null,
	@SerializedName("message") @Expose var message : String? = null
)
