package com.galvedex.satellite.data.local

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query

@Dao
interface AttachmentDao {
    /**
     * REPLACE overwrites any row with the same documentId, including its message and conversation
     * ids.
     */
    @Insert(onConflict = REPLACE)
    fun insertAttachments(vararg attachment: Attachment)

    @Delete
    fun deleteAttachments(vararg attachment: Attachment)

    /**
     * Newest addedMs comes first; sortOrder plays no part in this ordering.
     */
    @Query("SELECT * FROM Attachment WHERE messageId = :messageId order by addedMs desc")
    fun getAttachmentsByMessageId(messageId: String): List<Attachment>

    @Query("SELECT * FROM Attachment WHERE documentId = :documentId order by addedMs desc")
    fun getAttachmentByDocumentId(documentId: String): Attachment

    @Query("SELECT * FROM Attachment where conversationId = :conversationId order by addedMs desc")
    fun getAttachmentsByConversationId(conversationId: String): List<Attachment>

}
