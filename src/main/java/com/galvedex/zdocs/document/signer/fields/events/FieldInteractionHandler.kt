package com.galvedex.zdocs.document.signer.fields.events

import com.galvedex.zdocs.document.signer.models.client.MutableDocumentField

/**
 * Receives the clicks of the fields' touch listeners.
 */
interface FieldInteractionHandler {
    fun onFieldClicked(field: MutableDocumentField)
}
