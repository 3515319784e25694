/*
 * Keeps the current user's application settings and the applications of a listing in local tables,
 * filling them from network responses. getIdVerifiedStatus and getTermsSet each read one status
 * from a response, set it on an entity built from the user token alone, and pass it to
 * insertOrUpdateSettings. That method merges it over any stored row, so null fields keep their
 * stored values. getApplicationOverview parses a listing's applications, and processResponse
 * replaces each application's stored applicants, builds name summaries, a derived status and the
 * latest submit date, and then saves the application. The settings readers and
 * insertOrUpdateSettings are synchronized on the repository instance, so a merge's read and write
 * do not interleave with another synchronized call on it.
 */
package com.galvedex.postlet.modules.application

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.galvedex.postlet.AppConfigManager
import com.galvedex.postlet.R
import com.galvedex.postlet.modules.application.overview.ApplicationResponseWithZRMStandard
import com.galvedex.postlet.modules.base.APIState
import com.galvedex.postlet.modules.base.BaseAPI
import com.galvedex.postlet.modules.base.applicationContext
import com.galvedex.postlet.modules.listing.SingleEvent
import com.galvedex.postlet.modules.verify.TermsApiResponse
import com.galvedex.postlet.twofactorauth.Brand
import com.galvedex.postlet.util.Util

import java.util.HashMap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONException
import org.json.JSONObject

class ApplicationRepository {

    /**
     * Looks up the settings row for the current user token. The result may be null, and every
     * caller here treats null as no stored settings.
     */
    @Synchronized
    fun getApplicationSettings(): ApplicationSettingsEntity? {
        return applicationSettingsTable.getSettings(AppConfigManager.getUserToken())
    }

    /**
     * Builds an entity keyed by the current user token without reading the table. Callers set one
     * field on it and pass it to insertOrUpdateSettings to merge.
     */
    fun getApplicationSettingsObject(): ApplicationSettingsEntity {
        return ApplicationSettingsEntity(AppConfigManager.getUserToken())
    }

    /**
     * Falls back to UserNotIdentified both when no settings row exists and when the stored status
     * is null.
     */
    @Synchronized
    fun getUserIdVerificationStatus(): String {
        return getApplicationSettings()?.idVerifiedStatus
            ?: ScreeningReportStatus.UserNotIdentified.value
    }

    /**
     * Falls back to TermsNeverAccepted both when no settings row exists and when the stored terms
     * status is null.
     */
    @Synchronized
    fun getApplicationTermsStatus(): String {
        return getApplicationSettings()?.applicationTermsStatus
            ?: ScreeningReportStatus.TermsNeverAccepted.value
    }

    /**
     * Returns nothing; all the work happens in the response callback. An empty successResponse
     * leaves storage untouched, and parse errors are only logged, so the stored status stays as it
     * was.
     */
    fun getIdVerifiedStatus() {
        val requestParams = HashMap<String, String>()
        requestParams["requestingClient"] = "landlord-applications"
        applicationAPI.getIdVerifiedStatus(requestParams) { apiResponse ->
            if (apiResponse.successResponse.isNotEmpty()) {
                try {
                    val settingsEntity = getApplicationSettingsObject()
                    val jsonResponse = JSONObject(apiResponse.successResponse)
                    // optString with a null fallback returns null when the key is absent, so a
                    // missing field keeps the stored status.
                    settingsEntity.idVerifiedStatus =
                        jsonResponse.optString("identificationStatusType", null)
                    // The entity carries only the token and idVerifiedStatus, so the merge keeps
                    // the stored isCappsUser and applicationTermsStatus.
                    insertOrUpdateSettings(settingsEntity)
                } catch (ex: JSONException) {
                    Util.log_e(Util.getLogTagWithMethod(), ex.message)
                } catch (ex: Exception) {
                    Util.log_e(Util.getLogTagWithMethod(), "Invalid response: ${ex.message}")
                }
            }
        }
    }

