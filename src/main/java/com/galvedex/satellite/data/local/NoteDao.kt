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


    @Query("SELECT * from notes WHERE conversationId = :conversationId")
    fun getNote(conversationId: String): Note

    @Query("SELECT * from notes")
    fun getNotes(): LiveData<List<Note>>

    @Query("SELECT * from notes WHERE conversationId = :conversationId")
    fun getNoteLiveData(conversationId: String): LiveData<Note>

    /**
     * The inner join leaves out notes whose conversationId has no matching conversation row.
     */
    @Query("SELECT notes.*, conversations.* FROM notes INNER JOIN conversations ON notes.conversationId = conversations.conversationId")
    fun getConversationNotes(): LiveData<List<ConversationNote>>

    @Transaction
    fun updateConversationAttributesLocal(conversationAtttributes: ConversationAttributes) {
        // lastUpdatedMs is passed as null and attributeUpdateDateMs keeps its null default.
        // Because insert uses REPLACE, any stored values in those columns are cleared.
        val conversationNote = Note(
                conversationAtttributes.conversationId.toString(),
                null,
                conversationAtttributes.note,
                conversationAtttributes.tourScheduledTimestampMs,
                conversationAtttributes.markAsApplicationSent
        )
        insert(conversationNote)
    }
}
