/*
 * Backs a listing detail screen: it loads a listing, sends edits, activates or extends it,
 * deactivates it, changes auto-billing, checks address restrictions, and runs schedule and
 * phone-verification calls. Results return through LiveData fields and through nullable listener
 * lambdas that the screen assigns. Most work uses one of two paths: viewModelScope coroutines that
 * switch to Dispatchers.IO for blocking work and then invoke listeners back on the main
 * dispatcher, or Anko doAsync running an action object on a background thread. The blocking
 * methods build URLs on the configured apiHost, call PostletNetworkStack, parse the reply with
 * Gson and write the updated ListingEntity to listingTable.
 */
package com.galvedex.postlet.modules.listing

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.galvedex.postlet.AdjustAnalyticsTool
import com.galvedex.postlet.AnalyticsEventCategory
import com.galvedex.postlet.AnalyticsListing
import com.galvedex.postlet.AnalyticsTool
import com.galvedex.postlet.AppConfigManager
import com.galvedex.postlet.PostletNetworkStack
import com.galvedex.postlet.R
import com.galvedex.postlet.controller.editdetail.ActivationResult
import com.galvedex.postlet.controller.editdetail.AmenityDeleteResult
import com.galvedex.postlet.controller.editdetail.DeactivateResult
import com.galvedex.postlet.controller.editdetail.ListingErrorData
import com.galvedex.postlet.jobs.response_types.amenities.AmenitiesCreate
import com.galvedex.postlet.jobs.response_types.phone_verified.PhoneVerifiedCheck
import com.galvedex.postlet.jobs.response_types.sched_response.ScheduleResponse
import com.galvedex.postlet.jobs.response_types.send_code.SendCode
import com.galvedex.postlet.jobs.response_types.users_properties_details.UsersPropertiesDetails
import com.galvedex.postlet.jobs.response_types.users_properties_multi.Error
import com.galvedex.postlet.jobs.response_types.users_properties_multi.SyndicationMulti
import com.galvedex.postlet.jobs.response_types.verificationcode_check.VerificationCodeCheck
import com.galvedex.postlet.live_data.error.AppError
import com.galvedex.postlet.model.PostletsApplication
import com.galvedex.postlet.modules.ZRMApplication
import com.galvedex.postlet.modules.addProperty.Restriction
import com.galvedex.postlet.modules.base.APIState
import com.galvedex.postlet.modules.base.BaseViewModel
import com.galvedex.postlet.modules.listing.publish.ListingPublishResult
import com.galvedex.postlet.modules.myProperties.MultiUpdateApiDto
import com.galvedex.postlet.modules.photos.ZRMPhoto
import com.galvedex.postlet.util.Util
import com.galvedex.satellite.getLogTagWithMethod
import java.net.SocketException
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jetbrains.anko.doAsync
import org.json.JSONException
import org.json.JSONObject
import kotlin.jvm.internal.Ref

class PDPViewModel : BaseViewModel() {

    /**
     * Every field is nullable and defaults to null, so one holder can carry only the result that
     * changed; changeNotifier publishes values of this type.
     */
    data class ListingEdit(
        var scheduleResponse: ScheduleResponse? = null,
        var postlet: ListingEntity? = null,
        var photoMain: ZRMPhoto? = null,
        var amenitiesCreate: AmenitiesCreate? = null,
        var amenityDeleteResult: AmenityDeleteResult? = null,
        var mobileListingUpdateDto: MultiUpdateApiDto? = null,
        var activationResult: ActivationResult? = null,
        var deactivateResult: DeactivateResult? = null,
        var phoneVerifiedCheck: PhoneVerifiedCheck? = null,
        var sendCode: SendCode? = null,
        var verificationCodeCheck: VerificationCodeCheck? = null,
        var appError: AppError? = null
    )

