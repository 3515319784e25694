/*
 * Holds one node as read from JSON: its sections, id, category, status, previous/next and visited
 * flags, fields and mandates.
 */
package com.galvedex.postlet.leases.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * This is a plain class, not a data class, so it has no generated equals, hashCode, toString or
 * copy; mandates is List<Any>, so Gson fills it with generic values such as maps or doubles.
 */
class SpecificNodeData(
    @Expose
    @SerializedName("currentSection")
    var currentSection: String? = null,
    @Expose
    @SerializedName("uiSection")
    var uiSection: String? = null,
    @Expose
    @SerializedName("currentNodeId")
    var currentNodeId: Int? = null,
    @Expose
    @SerializedName("sectionCategory")
    var sectionCategory: String? = null,
    @Expose
    @SerializedName("status")
    var status: String? = null,
    @Expose
    @SerializedName("hasPrevious")
    var hasPrevious: Boolean? = null,
    @Expose
    @SerializedName("hasNext")
    var hasNext: Boolean? = null,
    @Expose
    @SerializedName("fields")
    var fields: List<Field>? = null,
    @Expose
    @SerializedName("createdDate")
    var createdDate: Int? = null,
    @Expose
    @SerializedName("hasVisited")
    var hasVisited: Boolean? = null,
    @Expose
    @SerializedName("mandates")
    var mandates: List<Any>? = null
)
