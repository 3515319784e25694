/*
 * Describes one draft revision of a document, with its table and column names.
 */
package com.galvedex.zdocs.document.viewer.models.database.entity

data class DocumentDraftEntity(
    val documentId: String,
    val revisionNumber: Int,
) {
    /**
     * Set once at construction, so documentId "a1" with revision 2 gives "draft_a1:2".
     */
    var id: String = "draft_${documentId}:${revisionNumber}"

    companion object {
        const val TABLE_DRAFTS = "drafts"
        const val ID = "document_id"
    }
}