    val changeNotifier = MutableLiveData<ListingEdit>()
    val listingErrorLiveData = MutableLiveData<ListingErrorData>()
    val mobileListingUpdateErrorCallback = MutableLiveData<List<Error>>()
    /**
     * Each listener is called with ?., so a result that arrives while its listener is unset is
     * dropped without notice.
     */
    var publishListener: ((ListingPublishResult) -> Unit)? = null
    var deactivateNowListener: ((success: Boolean) -> Unit)? = null
    var deactivateLaterListener: ((success: Boolean) -> Unit)? = null
    var propertyDetailsListener: ((success: Boolean) -> Unit)? = null
    var listingExtendedListener: ((success: Boolean) -> Unit?)? = null
    var restrictionCheckListener: ((restriction: Restriction?) -> Unit)? = null
    /**
     * Created on first access; the same instance is returned afterwards, so observers and posters
     * share it.
     */
    val listingDetailsCallbackLiveData: MutableLiveData<APIState> by lazy {
        MutableLiveData<APIState>()
    }
    val listingData: MutableLiveData<ListingEntity> by lazy {
        MutableLiveData<ListingEntity>()
    }

    /**
     * The load runs on IO and the result is posted from the main scope, so observers of
     * listingData receive it on the main thread.
     */
    fun getListing(listingId: String) {
        viewModelScope.launch {
            val listing = withContext(Dispatchers.IO) { getListingAction(listingId) }
            listingData.postValue(listing)
        }
    }

    /**
     * Launched on viewModelScope without a switch to IO; the action receives this view model
     * itself.
     */
    fun getListingDetailsFromServerV2(listingId: String) {
        viewModelScope.launch {
            getListingDetailsFromServerV2Action(listingId, this@PDPViewModel)
        }
    }

    /** True once fetching the listing again was refused (no such listing); PDPFragment then goes home. */
    var ListingFoundError: Boolean? = null

