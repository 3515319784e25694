/*
 * Describes one page of a document: its size, page number, URL and the fields placed on it.
 */
package com.galvedex.zdocs.document.viewer.models.client

open class DocumentPage(
    open val id: String,
    open val documentId: String,
    open val width: Int,
    open val height: Int,
    open val pageNumber: Int,
    open val url: String,
    open val fields: List<DocumentField> = emptyList()
)
