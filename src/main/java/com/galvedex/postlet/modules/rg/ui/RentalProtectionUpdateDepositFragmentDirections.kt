/*
 * Supplies the navigation actions the update-deposit screen can start, as factory functions that
 * return NavDirections. The action to the properties screen is built in this file and carries a
 * single fragmentType string. The other functions pass their parameters unchanged, in the same
 * order, to the matching functions of MainNavigationDirections. Each returned NavDirections
 * exposes an action id and an argument Bundle.
 */
package com.galvedex.postlet.modules.rg.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.galvedex.postlet.MainNavigationDirections
import com.galvedex.postlet.R
import com.galvedex.postlet.modules.application.report.ApplicantReportType
import com.galvedex.postlet.modules.leases.NodeData
import com.galvedex.postlet.modules.leases.RentalProtectionEligibility
import com.galvedex.postlet.modules.leases.WizardFlowMode

/**
 * The private constructor stops code outside this class from creating instances, so the factories
 * in the companion are the way in.
 */
class RentalProtectionUpdateDepositFragmentDirections private constructor() {
  /**
   * Because this is a data class, two instances with the same fragmentType compare equal, and
   * getArguments builds a new Bundle on each call.
   */
  private data class ActionUpdateDepositToProperties(
    val fragmentType: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_updateDeposit_to_properties

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("fragmentType", this.fragmentType)
        return result
      }
  }

  companion object {
    /**
     * The string is wrapped in the private action class, so callers only see the NavDirections
     * interface.
     */
    public fun actionUpdateDepositToProperties(fragmentType: String): NavDirections =
        ActionUpdateDepositToProperties(fragmentType)

    /**
     * If the caller leaves them out, leaseId is 0 and wizardFlowMode is CREATE. These values are
     * passed explicitly to MainNavigationDirections, so any defaults declared there are not used.
     */
    public fun actionGlobalLandlordListFragment(
      propertyUnitAddress: String,
      propertyId: String,
      leaseId: Long = 0,
      wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE,
    ): NavDirections =
        MainNavigationDirections.actionGlobalLandlordListFragment(propertyUnitAddress, propertyId,
        leaseId, wizardFlowMode)

    public fun actionGlobalTenantsListFragment(
      propertyUnitAddress: String,
      propertyId: String,
      leaseId: Long = 0,
      wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE,
    ): NavDirections =
        MainNavigationDirections.actionGlobalTenantsListFragment(propertyUnitAddress, propertyId,
        leaseId, wizardFlowMode)

    public fun actionGlobalLeaseTermsFragment(
      propertyUnitAddress: String,
      propertyId: String,
      leaseId: Long = 0,
      wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE,
    ): NavDirections =
        MainNavigationDirections.actionGlobalLeaseTermsFragment(propertyUnitAddress, propertyId,
        leaseId, wizardFlowMode)

    public fun actionGlobalToRentGuaranteeNavigation(argListingAlias: String, argIsPublishing: Boolean): NavDirections =
        MainNavigationDirections.actionGlobalToRentGuaranteeNavigation(argListingAlias, argIsPublishing)

    /**
     * Unlike the three functions above, this one takes propertyId before propertyUnitAddress and
     * has no default leaseId; both are Strings, so swapping them at a call site still compiles.
     */
    public fun actionGlobalLeasesMonthlyRentFragment(
      propertyId: String,
      propertyUnitAddress: String,
      leaseId: Long,
      wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE,
    ): NavDirections =
        MainNavigationDirections.actionGlobalLeasesMonthlyRentFragment(propertyId,
        propertyUnitAddress, leaseId, wizardFlowMode)

    public fun actionGlobalLeasesSecurityDepositFragment(
      propertyId: String,
      propertyUnitAddress: String,
      leaseId: Long,
      wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE,
    ): NavDirections =
        MainNavigationDirections.actionGlobalLeasesSecurityDepositFragment(propertyId,
        propertyUnitAddress, leaseId, wizardFlowMode)

    /**
     * leaseId has a default but is followed by required parameters, so the default only applies
     * when the call uses named arguments; applicationId may be null and is forwarded as it is.
     */
    public fun actionGlobalNotMarkedApplicantDropRPFragment(
      leaseId: Long = 0,
      wizardFlowMode: WizardFlowMode,
      propertyId: String,
      propertyUnitAddress: String,
      applicationId: String?,
      listingAlias: String,
      nodeData: Array<NodeData>,
      rpEligibility: RentalProtectionEligibility,
    ): NavDirections =
        MainNavigationDirections.actionGlobalNotMarkedApplicantDropRPFragment(leaseId, wizardFlowMode,
        propertyId, propertyUnitAddress, applicationId, listingAlias, nodeData, rpEligibility)

    public fun actionGlobalIneligibleApplicantDropRPFragment(
      leaseId: Long = 0,
      wizardFlowMode: WizardFlowMode,
      propertyId: String,
      propertyUnitAddress: String,
      listingAlias: String,
      nodeData: Array<NodeData>,
    ): NavDirections =
        MainNavigationDirections.actionGlobalIneligibleApplicantDropRPFragment(leaseId, wizardFlowMode,
        propertyId, propertyUnitAddress, listingAlias, nodeData)

    /**
     * Both arguments are required here, while actionGlobalSigningCompleteFragment below defaults
     * leaseId to 0.
     */
    public fun actionGlobalSigningCompleteVoucherFragment(propertyId: String, leaseId: Long):
        NavDirections = MainNavigationDirections.actionGlobalSigningCompleteVoucherFragment(propertyId,
        leaseId)

    public fun actionGlobalCounterSignFragment(
      propertyUnitAddress: String,
      propertyId: String,
      leaseId: Long = 0,
    ): NavDirections =
        MainNavigationDirections.actionGlobalCounterSignFragment(propertyUnitAddress, propertyId,
        leaseId)

    public fun actionGlobalSigningCompleteFragment(propertyId: String, leaseId: Long = 0):
        NavDirections = MainNavigationDirections.actionGlobalSigningCompleteFragment(propertyId,
        leaseId)

    /**
     * protectionEnabledToast is false when it is left out.
     */
    public fun actionGlobalRpManagement(listingAlias: String, protectionEnabledToast: Boolean =
        false): NavDirections =
        MainNavigationDirections.actionGlobalRpManagement(listingAlias, protectionEnabledToast)

    /**
     * applicantPosition is forwarded unchanged together with the report type, and no range check
     * is made here.
     */
    public fun actionGlobalComplianceIcraaFragment(
      listingId: String,
      applicationId: String,
      userId: String,
      applicantReportType: ApplicantReportType,
      applicantPosition: Int,
    ): NavDirections =
        MainNavigationDirections.actionGlobalComplianceIcraaFragment(listingId, applicationId,
        userId, applicantReportType, applicantPosition)
  }
}
