/*
 * Room data access for the message table, with inserts, updates and deletes of one message or a
 * list, and queries that return plain lists, LiveData streams or paging factories.
 * executeTransaction merges an incoming batch. It reads the conversation's already-sent messages
 * and inserts only those not among them, all in one transaction. Bulk updates mark every message
 * of a conversation read, unread, archived or spam. The LiveData queries split the inbox by those
 * flags. getConversations joins messages with their conversation and note for a date window.
 */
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

    /**
     * A message whose primary key matches a stored row overwrites that row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(message: Message): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(message: List<Message>): Unit

    /**
     * Rows are matched by primary key, so a message with no stored row changes nothing.
     */
    @Update
    fun update(messageLocal: Message)

    @Update
    fun update(messageLocal: List<Message>)

    /**
     * Rows are deleted by primary key, and messages that are not stored are ignored.
     */
    @Delete
    fun delete(message: List<Message>): Unit

    @Delete
    fun delete(message: Message)

    /**
     * The conversation's messages with the given status, whole rows.
     */
    @Query("SELECT * from message where conversationId = :conversationId and status = :status")
    fun getCurrentMessagesList(conversationId: String, status: String): List<Message>

    @Query("SELECT * from message where conversationId = :conversationId and status = :status")
    fun getSendingMessages(conversationId: String, status: String): List<Message>

    /**
     * Newest first, and the list is empty when the conversation has no messages.
     */
    @Query("Select * from message where message.conversationId = :conversationId ORDER BY message.messageDate DESC")
    fun getMessagesByConversationId(conversationId: String): List<Message>

    @Query("DELETE FROM message")
    fun deleteAll()


    /**
     * The Room transaction keeps the read of sent messages and the insert together, so no other
     * write lands between them.
     */
    @Transaction
    fun executeTransaction(newList: List<Message>) {
        // Returning early also guards first() below, which would throw on an empty list.
        if (newList.isEmpty()) {
            return
        }

        // Only the first message's conversation is checked, so the batch is expected to hold a
        // single conversation's messages.
        val currentList = getCurrentMessagesList(newList.first().conversationId, MessageStatus.Sent.name)

        // Already-sent messages that are also in the new list are skipped
        val existingList = currentList.filter { newList.contains(it) }
        // Matching uses Message equality. For example, with stored sent messages A and B and a new
        // list of A and C, existingList is A and only C is inserted.
        val newInsertList = newList.filter { !existingList.contains(it) }

        log_d(getLogTagWithMethod(), "*** Initiating Message db transaction ***")
        log_d(getLogTagWithMethod(), "List to insert: $newInsertList")

        // Skipping an empty insert avoids a needless write when every message was already sent.
        if (newInsertList.isNotEmpty()) {
            insert(newInsertList)
        }
    }

    /**
     * The aliases map the columns onto InboxItem's fields.
     */
    @Query("SELECT message.message as messageText, message.address as address, message.listingId FROM Message ORDER BY Message.messageDate DESC")
    fun getallPropertyMessagesOrderedByDate(): LiveData<List<InboxItem>>

    @Query("SELECT * FROM message ORDER BY messageDate DESC")
    fun getAllMessagesLiveData(): LiveData<List<Message>>

    /**
     * Unread messages outside archive and spam, in no set order.
     */
    @Query("SELECT * FROM message WHERE isArchived = 0 AND isSpam = 0 AND hasUnreadMessage = 1")
    fun getAllMessagesUnReadLiveData(): LiveData<List<Message>>

    /**
     * A message flagged both archived and spam is excluded here and by the spam query below, so it
     * appears in neither view.
     */
    @Query("SELECT * FROM message WHERE isSpam = 0 AND isArchived = 1 ORDER BY messageDate DESC")
    fun getArchiveMessagesLiveData(): LiveData<List<Message>>

    @Query("SELECT * FROM message WHERE isArchived = 0 AND isSpam = 1 ORDER BY messageDate DESC")
    fun getSpamMessagesLiveData(): LiveData<List<Message>>

    /**
     * One message per conversation outside archive and spam, ordered by address, newest first.
     */
    @Query("SELECT * FROM message WHERE isArchived = 0 AND isSpam = 0 GROUP BY conversationId HAVING MAX (messageDate) ORDER BY address, messageDate DESC")
    fun getAllMessagesByPropertyLiveData(): LiveData<List<Message>>

    /**
     * Oldest first, the reverse of the other per-conversation queries.
     */
    @Query("SELECT * from message where conversationId = :conversationId ORDER BY messageDate ASC")
    fun getMessagesLiveData(conversationId: String): LiveData<List<Message>>

    /**
     * Clears the unread flag of every message of the conversation.
     */
    @Query("UPDATE message set hasUnreadMessage = 0 where conversationId=:conversationId")
    fun markRead(conversationId: String)

    /**
     * Sets the flag on every message of the conversation, not only the latest.
     */
    @Query("UPDATE message set  hasUnreadMessage = 1 where conversationId=:conversationId")
    fun markUnRead(conversationId: String)

    /**
     * Room binds the Boolean as the stored integer flag for the whole conversation.
     */
    @Query("UPDATE message set isArchived=:archive WHERE conversationId=:conversationId")
    fun archiveMessage(conversationId: String, archive: Boolean)

    @Query("UPDATE message set isSpam=:spam WHERE conversationId=:conversationId")
    fun markSpam(conversationId: String, spam: Boolean)

    /**
     * The transaction makes each page's messages and their attachment lookup read from the same
     * state.
     */
    @Transaction
    @Query("SELECT * from message where conversationId = :conversationId ORDER BY messageDate DESC")
    fun getMessageWithAttachments(conversationId: String): DataSource.Factory<Int, MessageWithAttachments>

    /**
     * Same ordering as getMessageWithAttachments but without loading attachments.
     */
    @Query("SELECT * from message where conversationId = :conversationId ORDER BY messageDate DESC")
    fun getMessages(conversationId: String): DataSource.Factory<Int, Message>

    /**
     * "Latest" means the newest messageDate.
     */
    @Query("Select * from message where message.conversationId = :conversationId ORDER BY messageDate DESC LIMIT 1")
    fun getLatest(conversationId: String): Message

    /**
     * Messages dated at or after daysBackMs, each with its conversation's and note's fields.
     */
    @Query("SELECT DISTINCT 0 as messageCount, message.messageId as messageId,message.senderName as senderName,message.senderEmail as senderEmail,message.referenceEmail as referenceEmail,message.referenceName as referenceName,message.isMessageOwner as isMessageOwner,message.message as message,message.messageDate as messageDate,message.messageType as messageType,message.conversationId as conversationId,message.inquiryId as inquiryId,message.listingId as listingId,message.address as address,message.isApplicationsAllowed as isApplicationsAllowed,message.lastReadTimestampMs as lastReadTimestampMs,message.status as status,message.hasUnreadMessage as hasUnreadMessage,message.isArchived as isArchived,message.isSpam as isSpam,message.isInvitedToApply as isInvitedToApply,message.senderRelayEmail as senderRelayEmail,conversation.isActive as isActive, message.messageLinkUrl as messageLinkUrl,message.messageLinkText as messageLinkText, message.messageLinkLinkData as messageLinkLinkData,message.title as title, message.uiTreatmentType as uiTreatmentType,conversation.aliasEncoded as aliasEncoded, note.tourScheduledTimestampMs as tourScheduled,note.markAsApplicationSent as markAsApplicationSent, conversation.statusLabel_linkId as statusLabel_linkId, conversation.statusLabel_text as statusLabel_text, conversation.statusLabel_linkData as statusLabel_linkData FROM Message inner join Conversation ON message.conversationId = Conversation.conversationId left join Note ON message.conversationId = note.conversationId WHERE message.messageDate >= :daysBackMs")
    /**
     * messageCount is always the literal 0. The inner join drops messages whose conversation is
     * not stored. The left join keeps messages without a note, leaving tourScheduled and
     * markAsApplicationSent null.
     */
    fun getConversations(daysBackMs: Long): LiveData<List<ConversationMessage>>
}
