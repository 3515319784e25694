/*
 * Exposes application, screening, identity-verification, document and rent-guarantee endpoints as
 * one-line calls into the inherited BaseAPI helpers. Each method picks a relative path from the
 * companion object, forwards the caller's query map and, for POSTs, a JSONObject body, and passes
 * the callback along. Results never come back as a return value: the caller gets an APIState
 * through that callback. The class keeps no fields of its own, so the only choices made here are
 * the verb, the path and whether standardParse is turned off.
 */
package com.galvedex.postlet.modules.application

import com.galvedex.postlet.modules.base.APIState
import com.galvedex.postlet.modules.base.BaseAPI
import org.json.JSONObject

/**
 * Subclassing BaseAPI is what gives access to httpGet and httpPost; every public method below is a
 * single delegating call to one of them.
 */
class ApplicationAPI : BaseAPI() {
    /**
     * queryParams comes first and defaults to null, so a caller that omits it has to name body,
     * for example inviteToApply(body = json) { state -> ... }, with the callback as the trailing
     * lambda.
     */
    fun inviteToApply(queryParams: HashMap<String, String>? = null, body: JSONObject, callback: (APIState) -> Unit) {
        httpPost(INVITE_TO_APPLY_API_URL, queryParams, callback, body)
    }

    fun acceptApplication(queryParams: HashMap<String, String>? = null, body: JSONObject, callback: (APIState) -> Unit) {
        httpPost(APPLICATIONS_ACCEPT_API_URL, queryParams, callback, body)
    }

    /**
     * These GET readers take a non-null query map, so callers must always build one, even an empty
     * HashMap, before calling.
     */
    fun applicationsAccepted(queryParams: HashMap<String, String>, callback: (APIState) -> Unit) {
        httpGet(APPLICATIONS_ACCEPTED_API_URL, queryParams, callback)
    }

    fun applicationsOverview(queryParams: HashMap<String, String>, callback: (APIState) -> Unit) {
        httpGet(GET_LISTING_APPS_OVERVIEW_API_URL, queryParams, callback)
    }

    fun getApplicationSummary(queryParams: HashMap<String, String>, callback: (APIState) -> Unit) {
        httpGet(APPLICATION_SUMMARY_API_URL, queryParams, callback)
    }

    /**
     * Here the map may be left out, in which case null is handed straight to httpGet; any query
     * data the endpoint needs must then come from BaseAPI.
     */
    fun checkIfCappsUser(queryParams: HashMap<String, String>? = null, callback: (APIState) -> Unit) {
        httpGet(IS_CAPPS_USER_API_URL, queryParams, callback)
    }

    fun createCappsUser(queryParams: HashMap<String, String>? = null, body: JSONObject, callback: (APIState) -> Unit) {
        httpPost(CREATE_CAPPS_USER_API_URL, queryParams, callback, body)
    }

    fun getConversationInfo(queryParams: HashMap<String, String>, callback: (APIState) -> Unit) {
        httpGet(APPLICATION_CONVERSATION_INFO_API_URL, queryParams, callback)
    }

    /**
     * Passes standardParse = false, as do the terms, screening, id-verification, document,
     * move-in and rent guarantee calls. Calls without that argument get BaseAPI's default instead.
     */
    fun getTermSet(queryParams: HashMap<String, String>, callback: (APIState) -> Unit) {
        httpGet(GET_TERMS_API_URL, queryParams, callback, standardParse = false)
    }

    /**
     * httpPost takes the body after the callback, the reverse of this method's own parameter
     * order, so keep the argument order when adding similar calls.
     */
    fun putTerm(queryParams: HashMap<String, String>? = null, body: JSONObject, callback: (APIState) -> Unit) {
        httpPost(PUT_TERM_API_URL, queryParams, callback, body, standardParse = false)
    }

    fun acceptBackgroundCheckCompliance(queryParams: HashMap<String, String>? = null, body: JSONObject, callback: (APIState) -> Unit) {
        httpPost(ACCEPT_BG_COMPLIANCE_API_URL, queryParams, callback, body, standardParse = false)
    }

    fun getBackgroundCheckCompliance(queryParams: HashMap<String, String>? = null, callback: (APIState) -> Unit) {
        httpGet(BG_REPORT_WALL_API_URL, queryParams, callback, standardParse = false)
    }

    fun getIdVerifiedStatus(queryParams: HashMap<String, String>? = null, callback: (APIState) -> Unit) {
        httpGet(ID_VERIFIED_API_URL, queryParams, callback, standardParse = false)
    }

    /**
     * Unlike the screening and id-verification calls around it, this one omits standardParse and
     * so gets BaseAPI's default parsing.
     */
    fun getBrownOutMessage(queryParams: HashMap<String, String>? = null, callback: (APIState) -> Unit) {
        httpGet(BROWN_OUT_MESSAGE_API_URL, queryParams, callback)
    }

