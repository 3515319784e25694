/*
 * Loads hub data for the screen and exposes it through two LiveData streams: mobileHub for the
 * loaded data and shortMessageId for a string resource id to show on failure. getMobileHubData
 * runs the fetch on the IO dispatcher inside viewModelScope, so the work is cancelled when the
 * view model is cleared.
 */
package com.galvedex.postlet.modules.hub

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.galvedex.postlet.R
import com.galvedex.postlet.api.model.RepoResult
import com.galvedex.postlet.modules.base.BaseViewModel
import com.galvedex.postlet.modules.hub.api.IreneRepositoryService
import com.galvedex.postlet.modules.listing.listingRepository
import com.galvedex.postlet.util.Util
import com.galvedex.satellite.log_e
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class IreneViewModel : BaseViewModel() {

    var mobileHub = MutableLiveData<MobileHubData>()
    var shortMessageId = MutableLiveData<Int>()

    fun getMobileHubData() {
        viewModelScope.launch {
            // Every update below uses postValue because this block runs off the main thread, where
            // setValue would throw.
            withContext(Dispatchers.IO){
                try{
                    var result = IreneRepositoryService.instance.getMockMobileHubData()
                    when (result){
                        is RepoResult.Success -> {
                            // The hub names its listings by alias only: the owner's listings are stored first, so
                            // a tap can hand on the listing's number.
                            listingRepository.getAllListingsFromServer { mobileHub.postValue(result.data) }
                        }
                        is RepoResult.Error -> {
                            shortMessageId.postValue(R.string.something_went_wrong)
                        }
                        is RepoResult.NetworkError -> {
                            shortMessageId.postValue(R.string.network_connection_error)
                        }
                    }
                } catch (e: Exception){
                    // Any exception from the fetch or the listings call ends up as the generic
                    // error message instead of crashing the coroutine.
                    log_e(Util.getLogTagWithMethod(), e.message)
                    shortMessageId.postValue(R.string.something_went_wrong)
                }
            }
        }
    }
}
