/*
 * Gson model of one hub listing, with its address, flags, alias, photo, panels and status.
 */
package com.galvedex.postlet.modules.hub

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so a key absent from the JSON simply stays null.
 */
data class Listing (

	@SerializedName("address") @Expose var address : Address? = null,
	@SerializedName("isActive") @Expose var isActive : Boolean? = null,
	@SerializedName("isMultifamily") @Expose var isMultifamily : Boolean? = null,
	@SerializedName("listingAlias") @Expose var listingAlias : String? = null,
	@SerializedName("panels") @Expose var panels : List<Panel>? = null,
	@SerializedName("photoUrl") @Expose var photoUrl : String? = null,
	@SerializedName("status") @Expose var status : ListingStatus? = null
)
