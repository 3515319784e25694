/*
 * Lets Room load a document with its pages and its revisions, where each revision nests its own
 * fields.
 */
package com.galvedex.zdocs.document.viewer.models.database

import androidx.room.Embedded
import androidx.room.Relation
import com.galvedex.zdocs.document.viewer.models.database.entity.DocumentEntity
import com.galvedex.zdocs.document.viewer.models.database.entity.DocumentPageEntity
import com.galvedex.zdocs.document.viewer.models.database.entity.DocumentRevisionEntity

/**
 * Both relations match documentUuid to the document's id. entity is set because each revision
 * element is a wrapper class. latestRevisionWithFields is set once, at construction, to the first
 * revision in the loaded list, since nothing here sorts the revisions.
 */
data class DocumentWithPagesAndFields(
        @Embedded val documentEntity: DocumentEntity,
        @Relation(
                entity = DocumentRevisionEntity::class,
                parentColumn = "id",
                entityColumn = "documentUuid"
        )
        val revisionsWithFields: List<DocumentRevisionWithFields>,
        @Relation(
                parentColumn = "id",
                entityColumn = "documentUuid"
        )
        val pageEntities: List<DocumentPageEntity>
) {
    /**
     * The first revision in the list, or null if there are no revisions.
     */
    val latestRevisionWithFields = revisionsWithFields.firstOrNull()
}
