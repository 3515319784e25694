/*
 * Gson-mapped response carrying a nullable document editor URL from JSON.
 */
package com.galvedex.postlet.modules.application.detail

import com.google.gson.annotations.SerializedName

data class ZDocsAccessTokenResponse(
    @SerializedName("documentEditorUrl")
    var documentEditorUrl: String?,
)
