/*
 * Describes one section of a lease summary: its category id and name, a display name, and the
 * values entered for it. Every field is nullable, so callers must handle missing data.
 */
package com.galvedex.postlet.leases.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LeaseSummaryItem(

    @field:SerializedName("sectionCategoryId")
    @field:Expose
    var sectionCategoryId: Int? = null,

    @field:SerializedName("sectionCategory")
    @field:Expose
    var sectionCategory: String? = null,

    @field:SerializedName("displayName")
    @field:Expose
    var displayName: String? = null,

    @field:SerializedName("enteredValues")
    @field:Expose
    var enteredValues: MutableList<EnteredValue>? = null,
)
