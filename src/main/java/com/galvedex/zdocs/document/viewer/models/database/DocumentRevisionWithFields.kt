/*
 * Lets Room load a revision together with its field rows.
 */
package com.galvedex.zdocs.document.viewer.models.database

import androidx.room.Embedded
import androidx.room.Relation
import com.galvedex.zdocs.document.viewer.models.database.entity.DocumentFieldEntity
import com.galvedex.zdocs.document.viewer.models.database.entity.DocumentRevisionEntity

/**
 * fieldEntities gets each field whose documentRevisionUuid equals the revision's id; it is empty
 * when none match.
 */
data class DocumentRevisionWithFields(
    @Embedded val revisionEntity: DocumentRevisionEntity,
    @Relation(
            parentColumn = "id",
            entityColumn = "documentRevisionUuid"
    )
    val fieldEntities: List<DocumentFieldEntity>
)