    /**
     * Also on the default parse path, while the two document calls that follow turn it off.
     */
    fun getLeadDetails(queryParams: HashMap<String, String>, callback: (APIState) -> Unit) {
        httpGet(LEAD_DETAILS_API_URL, queryParams, callback)
    }

    fun getDocuments(queryParams: HashMap<String, String>, callback: (APIState) -> Unit) {
        httpGet(RETRIEVE_DOCUMENTS_API_URL, queryParams, callback, standardParse = false)
    }

    fun getDocsViewerUrl(queryParams: HashMap<String, String>, callback: (APIState) -> Unit) {
        httpGet(VIEW_DOCS_API_URL, queryParams, callback, standardParse = false)
    }

    fun inviteToMoveIn(queryParams: HashMap<String, String>? = null, body: JSONObject, callback: (APIState) -> Unit) {
        httpPost(INVITE_TO_MOVE_IN_API_URL, queryParams, callback, body, standardParse = false)
    }

    /**
     * Despite the get prefix this is a POST, so the eligibility request data travels in the JSON
     * body rather than the query string.
     */
    fun getApplicationsEligibility(queryParams: HashMap<String, String>? = null, body: JSONObject, callback: (APIState) -> Unit) {
        httpPost(RG_APPLICATIONS_Eligibility_API_URL, queryParams, callback, body, standardParse = false)
    }

    fun storeIncomeToRentFlag(queryParams: HashMap<String, String>? = null, body: JSONObject, callback: (APIState) -> Unit) {
        httpPost(RG_STORE_INCOME_TO_RENT_FLAG_API_URL, queryParams, callback, body, standardParse = false)
    }

    /**
     * No query map parameter exists here; null is always passed, so everything the endpoint needs
     * has to be in the body.
     */
    fun sendApplicationResubmitNotification(body: JSONObject, callback: (APIState) -> Unit) {
        httpPost(SEND_APPLICATION_RESUBMIT_NOTIFICATION, null, callback, body, standardParse = false)
    }

    /**
     * Relative endpoint paths; being const vals they can be read without an instance, as in
     * ApplicationAPI.PUT_TERM_API_URL.
     */
    companion object {
        const val INVITE_TO_APPLY_API_URL = "v1/users/capps/handleApplicationInvitation"
        const val APPLICATION_SUMMARY_API_URL = "v1/users/capps/getApplicationSnapshots"
        const val IS_CAPPS_USER_API_URL = "v1/users/capps/isCappsUser"
        const val CREATE_CAPPS_USER_API_URL = "v1/users/capps/createCappsUser"
        const val PUT_TERM_API_URL = "v1/users/capps/putTerm"
        const val GET_TERMS_API_URL = "v1/users/capps/getTermSet"
        /**
         * The two screening paths back acceptBackgroundCheckCompliance and
         * getBackgroundCheckCompliance, whose method names differ from the path names, so trace
         * calls by constant rather than by name.
         */
        const val ACCEPT_BG_COMPLIANCE_API_URL = "v1/users/screening/acceptBackgroundReportCompliance"
        const val BG_REPORT_WALL_API_URL = "v1/users/screening/getBackgroundReportWallPageConfig"
        const val ID_VERIFIED_API_URL = "v1/users/idVerification/isIdentified"
        const val BROWN_OUT_MESSAGE_API_URL = "v1/users/capps/getRentalApplicationsBrownoutWarningMessage"

        /**
         * applicationsAccepted uses a properties path, while the accept and overview calls use
         * capps paths.
         */
        const val APPLICATIONS_ACCEPTED_API_URL = "v1/users/properties/applicationsAccepted"
        const val APPLICATIONS_ACCEPT_API_URL = "v1/users/capps/acceptApplicant"
        const val GET_LISTING_APPS_OVERVIEW_API_URL = "v1/users/capps/getListingApplicationOverviews"
        const val SEND_APPLICATION_RESUBMIT_NOTIFICATION = "v1/users/capps/sendApplicationResubmitNotification"
        const val GET_RENTAL_LISTING_APPS_PAGE_ENABLED_API_URL = "v1/users/capps/isGetRentalListingApplicationsPageDataEnabled"
        const val APPLICATION_CONVERSATION_INFO_API_URL = "/v1/users/listingConversation/getRenterConversationInformation"
        const val LEAD_DETAILS_API_URL = "v1/users/leads/details"
        const val RETRIEVE_DOCUMENTS_API_URL = "v1/users/rad/retrieveSharedDocuments"
        const val VIEW_DOCS_API_URL = "v1/users/rad/viewSharedDocument"
        const val INVITE_TO_MOVE_IN_API_URL = "v1/users/capps/inviteToMoveIn"
        const val RG_APPLICATIONS_Eligibility_API_URL = "v1/users/properties/rentGuarantee/getApplicationsEligibility"
        const val RG_STORE_INCOME_TO_RENT_FLAG_API_URL = "v1/users/properties/rentGuarantee/storeIncomeToRentFlag"
    }
}
