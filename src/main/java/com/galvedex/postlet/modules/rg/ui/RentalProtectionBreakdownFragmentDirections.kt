/*
 * Builds the navigation directions used to leave the rental protection breakdown screen. Two
 * private data classes each carry one argument and pack it into a Bundle under a fixed key. The
 * companion object is the only way to create them, and it also forwards three exit actions to the
 * graph-wide directions. Callers hand the returned NavDirections to a navigation controller, which
 * reads the action id and the arguments.
 */
package com.galvedex.postlet.modules.rg.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.galvedex.postlet.R
import com.galvedex.postlet.RentGuaranteeNavigationDirections
import com.galvedex.postlet.modules.rg.RentalProtectionData
import com.galvedex.postlet.modules.rg.api.ProtectionProductDetailsSection
import java.io.Serializable

/**
 * The private constructor blocks instances, so callers use only the companion functions.
 */
public class RentalProtectionBreakdownFragmentDirections private constructor() {
  private data class ActionRpBreakdownToDeposit(
    public val protectionData: RentalProtectionData,
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_rp_breakdown_to_deposit

    public override fun getArguments(): Bundle {
        val result = Bundle()
        // The check runs on the declared class rather than the runtime value, so each type always
        // takes the same branch, and Parcelable wins if the type implements both.
        if (Parcelable::class.java.isAssignableFrom(RentalProtectionData::class.java)) {
          // The "protectionData" key must match the argument name the destination reads.
          result.putParcelable("protectionData", this.protectionData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RentalProtectionData::class.java)) {
          result.putSerializable("protectionData", this.protectionData as Serializable)
        } else {
          // This error surfaces when the arguments are read, not when the direction object is
          // created.
          throw UnsupportedOperationException(RentalProtectionData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionRpBreakdownToFeature(
    public val section: ProtectionProductDetailsSection,
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_rp_breakdown_to_feature

    public override fun getArguments(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ProtectionProductDetailsSection::class.java)) {
          // As with the deposit action, the "section" key must match the destination's argument
          // name.
          result.putParcelable("section", this.section as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ProtectionProductDetailsSection::class.java)) {
          result.putSerializable("section", this.section as Serializable)
        } else {
          throw UnsupportedOperationException(ProtectionProductDetailsSection::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionRpBreakdownToDeposit(protectionData: RentalProtectionData): NavDirections =
        ActionRpBreakdownToDeposit(protectionData)

    public fun actionRpBreakdownToFeature(section: ProtectionProductDetailsSection): NavDirections
        = ActionRpBreakdownToFeature(section)

    public fun actionExitRentalProtection(): NavDirections =
        RentGuaranteeNavigationDirections.actionExitRentalProtection()

    public fun actionRpToExit(protectionData: RentalProtectionData): NavDirections =
        RentGuaranteeNavigationDirections.actionRpToExit(protectionData)

    public
        /**
         * When the caller omits entryScreen it becomes "source_pdp", and both values are passed on
         * unchanged.
         */
        fun rentalProtectionToAppsEnablement(listingAlias: String, entryScreen: String = "source_pdp"):
        NavDirections =
        RentGuaranteeNavigationDirections.rentalProtectionToAppsEnablement(listingAlias, entryScreen)
  }
}
