/*
 * Gson model of one day, named by a string, with nullable morning, afternoon and evening flags.
 */
package com.galvedex.postlet.modules.myProperties

import com.google.gson.annotations.SerializedName

data class Schedule(
	@SerializedName("afternoon") var afternoon: Boolean?,
	@SerializedName("day") var day: String?,
	@SerializedName("evening") var evening: Boolean?,
	@SerializedName("morning") var morning: Boolean?
)
