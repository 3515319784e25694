/*
 * Lets Room load a document with its pages and its drafts, where each draft nests its own fields.
 */
package com.galvedex.zdocs.document.viewer.models.database

import androidx.room.Embedded
import androidx.room.Relation
import com.galvedex.zdocs.document.viewer.models.database.entity.DocumentDraftEntity
import com.galvedex.zdocs.document.viewer.models.database.entity.DocumentEntity
import com.galvedex.zdocs.document.viewer.models.database.entity.DocumentPageEntity

/**
 * Both relations match documentUuid to the document's id. entity is set because each list element
 * is a wrapper class rather than a table. latestDraftWithFields is simply the first draft in the
 * loaded list, since nothing here sorts the drafts.
 */
data class DocumentDraftWithPagesAndFields(
    @Embedded val documentEntity: DocumentEntity,
    @Relation(
        entity = DocumentDraftEntity::class,
        parentColumn = "id",
        entityColumn = "documentUuid"
    )
    val draftsWithFields: List<DocumentDraftWithFields>,
    @Relation(
        parentColumn = "id",
        entityColumn = "documentUuid"
    )
    val pageEntities: List<DocumentPageEntity>
) {
    /**
     * The first draft in the list, or null if there are no drafts.
     */
    val latestDraftWithFields = draftsWithFields.firstOrNull()
}
