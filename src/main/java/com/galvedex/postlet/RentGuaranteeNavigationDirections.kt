/*
 * Builds the NavDirections for three navigation actions, each pairing an action id from R.id with
 * its argument Bundle. The constructor is private, so the companion functions are the only way to
 * get these directions. ActionRpToExit chooses at getArguments time whether to store
 * protectionData as Parcelable or as Serializable. For the apps-enablement action, entryScreen
 * defaults to "source_pdp" both in the factory and in the data class.
 */
package com.galvedex.postlet

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.galvedex.postlet.modules.rg.RentalProtectionData
import java.io.Serializable

class RentGuaranteeNavigationDirections private constructor() {
  private data class ActionRpToExit(
    val protectionData: RentalProtectionData
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_rp_to_exit

    override fun getArguments(): Bundle {
        val result = Bundle()
        // The check runs against RentalProtectionData's class, not the instance, so the same
        // branch is taken on every call; if the class is neither type, navigation fails only when
        // the arguments are built.
        if (Parcelable::class.java.isAssignableFrom(RentalProtectionData::class.java)) {
          result.putParcelable("protectionData", this.protectionData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(RentalProtectionData::class.java)) {
          result.putSerializable("protectionData", this.protectionData as Serializable?)
        } else {
          throw UnsupportedOperationException(RentalProtectionData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class RentalProtectionToAppsEnablement(
    val listingAlias: String,
    val entryScreen: String = "source_pdp"
  ) : NavDirections {
    override fun getActionId(): Int = R.id.rentalProtection_to_apps_enablement

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("listingAlias", this.listingAlias)
        result.putString("entryScreen", this.entryScreen)
        return result
      }
  }

  companion object {
    /**
     * This action takes no arguments, so ActionOnlyNavDirections supplies just the id and an empty
     * Bundle.
     */
    fun actionExitRentalProtection(): NavDirections =
        ActionOnlyNavDirections(R.id.action_exit_rental_protection)

    fun actionRpToExit(protectionData: RentalProtectionData): NavDirections =
        ActionRpToExit(protectionData)

    fun rentalProtectionToAppsEnablement(listingAlias: String, entryScreen: String =
        "source_pdp"): NavDirections =
        RentalProtectionToAppsEnablement(listingAlias, entryScreen)
  }
}
