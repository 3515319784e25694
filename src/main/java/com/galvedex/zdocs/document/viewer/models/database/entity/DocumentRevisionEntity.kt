/*
 * Room row for one numbered revision of a document, which page rows reference through their
 * revision_id.
 */
package com.galvedex.zdocs.document.viewer.models.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index

/**
 * document_id must match an existing documents row, and its index lets a document's revisions be
 * found without a full scan.
 */
@Entity(
    tableName = "document_revisions",
    primaryKeys = ["id"],
    foreignKeys = [
        ForeignKey(
            entity = DocumentEntity::class,
            childColumns = ["document_id"],
            parentColumns = ["id"]
        )
    ],
    indices = [
        Index(value = ["document_id"])
    ]
)
/**
 * The string id is the key, while revision carries the integer revision number.
 */
data class DocumentRevisionEntity(
    @ColumnInfo(name = "id")
    val id: String,
    @ColumnInfo(name = "document_id")
    val documentId: String,

    @ColumnInfo(name = "revision")
    val revision: Int
)
