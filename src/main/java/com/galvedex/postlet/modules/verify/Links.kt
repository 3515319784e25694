/*
 * Holds two nullable strings that Gson maps from the JSON keys html and landlordHtml.
 */
package com.galvedex.postlet.modules.verify

import com.google.gson.annotations.SerializedName

data class Links(@SerializedName("html") var html: String?, @SerializedName("landlordHtml") var landlordHtml: String?)
