package com.galvedex.postlet.modules.hub

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Use boolean for emboldening the text
 *
 *  Example:
 *  "descriptionParts": [
 *      {
 *          "text": " Contacts "
 *      },
 *      {
 *          "text": "Required",
 *          "isBold": true
 *      }
 *   ]
 */
data class DescriptionPart(
    @SerializedName("isBold")
    @Expose
    var isBold: Boolean? = null,

    @SerializedName("text")
    @Expose
    var text: String? = null,

    @SerializedName("url")
    @Expose
    var url: String? = null
)
