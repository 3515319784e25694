/*
 * Pairs the list of all documents with a DocumentRenderer.PdfPosition value.
 */
package com.galvedex.zdocs.document.viewer.models.client

import com.galvedex.zdocs.document.viewer.rendering.DocumentRenderer

data class DocumentViewerState(
    val allDocuments: List<Document>,
    val pdfPosition: DocumentRenderer.PdfPosition
)
