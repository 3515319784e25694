/*
 * Builds requests for the listing-conversation endpoints and sends them through one Retrofit
 * MessageService created from the injected Retrofit. Some methods only return an unexecuted Call
 * for the caller to run. Others run the request on the calling thread with execute(), page through
 * results where there are several, and write conversations, messages or attachments through the
 * satelliteDatabase DAOs. Those executing methods log failures and post a system_error Event to
 * SatelliteLibrary.repositoryErrorListener instead of throwing. Sending a message stores it
 * locally first, sends it in a background coroutine, and then re-stores it either as the server's
 * copy marked Sent or as the local copy marked Failed.
 */
package com.galvedex.satellite.data.remote

import android.content.Context
import com.google.gson.Gson
import com.galvedex.satellite.R
import com.galvedex.satellite.RepositoryErrorListener
import com.galvedex.satellite.SatelliteLibrary
import com.galvedex.satellite.getLogTagWithMethod
import com.galvedex.satellite.log_d
import com.galvedex.satellite.log_e
import com.galvedex.satellite.data.local.Attachment
import com.galvedex.satellite.data.local.Message
import com.galvedex.satellite.data.local.SatelliteDatabase
import com.galvedex.satellite.di.AppContainer
import com.galvedex.satellite.model.gson_pojos.ConversationAttributes
import com.galvedex.satellite.model.gson_pojos.StatusResponse
import com.galvedex.satellite.model.gson_pojos.add_message.AddMessage
import com.galvedex.satellite.model.gson_pojos.add_message.Conversation
import com.galvedex.satellite.model.gson_pojos.add_message.Response
import com.galvedex.satellite.model.gson_pojos.attachment.AttachmentMetaData
import com.galvedex.satellite.model.gson_pojos.attachment.EditorToken
import com.galvedex.satellite.model.gson_pojos.attachment.EditorTokenRequest
import com.galvedex.satellite.model.gson_pojos.listing_conversat.ListingConversation
import com.galvedex.satellite.ui.conversation.ConversationData
import com.galvedex.satellite.util.Event
import com.galvedex.satellite.util.MessageStatus
import com.galvedex.satellite.util.NetworkUtil
import com.galvedex.satellite.utils.msStringConvert
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap
import java.io.IOException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.util.Calendar
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The Retrofit instance is used only to create the service below. Context supplies the
 * system_error text for every posted error event, and satelliteDatabase is the store that the
 * fetch and send methods write into.
 */
