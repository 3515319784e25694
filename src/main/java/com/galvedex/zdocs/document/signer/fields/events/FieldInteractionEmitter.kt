package com.galvedex.zdocs.document.signer.fields.events

import androidx.lifecycle.LiveData
import com.galvedex.zdocs.document.signer.models.client.MutableDocumentField

/**
 * Tells observers which field the user clicked.
 */
interface FieldInteractionEmitter {
    val onFieldClicked: LiveData<MutableDocumentField>
}