    /**
     * Requests the landlordScreening term set for the current user and stores its status. When a
     * LiveData is given, it receives the parsed response, or null, once per call as a SingleEvent.
     */
    fun getTermsSet(getTermsCallback: MutableLiveData<SingleEvent<TermsApiResponse?>>? = null) {
        val userToken = AppConfigManager.getUserToken()
        val requestParams = HashMap<String, String>()
        requestParams["termSetId"] = "landlordScreening"
        requestParams["userId"] = userToken
        requestParams["zgAuthZone"] = Brand.Zillow.name

        // launch returns at once, so this method returns before the request is made; storage and
        // the LiveData post happen later, inside the callback.
        GlobalScope.launch {
            withContext(Dispatchers.IO) {

                applicationAPI.getTermSet(requestParams) { apiResponse ->

                    var parsedResponse: TermsApiResponse? = null
                    try {
                        // Gson returns null for an empty string and throws on malformed JSON.
                        // Either way parsedResponse stays null and the stored status is not
                        // changed.
                        parsedResponse = Gson().fromJson(apiResponse.successResponse, TermsApiResponse::class.java)
                    } catch (ex: Exception) {
                        Util.log_e(Util.getLogTagWithMethod(), ex.message)
                    }


                    // The status is stored only when both termsApiData and includedTerms are
                    // present. A missing baseAttributes or status is stored as Unknown, not
                    // skipped.
                    if (parsedResponse != null && parsedResponse.termsApiData != null &&
                        parsedResponse.includedTerms != null
                    ) {

                        val applicationTermsStatus = parsedResponse.termsApiData?.baseAttributes?.status
                            ?: ScreeningReportStatus.Unknown.value

                        val settingsEntity = getApplicationSettingsObject()
                        settingsEntity.applicationTermsStatus = applicationTermsStatus
                        insertOrUpdateSettings(settingsEntity)

                    } else {
                        // Only when Gson produced an object and parseStandardResponse returns
                        // non-null does the posted object get responseType UserNotAuthenticated; a
                        // null parsedResponse is posted unmarked.
                        val apiState = BaseAPI.parseStandardResponse(apiResponse.successResponse)
                        if (apiState != null && parsedResponse != null) {
                            parsedResponse.responseType = ApplicationApiState.UserNotAuthenticated.value
                        }
                    }


                    if (getTermsCallback != null) {
                        // postValue is needed because this callback runs off the main thread.
                        // The event may hold null.
                        getTermsCallback.postValue(SingleEvent(parsedResponse))
                    }
                }
            }
        }
    }

    /**
     * Builds the merged entity field by field: for isCappsUser, idVerifiedStatus and
     * applicationTermsStatus, a non-null incoming value wins and null keeps the stored one.
     * Example: stored idVerifiedStatus A and terms T; incoming idVerifiedStatus B and terms null
     * gives B and T.
     */
    @Synchronized
    fun insertOrUpdateSettings(settingsEntity: ApplicationSettingsEntity) {
        val existing = getApplicationSettings()
        if (existing != null) {
            val updatedEntity = ApplicationSettingsEntity(settingsEntity.userToken,
                settingsEntity.isCappsUser ?: existing.isCappsUser,
                settingsEntity.idVerifiedStatus ?: existing.idVerifiedStatus,
                settingsEntity.applicationTermsStatus ?: existing.applicationTermsStatus
            )

            applicationSettingsTable.update(updatedEntity)
        } else {
            // With no stored row, the incoming entity is inserted as is, so its null fields stay
            // null.
            applicationSettingsTable.insert(settingsEntity)
        }
    }

