/*
 * A Room DAO for drafts. It loads drafts with their pages and fields by id, inserts or replaces
 * draft and field rows, and deletes drafts by id. The combined insert writes drafts and their
 * fields as a single transactional batch.
 */
package com.galvedex.zdocs.document.viewer.repository.document.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.galvedex.zdocs.document.viewer.models.database.DocumentDraftWithFields
import com.galvedex.zdocs.document.viewer.models.database.DocumentDraftWithPagesAndFields
import com.galvedex.zdocs.document.viewer.models.database.entity.DocumentDraftEntity
import com.galvedex.zdocs.document.viewer.models.database.entity.DocumentDraftFieldEntity
import io.reactivex.Single

@Dao
abstract class DocumentDraftDao {
    @Transaction
    @Query("SELECT * FROM ${DocumentDraftEntity.TABLE_DRAFTS} WHERE ${DocumentDraftEntity.ID} IN (:documentIds)")
    abstract fun loadDraftsByIds(documentIds: Array<String>): Single<List<DocumentDraftWithPagesAndFields>>

    /**
     * With REPLACE, a draft whose primary key already exists overwrites the stored row instead of
     * failing.
     */
    @Insert(
        onConflict = OnConflictStrategy.REPLACE
    )
    abstract fun insertDrafts(vararg drafts: DocumentDraftEntity)

    @Query(
        "DELETE FROM ${DocumentDraftEntity.TABLE_DRAFTS} WHERE ${DocumentDraftEntity.ID} IN (:documentIds)"
    )
    /**
     * Ids with no matching row are ignored.
     */
    abstract fun deleteDrafts(vararg documentIds: String)

    @Insert(
        onConflict = OnConflictStrategy.REPLACE
    )
    abstract fun insertDraftFields(vararg fields: DocumentDraftFieldEntity)

    /**
     * Every draft row is written before any field row. Both inserts run in one transaction, so an
     * exception in either rolls back the whole batch.
     */
    @Transaction
    open fun insertDocumentDraftsWithFields(vararg documentDraftsWithFields: DocumentDraftWithFields) {
        insertDrafts(*documentDraftsWithFields.map { it.draftEntity }.toTypedArray())
        insertDraftFields(*documentDraftsWithFields.flatMap { it.fieldEntities }.toTypedArray())
    }
}
