/*
 * Loads the current user from userRepository on the IO dispatcher and publishes it to
 * userGetResult, or posts an error message id.
 */
package com.galvedex.android.authentication.ui

import androidx.lifecycle.MutableLiveData
import com.galvedex.android.authentication.data.model.Result
import com.galvedex.android.authentication.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun LoginViewModel.fetchZillowUser() {
    val networkPair = withContext(Dispatchers.IO) { userRepository.getZillowUser() }
    // The cast throws ClassCastException unless userGetResult is a MutableLiveData. On errors it
    // keeps its previous value.
    when (networkPair) {
        is Result.Success -> {
            (userGetResult as MutableLiveData).postValue(networkPair.data)
        }
        is Result.ApiError -> {
            shortMessageId.postValue(R.string.something_went_wrong)
        }
        is Result.NetworkError -> {
            shortMessageId.postValue(R.string.network_connection_error)
        }
    }
}