    /**
     * Calls the callback exactly once per response, after any storage is done. processResponse's
     * Boolean result is ignored, so a response with no applications still reaches the callback as
     * a success.
     */
    fun getApplicationOverview(listingId: String, callback: (apiResponse: APIState) -> Unit) {
        val requestParams = HashMap<String, String>()
        requestParams["listingId"] = listingId

        applicationAPI.applicationsOverview(requestParams) { apiResponse ->
            if (apiResponse.isSuccess) {
                try {
                    val response =
                        Gson()
                            .fromJson(
                                apiResponse.successResponse,
                                ApplicationResponseWithZRMStandard::class.java
                            )
                    processResponse(listingId, response)

                } catch (ex: Exception) {
                    Util.log_e(Util.getLogTagWithMethod(), "Error while parsing ApplicationResponse:  " + ex.message)
                    // Mutates the same APIState the caller receives, so a network success with an
                    // unparseable body reaches the callback as a failure with the generic message.
                    apiResponse.isSuccess = false
                    apiResponse.errorMessage = applicationContext.getString(
                        R.string.something_went_wrong
                    )
                }
            } else if (apiResponse.errorMessage.isNotEmpty()) {
                Util.log_e(Util.getLogTagWithMethod(), apiResponse.errorMessage)
            }

            callback(apiResponse)
        }
    }

    /**
     * Deletes the stored applicants of this application under this listing, so the applicants in
     * the response replace them rather than add to them.
     */
    private fun cleanExistingApplicants(applicationId: String, listingId: String) {
        applicantTable.getApplicants(listingId, applicationId).forEach { applicant ->
            applicantTable.delete(applicant)
        }
    }

