/*
 * Gson model of one shared document: an id, a file name, a preview URL and a nested expiration
 * date, each nullable.
 */
package com.galvedex.postlet.modules.application.detail

import com.google.gson.annotations.SerializedName

data class DocumentInfo(
    @SerializedName("documentId")
    var documentId: String?,
    @SerializedName("expirationDateUtc")
    var expirationDateUtc: ExpirationDateUtc?,
    @SerializedName("fileName")
    var fileName: String?,
    @SerializedName("previewUrl")
    var previewUrl: String?
)
