/*
 * Holds the form state and network calls for identity checks and for accepting terms. Data-bound
 * fields collect the user's name, address and SSN, and the validators decide whether the form may
 * be sent. The active flow runs in order: performIdVerification posts the questions to
 * loadQuestionsCallback, initializeAnswerList sizes answerList, addToAnswerArray fills it, and
 * submitVerificationAnswers sends it. For terms, addAcceptedTerm and removeAcceptedTerm maintain
 * acceptedTermList, which markAcceptedTerms sends. Each request is started inside
 * withContext(Dispatchers.IO) in viewModelScope, results are delivered with postValue, and a
 * successful terms acceptance or answer submission also updates the stored application settings.
 */
package com.galvedex.postlet.modules.verify

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.telranix.android.TelraNixCollector
import com.google.gson.Gson
import com.galvedex.postlet.AnalyticsApplication
import com.galvedex.postlet.AnalyticsTool
import com.galvedex.postlet.AppConfigManager
import com.galvedex.postlet.modules.application.ApplicationApiState
import com.galvedex.postlet.modules.application.ScreeningReportStatus
import com.galvedex.postlet.modules.application.VerificationTermType
import com.galvedex.postlet.modules.application.applicationAPI
import com.galvedex.postlet.modules.application.applicationRepository
import com.galvedex.postlet.modules.base.APIState
import com.galvedex.postlet.modules.base.BaseAPI
import com.galvedex.postlet.modules.base.BaseViewModel
import com.galvedex.postlet.modules.base.zrmApplication
import com.galvedex.postlet.modules.listing.SingleEvent
import com.galvedex.postlet.twofactorauth.Brand
import com.galvedex.postlet.util.Util
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

class VerifyViewModel : BaseViewModel() {
    //id verify
    val loadQuestionsCallback: MutableLiveData<ApplicationResponseWithNonZRMStandard> by lazy {
        MutableLiveData()
    }
    /**
     * Null by default; submitVerificationAnswers posts through a safe call, so its result is
     * dropped unless the screen assigns this before submitting.
     */
    var submitAnswersCallback: MutableLiveData<ApplicationResponseWithNonZRMStandard>? = null
    /**
     * Replaced only when performIdVerification gets a response with a non-null httpResponseCode
     * and success true; any other reply leaves the previous value in place.
     */
    var questionsResponseWithNonZRMStandard: ApplicationResponseWithNonZRMStandard? = null
    val firstName: ObservableField<String> = ObservableField("")
    val middleName: ObservableField<String> = ObservableField("")
    val lastName: ObservableField<String> = ObservableField("")
    val street: ObservableField<String> = ObservableField("")
    val zipCode: ObservableField<String> = ObservableField("")
    val city: ObservableField<String> = ObservableField("")
    val state: ObservableField<String> = ObservableField("")
    val ssn: ObservableField<String> = ObservableField("")
    /**
     * Index-aligned with the question list, so entry i holds the answer to question i;
     * initializeAnswerList fills it with empty strings.
     */
    var answerList: MutableList<String> = arrayListOf()
    //term verify
    var acceptedTermList: MutableList<MarkAcceptedTermsRequest> = arrayListOf()
    var unAcceptedTermList: MutableList<Term> = arrayListOf()
    /**
     * A new instance is created on each performPassiveIdVerification call.
     */
    var collector: TelraNixCollector? = null
    /**
     * Receives the parsed acceptance result, or null when parsing fails; putTerm also posts null
     * here when its body cannot be built.
     */
    val markAcceptedTermsCallback: MutableLiveData<SingleEvent<MarkAcceptedTermsResponse?>> by lazy {
        MutableLiveData()
    }

    /**
     * Shared by getTermsSet, which the repository fills, and putTerm, which posts its parsed
     * response, so observers see results from both.
     */
    val getTermsCallback: MutableLiveData<SingleEvent<TermsApiResponse?>> by lazy {
        MutableLiveData()
    }

    //ID verify
    fun isNameValid(): Boolean = !firstName.get()
        .isNullOrBlank() && !lastName.get().isNullOrBlank() && isSSNValid()

    /**
     * To check the entered SSN number is valid or not
     */
    fun isSSNValid(): Boolean {
        // Example: "123-45-6789" becomes "123456789", length 9, and is valid; a null field becomes
        // "" and also passes because it is blank.
        val value = ssn.get()?.replace("-", "") ?: ""
        // A blank SSN passes, so the field is optional; otherwise it must be exactly nine
        // characters once dashes are removed, with no check that they are digits.
        return (value.isBlank() || value.length == 9)
    }

