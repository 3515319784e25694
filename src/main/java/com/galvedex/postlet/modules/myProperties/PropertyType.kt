/*
 * Gson model pairing a nullable numeric type code with its display text.
 */
package com.galvedex.postlet.modules.myProperties

import com.google.gson.annotations.SerializedName

data class PropertyType(
	@SerializedName("code") var code: Int?,
	@SerializedName("display") var display: String?
)
