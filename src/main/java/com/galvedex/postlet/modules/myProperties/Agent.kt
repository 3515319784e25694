/*
 * Gson model of an agent's exclusivity flag and license type, both nullable.
 */
package com.galvedex.postlet.modules.myProperties

import com.google.gson.annotations.SerializedName

data class Agent(
    @SerializedName("isExclusive")
    var isExclusive: Boolean?,

    @SerializedName("licenseType")
    var licenseType: String?
)
