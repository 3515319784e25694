/*
 * Holds a VR model list and a success flag; a key absent from the JSON leaves its field null.
 */
package com.galvedex.postlet.modules.myProperties

import com.google.gson.annotations.SerializedName

data class VrModelsResponse(
    @SerializedName("vrModels")
    var vrModels: List<VrModelResponse>?,
    @SerializedName("success")
    var success: Boolean?
)
