/*
 * Moshi models that decode a claims JSON object: a subject plus a "zdocs" object holding optional
 * names, a signer, and documents with their groups.
 */
package com.galvedex.zdocs.document.signer.models.server

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
final class ZDocsUserClaims(val sub: String, @Json(name = "zdocs") val details: Details) {
    @JsonClass(generateAdapter = true)
    final class Details(
        val name: String? = null,
        val signer: Signer? = null,
        val documents: List<Document> = emptyList()
    )

    @JsonClass(generateAdapter = true)
    final class Signer(
        val name: String? = null,
        val initials: String? = null,
        val emailAddress: String? = null,
        val authMethod: String? = null
    )

    @JsonClass(generateAdapter = true)
    final class Document(val id: String, val mode: String, val groups: List<DocumentGroup> = emptyList())

    /**
     * A missing index decodes as 0.
     */
    @JsonClass(generateAdapter = true)
    final class DocumentGroup(val id: String, val index: Int = 0)
}
