package com.galvedex.zdocs.document.signer.models.server

import com.squareup.moshi.JsonClass
import com.galvedex.zdocs.common.utils.moshi.NullPatchable

/**
 * Additional field information after signing
 */
@JsonClass(generateAdapter = true)
data class ZDocsChangedField(
    /** Document field identifier */
    val fieldId: String,
    /** Optional new value for the field */
    val value: String? = null,
    /** Signature data for the field */
    val signature: NullPatchable<ZDocsNewSignature> = NullPatchable()
)
