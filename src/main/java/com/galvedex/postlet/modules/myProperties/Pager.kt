/*
 * Gson model of paging state; every field is nullable, so keys absent from the JSON stay null.
 */
package com.galvedex.postlet.modules.myProperties

import com.google.gson.annotations.SerializedName

data class Pager(
    @SerializedName("endKey")
    var endKey: String?,
    @SerializedName("hasMore")
    var hasMore: Boolean?,
    @SerializedName("startKey")
    var startKey: String?
)
