/*
 * Defines an interface for inbox and conversation events. Most of its default methods write one
 * debug log line and do nothing else. Several defaults are empty, so an implementer overrides only
 * the events it acts on. gaEvent is the one default that keeps state: it reads and writes
 * SatelliteLibrary.lastGaEvent_preventDoubleCount, which every caller shares, so the order of
 * calls across all listeners decides which event gets skipped.
 */
package com.galvedex.satellite.ui.ga

import android.view.View
import com.galvedex.satellite.SatelliteLibrary
import com.galvedex.satellite.getLogTagWithMethod
import com.galvedex.satellite.log_d

interface SatelliteGlobalEventListener {
    /**
     * The default ignores the view and logs only the screen name.
     */
    fun onFragmentCreated(view: View, screenName: String) {
        log_d(getLogTagWithMethod(), "fragment: $screenName")
    }

    /**
     * Both counts may be null, and a null count is logged as the text "null" through Kotlin string
     * templates.
     */
    fun onMessagesLoaded(screenName: String, conversationsCount: Int?, unreadConversationsCount: Int?) {
        log_d(getLogTagWithMethod(), "fragment: $screenName conversationsCount: $conversationsCount unreadConversationsCount: $unreadConversationsCount")
    }

    fun onConversationThreadDetailsLoaded(screenName: String, totalMessagesCount: Int?, renterProfilePresent: Boolean) {
        log_d(getLogTagWithMethod(), "fragment: $screenName conversationsCount: $totalMessagesCount unreadConversationsCount: $renterProfilePresent")
    }

    fun onConversationRead(conversationId: String, listingId: String) {
        log_d(getLogTagWithMethod(), "gaCONVERSATION READ conversationId: $conversationId listingId: $listingId")
    }

    fun onConversationInviteToApplySent(listingId: String) {

    }

    fun onConversationUNRead(conversationId: String) {
        log_d(getLogTagWithMethod(), "gaCONVERSATION UNREAD conversationId: $conversationId")
    }

    fun onFilterApplied(action: String, label: String) {
        log_d(getLogTagWithMethod(), "gaFilterApplied Event action: $action Event label: $label")
    }


fun onMessageAction(action: String) {
        log_d(getLogTagWithMethod(), "gaFMessageAction Event action: $action")
    }

    /**
     * Only label lacks a default, so callers can pass it alone by name, as in onSwipeAction(label
     * = "x").
     */
    fun onSwipeAction(category: String = "Inbox", action: String = "Swipe", label: String) {
        log_d(getLogTagWithMethod(), "gaOnSwipeAction Event action: $action label: $label")
    }

    fun onConversationCall() {

    }

    fun onConversationMessageSent() {

    }

    fun onInboxFilterAll() {
    
    }

    fun onInboxFilterUnRead() {

    }

    fun onInboxFilterProperty() {

    }

    /**
     * The key joins the four values with no separator, and a null value adds the text "null". For
     * example, category "Conversation", action "Open" and an empty label and value give the key
     * "ConversationOpen". Only the key just before is kept, so the calls A, B, A log three times,
     * while A, A logs once.
     */
    fun gaEvent(category: String? = "Conversation", action: String? = "", label: String? = "", eventValue: String? = "") {
        // Skip an event identical to the previous one so it isn't counted twice
        val key = "${category}${action}${label}${eventValue}"
        if (SatelliteLibrary.lastGaEvent_preventDoubleCount == key) {
            return
        }
        log_d(getLogTagWithMethod(), "gaEvent Event category: $category eventAction: $action eventLabel: $label eventValue: $eventValue")
        SatelliteLibrary.lastGaEvent_preventDoubleCount = key
    }

    /**
     * These are plain val properties, read from Kotlin as SatelliteGlobalEventListener.READ and so
     * on.
     */
    companion object {
        val NOSTATUSLABEL = "noStatusLabel"
        val COLLAPSEAPPLICANTPREVIEW = "collapseApplicantPreview"
        val EXPANDAPPLICANTPREVIEW = "expandApplicantPreview"
        val RENTERPROFILE = "RenterProfile"
        val APPLICATIONSENT = "AppliedFilter"
        val TOURSFILTER = "ToursFilter"
        val FILTER = "Filter"
        val OPENNOTES = "openNotes"
        val APPLICATIONNOTES = "applicationNotes"
        val SCHEDULEDNOTES = "scheduledNotes"
        val CHANGENOTES = "changeNotes"
        val NOTESMODAL = "notesModal"
        val READ = "Read"
        val RENTERPROFILENOTES = "RenterProfileNotes"
        val INQUIRYRECEIVEDINVITETOAPPLY = "InquiryReceivedInviteToApply"
        val CONVERSATION = "Conversation"
        val OPEN = "Open"
        val DOWNLOAD = "Download"
        val DELETE = "Delete"
        val ATTACHMENT = "Attachment"
    }
}
