/*
 * Gson-mapped pair of nullable date and time parts.
 */
package com.galvedex.postlet.modules.application.overview

import com.google.gson.annotations.SerializedName

data class UpdateDateUtc (@SerializedName("date") var date : Date?, @SerializedName("time") var time : Time?)
