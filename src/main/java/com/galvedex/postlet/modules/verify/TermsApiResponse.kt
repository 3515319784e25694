package com.galvedex.postlet.modules.verify

import com.google.gson.annotations.SerializedName

/**
 * Represents Terms response from API
 */
data class TermsApiResponse(
    @SerializedName("responseType")
    var responseType: String?,

    @SerializedName("data")
    var termsApiData: TermsApiData?,

    @SerializedName("included")
    var includedTerms: List<Term>?,
)
