package com.galvedex.satellite.ui.conversation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.galvedex.satellite.R
import com.galvedex.satellite.SatelliteLibrary
import com.galvedex.satellite.data.local.AppCache
import com.galvedex.satellite.data.local.Attachment
import com.galvedex.satellite.data.local.ConversationNote
import com.galvedex.satellite.data.local.Message
import com.galvedex.satellite.data.local.MessageWithAttachments
import com.galvedex.satellite.data.local.Note
import com.galvedex.satellite.data.local.PastJob
import com.galvedex.satellite.di.AppContainer
import com.galvedex.satellite.getLogTagWithMethod
import com.galvedex.satellite.log_d
import com.galvedex.satellite.log_e
import com.galvedex.satellite.model.gson_pojos.ConversationAttributes
import com.galvedex.satellite.ui.SatelliteViewModel
import com.galvedex.satellite.util.AlertInformer
import com.galvedex.satellite.util.AlertLevel
import com.galvedex.satellite.util.Event
import com.galvedex.satellite.util.MessageStatus
import com.galvedex.satellite.util.NetworkUtil
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Both are 30, so the first load asks for the same count as each later page.
 */
private const val PAGE_SIZE = 30
private const val INITIAL_LOAD_SIZE_HINT = 30

/**
 * Holds the LiveData of one conversation screen (the host MessageActivity shares it with its
 * fragments): paged local messages, the conversation and renter profile, notes, past jobs,
 * attachments and the document editor token. Each action runs in viewModelScope; database and
 * network work runs on the IO dispatcher.
 */
class MessageViewModel : SatelliteViewModel() {
    val notesLocal: LiveData<List<ConversationNote>> =
        AppContainer.satelliteDatabase.noteDao().getConversationNotes()
    val messagesByConversationIdByDate = MutableLiveData<List<Message>>()
    val noteDb = MutableLiveData<Note>()
    val pastJobs = MutableLiveData<List<PastJob>>()
    val inviteToApply = MutableLiveData<Boolean>()
    val notesPopUp = MutableLiveData<AppCache?>()
    val recentMessages = MutableLiveData<Boolean>()
    val sendMessSuccess = MutableLiveData<Boolean>()
    val editorToken = MutableLiveData<Event<String>>()
    val alertListener = MutableLiveData<Event<AlertInformer>>()
    val attachments = MutableLiveData<List<Attachment>>()
    val editorTokenState = MutableLiveData<ViewState>()
    val attachmentState = MutableLiveData<ViewState>()
    val conversationData = MutableLiveData<ConversationData>()
    val renterProfile = MutableLiveData<ProfileData>()

    private val pagedListConfig = PagedList.Config.Builder()
        .setEnablePlaceholders(true)
        .setInitialLoadSizeHint(INITIAL_LOAD_SIZE_HINT)
        .setPageSize(PAGE_SIZE).build()

    /**
     * The local messages of a conversation with their attachments, newest first, paged. Every call
     * builds a new LiveData, so callers keep the result.
     */
    fun getMessages(conversationId: String): LiveData<PagedList<MessageWithAttachments>> =
        LivePagedListBuilder(
            AppContainer.satelliteDatabase.messageDao().getMessageWithAttachments(conversationId),
            pagedListConfig
        ).build()

