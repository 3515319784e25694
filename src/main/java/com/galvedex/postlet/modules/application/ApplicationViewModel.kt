/*
 * Holds the screen state for rental applications on a listing. Each public method builds a
 * parameter map or JSON body from its arguments, then launches a coroutine in viewModelScope that
 * hands the work, together with this view model, to a loader, task or helper function. Results
 * reach the UI through the LiveData fields below, which are written with postValue so that work
 * running off the main thread can publish them. Many methods that take an id return early with a
 * debug log when the id is blank, so no request runs and no LiveData changes. Launches built with
 * buildCoroutineException log their failures instead of propagating them, and launches without a
 * handler have none here.
 */
package com.galvedex.postlet.modules.application

import android.content.Context
import android.text.SpannableStringBuilder
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.galvedex.postlet.AppConfigManager
import com.galvedex.postlet.modules.application.detail.ApplicationSharedDocsResponse
import com.galvedex.postlet.modules.application.detail.DocumentInfo
import com.galvedex.postlet.modules.application.rentguarantee.ApplicationEligibility
import com.galvedex.postlet.modules.application.summary.ApplicantsData
import com.galvedex.postlet.modules.application.summary.ApplicationSummaryResponseData
import com.galvedex.postlet.modules.application.summary.IncomeResponse
import com.galvedex.postlet.modules.base.APIState
import com.galvedex.postlet.modules.base.BaseViewModel
import com.galvedex.postlet.modules.listing.ListingEntity
import com.galvedex.postlet.modules.listing.SingleEvent
import com.galvedex.postlet.modules.settings.settingsRepository
import com.galvedex.postlet.modules.verify.ApplicationResponseWithNonZRMStandard
import com.galvedex.postlet.util.Util
import com.galvedex.postlet.util.buildCoroutineException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/**
 * Exposes one LiveData per request or result, and observers react to whichever one a call writes.
 * None of these fields is reset between calls, so a field keeps its last value until a newer one
 * is posted.
 */
class ApplicationViewModel : BaseViewModel() {
    val listingData: MutableLiveData<ListingEntity> by lazy { MutableLiveData() }
    val inviteToApplyCallback: MutableLiveData<APIState> by lazy { MutableLiveData() }
    val acceptApplicationCallback: MutableLiveData<APIState> by lazy { MutableLiveData() }
    val createCappsUserCallback: MutableLiveData<APIState> by lazy { MutableLiveData() }
    val applicationAcceptedCallback: MutableLiveData<APIState> by lazy { MutableLiveData() }
    val applicationsOverviewCallback: MutableLiveData<APIState> by lazy { MutableLiveData() }
    val applicationSummaryCallback: MutableLiveData<APIState> by lazy { MutableLiveData() }
    val messageApplicantCallback: MutableLiveData<APIState> by lazy { MutableLiveData() }
    val isCappsUserCallback: MutableLiveData<Boolean> by lazy { MutableLiveData() }
    val applicantsData: MutableLiveData<SingleEvent<ApplicationSummaryResponseData>> by lazy { MutableLiveData() }
    val applicationsData: MutableLiveData<Map<String, List<ApplicationEntity>>> by lazy { MutableLiveData() }
    val settingsData: MutableLiveData<ApplicationSettingsEntity> by lazy { MutableLiveData() }
    /**
     * The mutable holder stays private and is exposed read-only below, so only this class can post
     * a value. The public property reads it during construction, so this lazy holder is created as
     * soon as the view model is.
     */
    private val _userIdVerificationData: MutableLiveData<String> by lazy { MutableLiveData() }
    val userIdVerificationData: LiveData<String> = _userIdVerificationData
    private val _termsStatusData: MutableLiveData<String> by lazy { MutableLiveData() }
    val termsStatusData: LiveData<String> = _termsStatusData
    val getBackgroundComplianceCallback: MutableLiveData<ApplicationResponseWithNonZRMStandard> by lazy { MutableLiveData() }
    val acceptBackgroundComplianceCallback: MutableLiveData<ApplicationResponseWithNonZRMStandard> by lazy { MutableLiveData() }
    val brownOutMessageCallback: MutableLiveData<APIState> by lazy { MutableLiveData() }
    val leadDetailsCallback: MutableLiveData<APIState> by lazy { MutableLiveData() }
    val sharedDocumentsCallback: MutableLiveData<HashMap<String, ApplicationSharedDocsResponse>> by lazy { MutableLiveData() }
    val docsViewUrlCallback: MutableLiveData<SingleEvent<Pair<String, DocumentInfo>>> by lazy { MutableLiveData() }
    val inviteToMoveInToolTipCallBack: MutableLiveData<Boolean> by lazy { MutableLiveData() }
    val inviteToMoveInCallback: MutableLiveData<APIState> by lazy { MutableLiveData() }
    val applicationsEligibilityCallback: MutableLiveData<List<ApplicationEligibility>> by lazy { MutableLiveData() }
    val storeIncomeToRentFlagCallback: MutableLiveData<SingleEvent<Pair<APIState, Boolean>>> by lazy { MutableLiveData() }
    val appsResubmitNotificationCallback: MutableLiveData<APIState> by lazy { MutableLiveData() }
    val disclaimerCallback: MutableLiveData<SpannableStringBuilder> by lazy { MutableLiveData() }
    val docExpiredCallback: MutableLiveData<Pair<String, Boolean>> by lazy { MutableLiveData() }
    /**
     * A plain HashMap of shared-document responses. It is public, and this class neither reads nor
     * writes it.
     */
    val documentListCache = hashMapOf<String, ApplicationSharedDocsResponse>()
    /**
     * Built once and reused by getApplicationsEligibility. The handler turns an uncaught failure
     * in that launch into a debug log line holding the exception's toString().
     */
    private val getApplicationFlagsByIdExceptionHandler =
        buildCoroutineException { Util.log_d(Util.getLogTagWithMethod(), it.toString()) }

