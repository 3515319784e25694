/*
 * Creates the navigation actions that lead away from the rental protection product screen. The
 * constructor is private, so callers use only the companion object's factory functions. One action
 * is built here and packs the protection data into a Bundle under the key "protectionData". The
 * other three hand off to RentGuaranteeNavigationDirections.
 */
package com.galvedex.postlet.modules.rg.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.galvedex.postlet.R
import com.galvedex.postlet.RentGuaranteeNavigationDirections
import com.galvedex.postlet.modules.rg.RentalProtectionData
import java.io.Serializable

public class RentalProtectionProductFragmentDirections private constructor() {
  /**
   * Being a data class, two instances holding equal protectionData compare equal.
   */
  private data class ActionRpProductToBreakDown(
    public val protectionData: RentalProtectionData
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_rp_product_to_breakDown

    public override fun getArguments(): Bundle {
        val result = Bundle()
        // The check runs on the declared class, not the instance, so the same branch is taken
        // every time; a class implementing both interfaces is stored as Parcelable because that
        // test comes first.
        if (Parcelable::class.java.isAssignableFrom(RentalProtectionData::class.java)) {
          result.putParcelable("protectionData", this.protectionData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RentalProtectionData::class.java))
            {
          result.putSerializable("protectionData", this.protectionData as Serializable)
        } else {
          // Thrown only when arguments are requested, not when the action is created.
          throw UnsupportedOperationException(RentalProtectionData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionRpProductToBreakDown(protectionData: RentalProtectionData): NavDirections =
        ActionRpProductToBreakDown(protectionData)

    public fun actionExitRentalProtection(): NavDirections =
        RentGuaranteeNavigationDirections.actionExitRentalProtection()

    public fun actionRpToExit(protectionData: RentalProtectionData): NavDirections =
        RentGuaranteeNavigationDirections.actionRpToExit(protectionData)

    public fun rentalProtectionToAppsEnablement(listingAlias: String, entryScreen: String =
        "source_pdp"): NavDirections =
        RentGuaranteeNavigationDirections.rentalProtectionToAppsEnablement(listingAlias,
            entryScreen)
  }
}
