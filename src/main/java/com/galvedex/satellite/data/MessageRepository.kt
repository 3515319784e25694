/*
 * Serves message, note and cache data for conversations, mostly by passing calls straight through
 * to Room DAOs on the database. Reads return LiveData or a paging factory, which the DAOs keep
 * current. Writes and one-shot lookups run synchronously on the calling thread, which the
 * WorkerThread marks flag as belonging off the main thread. injectInlineProfile has its own logic:
 * it rebuilds a synthetic profile entry for a conversation from that conversation's last stored
 * message.
 */
package com.galvedex.satellite.data

import android.content.Context
import androidx.annotation.WorkerThread
import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import com.galvedex.satellite.data.local.AppCache
import com.galvedex.satellite.data.local.ConversationCache
import com.galvedex.satellite.data.local.ConversationMessage
import com.galvedex.satellite.data.local.InboxItem
import com.galvedex.satellite.data.local.Message
import com.galvedex.satellite.data.local.Note
import com.galvedex.satellite.data.local.SatelliteDatabase
import com.galvedex.satellite.data.remote.SatelliteApi
import com.galvedex.satellite.di.AppContainer
import com.galvedex.satellite.getLogTagWithMethod
import com.galvedex.satellite.log_d
import com.galvedex.satellite.model.gson_pojos.add_message.Conversation
import com.galvedex.satellite.model.gson_pojos.add_message.Response
import com.galvedex.satellite.ui.conversation.UiTreatmentType
import com.galvedex.satellite.util.MessageStatus
import com.galvedex.satellite.utils.msStringConvert

