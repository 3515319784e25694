/*
 * Builds the NavDirections objects for each destination the review screen can open. Three private
 * data classes each pair a fixed action id with a Bundle of their string and boolean arguments,
 * and callers only see them as NavDirections through the companion factories. The other three
 * factories pass their work to RentGuaranteeNavigationDirections, so those actions and their
 * argument keys are defined there. Because the classes are data classes, two directions with the
 * same arguments are equal.
 */
package com.galvedex.postlet.modules.rg.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.galvedex.postlet.R
import com.galvedex.postlet.RentGuaranteeNavigationDirections
import com.galvedex.postlet.modules.rg.RentalProtectionData

class RentalProtectionReviewFragmentDirections private constructor() {
    private data class ActionReviewToCheckout(
        val argsListingId: String,
        val argsListingAlias: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_review_to_checkout

        override fun getArguments(): Bundle {
            val result = Bundle()
            // The destination reads these values by these exact key strings, so a renamed key
            // arrives as missing.
            result.putString("args_listing_id", this.argsListingId)
            result.putString("args_listing_alias", this.argsListingAlias)
            return result
        }
    }

    private data class ActionReviewToPDP(
        val listingId: String,
        val protectionActivatedToast: Boolean
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_review_to_PDP

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("listingId", this.listingId)
            result.putBoolean("protectionActivatedToast", this.protectionActivatedToast)
            return result
        }
    }

    private data class ActionReviewToManagement(
        val listingAlias: String,
        val protectionEnabledToast: Boolean = false
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_review_to_management

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("listingAlias", this.listingAlias)
            result.putBoolean("protectionEnabledToast", this.protectionEnabledToast)
            return result
        }
    }

    companion object {
        fun actionReviewToCheckout(argsListingId: String, argsListingAlias: String): NavDirections =
                ActionReviewToCheckout(argsListingId, argsListingAlias)

        fun actionReviewToPDP(listingId: String, protectionActivatedToast: Boolean): NavDirections =
                ActionReviewToPDP(listingId, protectionActivatedToast)

        /**
         * The default matches the constructor's, so both paths give false when the flag is left
         * out.
         */
        fun actionReviewToManagement(
            listingAlias: String,
            protectionEnabledToast: Boolean = false
        ): NavDirections = ActionReviewToManagement(listingAlias, protectionEnabledToast)

        fun actionExitRentalProtection(): NavDirections =
                RentGuaranteeNavigationDirections.actionExitRentalProtection()

        /**
         * The whole RentalProtectionData object is handed on to the shared graph's exit action.
         */
        fun actionRpToExit(protectionData: RentalProtectionData): NavDirections =
                RentGuaranteeNavigationDirections.actionRpToExit(protectionData)

        /**
         * When no entryScreen is given, "source_pdp" is passed.
         */
        fun rentalProtectionToAppsEnablement(
            listingAlias: String,
            entryScreen: String = "source_pdp"
        ): NavDirections = RentGuaranteeNavigationDirections.rentalProtectionToAppsEnablement(listingAlias, entryScreen)
    }
}
