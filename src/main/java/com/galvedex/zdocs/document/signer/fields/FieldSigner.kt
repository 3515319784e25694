/*
 * Applies the signer's remembered name or initials to signature and initial fields, and asks the
 * UI to collect them when they are not known. A single FieldSignature in currentSignature holds
 * both the name and the initials for every field this instance handles. A name or initials passed
 * in updates that object before the field is handled. If the part a field needs is missing or
 * blank, the field is emitted on signaturePrompt or initialPrompt instead of being signed.
 */
package com.galvedex.zdocs.document.signer.fields

import androidx.lifecycle.LiveData
import com.galvedex.zdocs.common.utils.VolatileLiveData
import com.galvedex.zdocs.document.signer.models.client.MutableDocumentField
import com.galvedex.zdocs.document.viewer.models.client.FieldSignature
import javax.inject.Inject

class FieldSigner @Inject constructor() {

    /**
     * Created on the first name or initials passed in, then changed in place by later updates.
     */
    private var currentSignature: FieldSignature? = null

    private val signaturePromptSource = VolatileLiveData<MutableDocumentField>()
    private val initialPromptSource = VolatileLiveData<MutableDocumentField>()

    val signaturePrompt: LiveData<MutableDocumentField> = signaturePromptSource
    val initialPrompt: LiveData<MutableDocumentField> = initialPromptSource

    fun signField(field: MutableDocumentField, signerName: String? = null) {
        signerName?.let { updateCurrentSignatureName(it) }
        val signature = currentSignature
        if (signature != null) {
            // Example: initials were given earlier but no name yet. The object exists, yet
            // signerName is null, so a signature field still prompts.
            if (signature.signerName.isNullOrBlank()) {
                promptForSignature(field)
            } else {
                field.signatureObservable = signature
            }
        } else {
            promptForSignature(field)
        }
    }

    fun initialField(field: MutableDocumentField, signerInitials: String? = null) {
        signerInitials?.let { updateCurrentSignatureInitials(it) }
        val signature = currentSignature
        if (signature != null) {
            // Mirrors signField. A blank or missing initials value prompts even when a name is
            // stored.
            if (signature.signerInitials.isNullOrBlank()) {
                promptForInitials(field)
            } else {
                field.signatureObservable = signature
            }
        } else {
            promptForInitials(field)
        }
    }

    fun clearSignature(field: MutableDocumentField) {
        // Only the field changes here. currentSignature is left as it is, so the next signField or
        // initialField call can reapply it without prompting.
        field.signatureObservable =
            // Leave the signature as null if this field isn't signed
            if (field.signature == null) null
            // Emit a cleared signature if this field was signed, leaving the saved current signature intact
            else FieldSignature(signerName = null, isCleared = true)
    }

    private fun updateCurrentSignatureName(name: String) {
        currentSignature?.let {
            it.signerName = name
        } ?: run {
            // Only the name is passed here. initialField later adds initials to this same object.
            currentSignature = FieldSignature(signerName = name)
        }
    }

    private fun updateCurrentSignatureInitials(initials: String) {
        currentSignature?.let {
            it.signerInitials = initials
        } ?: run {
            // Only the initials are passed here. A later signField with a name fills in signerName
            // on this object.
            currentSignature = FieldSignature(signerInitials = initials)
        }
    }

    private fun promptForSignature(field: MutableDocumentField) {
        signaturePromptSource.value = field
    }

    private fun promptForInitials(field: MutableDocumentField) {
        initialPromptSource.value = field
    }
}
