/*
 * Models the screen's states: initial, loading, content holding a token, or an ErrorState.
 */
package com.galvedex.postlet.leases.ui.counter_sign

import com.galvedex.postlet.leases.ui.ErrorState

sealed class CounterSignState {
  object Init : CounterSignState()

  object Loading : CounterSignState()

  data class Content(val token: String) : CounterSignState()

  data class Error(val error: ErrorState) : CounterSignState()
}
