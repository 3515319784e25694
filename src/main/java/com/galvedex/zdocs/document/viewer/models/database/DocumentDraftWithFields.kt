/*
 * Lets Room load a draft together with its field rows.
 */
package com.galvedex.zdocs.document.viewer.models.database

import androidx.room.Embedded
import androidx.room.Relation
import com.galvedex.zdocs.document.viewer.models.database.entity.DocumentDraftEntity
import com.galvedex.zdocs.document.viewer.models.database.entity.DocumentDraftFieldEntity

/**
 * fieldEntities gets each field row whose documentDraftUuid equals the draft's id; it is an empty
 * list when none match.
 */
data class DocumentDraftWithFields(
    @Embedded val draftEntity: DocumentDraftEntity,
    @Relation(
        parentColumn = "id",
        entityColumn = "documentDraftUuid"
    )
    val fieldEntities: List<DocumentDraftFieldEntity>
)
