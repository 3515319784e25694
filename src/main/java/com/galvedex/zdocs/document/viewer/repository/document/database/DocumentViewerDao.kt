/*
 * Stores fetched documents as Room rows and reads them back, splitting each
 * DocumentWithPagesAndFields into document, page, revision and field rows. The public insert
 * method gathers every row from its arguments, then hands each kind to a private helper that looks
 * up which rows already exist and chooses update or insert per row. The helpers use the blocking
 * queries below, while loadDocumentsByIds offers the same document query as an RxJava Single.
 */
package com.galvedex.zdocs.document.viewer.repository.document.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.galvedex.zdocs.document.viewer.models.database.DocumentWithPagesAndFields
import com.galvedex.zdocs.document.viewer.models.database.entity.DocumentEntity
import com.galvedex.zdocs.document.viewer.models.database.entity.DocumentFieldEntity
import com.galvedex.zdocs.document.viewer.models.database.entity.DocumentPageEntity
import com.galvedex.zdocs.document.viewer.models.database.entity.DocumentRevisionEntity
import com.galvedex.zdocs.document.viewer.models.database.entity.uniqueId
import io.reactivex.Single
import java.util.Date

@Dao
abstract class DocumentViewerDao {

    /**
     * Runs as one Room transaction, so an exception from any helper rolls back every write made by
     * the call.
     */
    @Transaction
    open fun insertDocumentsWithPagesAndFields(vararg documentsWithPagesAndFields: DocumentWithPagesAndFields
    ) {
        val documentEntities: MutableList<Pair<DocumentEntity, Int>> = mutableListOf()
        val documentPageEntities: MutableList<DocumentPageEntity> = mutableListOf()
        val documentRevisionEntities: MutableList<DocumentRevisionEntity> = mutableListOf()
        val documentFieldEntities: MutableList<DocumentFieldEntity> = mutableListOf()

        documentsWithPagesAndFields.forEach {
            // Each document is paired with its highest revision number: revisions 1 and 3 give 3,
            // and no revisions give 0.
            documentEntities.add(it.documentEntity to (it.revisionsWithFields.map { rev -> rev.revisionEntity.revision }.maxOrNull() ?: 0))
            documentPageEntities.addAll(it.pageEntities)
            documentRevisionEntities.addAll(it.revisionsWithFields.map { revWithFields ->
                revWithFields.revisionEntity
            })
            documentFieldEntities.addAll(it.revisionsWithFields.flatMap {revWithFields ->
                revWithFields.fieldEntities
            })
        }

        // Rows are written by kind in this order: documents, pages, revisions, then fields.
        insertOrUpdateDocument(*documentEntities.toTypedArray())
        insertOrUpdatePages(*documentPageEntities.toTypedArray())
        insertOrUpdateRevisions(*documentRevisionEntities.toTypedArray())
        insertOrUpdateFields(*documentFieldEntities.toTypedArray())
    }

    /**
     * A document is updated only when a stored copy is found whose latest revision equals the
     * paired number, and every other document goes to insertDocuments; an incoming revision of 3
     * against a stored latest revision of 3 gives an update, while against 2 it gives an insert.
     */
    private fun insertOrUpdateDocument(vararg documentAndRevPairs: Pair<DocumentEntity, Int>) {
        // If the same document id is passed twice, toMap keeps the later pair.
        val dbDocRevisionMap = documentAndRevPairs.map { it.first.id to it.second }.toMap()
        val dbDocs = getDocumentsByIds(documentAndRevPairs.map { it.first.id }.toTypedArray())
            .filter { docWithPages -> docWithPages.latestRevisionWithFields?.revisionEntity?.revision == dbDocRevisionMap[docWithPages.documentEntity.id] ?: false }
            .map { it.documentEntity.id }
        documentAndRevPairs.map { it.first }.forEach { documentToUpdate ->

            if (dbDocs.contains(documentToUpdate.id)) {
                updateDocuments(documentToUpdate)
            } else {
                insertDocuments(documentToUpdate)
            }
        }
    }

