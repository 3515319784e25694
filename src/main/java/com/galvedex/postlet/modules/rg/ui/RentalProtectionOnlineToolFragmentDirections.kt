/*
 * Exposes navigation actions for the online tool screen by passing each one through to
 * RentGuaranteeNavigationDirections; the private constructor leaves the companion functions as the
 * only entry point.
 */
package com.galvedex.postlet.modules.rg.ui

import androidx.navigation.NavDirections
import com.galvedex.postlet.RentGuaranteeNavigationDirections
import com.galvedex.postlet.modules.rg.RentalProtectionData

class RentalProtectionOnlineToolFragmentDirections private constructor() {
  companion object {
    fun actionExitRentalProtection(): NavDirections = RentGuaranteeNavigationDirections.actionExitRentalProtection()

    fun actionRpToExit(protectionData: RentalProtectionData): NavDirections = RentGuaranteeNavigationDirections.actionRpToExit(protectionData)

    /**
     * entryScreen falls back to source_pdp when a caller leaves it out.
     */
    fun rentalProtectionToAppsEnablement(
      listingAlias: String,
      entryScreen: String = "source_pdp",
    ): NavDirections = RentGuaranteeNavigationDirections.rentalProtectionToAppsEnablement(listingAlias, entryScreen)
  }
}
