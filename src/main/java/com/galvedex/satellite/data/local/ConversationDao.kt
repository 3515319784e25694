/*
 * Flattens a server-side list of listing conversations into local Room rows, and offers raw SQL
 * reads and updates on the conversation and message tables. For each conversation,
 * insertConversations writes rows in a fixed order: the conversation row, then its messages with
 * their attachments, then a note, the inquiry, the inquiry's attributes, past jobs and pets. Each
 * write goes through the DAOs obtained from AppContainer.satelliteDatabase, and every call runs
 * synchronously on the caller's thread. Failures are reported through
 * SatelliteLibrary.crashInterfaceListener. A failed conversation, inquiry or attributes insert
 * skips the remaining steps for that conversation only, and processing moves on to the next one.
 */
package com.galvedex.satellite.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.galvedex.satellite.SatelliteLibrary
import com.galvedex.satellite.di.AppContainer
import com.galvedex.satellite.getLogTagWithMethod
import com.galvedex.satellite.log_d

@Dao
interface ConversationDao{
    /**
     * Room returns null when no row has this conversationId.
     */
    @Query("SELECT * FROM conversation WHERE conversationId = :conversationId")
    fun getConversation(conversationId : String) : Conversation?
    @Query("SELECT COUNT(*) FROM conversation")
    fun getConversationCount() : Int?
    @Insert
    fun insert(conversation: Conversation) : Long
    /**
     * All four values are bound as text, and SQLite applies each column's type affinity when
     * storing them. A conversationId that matches no row changes nothing.
     */
    @Query("UPDATE conversation SET mostRecentMessageTimestampMs = :mostRecentMessageTimestampMs, address = :address, isApplicationsAllowed = :isApplicationsAllowed WHERE conversationId= :conversationId")
    fun updateConversation(conversationId : String, mostRecentMessageTimestampMs: String, address : String, isApplicationsAllowed: String)
    /**
     * Writes the message table even though this is the conversation DAO. Only the listed columns
     * change, and rows in other tables keyed by this messageId, such as attachments, are left
     * untouched.
     */
    @Query("UPDATE message SET senderName = :senderName, senderEmail = :senderEmail, isMessageOwner = :isMessageOwner, message = :message, messageDate = :messageDate, messageType = :messageType WHERE messageId = :messageId")
    fun updateMessage(messageId : String, senderName : String, senderEmail : String, isMessageOwner: String, message : String, messageDate : Long, messageType : String)
    /**
     * Clears the conversation's unread flag.
     */
    @Query("UPDATE conversation set hasUnreadMessage = 0 where conversationId=:conversationId")
    fun updateState(conversationId: String)
    /**
     * The newest messageDate of all messages. Room returns null when the table has no rows.
     */
    @Query("SELECT MAX(messageDate) FROM message")
    fun getLastReadTs() : Long?
    fun insertConversations(conversations: List<com.galvedex.satellite.model.gson_pojos.listing_conversat.Conversation>){
        // Each conversation is handled on its own; return@forEach ends only the current
        // conversation's work.
        conversations.forEach {conversation ->
                if (conversation.conversationId.isNullOrBlank() || conversation.listingId.isNullOrBlank()){
                    SatelliteLibrary.crashInterfaceListener?.onLog_e(getLogTagWithMethod(), "insertConversations conversationId: ${conversation.conversationId} listingId: ${conversation.listingId}")
                }
                // Both lets must see non-null ids to build a row. Blank but non-null ids still
                // produce a row.
                val conversationToInsert = conversation.conversationId?.let { conversationId ->
                    conversation.listingId?.let { listingId ->
                        Conversation(
                            conversationId = conversationId,
                            listingId = listingId
                        )
                    } }
                // When conversationToInsert is null, every ?. assignment below does nothing.
                // Otherwise nullable text fields default to "", booleans to false and
                // propertyTypeCode to 0. Timestamps, hasUnreadMessage, isActive and
                // applicationAlreadySent are copied as they are.
                conversationToInsert?.lastReadTimestampMs = conversation.lastReadTimestampMs
                conversationToInsert?.feedId = conversation.feedId ?: ""
                conversationToInsert?.feedListingId = conversation.feedListingId ?: ""
                conversationToInsert?.listingAlias = conversation.listingAlias ?: ""
                conversationToInsert?.aliasEncoded = conversation.aliasEncoded ?: ""
                conversationToInsert?.inquiryId = conversation.inquiryId ?: ""
                conversationToInsert?.referenceId = conversation.referenceId ?: ""
                conversationToInsert?.referenceIdType = conversation.referenceIdType ?: ""
                conversationToInsert?.address = conversation.address ?: ""
                conversationToInsert?.isApplicationsAllowed = conversation.isApplicationsAllowed ?: false
                conversationToInsert?.mostRecentMessageTimestampMs = conversation.mostRecentMessageTimestampMs
                conversationToInsert?.hasUnreadMessage = conversation.hasUnreadMessage
                conversationToInsert?.referenceEmail = conversation.referenceEmail ?: ""
                conversationToInsert?.referenceName = conversation.referenceName ?: ""
                conversationToInsert?.isActive = conversation.isActive
                conversationToInsert?.propertyTypeCode = conversation.propertyTypeCode ?: 0
                conversationToInsert?.isMultifamily = conversation.isMultifamily ?: false
                conversationToInsert?.applicationAlreadySent = conversation.applicationAlreadySent
                conversationToInsert?.referenceRelayEmail = conversation.referenceRelayEmail ?: ""
                // The nested statusLabel is flattened into three columns; a missing label gives
                // three empty strings.
                conversationToInsert?.statusLabel_linkId = conversation.statusLabel?.linkId ?: ""
                conversationToInsert?.statusLabel_text = conversation.statusLabel?.text ?: ""
                conversationToInsert?.statusLabel_linkData = conversation.statusLabel?.linkData ?: ""
                try{
                    // insertResult is null only when conversationToInsert was null, because insert
                    // returns a Long. For example, conversationId "c1" with a null listingId is
                    // logged at both the earlier check and here, but nothing is returned, so
                    // message handling still runs for that conversation.
                    val insertResult = conversationToInsert?.let { AppContainer.satelliteDatabase.conversationDao().insert(it) }
                    if (insertResult == null) {
                        SatelliteLibrary.crashInterfaceListener?.onLog_e(getLogTagWithMethod(), "insertConversation FAILURE $conversationToInsert")
                    }
                }catch(ex : Exception) {
                    SatelliteLibrary.crashInterfaceListener?.onLog_e(
                        getLogTagWithMethod(),
                        "${ex.localizedMessage} $conversationToInsert"
                    )
                    // The conversation row failed, so the rest of this conversation is skipped
                    return@forEach
                }
                // Messages are read from the response's conversation field, a list nested inside
                // each conversation.
                if (conversation.conversation != null) {
                    val messages = conversation.conversation!!
                    messages.forEach { message ->
                        if (message.conversationId.isNullOrBlank() || conversation.listingId.isNullOrBlank()){
                            SatelliteLibrary.crashInterfaceListener?.onLog_e(getLogTagWithMethod(), "insertConversations conversationId: ${message.conversationId} listingId: ${conversation.listingId}")
                        }
                        // A message row needs its messageId plus the conversation's listingId and
                        // conversationId. If any of them is null, messageToInsert is null and the
                        // insert below logs DBINSERTERROR.
                        val messageToInsert = message.messageId?.let { messageId ->
                            conversation.listingId?.let { listingId ->
                                conversation.conversationId?.let { conversationId ->
                                    Message(
                                        messageId = messageId,
                                        listingId = listingId,
                                        conversationId = conversationId
                                    )
                                }
                            }
                        }
                        messageToInsert?.senderName = message.senderName
                        messageToInsert?.senderEmail = message.senderEmail ?: ""
                        // Conversation-level values are copied onto every message row. Reference
                        // and address fields come from conversationToInsert, so they already carry
                        // the "" defaults, or "" and null when that row was never built.
                        messageToInsert?.inquiryId = conversation.inquiryId
                        messageToInsert?.referenceName = conversationToInsert?.referenceName ?: ""
                        messageToInsert?.referenceEmail = conversationToInsert?.referenceEmail ?: ""
                        messageToInsert?.isMessageOwner = message.isMessageOwner ?: false
                        messageToInsert?.message = message.message
                        messageToInsert?.messageDate = message.messageDateMs
                        messageToInsert?.messageType = message.messageType
                        messageToInsert?.address = conversationToInsert?.address
                        messageToInsert?.isApplicationsAllowed = conversationToInsert?.isApplicationsAllowed ?: false
                        // The message's lastReadTimestampMs is taken from the conversation's
                        // mostRecentMessageTimestampMs.
                        messageToInsert?.lastReadTimestampMs = conversationToInsert?.mostRecentMessageTimestampMs
                        messageToInsert?.hasUnreadMessage = conversation.hasUnreadMessage ?: false
                        log_d(getLogTagWithMethod(), "UNREAD ${conversation.hasUnreadMessage}")
                        // The status flags come from conversation.status, and each one is false
                        // when the status object is absent.
                        messageToInsert?.isArchived = conversation.status?.isArchived ?: false
                        messageToInsert?.isSpam = conversation.status?.isSpam ?: false
                        messageToInsert?.isInvitedToApply = conversation.status?.isInvitedToApply ?: false
                        messageToInsert?.senderRelayEmail = message.senderRelayEmail ?: ""
                        messageToInsert?.isActive = conversation.isActive ?: false
                        messageToInsert?.isScheduled = conversation.status?.isScheduled ?: false
                        messageToInsert?.messageLinkUrl = message.messageLink?.url ?: ""
                        messageToInsert?.messageLinkText = message.messageLink?.text ?: ""
                        messageToInsert?.messageLinkLinkData = message.messageLink?.linkData ?: ""
                        messageToInsert?.title = message.title ?: ""
                        messageToInsert?.uiTreatmentType = message.uiTreatmentType ?: ""
                        messageToInsert?.applicationAlreadySent = conversation.applicationAlreadySent ?: false
                        messageToInsert?.isMultifamily = conversation.isMultifamily ?: false
                        // Attachments are collected before the message insert but are only stored
                        // after that insert returns a row id.
                        val attachments = mutableListOf<Attachment>()
                        // Attachments use the message's own ids, read with !!. When either id is
                        // null, the list stays empty and the message is stored without
                        // attachments.
                        if (message.messageId != null && message.conversationId != null) {
                            message.attachments?.forEach { item ->
                                val attachment = Attachment(
                                    documentId = item.docId,
                                    messageId = message.messageId!!,
                                    conversationId = message.conversationId!!,
                                    fileName = item.fileName,
                                    fileType = item.fileType,
                                    fileSize = item.fileSize,
                                    attachmentExpirationMs = item.attachmentExpirationMs ?: 0,
                                    previewUrlExpiration = item.previewUrlExpiration ?: 0,
                                    previewUrl = item.previewUrl,
                                    downloadUrl = item.downloadUrl,
                                    sortOrder = item.sortOrder ?: 0,
                                    isAttachmentExpired = item.isAttachmentExpired ?: false,
                                    attachmentMetadataStatus = item.attachmentMetadataStatus,
                                    addedMs = item.addedMs
                                )
                                attachments.add(attachment)
                            }
                        }
                        // A failure here skips this message and its attachments only; the loop
                        // continues with the next message, unlike a failed conversation row.
                        try{
                            val messageResult= messageToInsert?.let { AppContainer.satelliteDatabase.messageDao().insert(it) }
                            if (messageResult == null) {
                                SatelliteLibrary.crashInterfaceListener?.onLog_e(getLogTagWithMethod(), "DBINSERTERROR $messageToInsert")
                            } else {
                                // Attachments are written only while the viewAttachments flag is
                                // on. An empty list is spread into an empty vararg call.
                                if(AppContainer.featureFlags.viewAttachments) { AppContainer.satelliteDatabase.attachmentDao().insertAttachments(*attachments.toTypedArray()) }
                            }
                        }catch (exception: Exception){
                            // The log carries the conversation row, not the message that failed.
                            SatelliteLibrary.crashInterfaceListener?.onLog_e(getLogTagWithMethod(), "${exception.localizedMessage} $conversationToInsert")
                        }
                    }
                }
                // A note is stored whenever the response's note carries a conversationId, even if
                // the conversation row was not built. This insert has no try/catch, so an
                // exception leaves insertConversations and later conversations are not processed.
                if (conversation.note?.conversationId != null) {
                    conversation.note?.conversationId?.let {
                        // The note mixes fields from the note itself with tour and application
                        // values from conversationAttributes; those values are null when
                        // conversationAttributes is absent.
                        AppContainer.satelliteDatabase.noteDao().insert(
                            Note(
                                conversationId = it.toString(),
                                lastUpdatedMs = conversation.note?.lastUpdatedMs,
                                noteText = conversation.note?.note,
                                tourScheduledTimestampMs = conversation.conversationAttributes?.tourScheduledTimestampMs,
                                markAsApplicationSent = conversation.conversationAttributes?.applicationMarkedSent,
                                attributeUpdateDateMs = conversation.conversationAttributes?.attributeUpdateDateMs
                            )
                        )
                    }
                }
                // The inquiry's own listingId is read with !!, so it is checked here along with
                // the outer ids.
                if (conversation.inquiryId != null && conversation.inquiry != null && conversation.listingId != null && conversation.conversationId != null && conversation.inquiry!!.listingId != null) {
                    // The check above guarantees a non-null inquiryId, so inquiryToInsert is
                    // built, every ?. assignment applies, and the !! on the insert cannot meet
                    // null.
                    val inquiryToInsert = conversation.inquiryId?.let {
                        Inquiry(
                            inquiryId = it
                        )
                    }
                    inquiryToInsert?.listingId = conversation.inquiry!!.listingId!!
                    inquiryToInsert?.dateSaved = conversation.inquiry!!.dateSaved
                    inquiryToInsert?.timestamp = conversation.inquiry!!.timestamp
                    // toString on a null id would store the text "null". The check above ensures
                    // the id is non-null here.
                    inquiryToInsert?.conversationId = conversation.conversationId.toString()
                    // Unlike the conversation row, these conversation fields are copied without ""
                    // defaults and may be null.
                    inquiryToInsert?.listingAlias = conversation.listingAlias
                    inquiryToInsert?.referenceId = conversation.referenceId
                    inquiryToInsert?.referenceIdType = conversation.referenceIdType
                    inquiryToInsert?.feedListingId = conversation.feedListingId
                    inquiryToInsert?.name = conversation.inquiry!!.name
                    inquiryToInsert?.email = conversation.inquiry!!.email
                    inquiryToInsert?.contactEmail = conversation.inquiry!!.contactEmail
                    inquiryToInsert?.ref = conversation.inquiry!!.ref
                    inquiryToInsert?.phone = conversation.inquiry!!.phone
                    inquiryToInsert?.movingDate = conversation.inquiry!!.movingDate
                    inquiryToInsert?.message = conversation.inquiry!!.message
                    inquiryToInsert?.source = conversation.inquiry!!.source
                    inquiryToInsert?.isPhoneLead = conversation.inquiry!!.isPhoneLead
                    inquiryToInsert?.dateObject = conversation.inquiry!!.dateObject
                    inquiryToInsert?.state = conversation.inquiry!!.state
                    inquiryToInsert?.zip = conversation.inquiry!!.zip
                    inquiryToInsert?.listingType = conversation.inquiry!!.listingType
                    try {
                        // A failed inquiry insert skips the attributes, past jobs and pets of this
                        // conversation.
                        AppContainer.satelliteDatabase.inquiryDao().insert(inquiryToInsert!!)
                    }catch(ex : Exception){
                        SatelliteLibrary.crashInterfaceListener?.onLog_e(getLogTagWithMethod(), "${ex.localizedMessage} $inquiryToInsert")
                        return@forEach
                    }
                }
                // Attributes are keyed by the inquiry's own id, not conversation.inquiryId. They
                // are written even when the inquiry block above was skipped, for example because
                // listingId was null.
                if (conversation.inquiry != null && conversation.inquiry!!.attributes != null && conversation.inquiry!!.id != null) {
                    val attributesToInsert = conversation.inquiry!!.id?.let {
                        Attributes(
                            inquiryId = it
                        )
                    }
                    attributesToInsert?.employer = conversation.inquiry!!.attributes?.employer ?: ""
                    attributesToInsert?.jobTitle = conversation.inquiry!!.attributes?.jobTitle ?: ""
                    attributesToInsert?.credit = conversation.inquiry!!.attributes?.credit ?: ""
                    attributesToInsert?.desiredParking = conversation.inquiry!!.attributes?.desiredParking
                    // The whole value is stored as its toString text; a null value becomes the
                    // text null.
                    attributesToInsert?.desiredPropertyTypes = conversation.inquiry!!.attributes?.desiredPropertyTypes.toString()
                    attributesToInsert?.moveInTimeframe = conversation.inquiry!!.attributes?.moveInTimeframe
                    attributesToInsert?.reasonForMoving = conversation.inquiry!!.attributes?.reasonForMoving
                    attributesToInsert?.leaseLengthMonths = conversation.inquiry!!.attributes?.leaseLengthMonths
                    attributesToInsert?.income = conversation.inquiry!!.attributes?.income
                    attributesToInsert?.numOccupants = conversation.inquiry!!.attributes?.numOccupants
                    attributesToInsert?.smoker = conversation.inquiry!!.attributes?.isSmoker
                    try {
                        // A failed attributes insert skips past jobs and pets for this
                        // conversation.
                        AppContainer.satelliteDatabase.attributesDao().insert(attributesToInsert!!)
                    }catch(ex : Exception){
                        SatelliteLibrary.crashInterfaceListener?.onLog_e(getLogTagWithMethod(), "${ex.localizedMessage} $attributesToInsert")
                        return@forEach
                    }
                    // Past jobs are keyed by conversation.inquiryId, which can differ from the
                    // inquiry id used for attributes.
                    if(conversation.inquiry != null && conversation.inquiry!!.attributes?.pastJobs != null && conversation.inquiryId != null){
                        conversation.inquiry!!.attributes?.pastJobs!!.forEach { pastJob ->
                            val pastJobToInsert = conversation.inquiryId?.let {
                                PastJob(
                                    inquiryId = it
                                )
                            }
                            // renterProfileId and jobNumber are overwritten only when present;
                            // otherwise PastJob keeps whatever its constructor set.
                            if (pastJob.renterProfileId != null) {
                                pastJobToInsert?.renterProfileId = pastJob.renterProfileId!!
                            }
                            if (pastJob.jobNumber != null) {
                                pastJobToInsert?.jobNumber = pastJob.jobNumber!!
                            }
                            pastJobToInsert?.employer = pastJob.employer ?: ""
                            pastJobToInsert?.jobTitle = pastJob.jobTitle ?: ""
                            pastJobToInsert?.startYyyyMmDd = pastJob.startYyyyMmDd
                            // Each past job is inserted on its own. A failure is logged and the
                            // next job is still tried.
                            try {
                                AppContainer.satelliteDatabase.pastJobDao().insert(pastJobToInsert!!)
                            }catch(ex : Exception){
                                SatelliteLibrary.crashInterfaceListener?.onLog_e(getLogTagWithMethod(), "${ex.localizedMessage} $pastJobToInsert`")
                            }
                        }
                    }
                    // Pets are keyed by conversationId and are reached only when the attributes
                    // insert succeeded.
                    if(conversation.inquiry != null && conversation.inquiry!!.attributes?.pets != null && conversation.conversationId != null){
                        conversation.inquiry!!.attributes?.pets!!.forEach { pet ->
                            val petToInsert = Pet(
                            )
                            // The !! follows the conversationId null check in the condition above.
                            petToInsert.conversationId = conversation.conversationId!!
                            petToInsert.size = pet.size
                            petToInsert.type = pet.type
                            // As with past jobs, one failing pet is logged and the remaining pets
                            // are still inserted.
                            try {
                                AppContainer.satelliteDatabase.petDao().insert(petToInsert)
                            }catch(ex:Exception){
                                SatelliteLibrary.crashInterfaceListener?.onLog_e(getLogTagWithMethod(), "${ex.localizedMessage} $petToInsert`")
                            }

                        }
                    }
                }
            
        }
    }
}
