/*
 * Gson model of the shared-documents reply: a nullable expired flag plus a nullable document list.
 */
package com.galvedex.postlet.modules.application.detail

import com.google.gson.annotations.SerializedName

data class ApplicationSharedDocsResponse(
    @SerializedName("areDocumentsExpired")
    var areDocumentsExpired: Boolean?,
    @SerializedName("documentInfoList")
    var documentInfoList: List<DocumentInfo>?
)
