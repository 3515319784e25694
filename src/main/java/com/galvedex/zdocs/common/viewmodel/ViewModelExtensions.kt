/*
 * Shortcuts for publishing Resource states through LiveData wrapped in ConsumableValue. The set
 * variants must run on the main thread, while the post variants hand the value over to it.
 */
package com.galvedex.zdocs.common.viewmodel

import androidx.lifecycle.MutableLiveData
import com.galvedex.zdocs.common.utils.ConsumableValue

fun <T> MutableLiveData<ConsumableValue<Resource<T>>>.setSuccess(data: T? = null) {
    this.value = ConsumableValue(Resource(ResourceState.SUCCESS, data))
}

fun <T> MutableLiveData<ConsumableValue<Resource<T>>>.setLoading() {
    // Keeps the data of the current value, so a reload still carries the last result. It is null
    // if nothing was set yet.
    this.value = ConsumableValue(Resource(ResourceState.LOADING, this.value?.consumable?.data))
}

fun <T> MutableLiveData<ConsumableValue<Resource<T>>>.setError(message: String? = null) {
    // Data from the current value is kept alongside the error message.
    this.value = ConsumableValue(Resource(ResourceState.ERROR, this.value?.consumable?.data, message))
}

fun <T> MutableLiveData<ConsumableValue<Resource<T>>>.postSuccess(data: T? = null) {
    this.postValue(ConsumableValue(Resource(ResourceState.SUCCESS, data)))
}

fun <T> MutableLiveData<ConsumableValue<Resource<T>>>.postLoading() {
    // Data is read from the value currently set, not from a post still pending.
    this.postValue(ConsumableValue(Resource(ResourceState.LOADING, this.value?.consumable?.data)))
}

fun <T> MutableLiveData<ConsumableValue<Resource<T>>>.postError(message: String? = null) {
    this.postValue(ConsumableValue(Resource(ResourceState.ERROR, this.value?.consumable?.data, message)))
}
