/*
 * Converts client document changes into server signing transactions. Each DocumentChange yields
 * one transaction carrying its document id, revision and changed fields, and each field's
 * signature is wrapped by the initials helper for INITIAL fields and by the signature helper
 * otherwise.
 */
package com.galvedex.zdocs.document.signer.repository.signing.api

import com.galvedex.zdocs.common.utils.moshi.NullPatchable
import com.galvedex.zdocs.document.signer.models.client.DocumentChange
import com.galvedex.zdocs.document.signer.models.server.ZDocsChangedField
import com.galvedex.zdocs.document.signer.models.server.ZDocsFieldDataSigningTransaction
import com.galvedex.zdocs.document.signer.models.server.ZDocsNewSignature
import com.galvedex.zdocs.document.viewer.models.FieldType
import com.galvedex.zdocs.document.viewer.models.client.DocumentField
import com.galvedex.zdocs.document.viewer.models.client.FieldSignature

fun List<DocumentChange>.asTransactions(): List<ZDocsFieldDataSigningTransaction> {
    return map {
        ZDocsFieldDataSigningTransaction().apply {
            this.documentId = it.documentId
            this.revision = it.revision
            this.changed = it.changes.asChangedFields()
        }
    }
}

/**
 * Gives null, not an empty list, when a change has no fields.
 */
private fun List<DocumentField>.asChangedFields(): List<ZDocsChangedField>? {
    return map {
        val id: String = it.fieldId
        val value: String? = it.value
        val signature: NullPatchable<ZDocsNewSignature>? = when (it.fieldType) {
            FieldType.INITIAL -> it.signature.asNewInitial()
            else -> it.signature.asNewSignature()
        }
        // A missing signature becomes an empty NullPatchable, so no changed field has a null
        // signature.
        ZDocsChangedField(id, value, signature ?: NullPatchable())
    }.ifEmpty { null }
}

private fun FieldSignature?.asNewSignature(): NullPatchable<ZDocsNewSignature>? {
    return when {
        this == null -> null
        // A cleared signature gives a NullPatchable with no value and true as its flag, unlike the
        // null returned for no signature.
        this.isCleared -> NullPatchable<ZDocsNewSignature>(null, true)
        else -> NullPatchable(ZDocsNewSignature(signerName = signerName))
    }
}

private fun FieldSignature?.asNewInitial(): NullPatchable<ZDocsNewSignature>? {
    return when {
        this == null -> null
        this.isCleared -> NullPatchable<ZDocsNewSignature>(null, true)
        else -> NullPatchable(ZDocsNewSignature(signerInitials = signerInitials))
    }
}
