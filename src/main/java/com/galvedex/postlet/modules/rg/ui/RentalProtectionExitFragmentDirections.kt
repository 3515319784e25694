/*
 * Supplies this screen's outgoing navigation actions by passing each call straight to
 * RentGuaranteeNavigationDirections, so the destinations and arguments are defined there.
 */
package com.galvedex.postlet.modules.rg.ui

import androidx.navigation.NavDirections
import com.galvedex.postlet.RentGuaranteeNavigationDirections
import com.galvedex.postlet.modules.rg.RentalProtectionData

/**
 * The private constructor leaves the companion functions as the only entry points.
 */
public class RentalProtectionExitFragmentDirections private constructor() {
  public companion object {
    public fun actionExitRentalProtection(): NavDirections =
        RentGuaranteeNavigationDirections.actionExitRentalProtection()

    public fun actionRpToExit(protectionData: RentalProtectionData): NavDirections =
        RentGuaranteeNavigationDirections.actionRpToExit(protectionData)

    /**
     * When entryScreen is omitted, "source_pdp" is passed on as its value.
     */
    public fun rentalProtectionToAppsEnablement(listingAlias: String,
        entryScreen: String = "source_pdp"): NavDirections =
        RentGuaranteeNavigationDirections.rentalProtectionToAppsEnablement(listingAlias,
            entryScreen)
  }
}
