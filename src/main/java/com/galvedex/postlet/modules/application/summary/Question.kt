package com.galvedex.postlet.modules.application.summary

import com.google.gson.annotations.SerializedName

/**
 * One question of a screening page section; its id is the key of the answer in the applicant's
 * question map.
 */
data class Question(
    @SerializedName("id")
    var id: String?
)
