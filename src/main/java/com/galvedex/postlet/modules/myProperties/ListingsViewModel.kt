package com.galvedex.postlet.modules.myProperties

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.google.gson.Gson
import com.galvedex.postlet.AppConfigManager
import com.galvedex.postlet.R
import com.galvedex.postlet.modules.base.APIState
import com.galvedex.postlet.modules.base.BaseViewModel
import com.galvedex.postlet.modules.base.applicationContext
import com.galvedex.postlet.modules.base.zrmApplication
import com.galvedex.postlet.modules.listing.ListingEntity
import com.galvedex.postlet.modules.listing.SingleEvent
import com.galvedex.postlet.modules.listing.listingRepository
import com.galvedex.postlet.modules.listing.listingTable
import com.galvedex.postlet.modules.settings.SettingsEntity
import com.galvedex.postlet.modules.settings.settingsRepository
import com.galvedex.postlet.util.Util
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ListingsViewModel : BaseViewModel(){
    val apiCallbackLiveData: MutableLiveData<SingleEvent<APIState>> by lazy {
        MutableLiveData<SingleEvent<APIState>>()
    }

    fun getAllListingsFromServer() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // Make API call
                listingRepository.getAllListingsFromServer { apiCallbackLiveData.postValue(SingleEvent(it))
                    // The synced flag is set whichever way the call ends, success or failure.
                    zrmApplication.listingsSyncedOnStart = true
                }
            }
        }
    }



    // Search results: local matches first, then new matches from the server appended to them
    val searchListingsLiveData: MutableLiveData<List<ListingEntity>> by lazy {
        MutableLiveData<List<ListingEntity>>()
    }

    fun getSearchListingsFromServer(searchQuery: String = "") {
        val queryParams = HashMap<String, String>()

        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // Make API call
                queryParams.put("limit", Util.LISTINGS_PAGE_SIZE.toString())
                // limit is always sent, but searchText only for a non-empty query, so an empty
                // query asks the server for the first page of all listings.
                if (searchQuery.length > 0)
                    queryParams.put("searchText", searchQuery)

                // First, get all local results that match the search query
                // Then append to them any results that the server returns, and update UI
                // instead of replacing the local results with the server results
                val listingsLocal = listingTable.getListingsWithQuery(searchQuery).filterNotNull().toMutableList()
                // Local matches are shown at once, before the server answers.
                searchListingsLiveData.postValue(listingsLocal)

                listingRepository.getSearchListingsFromServer(queryParams) {
                    var apiResponse = it
                    if(apiResponse.isSuccess){
                        try {
                            // Success, create entities from result- responseInfo and listings
                            val response= Gson().fromJson(apiResponse.successResponse,
                                ListingsResponse::class.java)
                            val processedListings = listingRepository.processListingsResponse(response)
                            val newResults = processedListings.filter { result->
                                // Retain only those that did not come from local DB, so
                                // filter out results that are already parsed from local DB and
                                // sent to UI in beginning of this method in step above.
                                // Compare complete entities, not just listing ids.
                                !listingsLocal.contains(result)
                            }
                            if (newResults.isNotEmpty())
                                listingsLocal.addAll(newResults)
                            // Notify ui again with the latest listings, old and new
                            searchListingsLiveData.postValue(listingsLocal)

                        }catch (e: Exception){
                            Util.log_e(Util.getLogTagWithMethod(), "Error while parsing MyListingsResponse:  ${e.message}")
                            // A response that can't be parsed is reported as a failure with a
                            // user-facing message, so the callback below never reports success
                            // without posted results.
                            apiResponse.isSuccess = false
                            apiResponse.errorMessage = applicationContext.getString(
                                R.string.error_get_listings
                            )
                        }


                    }else{
                        // An empty error message is not logged.
                        if (apiResponse.errorMessage.length > 0)
                            Util.log_e(Util.getLogTagWithMethod(), apiResponse.errorMessage)
                    }

                    // Posted on every outcome, and after searchListingsLiveData on success.
                    apiCallbackLiveData.postValue(SingleEvent(apiResponse))
                }

            }
        }
    }



    fun getListingsCount() : LiveData<Int> {
        return listingTable.getListingsCount()
    }

    /**
     * Read once when the view model is built, using the user token current at that time.
     */
    private val settingsState = settingsRepository.getSettings(AppConfigManager.getUserToken())
    fun getSettingsState() : LiveData<SettingsEntity?> {
        return settingsState
    }

    /**
     * Each call builds a new LiveData, so callers should keep and observe one instance rather than
     * call this again.
     */
    fun getListings(type: ListingsFragmentType): LiveData<PagedList<ListingEntity>> {
        return when (type) {
            ListingsFragmentType.OffMarket -> {
                LivePagedListBuilder(
                    listingRepository.getOffMarketListings(), pagedListConfig).build()
            }
            ListingsFragmentType.ForRent -> {
                LivePagedListBuilder(
                    listingRepository.getForRentListings(), pagedListConfig).build()
            }
        }
    }

    companion object {
        private const val INITIAL_LOAD_SIZE_HINT = 25
        /**
         * With placeholders enabled, the list reports the full count with null items until their
         * pages load, so adapters must handle nulls.
         */
        private val pagedListConfig = PagedList.Config.Builder()
            .setEnablePlaceholders(true)
            .setInitialLoadSizeHint(INITIAL_LOAD_SIZE_HINT)
            .setPageSize(Util.LISTINGS_PAGE_SIZE)
            .build()
    }

}
