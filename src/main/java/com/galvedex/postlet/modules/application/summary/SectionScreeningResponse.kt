/*
 * Gson builds one titled section and its question list from JSON.
 */
package com.galvedex.postlet.modules.application.summary

import com.google.gson.annotations.SerializedName

/**
 * answer has no SerializedName, so Gson takes its JSON key from the field name under the
 * configured naming policy.
 */
data class SectionScreeningResponse(
    @SerializedName("id")
    var id: String?,
    @SerializedName("questions")
    var questions: List<Question>?,
    @SerializedName("subtitle")
    var subtitle: String?,
    @SerializedName("title")
    var title: String?,
    var answer: String?
)
