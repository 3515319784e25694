/*
 * Wraps the DocumentDetail entries found under the JSON key documentDetails; the list is null, not
 * empty, when that key is missing.
 */
package com.galvedex.postlet.leases.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Suppress("ConstructorParameterNaming")
data class DocumentDetailsData(
    @Expose
    @SerializedName(value = "documentDetails")
    var documentDetails: List<DocumentDetail>? = null
)
