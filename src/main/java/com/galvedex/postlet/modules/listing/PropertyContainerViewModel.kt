/*
 * Exposes a read-only stream of one-shot navigation targets, each wrapped so that only one
 * observer consumes it.
 */
package com.galvedex.postlet.modules.listing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.galvedex.postlet.modules.base.BaseViewModel

class PropertyContainerViewModel : BaseViewModel() {
  private val _destination = MutableLiveData<SingleEvent<PDPContentType>>()
  val destination: LiveData<SingleEvent<PDPContentType>>
    get() = _destination

  fun navigateToDestination(destination: PDPContentType) {
    // postValue allows calls from any thread; posts made in quick succession may deliver only the
    // last value.
    _destination.postValue(SingleEvent(destination))
  }
}