class MessageRepository constructor(
	private val satelliteApi: SatelliteApi,
	private val satelliteDatabase: SatelliteDatabase,
	private val context: Context
) {
	@WorkerThread
	fun deleteMessage(message: Message) {
		log_d(getLogTagWithMethod(), "Deleting message: $message")
		satelliteDatabase.messageDao().delete(message)
	}

	@WorkerThread
	fun getMessages(conversationId: String): DataSource.Factory<Int, Message> {
		return satelliteDatabase.messageDao().getMessages(conversationId)
	}

	@WorkerThread
	fun getRemoteMessagesPerConversation(
		conversationId: String,
		beforeMessageId: String?
	) {
		satelliteApi.getAllForConversationAsync(conversationId, beforeMessageId)
	}

	@WorkerThread
	private fun insertMessageToDB(message: Message) {
		log_d(getLogTagWithMethod(), "Inserting message: $message")
		satelliteDatabase.messageDao().insert(message)
	}

	@WorkerThread
	private fun addRemoteMessageToLocal(
		messageLocal: Message,
		messageRemote: Conversation,
		conversation: Response
	): Message {
		// Copies remote fields onto the given instance in place and returns that same object.
		// Per-message fields come from messageRemote and listing-level fields from the enclosing
		// response, and status is set to Sent whatever the remote data says.
		messageLocal.apply {
			messageId = messageRemote.messageId
			conversationId = messageRemote.conversationId
			senderName = messageRemote.senderName
			senderEmail = messageRemote.senderEmail
			isMessageOwner = messageRemote.isMessageOwner
			message = messageRemote.message
			messageDate = msStringConvert(messageRemote.messageDateMs)
			messageType = messageRemote.messageType
			listingId = conversation.listingId
			isApplicationsAllowed = conversation.isApplicationsAllowed
			lastReadTimestampMs = conversation.lastReadTimestampMs
			address = conversation.address
			status = MessageStatus.Sent.name
		}
		return messageLocal
	}

	@WorkerThread
	fun getAllMessages(): LiveData<List<Message>> {
		return satelliteDatabase.messageDao().getAllMessagesLiveData()
	}

	@WorkerThread
	fun getAllMessagesByProperty(): LiveData<List<Message>> {
		return satelliteDatabase.messageDao().getAllMessagesByPropertyLiveData()
	}

	@WorkerThread
	fun getUnReadMessages(): LiveData<List<Message>> {
		return satelliteDatabase.messageDao().getAllMessagesUnReadLiveData()
	}

	@WorkerThread
	fun getArchiveMessages(): LiveData<List<Message>> {
		return satelliteDatabase.messageDao().getArchiveMessagesLiveData()
	}

	@WorkerThread
	fun getSpamMessages(): LiveData<List<Message>> {
		return satelliteDatabase.messageDao().getSpamMessagesLiveData()
	}

	@WorkerThread
	fun archiveMessage(conversationId: String, archive: Boolean) {
		satelliteDatabase.messageDao().archiveMessage(conversationId, archive)
	}

	@WorkerThread
	fun getallPropertyMessagesOrderedByDate(): LiveData<List<InboxItem>> {
		return satelliteDatabase.messageDao().getallPropertyMessagesOrderedByDate()
	}


	@WorkerThread
	fun markSpam(conversationId: String, spam: Boolean) {
		satelliteDatabase.messageDao().markSpam(conversationId, spam)
	}

	@WorkerThread
	fun getConversations(daysBack: Long): LiveData<List<ConversationMessage>> {
		return satelliteDatabase.messageDao().getConversations(daysBack)
	}


	@WorkerThread
	fun getUserDat(): AppCache? {
		// The cache row is queried twice, once for this log line and once for the return value.
		log_d(
			getLogTagWithMethod(),
			satelliteDatabase.appCacheDao().getUserDat().toString()
		)
		return satelliteDatabase.appCacheDao().getUserDat()
	}

	@WorkerThread
	fun writeSharedPreferences() {
		// Calls markNotesPopUoShown on the app cache DAO, then reads the cache row again only to
		// log its new state.
		satelliteDatabase.appCacheDao().markNotesPopUoShown()
		log_d(
			getLogTagWithMethod(),
			satelliteDatabase.appCacheDao().getUserDat().toString()
		)
	}

	@WorkerThread
	fun markApplicationSent(conversationId: String, applicationSent: Boolean) {
		// Stores the flag per conversation as a ConversationCache row; how an existing row for the
		// same id is treated depends on the DAO's insert conflict strategy.
		val conversationCache = ConversationCache(conversationId, applicationSent)
		satelliteDatabase.conversationCacheDao().insert(conversationCache)
	}

	@WorkerThread
	fun getNote(conversationId: String): Note? {
		return satelliteDatabase.noteDao().getNote(conversationId)
	}

  @WorkerThread
  fun getMessagesByConversationId(conversationId: String):List<Message> {
    return satelliteDatabase.messageDao().getMessagesByConversationId(conversationId)
  }

	@WorkerThread
	fun getNotes(): LiveData<List<Note>> {
		return satelliteDatabase.noteDao().getNotes()
	}

  fun injectInlineProfile(conversationId: String) {

    log_d(getLogTagWithMethod(), "Attempting to inject inline profile")

    // Loads all stored messages of the conversation; with none there is nothing to copy a profile
    // from, so the method returns early.
    var messages: MutableList<Message> =
      AppContainer.satelliteDatabase.messageDao().getMessagesByConversationId(conversationId).toMutableList()

    if (messages.isEmpty()) {
      return
    }

    // Collects every message already tagged with the inline profile treatment, so a new one
    // replaces them instead of being added beside them.
    val oldInlineProfileMessage = mutableListOf<Message>().apply {
      messages.apply {
        forEach {
          if (it.uiTreatmentType == UiTreatmentType.HighPriorityInlineProfile.uiTreatmentType) {
            add(it)
          }
        }
      }
    }

    if (oldInlineProfileMessage.isNotEmpty()) {
      log_d(getLogTagWithMethod(), "Deleting Old Inline Profile Message")
      AppContainer.satelliteDatabase.messageDao().delete(oldInlineProfileMessage)
      // The deleted entries are also dropped from the in-memory list, so the new profile is copied
      // from a real message and not from an old profile.
      messages = messages.filterNot {
        it.uiTreatmentType == UiTreatmentType.HighPriorityInlineProfile.uiTreatmentType
      }.toMutableList()
    }

    // Takes the last message in the order the DAO returned them. If only old profile entries
    // existed, the list is now empty and the method returns with those entries already deleted.
    val lastMessage = messages.lastOrNull() ?: return

    // With no date on the last message, no new profile is inserted, although any old one was
    // already removed above.
    if(lastMessage.messageDate != null) {

      // Dated one millisecond before the last message so it sorts right before it
      val inlineProfileMessage = Message(
        lastMessage.conversationId + "inline",
        lastMessage.senderName,
        lastMessage.senderEmail,
        lastMessage.referenceEmail,
        lastMessage.referenceName,
        false,
        "",
        lastMessage.messageDate!! - 1,
        null,
        lastMessage.conversationId,
        lastMessage.inquiryId,
        lastMessage.listingId,
        lastMessage.address,
        lastMessage.isApplicationsAllowed,
        lastMessage.lastReadTimestampMs,
        lastMessage.status,
        lastMessage.hasUnreadMessage,
        lastMessage.isArchived,
        lastMessage.isSpam,
        lastMessage.isScheduled,
        lastMessage.isInvitedToApply,
        lastMessage.senderRelayEmail,
        lastMessage.isActive,
        lastMessage.messageLinkUrl,
        lastMessage.messageLinkText,
        lastMessage.messageLinkLinkData,
        lastMessage.title,
        UiTreatmentType.HighPriorityInlineProfile.uiTreatmentType,
        lastMessage.applicationAlreadySent,
        lastMessage.isMultifamily
      )

      // The entry reuses the last message's fields, takes the conversation id plus "inline" as its
      // first argument (c42 gives c42inline) and carries the HighPriorityInlineProfile treatment,
      // so the next call finds and deletes it at the filter above.
      AppContainer.satelliteDatabase.messageDao().insert(inlineProfileMessage)

      log_d(getLogTagWithMethod(), "Injected Inline Profile")
    }


  }
}
