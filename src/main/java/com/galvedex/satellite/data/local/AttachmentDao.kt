/*
 * Room access to attachment rows, read either in sortOrder for one message or newest addedMs first
 * for a conversation.
 */
package com.galvedex.satellite.data.local

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query

@Dao
interface AttachmentDao {
    /**
     * A row with an existing documentId, messageId and conversationId triple replaces the stored
     * one.
     */
    @Insert(onConflict = REPLACE)
    fun insertAttachments(vararg attachment: Attachment)

    @Delete
    fun deleteAttachments(vararg attachment: Attachment)

    /**
     * Attachments in their sortOrder.
     */
    @Query("SELECT * FROM attachments WHERE messageId = :messageId ORDER BY sortOrder ASC")
    fun getAttachmentsByMessageId(messageId: String): List<Attachment>

    /**
     * Several messages can hold the same documentId, so this returns only one of those rows.
     */
    @Query("SELECT * FROM attachments WHERE documentId = :documentId")
    fun getAttachmentByDocumentId(documentId: String): Attachment?

    @Query("SELECT * FROM attachments WHERE conversationId = :conversationId ORDER BY addedMs DESC")
    fun getAttachmentsByConversationId(conversationId: String): List<Attachment>

}