class SatelliteApi(
    retrofit: Retrofit,
    val context: Context,
    internal val satelliteDatabase: SatelliteDatabase
) {
    /**
     * Created once per SatelliteApi, so every method in the class shares this one service proxy.
     */
    private val messageService = retrofit.create(MessageService::class.java)

    /**
     * Returns a Call that has not been run; the caller chooses execute or enqueue. The message
     * text travels as a query parameter of the POST, not in a request body.
     */
    fun addMessage(
        listingId: String,
        conversationId: String,
        message: String
    ): Call<AddMessage> {

        // Blank ids are only logged. The request is still built and returned, so the server
        // decides how to answer it.
        if (listingId.isBlank()) {
            log_d(getLogTagWithMethod(), "Blank listingId")
        }
        if (conversationId.isBlank()) {
            log_d(getLogTagWithMethod(), "Blank conversationId")

        }
        return messageService.addMessageAsync(listingId, conversationId, message)
    }

    /**
     * Builds the read-marker request. lastReadMs carries timeStamp as a decimal string of
     * milliseconds, so 1700 becomes "1700". The Call is returned without being run.
     */
    fun updateMessageStatus(
        listingId: String,
        conversationId: String,
        timeStamp: Long
    ): Call<ListingConversation> {

        val queryMap = mapOf(
            "listingId" to listingId,
            "conversationId" to conversationId,
            "lastReadMs" to timeStamp.toString()
        )

        // As in addMessage, blank ids are logged but do not stop the request.
        if (listingId.isBlank()) {
            log_d(getLogTagWithMethod(), "Blank listingId")
        }
        if (conversationId.isBlank()) {
            log_d(getLogTagWithMethod(), "Blank conversationId")

        }
        return messageService.updateStatusAsync(queryMap)
    }

    /**
     * Returns a Call that has not been run; updateConversationAttributesApi runs it and reports
     * any errors.
     */
    fun updateConversationAttributes(
        conversationAttributes: ConversationAttributes
    ): Call<StatusResponse> {

        // conversationId and note are sent on every call; no note text goes as empty text (Retrofit
        // refuses a null query value).
        val queryMap = mapOf(
            "conversationId" to conversationAttributes.conversationId,
            "note" to (conversationAttributes.note ?: "")
        ) as MutableMap<String, String>

        // applicationMarkedSent is left out of the query entirely when the flag is null.
        conversationAttributes.markAsApplicationSent?.let {
            queryMap["applicationMarkedSent"] = it.toString()
        }

        // Unlike the flag above, the tour timestamp is always sent: a value as its decimal string,
        // and null as empty text. For example, note null, flag true and timestamp null give
        // note="", applicationMarkedSent="true" and tourScheduledTimestampMs="".
        conversationAttributes.tourScheduledTimestampMs?.let {
            queryMap["tourScheduledTimestampMs"] = it.toString()
        }
            ?: run {
                queryMap["tourScheduledTimestampMs"] = ""
            }

        return messageService.updateConversationAttributes(queryMap)
    }

    /**
     * Fetches one conversation page by page on the calling thread, since each execute() blocks,
     * and stores every page through conversationDao. Nothing is returned: callers read the results
     * from the database, and errors arrive only through repositoryErrorListener.
     */
    fun getAllForConversationAsync(conversationId: String, beforeMessageId: String? = null) {
        var hasNextPage = false
        // These parameters are shared by every page. clientTimeZone is the short display name of
        // the device's zone, without daylight time.
        val queryMap = mutableMapOf<String, String>(
            "conversationId" to conversationId,
            "includeInquiryInfo" to "true",
            "clientTimeZone" to Calendar.getInstance().timeZone.getDisplayName(false, TimeZone.SHORT),
            "includeSystemMessages" to "true",
            "includeUserLeadAttributes" to "true",
            "includeStatusLabels" to "true",
            "excludeNote" to "false"
        )

        // Attachment metadata is asked for only when the viewAttachments feature flag is on.
        if (SatelliteLibrary.featFlags.viewAttachments) {
            queryMap["includeAttachmentsMetadata"] = "true"
        }

        // Once set, beforeMessageId stays in queryMap for every page of the loop, next to the
        // start offset after one has been written.
        if (beforeMessageId != null && beforeMessageId.isNotBlank()) {
            queryMap["beforeMessageId"] = beforeMessageId
        }

        // Offset counted in conversations, advanced by the size of each page received.
        var currentStart = 0
        do {
            // The first page is requested from start 0 only when no beforeMessageId was given.
            // Every later page sends the offset reached so far.
            if (beforeMessageId == null || beforeMessageId.isBlank() || currentStart > 0) {
                queryMap["start"] = currentStart.toString()
            }

            // Each pass builds a new Call from the same mutable map, so it sends whatever start
            // value was just written.
            val asyncCall = messageService.getAllForConversationAsync(queryMap)
            var response: ListingConversation?
            try {
                // body() is null for a non-2xx response. The null check after the catches then
                // ends the loop without posting an error.
                response = asyncCall.execute().body()
                log_d(getLogTagWithMethod(), "  ${Gson().toJson(response)}")
                // A body whose success is not true is reported to the crash listener and nothing
                // is stored. Paging still follows whatever hasNextPage that body carries.
                if (response?.success != true) {
                    SatelliteLibrary.crashInterfaceListener?.onLog_e(
                        getLogTagWithMethod(),
                        "INVALID CALL  $response"
                    )
                } else if (response?.response?.conversations != null) {
                    val conversations = response!!.response!!.conversations
                    // Each page is written before the next request, so pages already fetched stay
                    // stored if a later page fails.
                    satelliteDatabase.conversationDao().insertConversations(conversations!!)

                    // Only the first conversation of each page is checked. An inline profile is
                    // injected when that conversation's message list is null or empty and the
                    // profileData that ConversationData holds for conversationId yields inquiry
                    // fields.
                    if (conversations.isNotEmpty()) {
                        val conversation = conversations[0].conversation
                        val profileData = ConversationData()
                            .getConversationData(conversationId).profileData
                        val inquiryFields = profileData?.toAttributeData(context, true)

                        if (conversation.isNullOrEmpty() && !inquiryFields.isNullOrEmpty()) {
                            AppContainer.messageRepository.injectInlineProfile(conversationId)
                        }
                    }
                }
            } catch (e: SocketTimeoutException) {
                // Every failure type below is handled the same way: post system_error, log, and
                // return, which abandons any later pages.
                SatelliteLibrary.repositoryErrorListener.postValue(
                    Event(
                        RepositoryErrorListener(context.getString(R.string.system_error))
                    )
                )
                log_e(getLogTagWithMethod(),"Exception ${e.message}")
                return
            } catch (e: SocketException) {
                SatelliteLibrary.repositoryErrorListener.postValue(
                    Event(
                        RepositoryErrorListener(context.getString(R.string.system_error))
                    )
                )
                log_e(getLogTagWithMethod(),"Exception ${e.message}")
                return
            } catch (e: HttpException) {
                SatelliteLibrary.repositoryErrorListener.postValue(
                    Event(
                        RepositoryErrorListener(context.getString(R.string.system_error))
                    )
                )
                log_e(getLogTagWithMethod(),"Exception ${e.message}")
                return
            } catch (e: IOException) {
                SatelliteLibrary.repositoryErrorListener.postValue(
                    Event(
                        RepositoryErrorListener(context.getString(R.string.system_error))
                    )
                )
                log_e(getLogTagWithMethod(),"Exception ${e.message}")
                return
            } catch (e: Throwable) {
                SatelliteLibrary.repositoryErrorListener.postValue(
                    Event(
                        RepositoryErrorListener(context.getString(R.string.system_error))
                    )
                )
                log_e(getLogTagWithMethod(),"Exception ${e.message}")
                return
            }

            // A null body, for example from a non-2xx status, ends paging.
            if (response == null) {
                break
            }

            // Example: pages of 20 and then 5 conversations move the offset from 0 to 20 to 25.
            val pageSize = response.response?.conversations?.size ?: 0
            currentStart += pageSize

            // A missing hasNextPage, or a page with no conversations, counts as the last page.
            hasNextPage = (response.response?.hasNextPage ?: false) && pageSize > 0
        } while (hasNextPage)
    }


    /**
     * Pulls the latest conversations in pages of ten on the calling thread and stores each page.
     * Nothing is returned, and failures reach callers only through repositoryErrorListener.
     */
    fun getLatestConversationsAsyncV2(daysBack: Long?) {
        var hasNextPage = false
        // Sent unchanged on every page; only start changes between requests.
        val fixedParams = mapOf(
            "includeInvitedToApply" to "true",
            "clientTimeZone" to Calendar.getInstance().timeZone.getDisplayName(false, TimeZone.SHORT),
            "includeScheduled" to "true",
            "includeUnlabeled" to "true",
            "includeSystemMessages" to "true",
            "includeStatusLabels" to "true",
            "includeArchived" to "true",
            "includeSpam" to "true",
            "includeApplicationMarkedSent" to "true",
            "excludeNote" to "false"
        )
        // Copies the fixed parameters into a mutable map so that daysBack, limit and start can be
        // added to it.
        val queryMap = mutableMapOf<String, String>().apply { putAll(fixedParams) }

        var currentStart = 0

        // If we only want recent messages
        if (daysBack != null && daysBack > 0) {
            // A null, zero or negative daysBack leaves the parameter out.
            queryMap["daysBack"] = daysBack.toString()
        }

        // The page size here and the step of 10 in the loop are separate literals and have to stay
        // equal.
        queryMap["limit"] = 10.toString()

        do {
            // Start from front of page
            queryMap["start"] = currentStart.toString()
            // The offset grows by 10 before each request, whatever the page holds, so starts go 0,
            // 10, 20. The loop ends only when hasNextPage is false or missing, or the body is
            // null.
            currentStart += 10

            val asyncCall = messageService.getLatestConversationsAsyncV2(queryMap)
            var response: ListingConversation?
            try {
                response = asyncCall.execute().body()
                log_d(getLogTagWithMethod(), "  ${Gson().toJson(response)}")
                // An unsuccessful body is logged and nothing is stored. Paging still follows its
                // hasNextPage.
                if (response?.success != true) {
                    SatelliteLibrary.crashInterfaceListener?.onLog_e(
                        getLogTagWithMethod(),
                        "INVALID CALL  $response"
                    )
                } else if (response?.response?.conversations != null) {
                    val conversations = response!!.response!!.conversations
                    satelliteDatabase.conversationDao().insertConversations(conversations!!)
                }
            } catch (e: SocketTimeoutException) {
                // As in getAllForConversationAsync, any failure posts system_error and returns,
                // and pages already inserted stay stored.
                SatelliteLibrary.repositoryErrorListener.postValue(
                    Event(
                        RepositoryErrorListener(context.getString(R.string.system_error))
                    )
                )
                log_e(getLogTagWithMethod(),"Exception ${e.message}")
                return

            } catch (e: SocketException) {
                SatelliteLibrary.repositoryErrorListener.postValue(
                    Event(
                        RepositoryErrorListener(context.getString(R.string.system_error))
                    )
                )
                log_e(getLogTagWithMethod(),"Exception ${e.message}")
                return
            } catch (e: HttpException) {
                SatelliteLibrary.repositoryErrorListener.postValue(
                    Event(
                        RepositoryErrorListener(context.getString(R.string.system_error))
                    )
                )
                log_e(getLogTagWithMethod(),"Exception ${e.message}")
                return
            } catch (e: IOException) {
                SatelliteLibrary.repositoryErrorListener.postValue(
                    Event(
                        RepositoryErrorListener(context.getString(R.string.system_error))
                    )
                )
                log_e(getLogTagWithMethod(),"Exception ${e.message}")
                return

            } catch (e: Throwable) {
                SatelliteLibrary.repositoryErrorListener.postValue(
                    Event(
                        RepositoryErrorListener(context.getString(R.string.system_error))
                    )
                )
                log_e(getLogTagWithMethod(),"Exception ${e.message}")
                return
            }
            // A null body ends the loop without an error event.
            if (response == null) {
                break
            }

            hasNextPage = response.response?.hasNextPage ?: false
        } while (hasNextPage)
    }


    /**
     * Sends a caller-built query map to the updateStatus endpoint unchanged; nothing is checked
     * here.
     */
    fun updateStatusMessage(queryMap: Map<String, String>): Call<ListingConversation> =
        messageService.updateStatusMessageAsync(queryMap)


    /**
     * Posts the ApplicationInvite as the request body and returns a Call for the raw ResponseBody.
     */
    fun inviteToapply(applicationInvite: ApplicationInvite): Call<ResponseBody> =
        messageService.inviteToApply(applicationInvite)

    /**
     * markSpam and archive both go to the same updateStatus endpoint as updateStatusMessage; only
     * the caller's query map tells them apart.
     */
    fun markSpam(queryMap: HashMap<String, String>): Call<ListingConversation> =
        messageService.updateStatusMessageAsync(queryMap)

    fun archive(queryMap: HashMap<String, String>): Call<ListingConversation> =
        messageService.updateStatusMessageAsync(queryMap)

    /**
     * Returns a Call to makeConversationUnread built from the caller's parameters, without running
     * it.
     */
    fun makeConversationUnread(
        queryMap: HashMap<String, String>
    ): Call<StatusResponse> = messageService.makeConversationUnread(queryMap)

    // Store message to database and then forward to API
    // Asynch, so it updates the status in database when the
    // API responds
    fun addMessage(messageLocal: Message) {
        // The message is stored before any check or network call. It therefore appears in the
        // conversation at once, with whatever status the caller gave it.
        satelliteDatabase.messageDao().insert(messageLocal)

        // A null text returns right after that first insert, with no status change.
        if (messageLocal.message == null) {
            log_e(getLogTagWithMethod(), "NULL MESSAGE")
            return
        }

        // Written by the coroutine below and read after its withContext block finishes. It stays
        // null whenever the send is skipped or throws.
        var sendResult : AddMessage? = null

        // Connectivity is checked once, before the launch; a connection lost after this point
        // shows up as an exception inside the coroutine.
        if (NetworkUtil.isConnected()) {
            try {
                // launch returns at once, so this method goes on to the final insert without
                // waiting. The coroutine rewrites the row later, when the server answers.
                GlobalScope.launch {
                    withContext(Dispatchers.IO) {
                        // Blank ids or blank text skip the request. sendResult then stays null, so
                        // the code after withContext marks the message Failed.
                        if (messageLocal.listingId.isBlank() || messageLocal.conversationId.isBlank() ||
                            messageLocal.message.isNullOrBlank()) {
                            SatelliteLibrary.crashInterfaceListener?.onLog_e(
                                getLogTagWithMethod(),
                                "INVALID CALL listingId: ${messageLocal.listingId} " +
                                        "conversationId: ${messageLocal.conversationId}"
                            )
                            return@withContext
                        } else {
                            // Calls the Call-returning addMessage overload, not this method.
                            val asyncCall = addMessage(
                                messageLocal.listingId,
                                messageLocal.conversationId,
                                messageLocal.message!!
                            )
                            try {
                                // execute blocks this IO thread until the server answers. A
                                // non-2xx status gives a null body and so a Failed message.
                                sendResult = asyncCall.execute().body()
                                log_d(getLogTagWithMethod(), "  ${Gson().toJson(sendResult)}")

                            } catch (e: SocketTimeoutException) {
                                // Every failure type is handled the same way: log, post
                                // system_error, and leave sendResult null so the message ends up
                                // Failed.
                                log_e(getLogTagWithMethod(),"Exception ${e.message}")
                                SatelliteLibrary.repositoryErrorListener.postValue(
                                    Event(
                                        RepositoryErrorListener(context.getString(R.string.system_error))
                                    )
                                )
                                return@withContext

                            } catch (e: SocketException) {
                                log_e(getLogTagWithMethod(),"Exception ${e.message}")
                                SatelliteLibrary.repositoryErrorListener.postValue(
                                    Event(
                                        RepositoryErrorListener(context.getString(R.string.system_error))
                                    )
                                )
                                return@withContext
                            } catch (e: HttpException) {
                                log_e(getLogTagWithMethod(),"Exception ${e.message}")
                                SatelliteLibrary.repositoryErrorListener.postValue(
                                    Event(
                                        RepositoryErrorListener(context.getString(R.string.system_error))
                                    )
                                )
                                return@withContext
                            } catch (e: IOException) {
                                log_e(getLogTagWithMethod(),"Exception ${e.message}")
                                SatelliteLibrary.repositoryErrorListener.postValue(
                                    Event(
                                        RepositoryErrorListener(context.getString(R.string.system_error))
                                    )
                                )
                                return@withContext
                            } catch (e: Throwable) {
                                log_e(getLogTagWithMethod(),"Exception ${e.message}")
                                SatelliteLibrary.repositoryErrorListener.postValue(
                                    Event(
                                        RepositoryErrorListener(context.getString(R.string.system_error))
                                    )
                                )
                                return@withContext
                            }
                        }
                    }
                    // The stored row is removed first. It is then re-inserted either as the server
                    // copy through saveNewMessage or as the local copy with Failed status.
                    satelliteDatabase.messageDao().delete(messageLocal)
                    // Failed is the default; only a success body that carries a response upgrades
                    // it to Sent.
                    messageLocal.status = MessageStatus.Failed.name
                    log_d(getLogTagWithMethod()," ${sendResult?.response}")
                    if (sendResult?.success == true &&
                        sendResult?.response != null) {
                        messageLocal.status = MessageStatus.Sent.name
                        // saveNewMessage copies the server fields into messageLocal and inserts
                        // it; its Boolean result is not checked here.
                        saveNewMessage(messageLocal, sendResult!!.response!!)
                    } else {
                        log_e(getLogTagWithMethod(),"Error: ${sendResult?.httpStatus}")
                        // Stored again as Failed, so the conversation shows it with its retry.
                        satelliteDatabase.messageDao().insert(messageLocal)
                    }
                }
            } catch (e: HttpException) {
                // These catches cover only starting the coroutine; exceptions thrown inside it are
                // handled by the coroutine's own catches.
                log_e(getLogTagWithMethod(),"Exception ${e.message}")
            } catch (e: Throwable) {
                log_e(getLogTagWithMethod(),"No Connection or Something else went wrong: ${e.message}")
            }
        } else {
            log_e(getLogTagWithMethod(),"Message not sent,disconnected")
            // Without a connection no send is attempted. The message is only marked Failed and
            // stored by the insert below.
            messageLocal.status = MessageStatus.Failed.name
        }
        // Runs on both paths. On the connected path it runs right after launch, without waiting
        // for the coroutine.
        satelliteDatabase.messageDao().insert(messageLocal)
    }

    // Saves the message response from a network call to the local database
    internal fun saveNewMessage(
        messageLocal: Message,
        conversation: Response
    ): Boolean {
        var updateComplete = false
        try {
            // Only the first returned message is used. An empty list throws, the exception is
            // caught, and the method returns false with nothing stored.
            val messageRemote = conversation.conversation[0]
            val messageUpdate = addRemoteMessageToLocal(messageLocal, messageRemote, conversation)
            satelliteDatabase.messageDao().insert(messageUpdate)
            // Set only after the insert above returns without throwing.
            updateComplete = true
        } catch (e: Exception) {
            log_e(getLogTagWithMethod(),"Error storing message to database: ${e.message}")
        }

        return updateComplete
    }

    /**
     * Runs the attribute update on the calling thread. It returns true only when the HTTP status
     * is 2xx and the body reports success. A 2xx whose body is missing or unsuccessful returns
     * false without an error event; every other failure posts system_error.
     */
    fun updateConversationAttributesApi(conversationAtttributes: ConversationAttributes): Boolean {
        val conversationCall: Call<StatusResponse>
        var result = false

        try {
            // This step only builds the Call from the map. The catches guard building it, and the
            // network request itself happens at execute below.
            conversationCall = updateConversationAttributes(conversationAtttributes)
        } catch (e: SocketTimeoutException) {
            log_e(getLogTagWithMethod(),"Exception ${e.message}")
            SatelliteLibrary.repositoryErrorListener.postValue(
                Event(
                    RepositoryErrorListener(context.getString(R.string.system_error))
                )
            )
            return false

        } catch (e: SocketException) {
            log_e(getLogTagWithMethod(),"Exception ${e.message}")
            SatelliteLibrary.repositoryErrorListener.postValue(
                Event(
                    RepositoryErrorListener(context.getString(R.string.system_error))
                )
            )
            return false
        } catch (e: HttpException) {
            log_e(getLogTagWithMethod(),"Exception ${e.message}")
            SatelliteLibrary.repositoryErrorListener.postValue(
                Event(
                    RepositoryErrorListener(context.getString(R.string.system_error))
                )
            )
            return false
        } catch (e: IOException) {
            log_e(getLogTagWithMethod(),"Exception ${e.message}")
            SatelliteLibrary.repositoryErrorListener.postValue(
                Event(
                    RepositoryErrorListener(context.getString(R.string.system_error))
                )
            )
            return false
        } catch (e: Throwable) {
            log_e(getLogTagWithMethod(),"Exception ${e.message}")
            SatelliteLibrary.repositoryErrorListener.postValue(
                Event(
                    RepositoryErrorListener(context.getString(R.string.system_error))
                )
            )
            return false
        }

        try {
            val response = conversationCall.execute()
            if (response.isSuccessful) {
                result = response.body()?.success ?: false
            } else {
                // A non-2xx status logs its code and posts system_error; result stays false.
                log_e(getLogTagWithMethod(),"Error: ${response.code()}")
                SatelliteLibrary.repositoryErrorListener.postValue(
                    Event(
                        RepositoryErrorListener(context.getString(R.string.system_error))
                    )
                )
            }
        } catch (e: HttpException) {
            log_e(getLogTagWithMethod(),"Exception ${e.message}")
            SatelliteLibrary.repositoryErrorListener.postValue(
                Event(
                    RepositoryErrorListener(context.getString(R.string.system_error))
                )
            )
        } catch (e: Throwable) {
            log_e(getLogTagWithMethod(),"No Connection or Something else went wrong: ${e.message}")
            SatelliteLibrary.repositoryErrorListener.postValue(
                Event(
                    RepositoryErrorListener(context.getString(R.string.system_error))
                )
            )
        }
        return result
    }

    // Copies the fields of the sent message returned by the server into the local message
    private fun addRemoteMessageToLocal(
        messageLocal: Message,
        messageRemote: Conversation,
        conversation: Response
    ): Message {
        // The same Message instance is changed and returned, so the object passed to
        // saveNewMessage is the one that gets inserted. Message-level fields come from the sent
        // message the server returned.
        messageLocal.messageId = messageRemote.messageId
        messageLocal.conversationId = messageRemote.conversationId
        messageLocal.senderName = messageRemote.senderName
        messageLocal.senderEmail = messageRemote.senderEmail
        messageLocal.isMessageOwner = messageRemote.isMessageOwner
        messageLocal.message = messageRemote.message
        messageLocal.messageDate = msStringConvert(messageRemote.messageDateMs)
        messageLocal.messageType = messageRemote.messageType
        // Listing-level fields come from the enclosing response, not from the message entry.
        messageLocal.listingId = conversation.listingId
        messageLocal.isApplicationsAllowed = conversation.isApplicationsAllowed
        messageLocal.lastReadTimestampMs = conversation.lastReadTimestampMs
        messageLocal.address = conversation.address
        // Status is set to Sent here, whatever value it had before.
        messageLocal.status = MessageStatus.Sent.name
        return messageLocal
    }

    // Updates the last read time of a conversation on the server
    fun updateMessageStatus(listingId: String?, conversationId: String?, timeStamp: Long?): Boolean {
        var success = false
        // Null or blank ids, or a null timestamp, return false before any request and without an
        // error event.
        if (listingId.isNullOrBlank() || conversationId.isNullOrBlank() || timeStamp == null) {
            log_d(getLogTagWithMethod(), "Missing listingId, conversationId or timeStamp")
            return false
        }
        val dateCall: Call<ListingConversation>

        try {
            // Resolves to the non-null overload, because the guard above smart-casts all three
            // values to non-null types.
            dateCall = updateMessageStatus(listingId, conversationId, timeStamp)
        } catch (e: SocketTimeoutException) {
            log_e(getLogTagWithMethod(),"Exception ${e.message}")
            SatelliteLibrary.repositoryErrorListener.postValue(
                Event(
                    RepositoryErrorListener(context.getString(R.string.system_error))
                )
            )
            return false

        } catch (e: SocketException) {
            log_e(getLogTagWithMethod(),"Exception ${e.message}")
            SatelliteLibrary.repositoryErrorListener.postValue(
                Event(
                    RepositoryErrorListener(context.getString(R.string.system_error))
                )
            )
            return false
        } catch (e: HttpException) {
            log_e(getLogTagWithMethod(),"Exception ${e.message}")
            SatelliteLibrary.repositoryErrorListener.postValue(
                Event(
                    RepositoryErrorListener(context.getString(R.string.system_error))
                )
            )
            return false
        } catch (e: IOException) {
            log_e(getLogTagWithMethod(),"Exception ${e.message}")
            SatelliteLibrary.repositoryErrorListener.postValue(
                Event(
                    RepositoryErrorListener(context.getString(R.string.system_error))
                )
            )
            return false

        } catch (e: Throwable) {
            log_e(getLogTagWithMethod(),"Exception ${e.message}")
            SatelliteLibrary.repositoryErrorListener.postValue(
                Event(
                    RepositoryErrorListener(context.getString(R.string.system_error))
                )
            )
            return false
        }

        try {
            val response = dateCall.execute()
            // Same outcome rule as updateConversationAttributesApi: true only for a 2xx status
            // with success true. A non-2xx status also posts system_error.
            if (response.isSuccessful) {
                success = response.body()?.success ?: false

            } else {
                log_e(getLogTagWithMethod(),"Error: ${response.code()}")
                SatelliteLibrary.repositoryErrorListener.postValue(
                    Event(
                        RepositoryErrorListener(
                            context.getString(R.string.system_error)
                        )
                    )
                )
            }
        } catch (e: HttpException) {
            log_e(getLogTagWithMethod(),"Exception ${e.message}")
            SatelliteLibrary.repositoryErrorListener.postValue(
                Event(
                    RepositoryErrorListener(context.getString(R.string.system_error))
                )
            )
        } catch (e: Throwable) {
            log_e(getLogTagWithMethod(),"No Connection or Something else went wrong: ${e.message}")
            SatelliteLibrary.repositoryErrorListener.postValue(
                Event(
                    RepositoryErrorListener(context.getString(R.string.system_error))
                )
            )
        }
        return success
    }

    interface MessageService {

        @POST("v1/users/listingConversation/addMessage")
        fun addMessageAsync(
            @Query("listingId") listingId: String,
            @Query("conversationId") conversationId: String,
            @Query("message") message: String
        ): Call<AddMessage>

        @GET("v1/users/listingConversation/updateConversationAttributes")
        fun updateConversationAttributes(
            @QueryMap conversationAttributes: Map<String, String>
        ): Call<StatusResponse>

        /**
         * updateStatusAsync and updateStatusMessageAsync declare the same GET path and the same
         * parameter style; they differ only in name.
         */
        @GET("v1/users/listingConversation/updateStatus")
        fun updateStatusAsync(
            @QueryMap dateMap: Map<String, String>
        ): Call<ListingConversation>

        @GET("v1/users/listingConversation/updateStatus")
        fun updateStatusMessageAsync(
            @QueryMap dateMap: Map<String, String>
        ): Call<ListingConversation>

        @GET("v1/users/listingConversation/getAllForConversation")
        fun getAllForConversationAsync(
            @QueryMap getAllForConversation: Map<String, String>
        ): Call<ListingConversation>

        @GET("v2/users/listingConversation/getLatestConversations")
        fun getLatestConversationsAsyncV2(
            @QueryMap getLatestConversation: Map<String, String>
        ): Call<ListingConversation>

        @GET("v1/users/listingConversation/makeConversationUnread")
        fun makeConversationUnread(
            @QueryMap statusParams: Map<String, String>
        ): Call<StatusResponse>

        @POST("v1/users/capps/handleApplicationInvitation")
        fun inviteToApply(
            @Body inviteParams: ApplicationInvite
        ): Call<ResponseBody>

        @POST("v1/users/listingConversation/getDocumentEditorToken")
        fun getDocumentEditorToken(
            @Body editorTokenRequest: EditorTokenRequest
        ): Call<EditorToken>

        @GET("v1/users/listingConversation/getAttachmentsMetadata")
        fun getAttachmentMetadataForConversation(
                @Query("conversationId") conversationId: String
        ): Call<AttachmentMetaData>

    }

    /**
     * Runs on the calling thread. An empty docIds list returns null with no request and no error
     * event. Being offline posts system_error and returns null. A null body, as from a non-2xx
     * status, also returns null without an event.
     */
    fun getDocumentEditorToken(docIds: List<String>): EditorToken? {
        if (docIds.isEmpty()) {
            return null
        }
        val editorTokenRequest = EditorTokenRequest(docIds)

        try {
            return if (NetworkUtil.isConnected()) {
                val editorTokenCall = messageService.getDocumentEditorToken(editorTokenRequest)
                editorTokenCall.execute().body()
            } else {
                SatelliteLibrary.repositoryErrorListener.postValue(
                    Event(
                        RepositoryErrorListener(
                            context.getString(R.string.system_error)
                        )
                    )
                )
                null
            }

        } catch (e: Throwable) {
            log_e(getLogTagWithMethod(), "Error Fetching Document Editor ${e.message}", e)
            SatelliteLibrary.repositoryErrorListener.postValue(
                Event(
                    RepositoryErrorListener(
                        context.getString(R.string.system_error)
                    )
                )
            )
        }
        return null
    }

    /**
     * Fetches attachment metadata for one conversation on the calling thread. It flattens the
     * result into one Attachment row per attachment of each message and stores all the rows with a
     * single insertAttachments call.
     */
    fun getHistoricalAttachments(conversationId: String) {
        try {
            if (NetworkUtil.isConnected()) {
                log_d(getLogTagWithMethod(), "Fetching Historical Attachments for $conversationId")

                val attachmentMetaData = messageService
                    .getAttachmentMetadataForConversation(conversationId)
                    .execute().body()

                val attachmentCache = arrayListOf<Attachment>()
                // A null body or a missing message list leaves the cache empty, and the insert
                // below then runs with no rows.
                attachmentMetaData?.response?.messages?.forEach { message ->
                    log_d(getLogTagWithMethod(),"${message.messageId} has ${message.attachments.size} attachment(s)")
                    // Null attachment expiration, preview expiration, sort order and expired flag
                    // become 0L, 0L, 0 and false. The message's id and conversationId link each
                    // row to its message.
                    message.attachments.forEach { attachment ->
                        attachmentCache += Attachment(
                                attachment.docId,
                                message.messageId,
                                conversationId,
                                attachment.fileName,
                                attachment.fileType,
                                attachment.fileSize,
                                attachment.attachmentExpirationMs ?: 0L,
                                attachment.previewUrlExpiration ?: 0L,
                                attachment.previewUrl,
                                attachment.downloadUrl,
                                attachment.sortOrder ?: 0,
                                attachment.isAttachmentExpired ?: false,
                                attachment.attachmentMetadataStatus,
                                attachment.addedMs
                        )
                    }
                }
                // The spread operator passes the collected list as the vararg.
                satelliteDatabase.attachmentDao().insertAttachments(*attachmentCache.toTypedArray())
            } else {
                // When offline, system_error is posted and the database is not touched.
                SatelliteLibrary.repositoryErrorListener.postValue(
                    Event(RepositoryErrorListener(context.getString(R.string.system_error)))
                )
            }
        } catch (e: Throwable) {
            log_e(getLogTagWithMethod(), "Error Fetching Document Editor ${e.message}", e)
            SatelliteLibrary.repositoryErrorListener.postValue(
                Event(
                    RepositoryErrorListener(
                        context.getString(R.string.system_error)
                    )
                )
            )
        }
    }
}
