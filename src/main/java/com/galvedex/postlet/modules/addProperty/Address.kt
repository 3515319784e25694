package com.galvedex.postlet.modules.addProperty

import com.google.gson.annotations.SerializedName

/**
 * One address suggestion of the autocomplete answer; name is the text shown and picked.
 */
data class Address(
    @SerializedName("name")
    var name: String? = null
)
