/*
 * Builds the navigation actions available from the rental protection tools screen, with each
 * companion function returning a NavDirections for a NavController to follow. The review action
 * carries the protection data as a bundle argument. The online-tools action carries no arguments.
 * The exit and apps-enablement actions delegate to the shared RentGuaranteeNavigationDirections.
 */
package com.galvedex.postlet.modules.rg.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.galvedex.postlet.R
import com.galvedex.postlet.RentGuaranteeNavigationDirections
import com.galvedex.postlet.modules.rg.RentalProtectionData
import java.io.Serializable

/**
 * The constructor is private, so callers use only the companion factories.
 */
class RentalProtectionToolsFragmentDirections private constructor() {
  private data class ActionRentGuaranteeToolsFragmentToRentGuaranteeReviewFragment(
    val protectionData: RentalProtectionData
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_rentGuaranteeToolsFragment_to_rentGuaranteeReviewFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        // The declared class is checked at runtime with Parcelable tested first, so a class
        // implementing both interfaces is stored as Parcelable under "protectionData".
        if (Parcelable::class.java.isAssignableFrom(RentalProtectionData::class.java)) {
          result.putParcelable("protectionData", this.protectionData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RentalProtectionData::class.java)) {
          result.putSerializable("protectionData", this.protectionData as Serializable)
        } else {
          // A class implementing neither interface makes getArguments throw, so navigating with
          // this action fails instead of dropping the argument.
          throw UnsupportedOperationException(RentalProtectionData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    public fun actionRentGuaranteeToolsFragmentToRentGuaranteeReviewFragment(protectionData:
        RentalProtectionData): NavDirections =
        ActionRentGuaranteeToolsFragmentToRentGuaranteeReviewFragment(protectionData)

    public fun actionToolsToOnlineTools(): NavDirections =
        ActionOnlyNavDirections(R.id.action_tools_to_onlineTools)

    public fun actionExitRentalProtection(): NavDirections =
        RentGuaranteeNavigationDirections.actionExitRentalProtection()

    public fun actionRpToExit(protectionData: RentalProtectionData): NavDirections =
        RentGuaranteeNavigationDirections.actionRpToExit(protectionData)

    /**
     * Both values are forwarded unchanged, and callers may omit entryScreen.
     */
    public fun rentalProtectionToAppsEnablement(listingAlias: String, entryScreen: String =
        "source_pdp"): NavDirections =
        RentGuaranteeNavigationDirections.rentalProtectionToAppsEnablement(listingAlias,
            entryScreen)
  }
}
