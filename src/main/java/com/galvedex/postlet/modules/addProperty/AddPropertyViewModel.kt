/*
 * Backs a screen that adds a property or edits an existing listing's address: it searches
 * addresses, looks up address restrictions, verifies an address, and then either creates a
 * property or saves the address and type of an existing listing. Each API outcome is reported
 * through its own LiveData. Every call runs on Dispatchers.IO inside viewModelScope, and results
 * are delivered with postValue, which works from any thread. listingTypeCode is shared state:
 * getListing and updateListingType set it, createProperty sends it, and isRoomForRent reads it, so
 * it should be set before verifyAndCreateProperty is called.
 */
package com.galvedex.postlet.modules.addProperty

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.galvedex.postlet.jobs.util.UtilJobs
import com.galvedex.postlet.modules.base.APIState
import com.galvedex.postlet.modules.base.BaseViewModel
import com.galvedex.postlet.modules.listing.ListingEntity
import com.galvedex.postlet.modules.listing.listingRepository
import com.galvedex.postlet.modules.listing.listingTable
import com.galvedex.postlet.util.Util
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AddPropertyViewModel : BaseViewModel() {
    /**
     * Holds the most recent restrictions lookup so that the next call can cancel it; searchJob
     * does the same for address search.
     */
    private var restrictionsJob: Job? = null
    private var searchJob: Job? = null
    /**
     * Stays at 1 until getListing or updateListingType replaces it, and createProperty sends
     * whatever value it holds at that moment.
     */
    private var listingTypeCode: Int = 1

    /**
     * Each result stream is created lazily on first access, and each API call posts only to its
     * own stream.
     */
    val addressesApiCallbackLiveData: MutableLiveData<APIState> by lazy { MutableLiveData<APIState>() }
    val addressRestrictionApiCallbackLiveData: MutableLiveData<APIState> by lazy { MutableLiveData<APIState>() }
    val addressVerificationApiCallbackLiveData: MutableLiveData<APIState> by lazy { MutableLiveData<APIState>() }
    val createPropertyApiCallbackLiveData: MutableLiveData<APIState> by lazy { MutableLiveData<APIState>() }
    val addressDetailsApiCallbackLiveData: MutableLiveData<APIState> by lazy { MutableLiveData<APIState>() }
    val saveAddressDetailsApiCallbackLiveData: MutableLiveData<APIState> by lazy { MutableLiveData<APIState>() }
    /**
     * Receives null when the repository finds no listing, so observers must handle an empty value.
     */
    val listingData: MutableLiveData<ListingEntity> by lazy { MutableLiveData<ListingEntity>() }

    fun isRoomForRent(): Boolean {
        return listingTypeCode == UtilJobs.LISTINGTYPE.ROOM.Value
    }

    fun getAddresses(query: String) {
        val map = HashMap<String, String>()
        map["partialAddress"] = query
        // Cancelling the previous active search means only the latest query can post results;
        // typing "12" and then "123" discards the "12" results if they arrive late.
        searchJob?.let {
            if (it.isActive) {
                it.cancel()
            }
        }
        val isPreviousJobCancelled = searchJob?.isCancelled ?: false
        val request = viewModelScope.launch {
            // The callback checks this coroutine's own Job rather than the searchJob field, which
            // a newer search may already have replaced.
            val thisJob = coroutineContext[Job]
            withContext(Dispatchers.IO) {
                addPropertyAPI.getAddresses(map) {
                    // A missing Job counts as not cancelled, so the result is still posted.
                    if (thisJob?.isCancelled != true) {
                        addressesApiCallbackLiveData.postValue(it)
                    } else {
                        Util.log_d(Util.getLogTagWithMethod(), "Search Job cancelled")
                    }
                }
            }
        }
        searchJob = request
    }

    /**
     * The listing is loaded on IO and its type code is copied into listingTypeCode, so
     * isRoomForRent and createProperty follow the loaded listing; the post happens even when
     * nothing was found.
     */
    fun getListing(listingId: String) {
        viewModelScope.launch {
            val listing = withContext(Dispatchers.IO) {
                listingRepository.getListing(listingId)
            }
            listing?.let {
                listingTypeCode = it.listingTypeCode
            }
            listingData.postValue(listing)
        }
    }

    /**
     * A blank address returns before any request and posts nothing, so observers get no update.
     * The listingTypeCode parameter shadows the field, and the field is left unchanged.
     */
    fun getAddressRestrictions(fullAddress: String, unitNumber: String = "", listingTypeCode: Int) {
        if (fullAddress.isBlank()) {
            Util.log_d(Util.getLogTagWithMethod(), "invalid listing address")
            return
        }
        val map = HashMap<String, String>()
        map["fullAddress"] = fullAddress
        map["listingTypeCode"] = listingTypeCode.toString()
        map["unitNumber"] = unitNumber
        // Uses the same cancel-and-ignore pattern as getAddresses, keyed on restrictionsJob.
        restrictionsJob?.let {
            if (it.isActive) {
                it.cancel()
            }
        }
        val isPreviousJobCancelled = restrictionsJob?.isCancelled ?: false
        val request = viewModelScope.launch {
            val thisJob = coroutineContext[Job]
            withContext(Dispatchers.IO) {
                addPropertyAPI.getAddressRestrictions(map) {
                    if (thisJob?.isCancelled != true) {
                        addressRestrictionApiCallbackLiveData.postValue(it)
                    } else {
                        Util.log_d(Util.getLogTagWithMethod(), "Restriction Job cancelled")
                    }
                }
            }
        }
        restrictionsJob = request
    }

    /**
     * Verification gates creation: a successful verification goes straight to createProperty and
     * is never posted, while a failed one is posted to addressVerificationApiCallbackLiveData and
     * nothing is created.
     */
    fun verifyAndCreateProperty(fullAddress: String, propertyTypeCode: Int, unitNumber: String = "") {
        val map = HashMap<String, String>()
        map["fullAddress"] = fullAddress
        map["unitNumber"] = unitNumber
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                addPropertyAPI.addressVerification(map) {
                    if (it.isSuccess){
                        createProperty(
                            fullAddress, propertyTypeCode, unitNumber
                        )
                    } else {
                        addressVerificationApiCallbackLiveData.postValue(it)
                    }
                }
            }
        }
    }

    /**
     * Same gate as verifyAndCreateProperty, but a successful verification updates the existing
     * listing through saveAddressDetails instead.
     */
    fun verifyAndSaveProperty(listingId: String, fullAddress: String, propertyTypeCode: Int, unitNumber: String = ""){
        val map = HashMap<String, String>()
        map["fullAddress"] = fullAddress
        map["unitNumber"] = unitNumber
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                addPropertyAPI.addressVerification(map) {
                    if (it.isSuccess){
                        saveAddressDetails(listingId, fullAddress, propertyTypeCode, unitNumber)
                    } else {
                        addressVerificationApiCallbackLiveData.postValue(it)
                    }

                }
            }
        }
    }

    fun getAddressDetails(fullAddress: String){
        val map = HashMap<String, String>()
        map["fullAddress"] = fullAddress
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                addPropertyAPI.getAddressDetails(map) {
                    addressDetailsApiCallbackLiveData.postValue(it)
                }
            }
        }
    }

    /**
     * The listing id is sent as propertyId in both request maps: the first call saves the address
     * and the second saves the property type.
     */
    private fun saveAddressDetails(listingId: String, fullAddress: String, propertyTypeCode: Int, unitNumber: String = "") {
        val addressUpdateMap = HashMap<String, String>()
        val propertyUpdateMap = HashMap<String, String>()
        addressUpdateMap["propertyId"] = listingId
        addressUpdateMap["fullAddress"] = fullAddress
        addressUpdateMap["unitNumber"] = unitNumber
        propertyUpdateMap["propertyId"] = listingId
        propertyUpdateMap["propertyTypeCode"] = propertyTypeCode.toString()

        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // The local listing is read first so that it can be patched with the server's
                // normalized address after the save.
                val listing = listingRepository.getListing(listingId)
                addPropertyAPI.savePropertyAddress(addressUpdateMap){
                    if (it.isSuccess){
                        // Server values replace local ones only when they are non-null; for
                        // example, a null city keeps the stored city. The unit and the type code
                        // are always overwritten with the values passed in.
                        val response = Gson().fromJson(it.successResponse, CreatePropertyResponse::class.java).addressDetails
                        listing?.let {
                            it.city = response.city ?: it.city
                            it.latitude = response.lat ?: it.latitude
                            it.longitude = response.lon ?: it.longitude
                            it.state = response.state ?: it.state
                            it.street = response.street ?: it.street
                            it.zip = response.zip ?: it.zip
                            it.unit = unitNumber
                            it.propertyTypeCode = propertyTypeCode
                        }
                        // The patched listing is written back to the local table, and this step is
                        // skipped when no local listing exists.
                        listing?.let { listingTable.insert(it) }
                        // The property type is saved only after the address save succeeds; its
                        // result then reaches observers.
                        addPropertyAPI.savePropertyType(propertyUpdateMap){
                            saveAddressDetailsApiCallbackLiveData.postValue(it)
                        }
                    } else {
                        // When the address save fails, its failure is posted and the property type
                        // is never sent.
                        saveAddressDetailsApiCallbackLiveData.postValue(it)
                    }
                }
            }
        }
    }

    /**
     * Unlike the other request builders, this one reads the listingTypeCode field, so the type set
     * by getListing or updateListingType decides what is created.
     */
    private fun createProperty(fullAddress: String, propertyTypeCode: Int, unitNumber: String = ""){
        val map = HashMap<String, String>()
        map["fullAddress"] = fullAddress
        map["propertyTypeCode"] = propertyTypeCode.toString()
        map["listingTypeCode"] = listingTypeCode.toString()
        map["unitNumber"] = unitNumber
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                addPropertyAPI.createProperty(map) { createPropertyAPIState ->
                    if (createPropertyAPIState.isSuccess){
                        // on success, fetch the created listing's details before reporting the result
                        val listingId = Gson().fromJson(createPropertyAPIState.successResponse, CreatePropertyResponse::class.java)
                        // Observers are notified only after the details fetch calls back, and they
                        // receive the original create result rather than the details result.
                        listingRepository.getListingDetailsFromServerV2(listingId.propertyId) {
                            createPropertyApiCallbackLiveData.postValue(createPropertyAPIState)
                        }
                    } else {
                        createPropertyApiCallbackLiveData.postValue(createPropertyAPIState)
                    }
                }
            }
        }
    }

    /**
     * Passing false selects RENTAL, so any value other than room is treated as a rental.
     */
    fun updateListingType(isRoomForRent: Boolean) {
        listingTypeCode = if (isRoomForRent)
            UtilJobs.LISTINGTYPE.ROOM.Value
        else UtilJobs.LISTINGTYPE.RENTAL.Value
    }
}
