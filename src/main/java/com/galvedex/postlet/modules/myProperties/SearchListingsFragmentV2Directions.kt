/*
 * Builds the navigation actions that lead out of the search listings screen. The class cannot be
 * instantiated, so callers reach everything through companion functions that each return a
 * NavDirections. Two actions are private data classes here: each pairs a fixed action id with a
 * Bundle built from its fields under fixed key strings. Every other function forwards its
 * arguments unchanged to MainNavigationDirections, so this file adds nothing to those calls except
 * the chance to use their defaults.
 */
package com.galvedex.postlet.modules.myProperties

import android.os.Bundle
import androidx.navigation.NavDirections
import com.galvedex.postlet.MainNavigationDirections
import com.galvedex.postlet.R
import com.galvedex.postlet.modules.application.report.ApplicantReportType
import com.galvedex.postlet.modules.leases.NodeData
import com.galvedex.postlet.modules.leases.RentalProtectionEligibility
import com.galvedex.postlet.modules.leases.WizardFlowMode

/**
 * The private constructor blocks instances; only the companion functions are meant to be used.
 */
public class SearchListingsFragmentV2Directions private constructor() {
  /**
   * As a data class, two actions with equal fields compare equal, and the defaults are the values
   * the companion factory also uses.
   */
  private data class ActionSearchListingsFragmentV2ToPropertyContainerFragment(
    public val listingId: String,
    public val fragmentType: String = "LISTING",
    public val applicationId: String = "none",
    public val deepLinkUrl: String = "none",
    public val leaseId: String? = null,
    public val utmSource: String? = null,
    public val protectionActivatedToast: Boolean = false,
    public val afghanRefugeeModal: Boolean = false,
  ) : NavDirections {
    public override fun getActionId(): Int =
        R.id.action_searchListingsFragmentV2_to_PropertyContainerFragment


    /**
     * Every field is written under a key equal to its property name, so renaming a key changes
     * what the receiving screen finds. For example, a call with only listingId "42" gives
     * fragmentType "LISTING", applicationId and deepLinkUrl "none", leaseId and utmSource null,
     * and both flags false.
     */
    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("listingId", this.listingId)
        result.putString("fragmentType", this.fragmentType)
        result.putString("applicationId", this.applicationId)
        result.putString("deepLinkUrl", this.deepLinkUrl)
        // Bundle.putString accepts null, so leaseId and utmSource keys are always present even
        // when their values are null.
        result.putString("leaseId", this.leaseId)
        result.putString("utmSource", this.utmSource)
        result.putBoolean("protectionActivatedToast", this.protectionActivatedToast)
        result.putBoolean("afghanRefugeeModal", this.afghanRefugeeModal)
        return result
      }
  }

  /**
   * Its Bundle keys use snake_case, unlike the camelCase keys of the listing action above.
   */
  private data class ActionSearchListingFragmentV2ToRentGuaranteeNavigation(
    public val argListingAlias: String,
    public val argIsPublishing: Boolean,
  ) : NavDirections {
    public override fun getActionId(): Int =
        R.id.action_searchListingFragmentV2_to_rentGuaranteeNavigation


    /**
     * Both keys are always written, because neither field is nullable or has a default.
     */
    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("arg_listing_alias", this.argListingAlias)
        result.putBoolean("arg_is_publishing", this.argIsPublishing)
        return result
      }
  }

  /**
   * The first two functions build the private actions above; all the others delegate with
   * arguments in the same order they receive them.
   */
  public companion object {
    public
        fun actionSearchListingsFragmentV2ToPropertyContainerFragment(listingId: String, fragmentType: String = "LISTING", applicationId: String = "none", deepLinkUrl: String = "none", leaseId: String? = null, utmSource: String? = null, protectionActivatedToast: Boolean = false, afghanRefugeeModal: Boolean = false): NavDirections = ActionSearchListingsFragmentV2ToPropertyContainerFragment(listingId, fragmentType, applicationId, deepLinkUrl, leaseId, utmSource, protectionActivatedToast, afghanRefugeeModal)

    public
        fun actionSearchListingFragmentV2ToRentGuaranteeNavigation(argListingAlias: String, argIsPublishing: Boolean): NavDirections = ActionSearchListingFragmentV2ToRentGuaranteeNavigation(argListingAlias, argIsPublishing)

    public
        /**
         * leaseId defaults to 0L and wizardFlowMode to CREATE, so a caller can pass only the
         * address and property id.
         */
        fun actionGlobalLandlordListFragment(propertyUnitAddress: String, propertyId: String, leaseId: Long = 0L, wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE): NavDirections = MainNavigationDirections.actionGlobalLandlordListFragment(propertyUnitAddress, propertyId, leaseId, wizardFlowMode)

    public
        fun actionGlobalTenantsListFragment(propertyUnitAddress: String, propertyId: String, leaseId: Long = 0L, wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE): NavDirections = MainNavigationDirections.actionGlobalTenantsListFragment(propertyUnitAddress, propertyId, leaseId, wizardFlowMode)

    public
        fun actionGlobalLeaseTermsFragment(propertyUnitAddress: String, propertyId: String, leaseId: Long = 0L, wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE): NavDirections = MainNavigationDirections.actionGlobalLeaseTermsFragment(propertyUnitAddress, propertyId, leaseId, wizardFlowMode)

    public fun actionGlobalToRentGuaranteeNavigation(argListingAlias: String, argIsPublishing:
        Boolean): NavDirections = MainNavigationDirections.actionGlobalToRentGuaranteeNavigation(argListingAlias,
        argIsPublishing)

    public
        /**
         * Here propertyId comes before propertyUnitAddress and leaseId has no default, the reverse
         * of the three functions above, so positional calls must follow this order.
         */
        fun actionGlobalLeasesMonthlyRentFragment(propertyId: String, propertyUnitAddress: String, leaseId: Long, wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE): NavDirections = MainNavigationDirections.actionGlobalLeasesMonthlyRentFragment(propertyId, propertyUnitAddress, leaseId, wizardFlowMode)

    public
        fun actionGlobalLeasesSecurityDepositFragment(propertyId: String, propertyUnitAddress: String, leaseId: Long, wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE): NavDirections = MainNavigationDirections.actionGlobalLeasesSecurityDepositFragment(propertyId, propertyUnitAddress, leaseId, wizardFlowMode)

    public
        /**
         * leaseId has a default but comes first, so to skip it a caller must pass every later
         * argument by name.
         */
        fun actionGlobalNotMarkedApplicantDropRPFragment(leaseId: Long = 0L, wizardFlowMode: WizardFlowMode, propertyId: String, propertyUnitAddress: String, applicationId: String?, listingAlias: String, nodeData: Array<NodeData>, rpEligibility: RentalProtectionEligibility): NavDirections = MainNavigationDirections.actionGlobalNotMarkedApplicantDropRPFragment(leaseId, wizardFlowMode, propertyId, propertyUnitAddress, applicationId, listingAlias, nodeData, rpEligibility)

    public
        /**
         * Unlike the function above, this one takes no applicationId or rpEligibility, only the
         * nodeData array.
         */
        fun actionGlobalIneligibleApplicantDropRPFragment(leaseId: Long = 0L, wizardFlowMode: WizardFlowMode, propertyId: String, propertyUnitAddress: String, listingAlias: String, nodeData: Array<NodeData>): NavDirections = MainNavigationDirections.actionGlobalIneligibleApplicantDropRPFragment(leaseId, wizardFlowMode, propertyId, propertyUnitAddress, listingAlias, nodeData)

    public fun actionGlobalSigningCompleteVoucherFragment(propertyId: String, leaseId: Long): NavDirections =
        MainNavigationDirections.actionGlobalSigningCompleteVoucherFragment(propertyId, leaseId)

    public fun actionGlobalCounterSignFragment(propertyUnitAddress: String, propertyId: String,
        leaseId: Long = 0L): NavDirections = MainNavigationDirections.actionGlobalCounterSignFragment(propertyUnitAddress,
        propertyId, leaseId)

    public fun actionGlobalSigningCompleteFragment(propertyId: String, leaseId: Long = 0L):
        NavDirections = MainNavigationDirections.actionGlobalSigningCompleteFragment(propertyId,
        leaseId)

    public
        /**
         * protectionEnabledToast defaults to false, so the toast is shown only when a caller asks
         * for it.
         */
        fun actionGlobalRpManagement(listingAlias: String, protectionEnabledToast: Boolean = false): NavDirections = MainNavigationDirections.actionGlobalRpManagement(listingAlias, protectionEnabledToast)

    public
        /**
         * applicantPosition is passed on unchecked; no range is enforced here.
         */
        fun actionGlobalComplianceIcraaFragment(listingId: String, applicationId: String, userId: String, applicantReportType: ApplicantReportType, applicantPosition: Int): NavDirections = MainNavigationDirections.actionGlobalComplianceIcraaFragment(listingId, applicationId, userId, applicantReportType, applicantPosition)
  }
}
