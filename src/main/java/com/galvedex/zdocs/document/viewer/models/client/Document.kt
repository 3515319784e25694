/*
 * Holds one document revision's identity, display name, pages and a mutable focus flag.
 */
package com.galvedex.zdocs.document.viewer.models.client

open class Document(
    open val id: String,
    open val revisionId: String,
    open val revisionNumber: Int,
    open val name: String,
    open val pages: List<DocumentPage> = emptyList(),
    open var isFocused: Boolean = false
)
