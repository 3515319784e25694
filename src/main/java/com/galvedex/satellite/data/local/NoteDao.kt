package com.galvedex.satellite.data.local

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.galvedex.satellite.model.gson_pojos.ConversationAttributes

@Dao
interface NoteDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(note: Note): Long


    @Query("SELECT * from note where conversationId = :conversationId")
    fun getNote(conversationId: String): Note

    @Query("SELECT * from note")
    fun getNotes(): LiveData<List<Note>>

    @Query("SELECT * from note where conversationId = :conversationId")
    fun getNoteLiveData(conversationId: String): LiveData<Note>

    /**
     * Each note with its conversation's status label; the left join keeps a note whose
     * conversation is not stored, with empty label fields.
     */
    @Query("SELECT note.conversationId AS conversationId, note.noteText as noteText, note.tourScheduledTimestampMs as tourScheduledTimestampMs, note.markAsApplicationSent as markAsApplicationSent, note.attributeUpdateDateMs as attributeUpdateDateMs,  conversation.statusLabel_linkId as statusLabel_linkId, conversation.statusLabel_text as statusLabel_text, conversation.statusLabel_linkData as statusLabel_linkData,  conversation.applicationAlreadySent as applicationAlreadySent  FROM note  left join conversation on note.conversationId = conversation.conversationId")
    fun getConversationNotes(): LiveData<List<ConversationNote>>

    @Transaction
    fun updateConversationAttributesLocal(conversationAtttributes: ConversationAttributes) {
        // lastUpdatedMs is carried over from the stored note and attributeUpdateDateMs is set to now,
        // so the REPLACE insert does not clear them.
        val storedNote: Note? = getNote(conversationAtttributes.conversationId.toString())
        val conversationNote = Note(
                conversationAtttributes.conversationId.toString(),
                storedNote?.lastUpdatedMs,
                conversationAtttributes.note,
                conversationAtttributes.tourScheduledTimestampMs,
                conversationAtttributes.markAsApplicationSent,
                attributeUpdateDateMs = System.currentTimeMillis()
        )
        insert(conversationNote)
    }
}