    /**
     * Returns true once any application with an id has been handled, even if it was not stored.
     * Returns false for a null response or a missing applicationList.
     */
    private fun processResponse(
        listingId: String,
        responseWithZRMStandard: ApplicationResponseWithZRMStandard?,
    ): Boolean {

        if (responseWithZRMStandard == null ) {
            Util.log_d(Util.getLogTagWithMethod(), "response is null or empty")
            return false
        }

        val listOfApplication = responseWithZRMStandard.applicationResponse?.applicationList ?: return false
        var hasProcessedApplication = false
            for (application in listOfApplication) {

                // Null entries and entries without an id are logged and skipped; the loop goes on
                // with the rest.
                if (application?.applicationId != null && application.applicationId != null) {
                    application.applicationId?.let { applicationId ->

                        // Applications with an applicant lacking an email, or pending with no completed applicant, are not stored
                        var shouldInsert = true

                        val appEntity = ApplicationEntity(applicationId, listingId, application.applicationIsViewed ?: false)
                        // Counts every entry in applicants, including null or email-less ones.
                        // This total drives the separators, the "+N" suffix and the status choice
                        // below.
                        appEntity.totalNumberOfApplicants = application.applicants?.size ?: 0

                        var applicantNames: StringBuilder = StringBuilder()
                        var allApplicantsNames: StringBuilder = StringBuilder()

                        var count = 0
                        // Runs before shouldInsert is decided, so an application that ends up not
                        // stored still loses its previously stored applicants.
                        cleanExistingApplicants(applicationId, listingId)

                        var isAllApplicantsCompleted = true
                        // Starting at 0 means applicants without a submit date never count as
                        // latest. If no applicant has a positive date, latestApplicantName stays
                        // empty and the stored date is 0.
                        var maxSubmitDate = 0L
                        var latestApplicantName = ""
                        var totalCompletedApplication = 0

                        application.applicants?.forEach { applicant ->

                            count++
                            if (applicant == null || applicant.email.isNullOrBlank()) {
                                shouldInsert = false
                            }

                            if (applicant != null && applicant.email.isNullOrBlank().not()) {
                                // These fields are overwritten for each valid applicant, so the
                                // last valid applicant in the list supplies invitedDate and
                                // invitedApplicantEmail.
                                appEntity.invitedDate = applicant.invitationDate ?: 0
                                appEntity.invitedApplicantEmail = applicant.email

                                // Only the first two applicant slots get names in applicantNames.
                                // count also advances for null or email-less applicants, so a
                                // skipped slot still uses up one of the two. Three applicants
                                // A, B, C give applicantNames "A, B, +1".
                                val applicantName = if (applicant.name.isNullOrBlank())
                                    applicant.email
                                else applicant.name

                                if (count <= 2) {
                                    applicantNames.append(applicantName)
                                    if (count != appEntity.totalNumberOfApplicants) {
                                        applicantNames.append(", ")
                                    }
                                }

                                // The separator is " and " before the last slot and ", "
                                // elsewhere. Example: applicants A, B, C give "A, B and C", and
                                // two applicants A, B give "A and B".
                                allApplicantsNames.append(applicantName)
                                if (count != appEntity.totalNumberOfApplicants) {
                                    if (count == appEntity.totalNumberOfApplicants - 1) {
                                        allApplicantsNames.append(" and ")

                                    } else {
                                        allApplicantsNames.append(", ")
                                    }
                                }

                                // Any valid applicant whose status is not Completed clears
                                // isAllApplicantsCompleted. Null or email-less applicants never
                                // reach this check.
                                if (applicant.status != ApplicationStatus.Completed.value) {
                                    isAllApplicantsCompleted = false
                                } else {
                                    totalCompletedApplication++
                                }

                                val submitDate: Long = applicant.submitDate ?: 0L
                                // The comparison is strictly greater, so on equal submit dates the
                                // earlier applicant in the list stays latest.
                                if (submitDate > maxSubmitDate) {
                                    latestApplicantName = applicant.name ?: ""
                                    maxSubmitDate = submitDate
                                }

                                // Null fields from the response are stored as empty strings or 0,
                                // so applicant rows never hold nulls for these fields.
                                val applicantEntity = ApplicantEntity(0, applicationId, listingId,
                                    applicant.name ?: "", applicant.firstName ?: "",
                                    applicant.invitationDate ?: 0L,
                                    applicant.submitDate ?: 0L,
                                    applicant.email ?: "", applicant.phone ?: "",
                                    applicant.status ?: "", userId = applicant.userId ?: ""
                                )

                                applicantTable.insert(applicantEntity)
                            }
                        }

                        appEntity.latestApplicantSubmitDate = maxSubmitDate
                        appEntity.latestApplicantName = latestApplicantName

                        if (appEntity.totalNumberOfApplicants > 2) {
                            applicantNames.append(
                                "+" + (appEntity.totalNumberOfApplicants - 2)
                            )
                        }
                        // Only Active applications get a derived status; any other statusType,
                        // null included, is stored unchanged. Example: Active with one applicant
                        // not completed gives Invited; Active with two applicants, one completed,
                        // gives Pending. An Active application with no valid applicants keeps
                        // isAllApplicantsCompleted true and becomes Completed.
                        appEntity.applicationStatus = when {
                            application.statusType == ApplicationStatus.Active.value -> {

                                when {
                                    isAllApplicantsCompleted -> {
                                        ApplicationStatus.Completed.value
                                    }

                                    appEntity.totalNumberOfApplicants == 1 -> {
                                        ApplicationStatus.Invited.value
                                    }

                                    else -> {
                                        ApplicationStatus.Pending.value
                                    }
                                }
                            }

                            else -> application.statusType
                        }
                        appEntity.applicantNamesForOverview = applicantNames.toString().trim()
                        appEntity.allApplicantNames = allApplicantsNames.toString().trim()

                        // Example: an Active application with three applicants, none completed,
                        // derives Pending with a total of 3 and 0 completed, so it is not stored.
                        if (appEntity.applicationStatus == ApplicationStatus.Pending.value
                            && appEntity.totalNumberOfApplicants > 1 && totalCompletedApplication == 0) {
                            shouldInsert = false
                        }

                        if (shouldInsert) {
                            // Insert or update is chosen by looking up the application id alone,
                            // not the listing.
                            val applicationEntity = applicationTable.getApplication(applicationId)
                            if (applicationEntity != null) {
                                applicationTable.update(appEntity)
                            } else {
                                applicationTable.insert(appEntity)
                            }
                        }
                        // Set whether or not the application was stored, so it only reports that
                        // an application with an id was handled.
                        hasProcessedApplication = true
                    }

                } else {
                    Util.log_d(Util.getLogTagWithMethod(), "application or id is null")
                }

            }

        return hasProcessedApplication
    }

}
