/*
 * Maps one JSON resource object's id, type, attributes and relationships keys onto nullable
 * properties through Gson's SerializedName.
 */
package com.galvedex.postlet.modules.verify

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so callers must null-check any key the JSON omits.
 */
data class TermsApiData(
    @SerializedName("attributes")
    var baseAttributes: BaseAttributes?,

    @SerializedName(value = "id")
    var id: String?,

    @SerializedName(value = "relationships")
    var relationships: Relationships? = null,

    @SerializedName(value = "type")
    var type: String?
)
