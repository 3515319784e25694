/*
 * Builds the NavDirections that move the app away from the add-property screen. One private data
 * class carries the arguments for going to the property container screen and writes them into a
 * Bundle. Every other factory in the companion passes its arguments unchanged to the matching
 * global action in MainNavigationDirections. A caller takes a NavDirections from a companion
 * function and hands it to a NavController, which reads getActionId and getArguments.
 */
package com.galvedex.postlet.modules.addProperty

import android.os.Bundle
import androidx.navigation.NavDirections
import com.galvedex.postlet.MainNavigationDirections
import com.galvedex.postlet.R
import com.galvedex.postlet.modules.application.report.ApplicantReportType
import com.galvedex.postlet.modules.leases.NodeData
import com.galvedex.postlet.modules.leases.RentalProtectionEligibility
import com.galvedex.postlet.modules.leases.WizardFlowMode

/**
 * The private constructor stops instances from being made, so callers reach the factories only
 * through the companion object.
 */
public class AddPropertyFragmentDirections private constructor() {
  /**
   * Being a data class, two instances built with the same arguments are equal. Being private, it
   * reaches callers only typed as NavDirections.
   */
  private data class ActionAddPropertyFragmentToPropertyContainerFragment(
    public val listingId: String,
    public val fragmentType: String = "LISTING",
    public val applicationId: String = "none",
    public val deepLinkUrl: String = "none",
    public val leaseId: String? = null,
    public val utmSource: String? = null,
    public val protectionActivatedToast: Boolean = false,
    public val afghanRefugeeModal: Boolean = false,
  ) : NavDirections {
    /**
     * NavController resolves the destination through this generated resource id.
     */
    public override fun getActionId(): Int =
        R.id.action_addPropertyFragment_to_PropertyContainerFragment

    /**
     * Each call builds a new Bundle whose keys must match the argument names the destination
     * reads. For example, passing only listingId "42" gives fragmentType "LISTING", applicationId
     * "none", deepLinkUrl "none", leaseId and utmSource null, and both booleans false.
     */
    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("listingId", this.listingId)
        result.putString("fragmentType", this.fragmentType)
        result.putString("applicationId", this.applicationId)
        result.putString("deepLinkUrl", this.deepLinkUrl)
        // A null leaseId still writes the key, with a null value, unlike the three string
        // arguments that default to the text "none".
        result.putString("leaseId", this.leaseId)
        result.putString("utmSource", this.utmSource)
        result.putBoolean("protectionActivatedToast", this.protectionActivatedToast)
        result.putBoolean("afghanRefugeeModal", this.afghanRefugeeModal)
        return result
      }
  }

  public companion object {
    public
        /**
         * This is the only way to build the private data class. The defaults here repeat the ones
         * on its constructor.
         */
        fun actionAddPropertyFragmentToPropertyContainerFragment(listingId: String, fragmentType: String = "LISTING", applicationId: String = "none", deepLinkUrl: String = "none", leaseId: String? = null, utmSource: String? = null, protectionActivatedToast: Boolean = false, afghanRefugeeModal: Boolean = false): NavDirections =
        ActionAddPropertyFragmentToPropertyContainerFragment(listingId, fragmentType, applicationId, deepLinkUrl, leaseId, utmSource, protectionActivatedToast, afghanRefugeeModal)

    public
        /**
         * The leaseId default of 0 and the CREATE mode apply when a caller omits them.
         */
        fun actionGlobalLandlordListFragment(propertyUnitAddress: String, propertyId: String, leaseId: Long = 0, wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE): NavDirections =
        MainNavigationDirections.actionGlobalLandlordListFragment(propertyUnitAddress, propertyId,
        leaseId, wizardFlowMode)

    public
        fun actionGlobalTenantsListFragment(propertyUnitAddress: String, propertyId: String, leaseId: Long = 0, wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE): NavDirections =
        MainNavigationDirections.actionGlobalTenantsListFragment(propertyUnitAddress, propertyId,
        leaseId, wizardFlowMode)

    public
        fun actionGlobalLeaseTermsFragment(propertyUnitAddress: String, propertyId: String, leaseId: Long = 0, wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE): NavDirections =
        MainNavigationDirections.actionGlobalLeaseTermsFragment(propertyUnitAddress, propertyId,
        leaseId, wizardFlowMode)

    public
        fun actionGlobalToRentGuaranteeNavigation(argListingAlias: String, argIsPublishing: Boolean): NavDirections =
        MainNavigationDirections.actionGlobalToRentGuaranteeNavigation(argListingAlias, argIsPublishing)

    public
        /**
         * Unlike the three factories above, propertyId comes before propertyUnitAddress here, so
         * positional callers must keep this order.
         */
        fun actionGlobalLeasesMonthlyRentFragment(propertyId: String, propertyUnitAddress: String, leaseId: Long, wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE): NavDirections =
        MainNavigationDirections.actionGlobalLeasesMonthlyRentFragment(propertyId, propertyUnitAddress,
        leaseId, wizardFlowMode)

    public
        fun actionGlobalLeasesSecurityDepositFragment(propertyId: String, propertyUnitAddress: String, leaseId: Long, wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE): NavDirections =
        MainNavigationDirections.actionGlobalLeasesSecurityDepositFragment(propertyId,
        propertyUnitAddress, leaseId, wizardFlowMode)

    public
        /**
         * leaseId has a default but the wizardFlowMode after it does not, so a caller relying on
         * the default leaseId must pass the remaining arguments by name.
         */
        fun actionGlobalNotMarkedApplicantDropRPFragment(leaseId: Long = 0, wizardFlowMode: WizardFlowMode, propertyId: String, propertyUnitAddress: String, applicationId: String?, listingAlias: String, nodeData: Array<NodeData>, rpEligibility: RentalProtectionEligibility): NavDirections =
        MainNavigationDirections.actionGlobalNotMarkedApplicantDropRPFragment(leaseId, wizardFlowMode,
        propertyId, propertyUnitAddress, applicationId, listingAlias, nodeData, rpEligibility)

    public
        fun actionGlobalIneligibleApplicantDropRPFragment(leaseId: Long = 0, wizardFlowMode: WizardFlowMode, propertyId: String, propertyUnitAddress: String, listingAlias: String, nodeData: Array<NodeData>): NavDirections =
        MainNavigationDirections.actionGlobalIneligibleApplicantDropRPFragment(leaseId, wizardFlowMode,
        propertyId, propertyUnitAddress, listingAlias, nodeData)

    public
        /**
         * leaseId has no default here, unlike actionGlobalSigningCompleteFragment.
         */
        fun actionGlobalSigningCompleteVoucherFragment(propertyId: String, leaseId: Long): NavDirections =
        MainNavigationDirections.actionGlobalSigningCompleteVoucherFragment(propertyId, leaseId)

    public
        fun actionGlobalCounterSignFragment(propertyUnitAddress: String, propertyId: String, leaseId: Long = 0): NavDirections =
        MainNavigationDirections.actionGlobalCounterSignFragment(propertyUnitAddress, propertyId,
        leaseId)

    public
        fun actionGlobalSigningCompleteFragment(propertyId: String, leaseId: Long = 0): NavDirections =
        MainNavigationDirections.actionGlobalSigningCompleteFragment(propertyId, leaseId)

    /**
     * protectionEnabledToast is false unless the caller sets it.
     */
    public fun actionGlobalRpManagement(listingAlias: String, protectionEnabledToast: Boolean =
        false): NavDirections = MainNavigationDirections.actionGlobalRpManagement(listingAlias,
        protectionEnabledToast)

    public
        fun actionGlobalComplianceIcraaFragment(listingId: String, applicationId: String, userId: String, applicantReportType: ApplicantReportType, applicantPosition: Int): NavDirections =
        MainNavigationDirections.actionGlobalComplianceIcraaFragment(listingId, applicationId, userId,
        applicantReportType, applicantPosition)
  }
}