    /**
     * Street and city only need to be non-blank; zip and state use their own length rules.
     */
    private fun isOtherFieldsValid(): Boolean =
        !street.get().isNullOrBlank() && isZipCodeValid() && !city.get()
            .isNullOrBlank() && isStateValid()

    /**
     * To check if the selected state length is 2 or not
     */
    fun isStateValid(): Boolean = (state.get()?.length ?: 0) == 2

    /**
     * To check ZipCode
     */
    fun isZipCodeValid(): Boolean =
        !zipCode.get().isNullOrBlank() && ((zipCode.get()?.length == 5) || ((zipCode.get()?.length
            ?: 0) >= 9))

    /**
     * Combines the name, SSN, street, city, zip and state rules; middle name is never checked.
     */
    fun isAllFieldsValid(): Boolean = isNameValid() && isOtherFieldsValid()

    //Term verify
    fun addAcceptedTerm(term: Term) {
        // Two requests built from the same term id and currentVersion are equal for the contains
        // check; a term without attributes is recorded with a null version.
        val acceptedTerm = MarkAcceptedTermsRequest(term.id, term.termAttributes?.currentVersion)
        term.termAttributes?.isCurrent = true
        if (!acceptedTermList.contains(acceptedTerm))
            acceptedTermList.add(acceptedTerm)
    }

    fun removeAcceptedTerm(term: Term) {
        // The same request is rebuilt to find the stored entry; if currentVersion changed after
        // adding, nothing matches and nothing is removed.
        val acceptedTerm = MarkAcceptedTermsRequest(term.id, term.termAttributes?.currentVersion)
        term.termAttributes?.isCurrent = false
        if (acceptedTermList.contains(acceptedTerm))
            acceptedTermList.remove(acceptedTerm)
    }

