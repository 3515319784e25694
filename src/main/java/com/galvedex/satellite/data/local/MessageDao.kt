package com.galvedex.satellite.data.local

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.galvedex.satellite.getLogTagWithMethod
import com.galvedex.satellite.log_d
import com.galvedex.satellite.util.MessageStatus

@Dao
interface MessageDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(message: Message): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(message: List<Message>): Unit

    @Update
    fun update(messageLocal: Message)

    @Update
    fun update(messageLocal: List<Message>)

    @Delete
    fun delete(message: List<Message>): Unit

    @Delete
    fun delete(message: Message)

    /**
     * Only these five columns are read; other Message fields keep their defaults in the results.
     */
    @Query("SELECT socketMessageUuid,text,local_file,conversationId, messageId FROM messages WHERE" +
            " conversationId IN ( :conversationId) and status=:status ORDER BY dateCreatedMs")
    fun getCurrentMessagesList(conversationId: String, status: String): List<Message>

    @Query("SELECT * FROM messages where conversationId IN ( :conversationId) and status=:status ORDER BY dateCreatedMs")
    fun getSendingMessages(conversationId: String, status: String): List<Message>

    @Query("SELECT * FROM messages where conversationId IN ( :conversationId)")
    fun getMessagesByConversationId(conversationId: String): List<Message>

    @Query("DELETE FROM messages")
    fun deleteAll()


    /**
     * Runs as one transaction. The sent list is fetched only for the first message's
     * conversationId, so every message in newList is expected to share that conversation.
     */
    @Transaction
    fun executeTransaction(newList: List<Message>) {
        // Return early so that first() below never runs on an empty list.
        if (newList.isEmpty()) {
            return
        }

        val currentList = getCurrentMessagesList(newList.first().conversationId, MessageStatus.Sent.name)

        // Already-sent messages that are also in the new list are skipped
        val existingList = currentList.filter { newList.contains(it) }
        // contains() compares with equals, so a message that differs in any compared field is
        // inserted again and replaces the stored row.
        val newInsertList = newList.filter { !existingList.contains(it) }

        log_d(getLogTagWithMethod(), "*** Initiating Message db transaction ***")
        log_d(getLogTagWithMethod(), "List to insert: $newInsertList")

        if (newInsertList.isNotEmpty()) {
            insert(newInsertList)
        }
    }

    @Query("SELECT * FROM messages_views ORDER BY dateCreatedMs  DESC")
    fun getallPropertyMessagesOrderedByDate(): LiveData<List<InboxItem>>

    @Query("SELECT * FROM messages_views where activeMessages IS 1 ORDER BY dateCreatedMs  DESC")
    fun getAllMessagesLiveData(): LiveData<List<Message>>

    @Query("SELECT * FROM messages_views where unread IS 1 and activeMessages IS 1 ORDER BY dateCreatedMs  DESC")
    fun getAllMessagesUnReadLiveData(): LiveData<List<Message>>

    @Query("SELECT * FROM messages_views where archived IS 1 and activeMessages IS 1 ORDER BY dateCreatedMs  DESC")
    fun getArchiveMessagesLiveData(): LiveData<List<Message>>

    @Query("SELECT * FROM messages_views where spam IS 1 and activeMessages IS 1 ORDER BY dateCreatedMs  DESC")
    fun getSpamMessagesLiveData(): LiveData<List<Message>>

    /**
     * Rows with a null rank sort last. The rest sort by ascending rank, then by newest date.
     */
    @Query("SELECT * FROM messages_views WHERE activeMessages IS 1 ORDER BY (CASE WHEN rank IS NULL THEN 1 ELSE 0 END), rank, dateCreatedMs DESC")
    fun getAllMessagesByPropertyLiveData(): LiveData<List<Message>>

    @Query("SELECT * FROM messages where conversationId IN ( :conversationId) ORDER BY dateCreatedMs")
    fun getMessagesLiveData(conversationId: String): LiveData<List<Message>>

    /**
     * Stores epoch milliseconds at whole-second precision, e.g. 1700000000 s becomes 1700000000000
     * ms. Rows already read keep their first readAt.
     */
    @Query("UPDATE conversations SET readAt=(strftime('%s','now') * 1000) WHERE conversationId IN ( :conversationId) and readAt IS NULL")
    fun markRead(conversationId: String)

    @Query("UPDATE conversations SET readAt = NULL WHERE conversationId IN ( :conversationId)")
    fun markUnRead(conversationId: String)

    @Query("UPDATE conversations SET archived = :archive WHERE conversationId IN ( :conversationId)")
    fun archiveMessage(conversationId: String, archive: Boolean)

    @Query("UPDATE conversations SET spam = :spam WHERE conversationId IN ( :conversationId)")
    fun markSpam(conversationId: String, spam: Boolean)

    @Transaction
    @Query("Select * from messages where conversationId IN ( :conversationId)")
    fun getMessageWithAttachments(conversationId: String): DataSource.Factory<Int, MessageWithAttachments>

    @Query("Select * from messages where conversationId IN ( :conversationId) order by dateCreatedMs desc")
    fun getMessages(conversationId: String): DataSource.Factory<Int, Message>

    /**
     * "Latest" means the highest messageId, not the newest dateCreatedMs.
     */
    @Query("SELECT * FROM messages where conversationId IN ( :conversationId) ORDER BY messageId DESC LIMIT 1")
    fun getLatest(conversationId: String): Message

    /**
     * Keeps conversations created at or after daysBackMs, newest first.
     */
    @Query("SELECT * FROM conversations where ( dateCreatedMs >= :daysBackMs or dateCreatedMs == NULL)   ORDER BY dateCreatedMs DESC")
    fun getConversations(daysBackMs: Long): LiveData<List<ConversationMessage>>
}
