package com.callano.networking.commonModule.config

import com.google.gson.annotations.SerializedName

/**
 * The appUpdate section of the mobile app config. A mandatory update forces the in-app update flow.
 */
data class AppUpdate(
    @SerializedName("mandatoryUpdate") var mandatoryUpdate: Boolean = false
)