    /**
     * To mark the terms accepted by the user
     */
    fun markAcceptedTerms() {
        // Body shape is {"termsAndConditions": [...]}, with each entry serialized by
        // Util.objectToJsonObject; an empty list sends an empty array.
        val acceptedTerms = JSONObject()
        val acceptedTermsArray = JSONArray()
        for (item in acceptedTermList) {
            val acceptedTerm = Util.objectToJsonObject(item)
            acceptedTermsArray.put(acceptedTerm)
        }
        acceptedTerms.put("termsAndConditions", acceptedTermsArray)
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                verificationAPI.markAcceptedTerms(body = acceptedTerms) {
                    var apiResponse: MarkAcceptedTermsResponse? = null
                    try {
                        apiResponse = Gson().fromJson(
                            it.successResponse, MarkAcceptedTermsResponse::class.java
                        )
                    } catch (e: Exception) {
                        Util.log_e(Util.getLogTagWithMethod(), e.message)
                    }
                    // A missing acceptanceDate counts as failure; if the body parses as a standard
                    // response, responseType is tagged UserNotAuthenticated, but only on a
                    // non-null apiResponse.
                    if (apiResponse?.acceptanceDate == null) {
                        val std = BaseAPI.parseStandardResponse(it.successResponse)
                        std?.let {
                            apiResponse?.responseType = ApplicationApiState.UserNotAuthenticated.value
                        }
                    } else {
                        // Runs only when acceptanceDate is present, so later reads of the settings
                        // see the terms as current.
                        val settings = applicationRepository.getApplicationSettingsObject()
                        settings.applicationTermsStatus = ScreeningReportStatus.TermsCurrent.value
                        applicationRepository.insertOrUpdateSettings(settings)
                    }
                    // Posted in every case, including null when the body could not be parsed.
                    markAcceptedTermsCallback.postValue(SingleEvent(apiResponse))


                }
            }
        }

    }

    /**
     * Function to get the terms set
     */
    fun getTermsSet() {
        // The repository posts its result to getTermsCallback.
        applicationRepository.getTermsSet(getTermsCallback)
    }

    fun putTerm(term: VerificationTermType, acceptedVersion: Int) {
        // Marks the term accepted at acceptedVersion for the current user token.
        val baseAttributes = BaseAttributes(
            isAccepted = true,
            userId = AppConfigManager.getUserToken(),
            version = acceptedVersion,
            zgAuthZone = Brand.Zillow.name
        )
        // The type is fixed to "term", and term.value picks which term is updated.
        val termsApiData = TermsApiData(baseAttributes, term.value, type = "term")
        val jsonBody = Util.objectToJsonObject(termsApiData)
        // A parse failure posts SingleEvent(null) to getTermsCallback.
        val callback = { it: APIState ->
            var response: TermsApiResponse? = null
            try {
                response = Gson().fromJson(
                    it.successResponse, TermsApiResponse::class.java
                )
            } catch (e: Exception) {
                Util.log_e(Util.getLogTagWithMethod(), e.message)
            }
            getTermsCallback.postValue(SingleEvent(response))
        }
        // When Util.objectToJsonObject yields null, no request is made; the error is logged and a
        // null event goes to markAcceptedTermsCallback.
        jsonBody?.run {
            viewModelScope.launch {
                withContext(Dispatchers.IO) {
                    applicationAPI.putTerm(body = jsonBody, callback = callback)
                }
            }
        } ?: run {
            Util.log_e(
                Util.getLogTagWithMethod(), "Error creating JSON body"
            )
            markAcceptedTermsCallback.postValue(SingleEvent(null))
        }
    }

    fun performIdVerification() {
        //To get User Entered Details
        val payload = JSONObject()
        // A fixed client identifier, also sent by the passive check and by answer submission.
        payload.put("requestingClient", "landlord-screening-android")
        payload.put("firstName", firstName.get())
        payload.put("middleName", middleName.get())
        payload.put("lastName", lastName.get())
        // Dashes are removed to match the nine-character form that isSSNValid checks; with
        // org.json, putting a null value leaves that key out.
        payload.put("ssn", ssn.get()?.replace("-", ""))
        payload.put("currentAddress", street.get())
        payload.put("currentCity", city.get())
        payload.put("currentState", state.get())
        payload.put("currentZip", zipCode.get())

        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                verificationAPI.performIdVerification(body = payload) {
                    val apiResponse: ApplicationResponseWithNonZRMStandard? = try {
                        Gson().fromJson(
                            it.successResponse,
                            ApplicationResponseWithNonZRMStandard::class.java
                        )
                    } catch (e: Exception) {
                        Util.log_e(Util.getLogTagWithMethod(), e.message)
                        null
                    }
                    // A null httpResponseCode, including a parse failure, takes this branch; in
                    // the else branch apiResponse is smart-cast to non-null.
                    if (apiResponse?.httpResponseCode == null) {
                        val std = BaseAPI.parseStandardResponse(it.successResponse)
                        std?.let {
                            apiResponse?.responseType =
                                ApplicationApiState.UserNotAuthenticated.value
                        }
                    } else {
                        if (apiResponse.success == true)
                            questionsResponseWithNonZRMStandard = apiResponse
                    }
                    // Posted whether or not the call succeeded, and may be null; only a success is
                    // kept for later.
                    loadQuestionsCallback.postValue(apiResponse)

                }
            }
        }
    }

    fun performPassiveIdVerification() {
        collector = TelraNixCollector(zrmApplication)

        val payload = JSONObject()
        payload.put("requestingClient", "landlord-screening-android")
        payload.put("firstName", firstName.get())
        payload.put("middleName", middleName.get())
        payload.put("lastName", lastName.get())
        payload.put("ssn", ssn.get()?.replace("-", ""))
        payload.put("currentAddress", street.get())
        payload.put("currentCity", city.get())
        payload.put("currentState", state.get())
        payload.put("currentZip", zipCode.get())
        // Adds the user's email from AppConfigManager to the same fields the active check sends.
        payload.put("email", AppConfigManager.getUserEmail())

        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    // collect() runs inside the IO context, and its result is sent under "jsc".
                    val data = collector?.collect() //Called in background
                    val version = collector?.version
                    Util.log_i(Util.getLogTagWithMethod(), "Collector version: $version")
                    payload.put("jsc", data)
                } catch (e: Exception) {
                    Util.log_e(
                        Util.getLogTagWithMethod(),
                        "Passive auth payload collection failed: ${e.message}"
                    )
                    AnalyticsTool.sendEvent(
                        AnalyticsApplication.PassiveAuth,
                        "Passive Auth Failure",
                        "failure: Payload is not retrieved"
                    )
                    // If collection throws, the request is never sent and no LiveData is posted;
                    // only a log entry and an analytics event record it.
                    return@withContext
                }
                // The outcome is only logged and reported to analytics; nothing is posted to
                // LiveData and no settings change.
                verificationAPI.performPassiveIdVerification(body = payload) {
                    var response: ApplicationResponseWithNonZRMStandard? = null
                    try {
                        response = Gson().fromJson(
                            it.successResponse, ApplicationResponseWithNonZRMStandard::class.java
                        )
                    } catch (e: Exception) {
                        Util.log_e(Util.getLogTagWithMethod(), e.message)
                        AnalyticsTool.sendEvent(
                            AnalyticsApplication.PassiveAuth,
                            eventAction = "Passive Auth Failure",
                            eventLabel = "failure: API response parsing error"
                        )
                    }
                    // Parse failures also land here, so one bad body sends two failure events: a
                    // parsing error and an auth error.
                    if (response?.httpResponseCode == null) {
                        val std = BaseAPI.parseStandardResponse(it.successResponse)
                        std?.let {
                            response?.responseType =
                                ApplicationApiState.UserNotAuthenticated.value
                        }

                        Util.log_i(Util.getLogTagWithMethod(), "User not authenticated")
                        AnalyticsTool.sendEvent(
                            AnalyticsApplication.PassiveAuth,
                            eventAction = "Passive Auth Failure",
                            eventLabel = "failure: Auth error"
                        )
                    } else {
                        // A response with success false or null sends no event at all.
                        if (response.success == true) {
                            Util.log_i(Util.getLogTagWithMethod(), "Passive auth successful")
                            AnalyticsTool.sendEvent(
                                AnalyticsApplication.PassiveAuth,
                                eventAction = "Passive Auth Success",
                                eventLabel = response.message.toString()
                            )

                        }
                    }
                }

            }
        }

    }

    /**
     *  To Initialize the answer list
     */
    fun initializeAnswerList(questionList: List<QuestionSet>?) {
        // An empty list returns early and keeps the previous answers; a null list clears
        // answerList and leaves it empty.
        if (questionList?.isEmpty() == true) {
            Util.log_d(Util.getLogTagWithMethod(), "Question list is empty")
            return
        }
        answerList.clear()
        // Example: three questions give ["", "", ""].
        questionList?.forEach { _ -> answerList.add("") }
    }

    /**
     * Function to add the selected answer position into answerList
     */
    fun addToAnswerArray(questionNumber: Int, answerPosition: String) {
        // This guards only the empty case; a questionNumber outside 0 until size still throws
        // IndexOutOfBoundsException.
        if (answerList.isEmpty()) {
            Util.log_d(Util.getLogTagWithMethod(), "Answer list is empty")
            return
        }
        answerList[questionNumber] = answerPosition
    }

    fun submitVerificationAnswers() {
        val jsonObject = JSONObject()
        jsonObject.put("requestingClient", "landlord-screening-android")
        // JSONArray keeps list order, so position i answers question i, and unanswered slots are
        // sent as "".
        val jsonArray = JSONArray(answerList)
        jsonObject.put("answers", jsonArray)
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                verificationAPI.submitVerificationAnswers(body = jsonObject) {
                    val apiResponse: ApplicationResponseWithNonZRMStandard? = try {
                        Gson().fromJson(
                            it.successResponse,
                            ApplicationResponseWithNonZRMStandard::class.java
                        )
                    } catch (e: Exception) {
                        Util.log_e(Util.getLogTagWithMethod(), e.message)
                        null
                    }
                    if (apiResponse?.httpResponseCode == null) {
                        val std = BaseAPI.parseStandardResponse(it.successResponse)
                        std?.run {
                            apiResponse?.responseType =
                                ApplicationApiState.UserNotAuthenticated.value
                        }

                    } else {
                        if (apiResponse.success == true) {
                            // On success, idVerifiedStatus is set to UserCurrentlyIdentified and
                            // saved through the repository.
                            val settings = applicationRepository.getApplicationSettingsObject()
                            settings.idVerifiedStatus =
                                ScreeningReportStatus.UserCurrentlyIdentified.value
                            applicationRepository.insertOrUpdateSettings(settings)
                        }
                    }
                    // A null response is posted too, so observers must handle a failed parse.
                    submitAnswersCallback?.postValue(apiResponse)
                }
            }
        }
    }

}
