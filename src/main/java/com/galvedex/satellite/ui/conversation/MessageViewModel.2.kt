/*
 * Backs a conversation screen. Each public method starts a coroutine in viewModelScope, or for one
 * method works directly on the calling thread, then combines JSON strings from
 * satelliteCachedData, satelliteApi calls and the message, attachment and note DAOs. Results go
 * out through the MutableLiveData fields the UI observes. Work on Dispatchers.IO uses postValue,
 * so values arrive on the main thread later and not straight away. Several methods dereference
 * SatelliteUI.satelliteClientData with !!, so that object must be set before the UI calls them or
 * the coroutine throws.
 */
package com.galvedex.satellite.ui.conversation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.google.gson.Gson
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * Holds one LiveData field per UI concern so the screen can observe each result on its own;
 * nothing here clears a value once posted.
 */
internal class MessageViewModel : SatelliteViewModel() {
    // region Properties
    val notesLocal: LiveData<List<ConversationNote>>
    /**
     * Every lateinit field below is assigned in init, so reading one can never throw
     * UninitializedPropertyAccessException.
     */
    lateinit var messagesByConversationIdByDate: MutableLiveData<List<Message>>
    lateinit var noteDb: MutableLiveData<Note>
    lateinit var pastJobs: MutableLiveData<List<PastJob>>
    lateinit var inviteToApply: MutableLiveData<Boolean>
    lateinit var notesPopUp: MutableLiveData<AppCache?>
    lateinit var recentMessages: MutableLiveData<Boolean>
    lateinit var sendMessSuccess: MutableLiveData<Boolean>
    lateinit var editorToken: MutableLiveData<Event<String>>
    lateinit var alertListener: MutableLiveData<Event<AlertInformer>>
    lateinit var attachments: MutableLiveData<List<Attachment>>
    lateinit var editorTokenState: MutableLiveData<ViewState>
    lateinit var attachmentState: MutableLiveData<ViewState>

    // Create the PagedList.Config
    private val pagedListConfig = PagedList.Config.Builder()
            .setEnablePlaceholders(true)
            .setInitialLoadSizeHint(30)
            .setPageSize(30).build()

    init {
        // Read from the note DAO once, when the view model is built, and never reassigned.
        notesLocal = AppContainer.satelliteDatabase.noteDao().conversationNotes
        messagesByConversationIdByDate = MutableLiveData()
        noteDb = MutableLiveData()
        pastJobs = MutableLiveData()
        inviteToApply = MutableLiveData()
        notesPopUp = MutableLiveData()
        recentMessages = MutableLiveData()
        sendMessSuccess = MutableLiveData()
        editorToken = MutableLiveData()
        alertListener = MutableLiveData()
        attachments = MutableLiveData()
        editorTokenState = MutableLiveData()
        attachmentState = MutableLiveData()
    }

    // endregion

    // region ViewModel Methods

    // Renamed on the JVM so it does not clash with the notesPopUp getter
    @JvmName("getNotesPopUp_2")
    fun getNotesPopUp() {
        // Posts null when the cache has no pop-up entry; otherwise it posts the cached AppCache,
        // replaced by the server copy when a fetch by record_id returns a non-null response.
        viewModelScope.launch {
            var appCache: AppCache? = null
            val notesStr = AppContainer.satelliteCachedData.get(SatelliteVal + NOTE_POP_UP)
            if (notesStr != null && notesStr.isNotEmpty()) {
                val gson = Gson()
                appCache = gson.fromJson<AppCache>(notesStr, AppCache::class.java)
                // A null or empty record_id skips the network call, and the cached object is
                // posted as it stands.
                if (appCache.record_id != null && appCache.record_id!!.isNotEmpty()) {
                    val apiResponse = AppContainer.satelliteApi.getNoteForApplication(appCache.record_id!!)
                    if (apiResponse != null) {
                        if (apiResponse.response != null) {
                            appCache = apiResponse.response
                        }
                    }
                }
            }
            // Observers must accept null, which means no pop-up note was cached.
            notesPopUp.postValue(appCache)
        }
    }

    fun markPopUpRead() {
        // Only isRead is set on the update record, and the API result is discarded, so a failed
        // call is not reported.
        viewModelScope.launch {
            val uppdateRecord = UppdateRecord()
            uppdateRecord.isRead = true
            AppContainer.satelliteApi.updateNote(uppdateRecord)
        }
    }

