package com.galvedex.postlet.live_data

import androidx.lifecycle.MutableLiveData

/**
 * The app's MutableLiveData for values shared across screens, such as the application-wide error.
 */
open class ZRMMutableLiveData<T> : MutableLiveData<T>()
