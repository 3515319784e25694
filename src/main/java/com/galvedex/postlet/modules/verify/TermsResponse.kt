/*
 * Gson model whose "data" array holds the term list.
 */
package com.galvedex.postlet.modules.verify

import com.google.gson.annotations.SerializedName

data class TermsResponse(
    @SerializedName("data")
    var termsList: List<Term>?
)
