package com.galvedex.zdocs.document.viewer.utils

import com.galvedex.zdocs.document.viewer.models.client.Document
import com.galvedex.zdocs.document.viewer.models.client.DocumentPage

/**
 * The document holding the page at [pageIndex], counting the pages of all documents in order;
 * null when the index is out of range.
 */
fun List<Document>.getDocumentAtPageIndex(pageIndex: Int): Document? {
    var firstPageIndex = 0
    forEach { document ->
        if (pageIndex >= firstPageIndex && pageIndex < firstPageIndex + document.pages.size) return document
        firstPageIndex += document.pages.size
    }
    return null
}

/**
 * The page at [pageIndex], counting the pages of all documents in order; null when out of range.
 */
fun List<Document>.getPageAtIndex(pageIndex: Int): DocumentPage? =
    flatMap { it.pages }.getOrNull(pageIndex)

/**
 * Maps each field's unique id to the index of the page that holds it.
 */
fun List<DocumentPage>.toFieldPageIndexMap(): Map<String, Int> =
    flatMapIndexed { pageIndex, page -> page.fields.map { it.uniqueId to pageIndex } }.toMap()