    /**
     * Fetches the conversation from the server into the database, then reloads its data.
     */
    fun refreshMessageData(conversationId: String) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) { fetchRemoteMessages(conversationId, "") }
            loadConversationData(conversationId)
        }
    }

    /** Fetches messages older than [beforeMessageId] (all when null) into the database. */
    fun getRemoteMessages(conversationId: String, beforeMessageId: String? = null) {
        viewModelScope.launch(Dispatchers.IO) {
            fetchRemoteMessages(conversationId, beforeMessageId ?: "")
        }
    }

    fun getRemoteMessagesPerConversation(conversationId: String, beforeMessageId: String) {
        viewModelScope.launch { loadRemoteMessagesPerConversation(conversationId, beforeMessageId) }
    }

    /** Posts to recentMessages whether newer messages can be fetched (false when offline). */
    fun getMessagesSinceLastMessage() {
        val connected = NetworkUtil.isConnected()
        if (!connected) {
            log_d(getLogTagWithMethod(), "No internet connection")
        }
        recentMessages.postValue(connected)
    }

    fun getConversationData(conversationId: String) {
        viewModelScope.launch { loadConversationData(conversationId) }
    }

    /** Loads the conversation with its inquiry (the renter profile) into conversationData. */
    fun getInquiryLiveData(conversationId: String) {
        viewModelScope.launch { loadConversationData(conversationId) }
    }

    fun getMessagesByConversationId(conversationId: String) {
        viewModelScope.launch { loadMessagesByConversationId(conversationId) }
    }

    fun getNoteforConversationId(conversationId: String) {
        viewModelScope.launch { loadNote(conversationId) }
    }

    // Renamed on the JVM so it does not clash with the notesPopUp getter
    @JvmName("getNotesPopUp_2")
    fun getNotesPopUp() {
        viewModelScope.launch { loadNotesPopUp() }
    }

    fun markPopUpRead() {
        viewModelScope.launch { com.galvedex.satellite.ui.conversation.markPopUpRead() }
    }

    fun getPastJobsLiveData(inquiryId: String) {
        viewModelScope.launch { loadPastJobs(Ref.ObjectRef(), inquiryId) }
    }

    /**
     * Invites the renter of [conversationData] to apply; the outcome is posted to inviteToApply.
     * The name splits into first and last at the first space ("Ann Lee Smith" gives "Ann" and
     * "Lee"); a single word is taken as the last name. Without a name nothing is sent.
     */
    fun inviteToApply(conversationData: ConversationData) {
        val fullName = conversationData.name ?: return
        val parts = fullName.split(" ")
        val names = if (parts.size > 1) listOf(parts[0], parts[1]) else listOf("", fullName)
        val namesRef = Ref.ObjectRef<List<String>?>()
        namesRef.element = names
        viewModelScope.launch { submitInviteToApply(conversationData, namesRef) }
    }

    fun markApplicationSent(message: Message, applicationSent: Boolean) {
        viewModelScope.launch {
            com.galvedex.satellite.ui.conversation.markApplicationSent(message, applicationSent)
        }
    }

    fun updateConversationAttributes(conversationAttributes: ConversationAttributes) {
        viewModelScope.launch {
            com.galvedex.satellite.ui.conversation.updateConversationAttributes(conversationAttributes)
        }
    }

    /** Sends the read time of the newest message to the server. */
    fun updateMessageStatus(message: Message) {
        viewModelScope.launch { com.galvedex.satellite.ui.conversation.updateMessageStatus(message) }
    }

    /**
     * Stores [message] and sends it; blank ids post false to sendMessSuccess instead.
     */
    fun sendMessage(message: Message) {
        viewModelScope.launch(Dispatchers.IO) {
            if (message.listingId.isNotBlank() && message.conversationId.isNotBlank()) {
                AppContainer.satelliteApi.addMessage(message)
                sendMessSuccess.postValue(true)
            } else {
                SatelliteLibrary.crashInterfaceListener?.onLog_e(getLogTagWithMethod(),
                    "INVALID CALL " + "listingId " + message.listingId + " conversationId " + message.conversationId)
                sendMessSuccess.postValue(false)
            }
        }
    }

    fun deleteMessage(message: Message) {
        viewModelScope.launch(Dispatchers.IO) { AppContainer.messageRepository.deleteMessage(message) }
    }

    /**
     * Sets status of messages that are still sending in the conversation to 'Failed'.
     */
    fun failSendingMessages(conversationId: String) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                failSendingMessage(conversationId)
            }
        }
    }

    private fun failSendingMessage(conversationId: String) {
        for (message in AppContainer.satelliteDatabase.messageDao().getSendingMessages(conversationId, MessageStatus.Sending.name)) {
            message.status = MessageStatus.Failed.name
            AppContainer.satelliteDatabase.messageDao().insert(message)
            log_d(getLogTagWithMethod(), "Failed sending message: $message")
        }
    }

    /**
     * Fetches the Document Editor Token from the API and sets it in the LiveData object.
     * Fires an Event if needed to show an error message.
     */
    fun getEditorToken(docIds: List<String>) {
        viewModelScope.launch(Dispatchers.IO) {
            // Every path posts DONE before it posts its result or error event, so the view stops
            // loading whether or not a token arrives.
            editorTokenState.postValue(ViewState.LOADING)
            val token = AppContainer.satelliteApi.getDocumentEditorToken(docIds)?.response?.documentEditorToken
            editorTokenState.postValue(ViewState.DONE)
            if (token.isNullOrBlank()) {
                log_e(getLogTagWithMethod(), "No editor Token returned")
                alertListener.postValue(Event(AlertInformer(AlertLevel.ERROR,
                        AppContainer.context.getString(R.string.unable_display_attachment))))
                return@launch
            }
            editorToken.postValue(Event(token))
        }
    }

    /**
     * Refreshes the attachment table of the conversation from the API, then posts its attachments.
     */
    fun getAttachmentByConversationId(conversationId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            attachmentState.postValue(ViewState.LOADING)
            AppContainer.satelliteApi.getHistoricalAttachments(conversationId)
            val attachmentsByConversationId = AppContainer.satelliteDatabase.attachmentDao().getAttachmentsByConversationId(conversationId)
            attachmentState.postValue(ViewState.DONE)
            attachments.postValue(attachmentsByConversationId)
        }
    }

    enum class ViewState {
        LOADING, DONE
    }
}