    /**
     * Returns the LiveData from applicationTable for this id directly, without launching a
     * coroutine.
     */
    fun getApplicationSummaryLocalData(applicationId: String) = applicationTable.getApplicationLiveData(applicationId)

    fun getListing(listingIdArg: String) {
        viewModelScope.launch {
            // The fetch runs on Dispatchers.IO. The post happens after withContext returns, back
            // on the dispatcher the launch started on.
            val entity = withContext(Dispatchers.IO) { fetchListing(listingIdArg) }
            listingData.postValue(entity)
        }
    }

    fun getSettings() {
        viewModelScope.launch {
            val entity = withContext(Dispatchers.IO) { fetchApplicationSettings() }
            settingsData.postValue(entity)
        }
    }

    fun getUserIdVerificationStatus() {
        // Any exception from the repository call is caught by this handler and logged, and
        // _userIdVerificationData then keeps its previous value.
        viewModelScope.launch(buildCoroutineException { Util.log_d(Util.getLogTagWithMethod(), it.toString()) }) {
            _userIdVerificationData.postValue(applicationRepository.getUserIdVerificationStatus())
        }
    }

    fun getTermsStatus() {
        viewModelScope.launch(buildCoroutineException { Util.log_d(Util.getLogTagWithMethod(), it.toString()) }) {
            _termsStatusData.postValue(applicationRepository.getApplicationTermsStatus())
        }
    }

    /**
     * Unlike getRemoteApplicationsData, this launch does not switch to Dispatchers.IO, so
     * loadLocalApplications runs on viewModelScope's default dispatcher.
     */
    fun getLocalApplicationsData(listingId: String) {
        if (listingId.isBlank()) {
            Util.log_d(Util.getLogTagWithMethod(), "Listing Id is empty")
            return
        }
        viewModelScope.launch { loadLocalApplications(this@ApplicationViewModel, listingId) }
    }

