/*
 * Builds the navigation actions that lead away from the apps-enablement screen, each returned as a
 * NavDirections that a NavController reads through getActionId and getArguments. Two actions
 * belong to this screen and are private data classes that pair a resource action id with a freshly
 * built Bundle. Every other factory forwards its arguments unchanged, in the same order, to
 * MainNavigationDirections. No state is shared, and every call creates a new directions object.
 */
package com.galvedex.postlet.modules.listing.publish

import android.os.Bundle
import androidx.navigation.NavDirections
import com.galvedex.postlet.MainNavigationDirections
import com.galvedex.postlet.R
import com.galvedex.postlet.modules.application.report.ApplicantReportType
import com.galvedex.postlet.modules.leases.NodeData
import com.galvedex.postlet.modules.leases.RentalProtectionEligibility
import com.galvedex.postlet.modules.leases.WizardFlowMode

/**
 * The private constructor means the class is never instantiated, so every entry point lives in the
 * companion object.
 */
class ApplicationEnablementFragmentDirections private constructor() {
  public companion object {
    /**
     * Both arguments are required and have no defaults, and the bundle stores them under
     * snake_case keys.
     */
    public fun actionAppsEnablementToCheckout(argsListingId: String, argsListingAlias: String):
        NavDirections = ActionAppsEnablementToCheckout(argsListingId, argsListingAlias)

    /**
     * The defaults repeat those of the data class. applicationId and deepLinkUrl default to the
     * string "none" rather than null, while leaseId and utmSource are nullable. For example,
     * actionAppsEnablementToPDP("42") produces a bundle with listingId=42, fragmentType=LISTING,
     * applicationId=none, deepLinkUrl=none, leaseId and utmSource null, and both flags false.
     */
    public fun actionAppsEnablementToPDP(
      listingId: String,
      fragmentType: String = "LISTING",
      applicationId: String = "none",
      deepLinkUrl: String = "none",
      leaseId: String? = null,
      utmSource: String? = null,
      protectionActivatedToast: Boolean = false,
      afghanRefugeeModal: Boolean = false
    ): NavDirections = ActionAppsEnablementToPDP(listingId, fragmentType, applicationId, deepLinkUrl,
        leaseId, utmSource, protectionActivatedToast, afghanRefugeeModal)

    /**
     * leaseId defaults to 0L and wizardFlowMode to CREATE when the caller omits them.
     */
    public fun actionGlobalLandlordListFragment(
      propertyUnitAddress: String,
      propertyId: String,
      leaseId: Long = 0L,
      wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE
    ): NavDirections =
        MainNavigationDirections.actionGlobalLandlordListFragment(propertyUnitAddress, propertyId,
        leaseId, wizardFlowMode)

    public fun actionGlobalTenantsListFragment(
      propertyUnitAddress: String,
      propertyId: String,
      leaseId: Long = 0L,
      wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE
    ): NavDirections =
        MainNavigationDirections.actionGlobalTenantsListFragment(propertyUnitAddress, propertyId,
        leaseId, wizardFlowMode)

    public fun actionGlobalLeaseTermsFragment(
      propertyUnitAddress: String,
      propertyId: String,
      leaseId: Long = 0L,
      wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE
    ): NavDirections =
        MainNavigationDirections.actionGlobalLeaseTermsFragment(propertyUnitAddress, propertyId,
        leaseId, wizardFlowMode)

    public fun actionGlobalToRentGuaranteeNavigation(argListingAlias: String, argIsPublishing: Boolean):
        NavDirections =
        MainNavigationDirections.actionGlobalToRentGuaranteeNavigation(argListingAlias,
        argIsPublishing)

    /**
     * Unlike the three builders above, this one takes propertyId before propertyUnitAddress and
     * gives leaseId no default. Swapping the two String arguments would still compile.
     */
    public fun actionGlobalLeasesMonthlyRentFragment(
      propertyId: String,
      propertyUnitAddress: String,
      leaseId: Long,
      wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE
    ): NavDirections =
        MainNavigationDirections.actionGlobalLeasesMonthlyRentFragment(propertyId,
        propertyUnitAddress, leaseId, wizardFlowMode)

    public fun actionGlobalLeasesSecurityDepositFragment(
      propertyId: String,
      propertyUnitAddress: String,
      leaseId: Long,
      wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE
    ): NavDirections =
        MainNavigationDirections.actionGlobalLeasesSecurityDepositFragment(propertyId,
        propertyUnitAddress, leaseId, wizardFlowMode)

    /**
     * Because the defaulted leaseId comes first, a caller must use named arguments to rely on its
     * default. applicationId is the only nullable parameter here.
     */
    public fun actionGlobalNotMarkedApplicantDropRPFragment(
      leaseId: Long = 0L,
      wizardFlowMode: WizardFlowMode,
      propertyId: String,
      propertyUnitAddress: String,
      applicationId: String?,
      listingAlias: String,
      nodeData: Array<NodeData>,
      rpEligibility: RentalProtectionEligibility
    ): NavDirections =
        MainNavigationDirections.actionGlobalNotMarkedApplicantDropRPFragment(leaseId,
        wizardFlowMode, propertyId, propertyUnitAddress, applicationId, listingAlias, nodeData,
        rpEligibility)

    public fun actionGlobalIneligibleApplicantDropRPFragment(
      leaseId: Long = 0L,
      wizardFlowMode: WizardFlowMode,
      propertyId: String,
      propertyUnitAddress: String,
      listingAlias: String,
      nodeData: Array<NodeData>
    ): NavDirections =
        MainNavigationDirections.actionGlobalIneligibleApplicantDropRPFragment(leaseId,
        wizardFlowMode, propertyId, propertyUnitAddress, listingAlias, nodeData)

    /**
     * Both values are required here, unlike actionGlobalSigningCompleteFragment, which defaults
     * leaseId to 0L.
     */
    public fun actionGlobalSigningCompleteVoucherFragment(propertyId: String, leaseId: Long):
        NavDirections =
        MainNavigationDirections.actionGlobalSigningCompleteVoucherFragment(propertyId, leaseId)

    public fun actionGlobalCounterSignFragment(
      propertyUnitAddress: String,
      propertyId: String,
      leaseId: Long = 0L
    ): NavDirections =
        MainNavigationDirections.actionGlobalCounterSignFragment(propertyUnitAddress, propertyId,
        leaseId)

    public fun actionGlobalSigningCompleteFragment(propertyId: String, leaseId: Long = 0L):
        NavDirections = MainNavigationDirections.actionGlobalSigningCompleteFragment(propertyId,
        leaseId)

    /**
     * The flag is named protectionEnabledToast here, while the PDP action uses
     * protectionActivatedToast, so the two are separate parameters.
     */
    public fun actionGlobalRpManagement(listingAlias: String, protectionEnabledToast: Boolean =
        false): NavDirections = MainNavigationDirections.actionGlobalRpManagement(listingAlias,
        protectionEnabledToast)

    /**
     * None of these parameters has a default.
     */
    public fun actionGlobalComplianceIcraaFragment(
      listingId: String,
      applicationId: String,
      userId: String,
      applicantReportType: ApplicantReportType,
      applicantPosition: Int
    ): NavDirections =
        MainNavigationDirections.actionGlobalComplianceIcraaFragment(listingId, applicationId,
        userId, applicantReportType, applicantPosition)
  }