    /**
     * Exposes the DAO's paging source keyed by Int positions, for getMessages and for callers that
     * build their own pager.
     */
    fun getPagedMessages(conversationId: String): DataSource.Factory<Int, MessageWithAttachments> {
        return AppContainer.satelliteDatabase.messageDao().getMessageWithAttachments(conversationId)
    }

    /**
     * Each call builds a new LiveData with the shared config: placeholders on, 30 items loaded
     * first and 30 per page after that.
     */
    fun getMessages(conversationId: String): LiveData<PagedList<MessageWithAttachments>> {
        val data = getPagedMessages(conversationId)
        return LivePagedListBuilder(data, pagedListConfig).build()
    }

    /**
     * The API result is not used here. beforeMessageId defaults to null, and the getMessages call
     * receives it as given.
     */
    fun getRemoteMessages(conversationId: String, beforeMessageId: String? = null) {
        viewModelScope.launch(Dispatchers.IO) {
            AppContainer.satelliteApi.getMessages(conversationId, beforeMessageId, SatelliteUI.satelliteClientData!!.listingId)
        }
    }

    fun sendMessage(message: Message) {
        viewModelScope.launch(Dispatchers.IO) {
            // Both ids must be non-blank before the message is sent; "  " counts as blank.
            if (message.listingId.isNotBlank() && message.conversationId.isNotBlank()) {
                AppContainer.satelliteApi.addMessage(message)
                // True is posted once addMessage returns, whatever that call returned.
                sendMessSuccess.postValue(true)
            } else {
                // Logs an error if listingId or conversationId is blank
                SatelliteLibrary.crashInterfaceListener?.onLog_e(getLogTagWithMethod(),
                        "INVALID CALL " + "listingId " + message.listingId + " conversationId " + message.conversationId)
                // False tells the UI that the send was refused locally without any network call.
                sendMessSuccess.postValue(false)
                return@launch
            }
        }
    }

    /** Updates Message Status in the DB **/
    fun updateMessageStatus(message: Message) {
        // The whole Message is written back through insert, so every field on the object is
        // persisted, not only status.
        viewModelScope.launch(Dispatchers.IO) {
            AppContainer.satelliteDatabase.messageDao().insert(message)
            log_d(getLogTagWithMethod(), "updated message status ${message.status}, sentAt: ${message.sentAt}")
        }
    }

