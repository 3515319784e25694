/*
 * Holds one VR model record read by Gson, with identifiers, revision, creation time, links,
 * creator, status and view statistics, each nullable.
 */
package com.galvedex.postlet.modules.myProperties

import com.google.gson.annotations.SerializedName

/**
 * The property createDate reads the JSON key createDateTimeUtc, so only the annotation string
 * decides the match; the Int fields reject fractional JSON numbers.
 */
data class VrModelResponse(
    @SerializedName("vrModelId")
    var vrModelId: String?,
    @SerializedName("vrModelGuid")
    var vrModelGuid: String?,
    @SerializedName("revisionId")
    var revisionId: String?,
    @SerializedName("createDateTimeUtc")
    var createDate: String?,
    @SerializedName("posterUrl")
    var posterUrl: String?,
    @SerializedName("label")
    var label: String?,
    @SerializedName("tourUrl")
    var tourUrl: String?,
    @SerializedName("creatorZuid")
    var creatorZuid: Int?,
    @SerializedName("status")
    var status: String?,
    @SerializedName("creatorName")
    var creatorName: String?,
    @SerializedName("totalTourViews")
    var totalTourViews: Int?,
    @SerializedName("averageViewDuration")
    var averageViewDuration: Int?
)
