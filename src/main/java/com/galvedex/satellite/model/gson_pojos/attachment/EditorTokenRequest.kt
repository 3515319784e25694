package com.galvedex.satellite.model.gson_pojos.attachment

import com.google.gson.annotations.SerializedName

/**
 * POJO to represent a request to conversation API to get EditorToken
 */
data class EditorTokenRequest (@SerializedName("docIds") val docIds: List<String>)