    /**
     * Fetches every existing page with one IN query, then updates the rows whose id was found and
     * inserts the rest, one call per page.
     */
    private fun insertOrUpdatePages(vararg pages: DocumentPageEntity) {
        val dbPages = getPagesByIds(pages.map { it.id }.toTypedArray()).map { it.id }

        pages.forEach {pageToUpdate ->
            if (dbPages.contains(pageToUpdate.id)) {
                updatePages(pageToUpdate)
            } else {
                insertPages(pageToUpdate)
            }
        }
    }


    /**
     * Same lookup-then-write pattern as the pages helper, keyed by revision id.
     */
    private fun insertOrUpdateRevisions(vararg revisions: DocumentRevisionEntity) {
        val dbRevisions = getRevisionsByIds(revisions.map { it.id }.toTypedArray()).map { it.id }

        revisions.forEach { revisionToUpdate ->
            if (dbRevisions.contains(revisionToUpdate.id)) {
                updateRevisions(revisionToUpdate)
            } else {
                insertRevisions(revisionToUpdate)
            }
        }
    }

    /**
     * Fields are looked up with one query each, by field id and revision id together, and matched
     * on uniqueId(), so a known field id under a new revision is inserted as a new row.
     */
    private fun insertOrUpdateFields(vararg fields: DocumentFieldEntity) {
        val dbFields = fields.mapNotNull {
            getFieldByIdAndRevision(it.id, it.revisionId)?.uniqueId()
        }

        fields.forEach { fieldToUpdate ->
            if (dbFields.contains(fieldToUpdate.uniqueId())) {
                updateFields(fieldToUpdate)
            } else {
                insertFields(fieldToUpdate)
            }
        }
    }

    @Transaction
    @Query("SELECT * FROM Document WHERE documentId IN (:documentIds)")
    abstract fun loadDocumentsByIds(documentIds: Array<String>): Single<List<DocumentWithPagesAndFields>>

    /**
     * Changes only the image URL and expiry of one page and leaves the rest of the row as stored.
     */
    @Query("UPDATE Page SET imageUrl = :url, imageExpiresAt = :expiresAt WHERE pageId = :id")
    abstract fun updatePageImage(id: String, url: String, expiresAt: Date)

    @Transaction
    @Query("SELECT * FROM Document WHERE documentId IN (:documentIds)")
    abstract fun getDocumentsByIds(documentIds: Array<String>): List<DocumentWithPagesAndFields>

    @Query("SELECT * FROM Page WHERE pageId IN (:pageIds)")
    abstract fun getPagesByIds(pageIds: Array<String>): List<DocumentPageEntity>

    @Query("SELECT * FROM Revision WHERE revisionId IN (:revisionIds)")
    abstract fun getRevisionsByIds(revisionIds: Array<String>): List<DocumentRevisionEntity>

    /**
     * Returns null when no row has both ids, which insertOrUpdateFields treats as not stored.
     */
    @Query("SELECT * FROM Field WHERE fieldId = :fieldId AND revisionId = :revisionId")
    abstract fun getFieldByIdAndRevision(fieldId: String, revisionId: String): DocumentFieldEntity?


    // Base methods for insert & update

    @Insert
    protected abstract fun insertDocuments(vararg documents: DocumentEntity)

    @Insert
    protected abstract fun insertPages(vararg pages: DocumentPageEntity)

    @Insert
    protected abstract fun insertRevisions(vararg revisions: DocumentRevisionEntity)

    @Insert
    protected abstract fun insertFields(vararg fields: DocumentFieldEntity)

    @Update
    protected abstract fun updateDocuments(vararg documents: DocumentEntity)

    @Update
    protected abstract fun updatePages(vararg pages: DocumentPageEntity)

    @Update
    protected abstract fun updateRevisions(vararg revisions: DocumentRevisionEntity)

    @Update
    protected abstract fun updateFields(vararg fields: DocumentFieldEntity)
}
