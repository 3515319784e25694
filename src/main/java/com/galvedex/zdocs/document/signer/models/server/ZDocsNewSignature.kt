package com.galvedex.zdocs.document.signer.models.server

import com.squareup.moshi.JsonClass

/**
 * Data model to encapsulate generated signatures
 *
 * @property signerName Name to sign
 * @property signerInitials Signer initials
 */
@JsonClass(generateAdapter = true)
data class ZDocsNewSignature(
    val signerName: String? = null,
    val signerInitials: String? = null
)
