/*
 * Holds a lease summary's payload: per-section entered values, a completion percentage and text,
 * and the actions offered for the summary and its documents. Every field defaults to null when its
 * key is absent.
 */
package com.galvedex.postlet.leases.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LeaseSummary(
    @field:SerializedName("summary")
    @field:Expose
    var summary: MutableList<LeaseSummaryItem>? = null,

    @field:SerializedName("percentCompletion")
    @field:Expose
    var percentCompletion: Int? = null,

    @field:SerializedName("summaryText")
    @field:Expose
    var summaryText: String? = null,

    @field:SerializedName("summaryActions")
    @field:Expose
    var summaryActions: MutableList<SummaryAction>? = null,

    @field:SerializedName("documentActions")
    @field:Expose
    var documentActions: MutableList<DocumentAction>? = null,
)
