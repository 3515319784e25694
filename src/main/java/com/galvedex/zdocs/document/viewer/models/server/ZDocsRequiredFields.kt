/*
 * Wraps a list of field id strings, empty when the JSON omits it.
 */
package com.galvedex.zdocs.document.viewer.models.server

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal class ZDocsRequiredFields(
    val requiredFieldIds: List<String> = emptyList()
)
