/*
 * Gson model of one workflow field: its UI and field names, a validation string and two optional
 * flags. Every property is nullable, because a JSON key that is absent leaves the property null.
 */
package com.galvedex.postlet.leases.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class WorkFlowField(
    @Expose
    @SerializedName("uiField")
    val uiField: String?,

    @Expose
    @SerializedName("fieldName")
    val fieldName: String?,

    @Expose
    @SerializedName("validation")
    val validation: String?,

    @Expose
    @SerializedName("optional")
    val optional: Boolean?,

    @Expose
    @SerializedName("optionalForSubmit")
    val optionalForSubmit: Boolean?
)
