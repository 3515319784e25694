package com.galvedex.zdocs.document.signer.utils

import com.galvedex.zdocs.document.signer.models.client.MutableDocumentField

// Return a sorted Document Fields list.
// Sort based on the visual process. From top left
// to right bottom with coordinates fields.
fun List<MutableDocumentField>.sortTopToBottom(): List<MutableDocumentField> {
    // Order is document, then page, then y, then x, so fields sharing a row run left to right.
    return this.sortedWith(compareBy(
        { it.documentId },
        { it.pageNumber },
        { it.y },
        { it.x }
    )
    )
}

// Return the first blank field
fun List<MutableDocumentField>.firstBlankField(): MutableDocumentField? {
    return blankFields().firstOrNull()
}

// Return all blank fields
fun List<MutableDocumentField>.blankFields(): List<MutableDocumentField> {
    // Null, empty and whitespace-only values all count as blank.
    return this.filter { it.displayValue.isNullOrBlank() }
}
