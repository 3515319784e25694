package com.galvedex.zdocs.document.signer.models.client

import com.galvedex.zdocs.document.viewer.models.client.Document

/**
 * Turns a loaded [Document] into the [MutableDocument] the signer edits.
 */
interface MutableDocumentAdapter {
    fun documentToMutableDocument(document: Document): MutableDocument
}
