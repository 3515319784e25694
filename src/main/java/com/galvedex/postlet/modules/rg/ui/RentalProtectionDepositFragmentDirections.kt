/*
 * Builds NavDirections for leaving the deposit screen. One action is defined here: it pairs a
 * fixed action id with a Bundle holding protectionData, using the same key and
 * Parcelable-then-Serializable rule as the fragment args. The other three factories delegate to
 * RentGuaranteeNavigationDirections.
 */
package com.galvedex.postlet.modules.rg.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.galvedex.postlet.R
import com.galvedex.postlet.RentGuaranteeNavigationDirections
import com.galvedex.postlet.modules.rg.RentalProtectionData
import java.io.Serializable

/**
 * With a private constructor, callers can only use the companion factories.
 */
public class RentalProtectionDepositFragmentDirections private constructor() {
  /**
   * Being a data class, two instances built from equal protectionData compare equal.
   */
  private data class ActionRentGuaranteeTermsFragmentToRentGuaranteeToolsFragment(
    public val protectionData: RentalProtectionData
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_rentGuaranteeTermsFragment_to_rentGuaranteeToolsFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override fun getArguments(): Bundle {
        val result = Bundle()
        // Parcelable is preferred over Serializable, matching the order the args reader expects.
        if (Parcelable::class.java.isAssignableFrom(RentalProtectionData::class.java)) {
          result.putParcelable("protectionData", this.protectionData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RentalProtectionData::class.java)) {
          result.putSerializable("protectionData", this.protectionData as Serializable)
        } else {
          throw UnsupportedOperationException(RentalProtectionData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionRentGuaranteeTermsFragmentToRentGuaranteeToolsFragment(protectionData:
        RentalProtectionData): NavDirections =
        ActionRentGuaranteeTermsFragmentToRentGuaranteeToolsFragment(protectionData)

    public fun actionExitRentalProtection(): NavDirections =
        RentGuaranteeNavigationDirections.actionExitRentalProtection()

    public fun actionRpToExit(protectionData: RentalProtectionData): NavDirections =
        RentGuaranteeNavigationDirections.actionRpToExit(protectionData)

    /**
     * entryScreen defaults to "source_pdp" when omitted. The exit fragment passes
     * "source_protection" instead.
     */
    public fun rentalProtectionToAppsEnablement(listingAlias: String,
        entryScreen: String = "source_pdp"): NavDirections =
        RentGuaranteeNavigationDirections.rentalProtectionToAppsEnablement(listingAlias,
        entryScreen)
  }
}