  /**
   * Being a data class gives it value equality, so two instances built from the same ids compare
   * equal.
   */
  private data class ActionAppsEnablementToCheckout(
    public val argsListingId: String,
    public val argsListingAlias: String
  ) : NavDirections {
    /**
     * The id must name an action reachable from the current destination, otherwise
     * NavController.navigate throws IllegalArgumentException.
     */
    public override fun getActionId(): Int = R.id.action_apps_enablement_to_checkout

    /**
     * A new Bundle is built on every call, so changes to one returned bundle do not leak into
     * later calls.
     */
    public override fun getArguments(): Bundle {
        val result = Bundle()
        // These keys must match the argument names that the checkout destination declares, or it
        // will not find the values.
        result.putString("args_listing_id", this.argsListingId)
        result.putString("args_listing_alias", this.argsListingAlias)
        return result
      }
  }

  private data class ActionAppsEnablementToPDP(
    public val listingId: String,
    public val fragmentType: String = "LISTING",
    public val applicationId: String = "none",
    public val deepLinkUrl: String = "none",
    public val leaseId: String? = null,
    public val utmSource: String? = null,
    public val protectionActivatedToast: Boolean = false,
    public val afghanRefugeeModal: Boolean = false
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_apps_enablement_to_PDP

    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("listingId", this.listingId)
        result.putString("fragmentType", this.fragmentType)
        result.putString("applicationId", this.applicationId)
        result.putString("deepLinkUrl", this.deepLinkUrl)
        // putString accepts null, so the key is still present with a null value when no leaseId or
        // utmSource is given.
        result.putString("leaseId", this.leaseId)
        result.putString("utmSource", this.utmSource)
        // Both booleans are always written, so the destination receives an explicit false rather
        // than a missing key.
        result.putBoolean("protectionActivatedToast", this.protectionActivatedToast)
        result.putBoolean("afghanRefugeeModal", this.afghanRefugeeModal)
        return result
      }
  }
}