    /**
     * ListingFoundError stays null until the callback runs, then becomes false on success and true
     * on failure.
     */
    fun retrieveListing(listingId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Stores the fetched details; the screen shows them at its next load.
            listingRepository.getListingDetailsFromServerV2(listingId) { ListingFoundError = !it.isSuccess }
        }
    }

    /**
     * A null id is logged and ignored; otherwise FormDataAsyncAction runs on a doAsync background
     * thread with this view model.
     */
    fun getFormData(listingId: String?) {
        val listingId = if (listingId == null) {
            Util.log_d(Util.getLogTagWithMethod(), "Listing ID is null")
            return
        } else {
            listingId
        }
        doAsync(task = FormDataAsyncAction(listingId, this))
    }

    fun removeAmenity(id: String?) {
        // A null id is passed to RemoveAmenityAction as an empty string rather than skipped.
        doAsync(task = RemoveAmenityAction(id ?: "")::invoke)
    }

    /**
     * Two stages: the property fields are sent first, then the listing is activated. extend30Days
     * decides whether listingExtendedListener or publishListener gets the outcome, but the
     * signed-out or offline exit always reports through publishListener. A null listing returns
     * without calling any listener.
     */
    fun updateAndPublish(listing: ListingEntity?, extend30Days: Boolean = false) {
        val listing = if (listing == null) {
            Util.log_d(Util.getLogTagWithMethod(), "Listing is null")
            return
        } else {
            listing
        }
        viewModelScope.launch {
            if (!ZRMApplication.userSignedIn || !Util.connected()) {
                Util.log_d(Util.getLogTagWithMethod(), "No internet connection or user not signed in")
                publishListener?.invoke(ListingPublishResult(false))
                return@launch
            }
            // Price, beds and baths go into the property object; contact and lease fields go into
            // the outer json. Both objects are handed together to IsUpdateSuccessTask.
            val (json, property) = apiUpdateInit()

            // A null rent is written as JSONObject.NULL, so the key is still sent with an explicit
            // JSON null; a rent of 1500 is sent as "1500".
            property.putOpt("price", asValueJSONObjedtNull(listing.monthlyRent))
            // Null beds or baths become an empty string instead of being left out.
            property.putOpt("numBedrooms", asStringNotNull(listing.beds))
            property.putOpt("numBathrooms", asStringNotNull(listing.baths))
            json.put("contactName", asStringNotNull(listing.contactName))
            json.put("email", asStringNotNull(listing.email))
            // The same email value is sent under both email and contactEmail.
            json.put("contactEmail", asStringNotNull(listing.email))
            json.put("phone", asStringNotNull(listing.phone))
            json.put("forRentBy", asStringNotNull(listing.forRentBy))
            json.put("leaseDuration", asStringNotNull(listing.leaseDuration))

            val updateSucceeded = withContext(Dispatchers.IO) {
                IsUpdateSuccessTask(this@PDPViewModel, listing, property, json)(this)
            }
            // Activation starts only after the property update call has succeeded.
            if (!updateSucceeded) {
                if (extend30Days) {
                    listingExtendedListener?.invoke(false)
                } else {
                    publishListener?.invoke(ListingPublishResult(false))
                }
                return@launch
            }
            // Only reached after a successful update; PublishListingTask receives extend30Days and
            // returns the ListingPublishResult.
            val publishResult = withContext(Dispatchers.IO) {
                PublishListingTask(this@PDPViewModel, listing, extend30Days)(this)
            }
            val result = publishResult.isSuccess
            if (extend30Days) {
                listingExtendedListener?.invoke(result)
            } else {
                publishListener?.invoke(publishResult)
            }
        }
    }

    fun publish(listingId: String) {

    }

    /**
     * Blocking, so call it off the main thread. It returns a failed result when the user is signed
     * out or offline, when the response or its parse is null, when activation is refused, or on
     * any exception. Example: daysToExtend true appends &daysToExtend=30 to the activate URL, and
     * success then sends the RenewListing event instead of ActivateListing.
     */
    fun publish(postlet: ListingEntity, daysToExtend: Boolean): ListingPublishResult {
        if (!ZRMApplication.userSignedIn || !Util.connected()) {
            return ListingPublishResult(false)
        }
        try {
            var apiUrl = "https://" +
                    AppConfigManager.getEnvironmentType().apiHost +
                    "/rental-manager-api/api/v1/users/properties/activate?propertyId=" + postlet.listingId
            apiUrl = if (daysToExtend) apiUrl + "&daysToExtend=30" else apiUrl
            val networkStack = PostletNetworkStack()
            val paramList = HashMap<String, String>()
            // The parameter map is empty; all inputs travel in the query string.
            val response = networkStack.makeApiCall(apiUrl, paramList)
                ?: return ListingPublishResult(
                    false
                )
            val activationResult =
                Gson().fromJson(response, ActivationResult::class.java) ?: return ListingPublishResult(
                    false
                )
            if (activationResult.success) {
                Util.log_d(
                    Util.getLogTagWithMethod(),
                    "Success activating listing."
                )
                if (daysToExtend) {
                    AnalyticsTool.sendEvent(
                        AnalyticsEventCategory.Listing.value,
                        AnalyticsListing.RenewListing.value
                    )
                } else {
                    AnalyticsTool.sendEvent(
                        AnalyticsEventCategory.Listing.value,
                        AnalyticsListing.ActivateListing.value
                    )
                    AdjustAnalyticsTool.trackActivateListingEvent(postlet.listingAlias)
                }
                // Defaults to false when the response body or the flag is missing.
                val afghanSettlementUpsell = activationResult.response?.afghanSettlementUpsell ?: false
                // The local copy is marked active and stored before any payment check, and it
                // keeps its old expiration when the server sends none.
                postlet.active = true
                postlet.expirationTime =
                    activationResult.response?.expirationDateTimestamp ?: postlet.expirationTime
                listingTable.insert(postlet)
                // For listings that require payment, the result follows the property-details
                // fetch. A failed fetch therefore reports false even though activation succeeded
                // and the active listing is already stored.
                if (postlet.isPaymentRequired) {
                    val success = getPropertyDetailsSynchronous(postlet)
                    return ListingPublishResult(success, afghanSettlementUpsell)
                }
                return ListingPublishResult(true, afghanSettlementUpsell)
            } else {
                // Server error details are posted with postValue, which works from this background
                // thread; the result is false whether or not details exist.
                val listingError = activationResult.listingError
                val listingErrorData = listingError?.listingErrorData
                if (listingErrorData != null) {
                    listingErrorLiveData.postValue(listingErrorData!!)
                }
                return ListingPublishResult(false)
            }
        } catch (e: SocketException) {
            Util.log_e(Util.getLogTagWithMethod(), e.message)
        } catch (e: JSONException) {
            Util.log_e(Util.getLogTagWithMethod(), e.message)
        } catch (e: Exception) {
            Util.log_e(Util.getLogTagWithMethod(), e.message)
        }
        return ListingPublishResult(false)
    }

    /**
     * The outcome is reported through deactivateLaterListener, not a dedicated auto-billing
     * listener.
     */
    fun adjustAutoBilling(listingId: String, enableAutoBilling: Boolean) {
        viewModelScope.launch {
            if (!ZRMApplication.userSignedIn || !Util.connected()) {
                Util.log_d(Util.getLogTagWithMethod(), "No internet connection or user not signed in")
                deactivateLaterListener?.invoke(false)
                return@launch
            }
            // BooleanRef starts false, so the result stays false unless adjustAutoBillingAction
            // sets element.
            val success = withContext(Dispatchers.IO) { Ref.BooleanRef().also { adjustAutoBillingAction(listingId, enableAutoBilling, it) }.element }

            deactivateLaterListener?.invoke(success)
        }
    }

    /**
     * The listener receives null both when offline and when the action leaves the ObjectRef
     * element unset.
     */
    fun checkAddressRestriction(listing: ListingEntity) {
        viewModelScope.launch {
            if (!ZRMApplication.userSignedIn || !Util.connected()) {
                Util.log_d(Util.getLogTagWithMethod(), "No internet connection or user not signed in")
                restrictionCheckListener?.invoke(null)
                return@launch
            }
            val restriction = withContext(Dispatchers.IO) { Ref.ObjectRef<Restriction>().also { checkAddressRestrictionAction(listing, it) }.element }
            restrictionCheckListener?.invoke(restriction)
        }
    }

    /**
     * Blocking; returns true only when the details call reports success. Null payment flags in the
     * response keep the listing's current values. A null or unparsable reply makes the success
     * access throw, and the catch turns that into false. propertyDetailsListener is called only on
     * the signed-out or offline exit.
     */
    fun getPropertyDetailsSynchronous(listing: ListingEntity): Boolean {
        var paymentValid = false
        if (!ZRMApplication.userSignedIn || !Util.connected()) {
            Util.log_d(Util.getLogTagWithMethod(), "No internet connection or user not signed in")
            propertyDetailsListener?.invoke(false)
            return paymentValid
        }
        try {
            var apiUrl = "https://" +
                    AppConfigManager.getEnvironmentType().apiHost +
                    "/rental-manager-api/api/v1/users/properties/details?propertyId=" + listing.listingId
            val networkStack = PostletNetworkStack()
            val paramList = HashMap<String, String>()
            val response = networkStack.makeApiCall(apiUrl, paramList)
            val propertyDetails = Gson().fromJson(response, UsersPropertiesDetails::class.java)
            if (propertyDetails.success) {
                Util.log_d(
                    getLogTagWithMethod(),
                    "Success getting property details"
                )
                listing.active = propertyDetails.response.active
                listing.isPaymentRequired =
                    propertyDetails.response.paidInclusionDetails.isPaymentRequired ?: listing.isPaymentRequired
                listing.isPaymentValid =
                    propertyDetails.response.paidInclusionDetails.isPaymentValid ?: listing.isPaymentValid
                listing.isAutoBillEnabled =
                    propertyDetails.response.paidInclusionDetails.isAutoBillEnabled ?: listing.isAutoBillEnabled
                // Syndication is stored as a JSON string serialised as SyndicationMulti.
                listing.syndication = Gson().toJson(
                    propertyDetails.response.syndication,
                    SyndicationMulti::class.java
                ).toString()
                listingTable.insert(listing)
                paymentValid = true
            } else {
                Util.log_d(Util.getLogTagWithMethod(), "get property details api call failed")
            }
        } catch (e: Exception) {
            Util.log_e(Util.getLogTagWithMethod(), e.message)
        }
        return paymentValid
    }

    /**
     * Asynchronous counterpart: getPropertyDetailsAction fills a BooleanRef on IO, and the
     * listener then receives it on the main dispatcher.
     */
    private fun getPropertyDetails(listing: ListingEntity) {
        viewModelScope.launch {
            if (!ZRMApplication.userSignedIn || !Util.connected()) {
                Util.log_d(Util.getLogTagWithMethod(), "No internet connection or user not signed in")
                propertyDetailsListener?.invoke(false)
                return@launch
            }
            val getPropertyDetailsSuccess = withContext(Dispatchers.IO) {
                Ref.BooleanRef().also { getPropertyDetailsAction(listing, it) }.element

            }

            propertyDetailsListener?.invoke(getPropertyDetailsSuccess)
        }
    }

    fun deactivate(listing: ListingEntity) {
        viewModelScope.launch {
            if (!ZRMApplication.userSignedIn || !Util.connected()) {
                Util.log_d(Util.getLogTagWithMethod(), "No internet connection or user not signed in")
                deactivateNowListener?.invoke(false)
                return@launch
            }
            // This view model is passed to deactivateAction; the BooleanRef default of false is
            // reported unless the action sets it.
            val success = withContext(Dispatchers.IO) { Ref.BooleanRef().also { deactivateAction(listing, it, this@PDPViewModel) }.element }
            deactivateNowListener?.invoke(success)
        }
    }

    fun scheduleGet(postlet: ListingEntity) {
        // Both ObjectRefs start empty and are handed to the task to fill.
        doAsync(task = ScheduleGetAsyncTask(postlet, Ref.ObjectRef(), Ref.ObjectRef(), this))
    }

    /**
     * The whole schedule JSON is written to the debug log before the task starts with a fresh
     * AppError.
     */
    fun schedUpdateAPI(schedule: JSONObject, postlet: ListingEntity) {
        Util.log_d(Util.getLogTagWithMethod(), schedule.toString())
        val appError = AppError()
        doAsync(task = ScheduleUpdateAsyncTask(postlet, schedule, appError))
    }

    fun moblileListingUpdateDto(
        postlet: ListingEntity,
        floorPlanJsonObject: JSONObject,
        propertyJsonObject: JSONObject
    ) {
        // The error list starts as an empty ArrayList that MobileListingUpdateAction receives
        // along with this view model.
        val errors = Ref.ObjectRef<MutableList<Error>>().apply { element = ArrayList() }
        doAsync(task = MobileListingUpdateAction(postlet, propertyJsonObject, floorPlanJsonObject, errors, this)::invoke)
    }

    /**
     * Blocking. The listing is saved locally first, then property and floor plan edits are sent in
     * one multi-update call. Returns true only when the body reports httpStatus 200, the property
     * did not report success false, and no floor plan failed with errors.
     */
    fun mobileListingUpdateDtoBeforeActivation(
        postlet: ListingEntity,
        floorPlanJsonObject: JSONObject,
        propertyJsonObject: JSONObject
    ): Boolean {
        try {
            // Runs before every check, so local edits are kept even when the method returns false,
            // including the missing floor plan case.
            listingTable.insert(postlet)
            if (postlet.floorPlanId == null) {
                Util.log_d(Util.getLogTagWithMethod(), "Floor plan ID is null")
                return false
            }
            // Both objects need their ids before they are merged, because the multi endpoint
            // updates the property and the floor plan together.
            propertyJsonObject.put("id", postlet.listingId)
            floorPlanJsonObject.put("id", postlet.floorPlanId)
            val params = combineParameters(floorPlanJsonObject, propertyJsonObject)
            val baseUrl = "https://${AppConfigManager.getEnvironmentType().apiHost}"
            val url = "$baseUrl/rental-manager-api/api/v1/users/properties/multi?mobileListingUpdateDto"
            val networkStack = PostletNetworkStack()
            val response = networkStack.makeApiCall(url, params)
            if (response == null) {
                return false
            }
            val dto =
                Gson().fromJson(response, MultiUpdateApiDto::class.java)

            // Only an explicit false fails here; a null dto, response or property passes this
            // check.
            if (dto?.response?.property?.success == false) {
                Util.log_e(
                    Util.getLogTagWithMethod(),
                    dto.toString()
                )
                return false
            }

            // The status is read from the parsed body, not from the HTTP layer. A null dto throws
            // here and the catch returns false.
            return when (dto.httpStatus) {
                200 -> {
                    // A floor plan that did not succeed and reports errors fails the whole update
                    dto.response?.floorPlans?.forEach {
                        // Example: a floor plan with success null and two errors fails the update;
                        // one with success false and an empty error list does not.
                        if (it.success != true && it.errors.size > 0) {
                            return false
                        }
                    }
                    // On 200 the returned listing details replace the stored listing through the
                    // repository.
                    listingRepository.mapResponseAndInsert(dto.response?.listingDetails)
                    true
                }
                else -> {
                    Util.log_e(
                        Util.getLogTagWithMethod(),
                        dto.toString()
                    )
                    false
                }
            }
        } catch (e: Exception) {
            Util.log_e(Util.getLogTagWithMethod(), e.message)
            return false
        }
    }

    fun phoneActivation(phNum: String) {
        val confirmationCode = ""
        // PhoneActivationAction runs on a doAsync background thread with this view model.
        doAsync(task = PhoneActivationAction(phNum, this)::invoke)
    }

    fun sendCode(phNum: String) {
        doAsync(task = SendCodeAsyncTask(phNum, this))
    }

    fun verifyCode(phone: String, code: String) {
        val appError = AppError()
        appError.message = PostletsApplication.getInstance().getResources().getString(R.string.app_error)
        // The AppError is prefilled with the app_error string and handed to the task inside an
        // ObjectRef.
        doAsync(task = VerifyCodeAsyncTask(phone, code, Ref.ObjectRef<AppError?>().apply { element = appError }, this))
    }

    // Confirms the code sent to the listing's contact phone; the result arrives as sendCode.
    fun checkPhoneNumberVerified(code: String, listing: ListingEntity) = verifyCode(listing.phone, code)

    /**
     * Puts the listing on the screen into status: Active publishes it, Paused and Draft take it off
     * the market. onResult runs on the main thread with the outcome, or null when no listing is
     * loaded.
     */
    fun updateListingStatu(status: ListingStatus, onResult: (ListingPublishResult?) -> Unit) {
        // The listing is read from listingData.value at call time. Every status other than Active
        // goes through deactivateAction, and its BooleanRef becomes the success flag of the
        // result.
        val listing = listingData.value ?: return onResult(null)
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                if (status == ListingStatus.Active) publish(listing, false)
                else ListingPublishResult(Ref.BooleanRef().also { deactivateAction(listing, it, this@PDPViewModel) }.element)
            }
            onResult(result)
        }
    }

    fun savePhoneNumber(phoneNumber: String, listing: ListingEntity) {
        // An unchanged number skips the call entirely.
        if (phoneNumber == listing.phone) return

        val baseUrl = "https://${AppConfigManager.getEnvironmentType().apiHost}"
        // The number is form-encoded, so "+1 555" becomes "%2B1+555". The listing id is put into
        // the URL without encoding.
        val encodedPhone = URLEncoder.encode(phoneNumber, "UTF-8")
        val url =
            "$baseUrl/rental-manager-api/api/v1/users/properties/phone?propertyId=${listing.listingId}&phone=${encodedPhone}"

        doAsync(task = SavePhoneNumberAction(url, listing, phoneNumber)::invoke)
    }

    fun housingConnectorValueChanged(listing: ListingEntity, status: String) {
        viewModelScope.launch {
            // Runs on the main-bound viewModelScope without a switch to IO.
            HousingConnectorValueChanged(status, listing, this@PDPViewModel)()
        }
    }

    fun insertListingEntity(listing: ListingEntity) {
        // Writes on the caller's thread.
        listingTable.insert(listing)
    }

    /**
     * Keeps the key with JSON null for null input; any other value is sent as its toString, so 2
     * becomes "2".
     */
    private fun asValueJSONObjedtNull(value: Any?): Any {
        return value?.toString() ?: JSONObject.NULL
    }

    /**
     * Null becomes an empty string; any other value becomes its toString.
     */
    private fun asStringNotNull(value: Any?): String {
        return value?.toString() ?: ""
    }
}
