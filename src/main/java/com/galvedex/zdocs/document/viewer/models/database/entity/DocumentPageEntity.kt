/*
 * Room row for one page of a document revision, with its width, height, page number, a URL and the
 * time that URL expires.
 */
package com.galvedex.zdocs.document.viewer.models.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import java.util.Date

/**
 * Each page's revision_id must match an existing document_revisions id, and the index on that
 * column lets a revision's pages be found without scanning the table.
 */
@Entity(
    tableName = "document_pages",
    primaryKeys = ["id"],
    foreignKeys = [
        ForeignKey(
            entity = DocumentRevisionEntity::class,
            childColumns = ["revision_id"],
            parentColumns = ["id"]
        )
    ],
    indices = [
        Index(value = ["revision_id"])
    ]
)
/**
 * The documentId property is stored in the revision_id column, so it holds a revision id.
 */
data class DocumentPageEntity(
    @ColumnInfo(name = "id")
    val id: String,
    @ColumnInfo(name = "revision_id")
    val documentId: String,

    @ColumnInfo(name = "width")
    val width: Int,
    @ColumnInfo(name = "height")
    val height: Int,
    @ColumnInfo(name = "page_number")
    val pageNumber: Int,
    @ColumnInfo(name = "url")
    val url: String,
    @ColumnInfo(name = "url_expires_at")
    val expiresAt: Date
)
