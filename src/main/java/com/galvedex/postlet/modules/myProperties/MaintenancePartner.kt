/*
 * Gson model holding one nullable availability flag, read from the JSON key isAvailable.
 */
package com.galvedex.postlet.modules.myProperties

import com.google.gson.annotations.SerializedName

data class MaintenancePartner(
    @SerializedName("isAvailable")
    var isAvailable: Boolean?
)