    fun getRemoteApplicationsData(listingId: String) {
        if (listingId.isBlank()) {
            Util.log_d(Util.getLogTagWithMethod(), "Listing Id is empty")
            return
        }
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                loadRemoteApplications(this@ApplicationViewModel, listingId)
            }
        }
    }

    fun getApplicationSummary(listingId: String, applicationId: String) {
        // The loader needs both ids, so a blank value in either one stops the call here.
        if (listingId.isBlank() || applicationId.isBlank()) {
            Util.log_d(Util.getLogTagWithMethod(), "Listing and application Id is empty")
            return
        }
        val params = HashMap<String, String>()
        params["listingId"] = listingId
        params["applicationId"] = applicationId
        viewModelScope.launch { ApplicationSummaryLoader(params, applicationId, listingId, this@ApplicationViewModel).load() }
    }

    /**
     * Fills in the stored primary applicant name only while it is still null, then forwards the
     * summary to observers. This method does its table read and update directly, with no
     * dispatcher switch of its own.
     */
    fun processSummaryResponse(
        applicationId: String,
        applicantList: List<ApplicantsData>,
        summaryData: ApplicationSummaryResponseData?
    ) {
        val applicationDbEntity = applicationTable.getApplication(applicationId)
        if (applicationDbEntity?.primaryApplicantFirstName == null) {
            // With one applicant, the name falls back from first name to last name to full name.
            // For example, a null firstName with lastName "lee" gives "Lee" after capitalize.
            val applicantName = if (applicantList.size == 1) {
                applicantList[0].questionMap?.firstName ?: applicantList[0].questionMap?.lastName ?: applicantList[0].fullName
            } else{
                var name = ""
                // With several applicants, the last one in the list whose questionMap has non-null
                // coApplicants supplies the name. If no applicant qualifies, the name stays "",
                // and the stored value then becomes non-null, so later calls skip this whole
                // block.
                applicantList.forEach { applicant ->
                    if (applicant.questionMap?.coApplicants != null) {
                        name = applicant.questionMap?.firstName ?: applicant.questionMap?.lastName ?: applicant.fullName
                    }
                }
                name
            }
            // When the row is missing, applicationDbEntity is null. Both the apply and the update
            // are then skipped, and nothing is written.
            applicationDbEntity?.apply {
                primaryApplicantFirstName = applicantName?.capitalize()
            }
            applicationDbEntity?.let { applicationTable.update(it) }
        }

        // A null summary posts nothing. Wrapping the value in SingleEvent lets observers tell a
        // fresh summary apart from the one they already handled.
        if (summaryData != null) {
            applicantsData.postValue(SingleEvent(summaryData))
        }
    }

    fun getConversationInfo(listingId: String, applicationId: String, userEmail: String) {
        // applicationId is checked for blank, but only listingId and userEmail go to the loader.
        if (listingId.isBlank() || applicationId.isBlank()) {
            Util.log_d(Util.getLogTagWithMethod(), "Listing and application Id is empty")
            return
        }
        viewModelScope.launch { ConversationInfoLoader(listingId, userEmail, this@ApplicationViewModel).load() }
    }

    fun setApplicationAccepted(listingId: String, applicationsAccepted: Boolean) {
        if (listingId.isBlank()) {
            Util.log_d(Util.getLogTagWithMethod(), "Listing Id is empty")
            return
        }
        val params = HashMap<String, String>()
        params["propertyId"] = listingId
        // The Boolean is sent as the string "true" or "false" because the map only holds strings.
        // The listing id goes under the key propertyId.
        params["applicationsAccepted"] = applicationsAccepted.toString()
        viewModelScope.launch {
            setApplicationAcceptedOnIo(params, listingId, applicationsAccepted, this@ApplicationViewModel)
        }
    }

    fun inviteToApply(listingId: String, fName: String, lName: String, email: String) {
        if (listingId.isBlank()) {
            Util.log_d(Util.getLogTagWithMethod(), "Listing Id is empty")
            return
        }
        // Only listingId is checked. Names and email go into the JSON body as given, even when
        // empty.
        val params = JSONObject()
        params.put("listingId", listingId)
        params.put("renterFirstName", fName)
        params.put("renterLastName", lName)
        params.put("toEmail", email)
        viewModelScope.launch { InviteToApplyTask(params, this@ApplicationViewModel).run() }
    }

    fun acceptApplication(applicationId: String, email: String) {
        if (applicationId.isBlank()) {
            Util.log_d(Util.getLogTagWithMethod(), "Listing Id is empty")
            return
        }
        // The signed-in user's token from AppConfigManager is sent as userId, beside the
        // application id and the email text.
        val userToken = AppConfigManager.getUserToken()

        val params = JSONObject()
        params.put("userId", userToken)
        params.put("zgAuthZone", "zillow")
        params.put("applicationId", applicationId)
        params.put("emailText", email)
        viewModelScope.launch { acceptApplicationInBackground(params, applicationId, this@ApplicationViewModel) }
    }

    fun createCappsUser() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                createCappsUserRequest(this@ApplicationViewModel)
            }
        }
    }

    fun checkIfCappsUser() {
        // A mutable boolean holder that starts as false and is handed to CheckIfCappsUserHandler.
        // This call goes through the callback that applicationAPI.checkIfCappsUser takes, not
        // through a coroutine.
        val isCapps = Ref.BooleanRef()
        applicationAPI.checkIfCappsUser { CheckIfCappsUserHandler(isCapps, this@ApplicationViewModel)(it) }
    }

    /**
     * No blank checks are made here. The applicant's id goes under userId, and the signed-in
     * user's token goes under userIdIrene.
     */
    fun getBackgroundCompliance(applicantUserId: String, listingId: String) {
        val params = HashMap<String, String>()
        params["userId"] = applicantUserId
        params["zgAuthZone"] = "zillow"
        params["userIdIrene"] = AppConfigManager.getUserToken()
        params["zrmListingId"] = listingId
        viewModelScope.launch { BackgroundComplianceLoader(params, this@ApplicationViewModel).load() }
    }

    /**
     * Sends the same pair of user ids as getBackgroundCompliance, but as a JSON body that adds the
     * compliance type and the renter email. The listing id goes under providerListingId.
     */
    fun acceptBackgroundCompliance(
        applicantUserId: String,
        listingId: String,
        renterEmail: String,
        complianceType: String
    ) {
        val params = JSONObject()
        params.put("userId", applicantUserId)
        params.put("zgAuthZone", "zillow")
        params.put("userIdIrene", AppConfigManager.getUserToken())
        params.put("providerListingId", listingId)
        params.put("complianceType", complianceType)
        params.put("renterEmail", renterEmail)
        viewModelScope.launch {
            acceptBackgroundComplianceInBackground(
                params,
                this@ApplicationViewModel
            )
        }
    }

    fun getBrownOutMessage() {
        // The loader runs entirely inside Dispatchers.IO.
        viewModelScope.launch { withContext(Dispatchers.IO) { BrownOutMessageLoader(this@ApplicationViewModel).load() } }
    }

    /**
     * The lead id is sent under the key inquiryId.
     */
    fun getLeadDetails(leadId: String) {
        val params = HashMap<String, String>()
        params["inquiryId"] = leadId
        viewModelScope.launch { LeadDetailsLoader(params, this@ApplicationViewModel).load() }
    }

    fun getAllIncomeDocs(applicantData: ApplicantsData?, incomes: List<IncomeResponse>?) {
        // All three values must be non-null. The later !! uses depend on this guard, because
        // applicantData's properties are read again after it.
        if (incomes == null || applicantData?.userId == null || applicantData.applicationId == null) {
            Util.log_d(Util.getLogTagWithMethod(), "API params are null")
            return
        }

        val params = HashMap<String, String>()
        params["userId"] = applicantData.userId!!
        params["zgAuthZone"] = "zillow"
        params["applicationId"] = applicantData.applicationId!!
        viewModelScope.launch {
            // This call has three arguments, so it resolves to a separate getAllIncomeDocs
            // function and not back to this two-argument method.
            getAllIncomeDocs(
                incomes,
                this@ApplicationViewModel,
                params
            )
        }
    }

    /**
     * Same guard and parameters as getAllIncomeDocs. Here the whole applicantData is also passed
     * to the loader.
     */
    fun getDocsExpired(applicantData: ApplicantsData?) {
        if (applicantData?.userId == null || applicantData.applicationId == null) {
            Util.log_d(Util.getLogTagWithMethod(), "API params are null")
            return
        }

        val params = HashMap<String, String>()
        params["userId"] = applicantData.userId!!
        params["zgAuthZone"] = "zillow"
        params["applicationId"] = applicantData.applicationId!!
        viewModelScope.launch {
            DocumentsExpiredLoader(
                applicantData,
                this@ApplicationViewModel,
                params
            ).load()
        }
    }

    fun getViewDocsUrl(applicantData: ApplicantsData?, docInfo: DocumentInfo) {
        val documentId = docInfo.documentId
        // Stricter than the other document calls: applicationId and documentId must also be
        // non-blank, not just non-null. Because documentId is a local val, it is smart-cast to
        // non-null for the map below.
        if (applicantData?.userId == null || applicantData.applicationId.isNullOrBlank() || documentId.isNullOrBlank()) {
            Util.log_d(Util.getLogTagWithMethod(), "API params are null")
            return
        }

        val params = HashMap<String, String>()
        params["userId"] = applicantData.userId!!
        params["zgAuthZone"] = "zillow"
        params["applicationId"] = applicantData.applicationId!!
        params["documentId"] = documentId
        viewModelScope.launch {
            loadDocsViewerUrl(
                this@ApplicationViewModel,
                params,
                docInfo
            )
        }
    }

    fun getInviteToMoveInToolTip() {
        // Posts null when AppConfigManager has no settings, so observers must handle a missing
        // value as well as true or false.
        inviteToMoveInToolTipCallBack.postValue(AppConfigManager.getSettings()?.isInviteToMoveInToolTipShown)
    }

    /**
     * Updates the cached settings object and then saves it. When there are no settings, nothing
     * happens.
     */
    fun markInviteToMoveInToolTipAsRead() {
        AppConfigManager.getSettings()?.apply {
            isInviteToMoveInToolTipShown = true
            settingsRepository.insertOrUpdateSettings(this)
        }
    }

    fun inviteToMoveIn(emailText: String, applicationId: String) {
        if (applicationId.isBlank()) {
            Util.log_d(Util.getLogTagWithMethod(), "application Id is empty")
            return
        }
        val params = JSONObject()
        params.put(
            "emailText",
            emailText
        )
        params.put(
            "applicationId",
            applicationId
        )
        viewModelScope.launch {
            InviteToMoveInTask(
                params,
                applicationId,
                this@ApplicationViewModel
            ).run()
        }
    }

    fun getApplicationsEligibility(
        applicationIds: List<String>,
        listingAlias: String
    ) {

        val params = JSONObject()
        // Each id becomes one element of a JSON array. For example, ids a1 and a2 give
        // {"applicationIds":["a1","a2"], ...}.
        val applicationIdList = JSONArray(applicationIds)
        params.put("applicationIds", applicationIdList)
        params.put("listingAlias", listingAlias)
        // This token is read from the USER_TOKEN string preference, while other requests here use
        // AppConfigManager.getUserToken().
        params.put(
            "userToken",
            AppConfigManager.getStringPref("USER_TOKEN")
        )

        viewModelScope.launch(getApplicationFlagsByIdExceptionHandler) {
            ApplicationsEligibilityLoader(
                params,
                this@ApplicationViewModel
            ).load()
        }
    }

    /**
     * No argument is validated before the request is sent.
     */
    fun storeIncomeToRentFlag(applicationId: String, listingAlias: String, incomeToRentEligible: Boolean) {

        val params = JSONObject()
        params.put("applicationId", applicationId)
        params.put("listingAlias", listingAlias)
        params.put("incomeToRentEligible", incomeToRentEligible)
        params.put(
            "userToken",
            AppConfigManager.getStringPref("USER_TOKEN")
        )
        viewModelScope.launch(buildCoroutineException { Util.log_d(Util.getLogTagWithMethod(), it.toString()) }) {
            // The eligibility flag is passed separately as well as inside the body.
            // storeIncomeToRentFlagCallback carries an APIState paired with a Boolean.
            sendStoreIncomeToRentFlag(params, this@ApplicationViewModel, incomeToRentEligible)
        }
    }

    fun sendApplicationResubmitNotification(applicationId: String, primaryApplicantId: String) {
        if (applicationId.isBlank()) {
            Util.log_d(Util.getLogTagWithMethod(), "Application Id is empty")
            return
        }
    val params = JSONObject()
        // The primary applicant's id, not the signed-in user's token, is sent as userId.
        params.put("userId", primaryApplicantId)
        params.put("zgAuthZone", "zillow")
        params.put("applicationId", applicationId)
        viewModelScope.launch(buildCoroutineException { Util.log_d(Util.getLogTagWithMethod(), it.toString()) }) {
            SendApplicationResubmitNotificationTask(params, this@ApplicationViewModel).run()
        }
    }

    fun getDisclaimer(context: Context) {
        viewModelScope.launch(buildCoroutineException { Util.log_d(Util.getLogTagWithMethod(), it.toString()) }) {
            // The Context is handed to the loader, which runs inside this view model's scope.
            DisclaimerLoader(context, this@ApplicationViewModel).load()
        }
    }

    companion object {
        /**
         * String constants whose values match their names, one for each of the two applicant
         * groups.
         */
        const val RECEIVED_APPLICANTS = "RECEIVED_APPLICANTS"
        const val INVITED_APPLICANTS = "INVITED_APPLICANTS"
    }
}