    /**
     * Sets status of messages that are still sending in the conversation to 'Failed'.
     */
    fun failSendingMessages(conversationId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Selects the rows whose status equals MessageStatus.Sending.toString(). Each row is
            // marked Failed and handed to updateMessageStatus, which starts its own coroutine, so
            // the writes may finish after this loop ends.
            AppContainer.satelliteDatabase.messageDao().getSendingMessages(conversationId, MessageStatus.Sending.toString()).let {
                for (message in it) {
                    message.status = MessageStatus.Failed.toString()
                    updateMessageStatus(message)
                    log_d(getLogTagWithMethod(), "Failed sending message: $message")
                }
            }
        }
    }

    /**
     * Does the same work on the caller's thread and waits for each insert. It matches on .name
     * while the version above uses toString(); the two agree only if MessageStatus does not
     * override toString.
     */
    fun failSendingMessage(conversationId: String) {
        for (message in AppContainer.satelliteDatabase.messageDao().getSendingMessages(conversationId, MessageStatus.Sending.name)) {
            message.status = MessageStatus.Failed.name
            AppContainer.satelliteDatabase.messageDao().insert(message)
            log_d(getLogTagWithMethod(), "Failed sending message: $message")
        }
    }

    fun getPastJobsLiveData(inquiryId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // The request body is a JSON object with one key, for example {"inquiry_id":"42"} for
            // inquiryId "42".
            val inquiryIdPayLoad = JSONObject()
            inquiryIdPayLoad.put("inquiry_id", inquiryId)

            val body = inquiryIdPayLoad.toString().toRequestBody("application/json".toMediaTypeOrNull())
            val apiResponse: ApiResponse<List<PastJob>>? = AppContainer.satelliteApi.getPastJobs(body)
            // A null apiResponse posts nothing, but a non-null one posts its response even when
            // that is null.
            if (apiResponse != null) {
                pastJobs.postValue(apiResponse.response)
            }
        }
    }

    fun inviteToApply(conversationData: ConversationData) {
        // A null name makes the method return before any request is sent.
        conversationData.name.apply {
            if (this == null)
                return
        }
        // The name is split on single spaces into a first and a last part. "Ana Maria Lopez" gives
        // "Ana" and "Maria" with the rest dropped, while "Cher" gives "" and "Cher".
        var name = mutableListOf("", "")
        (conversationData.name?.split(" ") as MutableList<String>).let {
            if (it.size > 1) {
                name[0] = it[0]
                name[1] = it[1]
            } else {
                name[0] = ""
                name[1] = conversationData.name as String
            }
        }

        viewModelScope.launch(Dispatchers.IO) {
            // The network call runs on IO after the name has been split on the caller's thread.
            AppContainer.satelliteApi.inviteToApply(conversationData.inquiryId, name[0], name[1], conversationData.unitName, conversationData._id)
        }
    }

    fun getMessagesSinceLastMessage() {
        // Only the offline case posts a value here, false; when connected, this method posts
        // nothing.
        if (!NetworkUtil.isConnected()) {
            log_d(getLogTagWithMethod(), "No internet connection")
            recentMessages.postValue(false)
        }
    }

    fun markApplicationSent(message: Message, applicationSent: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            // The caller's Message object is changed in place before updateMessage persists it.
            message.isApplicationSent = applicationSent
            AppContainer.satelliteDatabase.messageDao().updateMessage(message)
        }
    }

    fun getConversationData(conversationId: String) {
        // Declared outside the coroutine and changed inside it, so Kotlin cannot smart-cast it,
        // which is why every later use needs !!. The value is never posted; callers see the
        // outcome only through SatelliteUI.causes.
        var conversationData: ConversationData? = null
        viewModelScope.launch {
            val appCache: AppCache?
            val satelliteJsonCachedData = AppContainer.satelliteCachedData.get(SatelliteVal + CONVERSATIONS)
            if (satelliteJsonCachedData != null && satelliteJsonCachedData.isNotEmpty()) {
                val gson = Gson()
                appCache = gson.fromJson<AppCache>(satelliteJsonCachedData, AppCache::class.java)
                if (appCache.records != null) {
                    // The first cached record whose id matches is used, and any later matches are
                    // ignored.
                    val conversations = appCache.records!!.filter { it.id == conversationId }
                    if (conversations != null && conversations.isNotEmpty()) {
                        conversationData = conversations[0]
                    }
                }
            }
            log_d(getLogTagWithMethod(), "fatherDivision conversation: $conversationData")
            if (conversationData != null) {
                var updatedConversationData: ConversationData? = null
                // Throws inside the coroutine if satelliteClientData is null.
                val listingId = SatelliteUI.satelliteClientData!!.listingId
                val conversationCausesQuery = ConversationCausesQuery(listingId, conversationData!!.fatherRecordId)
                val gson = Gson()
                val jsonElement = gson.toJson(conversationCausesQuery)
                val body = jsonElement.toRequestBody("application/json".toMediaTypeOrNull())
                val apiResponse = AppContainer.satelliteApi.getConversationCauses(body)
                if (apiResponse != null) {
                    if (apiResponse.response != null) {
                        // A null or empty causes list leaves SatelliteUI.causes as it was.
                        if (apiResponse.response!!.causes != null && !apiResponse.response!!.causes.isEmpty()) {
                            SatelliteUI.causes = apiResponse.response!!.causes
                            conversationData!!.causesContent = apiResponse.response!!.causes
                        }
                    } else if (apiResponse.errorResponse != null) {
                        if (apiResponse.errorResponse!!.errorMessage != null && !apiResponse.errorResponse!!.errorMessage.isNullOrEmpty()) {
                            // Only an error message that contains "getConversationCauses" triggers
                            // the lookup by fatherRecordId; any other error changes nothing.
                            if (apiResponse.errorResponse!!.errorMessage!!.contains("getConversationCauses")) {
                                updatedConversationData = getConversationDataByClientExternalId(conversationData!!.fatherRecordId)
                                if (updatedConversationData != null) {
                                    conversationData!!.causesContent = updatedConversationData.causesContent
                                    SatelliteUI.causes = updatedConversationData.causesContent
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    fun updateConversationAttributes(conversationAtttributes: ConversationAttributes) {
        viewModelScope.launch {
            val conversationId = AppContainer.satelliteApi.getConversationId(conversationAtttributes)
            // The resolved id is stored only when client data exists and its listingId is
            // non-empty. A null listingId makes the trailing !! throw.
            if (conversationId != null && SatelliteUI.satelliteClientData != null && SatelliteUI.satelliteClientData!!.listingId?.isNotEmpty()!!) {
                SatelliteUI.satelliteClientData!!.conversationId = conversationId
            }
        }
    }

    fun getNoteforConversationId(conversationId: String) {
        viewModelScope.launch {
            // Each conversation's note is cached under its own key, SatelliteVal followed by the
            // conversation id.
            val satelliteNoteCachedData = AppContainer.satelliteCachedData.get(SatelliteVal + conversationId)

            if (satelliteNoteCachedData != null && satelliteNoteCachedData.isNotEmpty()) {
                val gson = Gson()
                val appCache = gson.fromJson<AppCache>(satelliteNoteCachedData, AppCache::class.java)
                // When there is no cached note, nothing is posted and observers keep their
                // previous value.
                if (appCache != null && appCache.record != null) {
                    noteDb.postValue(appCache.record)
                }
            }
        }
    }

    fun getMessagesByConversationId(conversationId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // The DAO query runs on IO, and only its finished list is posted.
            messagesByConversationIdByDate.postValue(AppContainer.satelliteDatabase.messageDao().getMessagesByConversationIdByDate(conversationId))
        }
    }

    /**
     * Makes the same request as getRemoteMessages, except beforeMessageId is required.
     */
    fun getRemoteMessagesPerConversation(conversationId: String, beforeMessageId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            AppContainer.satelliteApi.getMessages(conversationId, beforeMessageId, SatelliteUI.satelliteClientData!!.listingId)
        }
    }

    /**
     * Fetches the Document Editor Token from the API and sets it in the LiveData object.
     * Fires an Event if needed to show an error message.
     *
     * @return void
     */
    fun getEditorToken(docIds: List<String>) {
        viewModelScope.launch(Dispatchers.IO) {
            // LOADING is posted first, and DONE is posted on each of the three exit paths before
            // the alert or the token.
            editorTokenState.postValue(ViewState.LOADING)
            val apiResponse = AppContainer.satelliteApi.getDocumentEditorToken(docIds)
            // A null response and a blank token both raise the same unable_display_attachment
            // error alert.
            if (apiResponse == null) {
                editorTokenState.postValue(ViewState.DONE)
                alertListener.postValue(Event(AlertInformer(AlertLevel.ERROR,
                        AppContainer.context.getString(R.string.unable_display_attachment))))
                return@launch
            }
            val token = apiResponse.response.documentEditorToken
            if (token == null || token.isBlank()) {
                editorTokenState.postValue(ViewState.DONE)
                log_e(getLogTagWithMethod(), "No editor Token returned")
                alertListener.postValue(Event(AlertInformer(AlertLevel.ERROR,
                        AppContainer.context.getString(R.string.unable_display_attachment))))
                return@launch
            }
            editorTokenState.postValue(ViewState.DONE)
            // The token is wrapped in Event, the same wrapper used for the alerts.
            editorToken.postValue(Event(token))
        }
    }

    /**
     * Calling the API which updates the Attachment Listings Table, and then Get Attachments from DB.
     * Sets the LiveData accordingly.
     *
     * @return void
     */
    fun getAttachmentByConversationId(conversationId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // The database is read only after getHistoricalAttachments returns, so the list
            // includes whatever that call stored. DONE is posted before the list.
            attachmentState.postValue(ViewState.LOADING)
            AppContainer.satelliteApi.getHistoricalAttachments(conversationId)
            val attachmentsByConversationId = AppContainer.satelliteDatabase.attachmentDao().getAttachmentsByConversationId(conversationId)
            attachmentState.postValue(ViewState.DONE)
            attachments.postValue(attachmentsByConversationId)
        }
    }

    // endregion

    enum class ViewState {
        /**
         * LOADING is posted when a fetch starts and DONE when it ends, whether it succeeded or
         * failed.
         */
        LOADING, DONE
    }
}
