/*
 * Shared base for view models that need a connectivity check. It also holds LiveData channels for
 * short and indefinite messages, given either as string resource ids or as plain text.
 */
package com.galvedex.android.authentication.ui.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.galvedex.android.authentication.R
import com.galvedex.android.authentication.utils.NetworkTaskHelper

abstract class BaseViewModel(private val networkTaskHelper: NetworkTaskHelper,
                             private val app: Application
) : AndroidViewModel(app) {

    var shortMessageId = MutableLiveData<Int>()
    var shortMessageString = MutableLiveData<String>()
    var indefiniteMessageId = MutableLiveData<Int>()

    /**
     * When offline, returns false and posts the network-error string id to indefiniteMessageId.
     * Because it uses postValue, this can be called off the main thread.
     */
    fun checkInternetConnection(): Boolean {
        return if (!networkTaskHelper.isNetworkConnected()) {
            indefiniteMessageId.postValue(R.string.network_connection_error)
            false
        } else {
            true
        }
    }
}
