package com.galvedex.postlet.modules.listing

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.galvedex.postlet.R

/**
 * Routes from PDPFragment, which the property container hosts; its actions stand on that container's destination.
 */
class PDPFragmentDirections private constructor() {
  public companion object {
    public fun actionPDPFragmentToHome(): NavDirections =
        ActionOnlyNavDirections(R.id.action_PDPFragment_to_home)
  }
}