/**
 * Loads [ConversationData] for a specific [conversationId].
 * @param conversationId The unique identifier of the conversation to load.
 */
private suspend fun MessageViewModel.loadConversationData(conversationId: String) {
    // Declared outside so the result outlives the IO block and is posted after it.
    var convData: ConversationData? = null
    withContext(Dispatchers.IO) {
        convData = ConversationData().getConversationData(conversationId)

        log_d(
            getLogTagWithMethod(),
            "loglog ${convData?.applicationAlreadySent}."
        )
    }
    conversationData.postValue(convData)
    // A null convData posts a null profile instead of skipping the update.
    renterProfile.postValue(convData?.profileData)
}

/**
 * Load messages and other data based on conversation id
 */
private suspend fun MessageViewModel.loadMessagesByConversationId(conversationId: String) {
    withContext(Dispatchers.IO) {
        AppContainer.satelliteDatabase.messageDao().getMessagesByConversationId(conversationId)
            .toMutableList()?.let {
                messagesByConversationIdByDate.postValue(it)
            }

        // Runs after the message list is posted and still inside the IO block, so the caller waits
        // for both.
        getConversationData(conversationId)
    }
}

/**
 * Loads a note associated with the given conversation ID from the database and posts it to `noteDb` LiveData.
 */
private suspend fun MessageViewModel.loadNote(conversationId: String) {
    withContext(Dispatchers.IO) {
        // Runs on an IO thread, so postValue is needed; setValue only works on the main thread.
        noteDb.postValue(AppContainer.satelliteDatabase.noteDao().getNote(conversationId))
    }
}

/*
 * Loads the cached user data for `notesPopUp`, which is
 * posted to the LiveData `notesPopUp`.
 */
private suspend fun MessageViewModel.loadNotesPopUp() {
    // Held outside withContext so the read happens on IO and the post follows it.
    var ret: AppCache? = null
    withContext(Dispatchers.IO){
        ret = AppContainer.satelliteDatabase.appCacheDao().getUserDat()
    }
    notesPopUp.postValue(ret)
}
