/*
 * Callbacks through which the guided-flow bottom bar reports button presses and asks for a field
 * to be zoomed or filled.
 */
package com.galvedex.zdocs.document.signer.guidedflow.events

import com.galvedex.zdocs.document.signer.models.client.MutableDocumentField

interface GuidedFlowEventEmitter {
    fun onMainActionClicked()

    fun onNextFieldClicked()

    fun onPreviousFieldClicked()

    fun onResumeClicked()

    fun zoomInDocument(fieldId: String)

    fun openFiller(field: MutableDocumentField)
}
