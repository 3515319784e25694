/*
 * Holds one document entry parsed by Gson, with each property bound to the JSON key of the same
 * name.
 */
package com.galvedex.postlet.leases.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so any key absent from the JSON stays null.
 */
@Suppress("ConstructorParameterNaming")
data class DocumentDetail(
    @Expose
    @SerializedName(value = "id")
    var id: Long? = null,

    @Expose
    @SerializedName(value = "name")
    var name: String? = null,

    @Expose
    @SerializedName(value = "imageUrl")
    var imageUrl: String? = null,

    @Expose
    @SerializedName(value = "creationDate")
    var creationDate: Long? = null,

    @Expose
    @SerializedName(value = "downloadUrl")
    var downloadUrl: String? = null
)
