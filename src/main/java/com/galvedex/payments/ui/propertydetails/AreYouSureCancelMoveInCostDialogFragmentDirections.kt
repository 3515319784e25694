/*
 * Builds navigation actions for the move-in cost cancel dialog by forwarding every call, with the
 * same arguments, to MainNavigationDirections, so code in this package gets the main graph's
 * global actions through the dialog's own directions class. No state is kept: each companion
 * function fills in any defaults declared here, passes the values on in order and returns the
 * resulting NavDirections, which can then be handed to NavController.navigate. The private
 * constructor leaves the companion functions as the only entry point.
 */
package com.galvedex.payments.ui.propertydetails

import androidx.navigation.NavDirections
import com.galvedex.postlet.MainNavigationDirections
import com.galvedex.postlet.modules.application.report.ApplicantReportType
import com.galvedex.postlet.modules.leases.NodeData
import com.galvedex.postlet.modules.leases.RentalProtectionEligibility
import com.galvedex.postlet.modules.leases.WizardFlowMode

class AreYouSureCancelMoveInCostDialogFragmentDirections private constructor() {

  companion object {
    /**
     * Defaults are resolved here before forwarding, so a call with only the address and property
     * id sends leaseId 0 and WizardFlowMode.CREATE.
     */
    fun actionGlobalLandlordListFragment(
      propertyUnitAddress: String,
      propertyId: String,
      leaseId: Long = 0,
      wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE
    ): NavDirections = MainNavigationDirections.actionGlobalLandlordListFragment(
        propertyUnitAddress,
        propertyId, leaseId, wizardFlowMode)

    fun actionGlobalTenantsListFragment(
      propertyUnitAddress: String,
      propertyId: String,
      leaseId: Long = 0,
      wizardFlowMode: WizardFlowMode =
          WizardFlowMode.CREATE
    ): NavDirections = MainNavigationDirections.actionGlobalTenantsListFragment(propertyUnitAddress, propertyId,
        leaseId, wizardFlowMode)

    fun actionGlobalLeaseTermsFragment(
      propertyUnitAddress: String,
      propertyId: String,
      leaseId: Long = 0,
      wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE
    ): NavDirections = MainNavigationDirections.actionGlobalLeaseTermsFragment(propertyUnitAddress,
        propertyId, leaseId, wizardFlowMode)

    /**
     * Both values are required and are forwarded unchanged.
     */
    fun actionGlobalToRentGuaranteeNavigation(
      argListingAlias: String,
      argIsPublishing: Boolean
    ): NavDirections = MainNavigationDirections.actionGlobalToRentGuaranteeNavigation(
    argListingAlias,
    argIsPublishing)

    /**
     * The parameter order differs from the landlord, tenants and lease terms actions: propertyId
     * comes before propertyUnitAddress. Both are Strings, so swapping them still compiles but
     * sends each value into the other's argument. leaseId has no default here.
     */
    fun actionGlobalLeasesMonthlyRentFragment(
      propertyId: String,
      propertyUnitAddress: String,
      leaseId: Long,
      wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE
    ): NavDirections = MainNavigationDirections.actionGlobalLeasesMonthlyRentFragment(
        propertyId, propertyUnitAddress, leaseId, wizardFlowMode)

    /**
     * Uses the same order as the monthly rent action, with propertyId first and a required
     * leaseId.
     */
    fun actionGlobalLeasesSecurityDepositFragment(
      propertyId: String,
      propertyUnitAddress: String,
      leaseId: Long,
      wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE
    ): NavDirections = MainNavigationDirections.actionGlobalLeasesSecurityDepositFragment(
        propertyId, propertyUnitAddress, leaseId, wizardFlowMode)

    /**
     * leaseId has a default but comes before required parameters, so a caller can only skip it by
     * naming the arguments that follow. applicationId may be null, and the nodeData array is
     * passed through as the same reference.
     */
    fun actionGlobalNotMarkedApplicantDropRPFragment(
      leaseId: Long = 0,
      wizardFlowMode: WizardFlowMode,
      propertyId: String,
      propertyUnitAddress: String,
      applicationId: String?,
      listingAlias: String,
      nodeData: Array<NodeData>,
      rpEligibility: RentalProtectionEligibility
    ): NavDirections = MainNavigationDirections.actionGlobalNotMarkedApplicantDropRPFragment(
    leaseId,
    wizardFlowMode,
    propertyId,
    propertyUnitAddress,
    applicationId,
    listingAlias,
    nodeData,
    rpEligibility)

    /**
     * Has the same shape as the not-marked variant, minus applicationId and rpEligibility.
     */
    fun actionGlobalIneligibleApplicantDropRPFragment(
      leaseId: Long = 0,
      wizardFlowMode: WizardFlowMode,
      propertyId: String,
      propertyUnitAddress: String,
      listingAlias: String,
      nodeData: Array<NodeData>
    ): NavDirections = MainNavigationDirections.actionGlobalIneligibleApplicantDropRPFragment(
    leaseId,
    wizardFlowMode,
    propertyId,
    propertyUnitAddress,
    listingAlias,
    nodeData)

    fun actionGlobalSigningCompleteVoucherFragment(propertyId: String, leaseId: Long): NavDirections =
        MainNavigationDirections.actionGlobalSigningCompleteVoucherFragment(propertyId, leaseId)

    fun actionGlobalCounterSignFragment(
      propertyUnitAddress: String,
      propertyId: String,
      leaseId: Long = 0
    ): NavDirections = MainNavigationDirections.actionGlobalCounterSignFragment(propertyUnitAddress, propertyId,
        leaseId)

    /**
     * Unlike the voucher action above, leaseId here defaults to 0.
     */
    fun actionGlobalSigningCompleteFragment(propertyId: String, leaseId: Long = 0): NavDirections =
        MainNavigationDirections.actionGlobalSigningCompleteFragment(propertyId, leaseId)

    /**
     * protectionEnabledToast defaults to false when only the alias is given.
     */
    fun actionGlobalRpManagement(listingAlias: String, protectionEnabledToast: Boolean = false): NavDirections =
        MainNavigationDirections.actionGlobalRpManagement(listingAlias, protectionEnabledToast)

    /**
     * Every argument is required, and applicantPosition is forwarded as an Int without any range
     * check.
     */
    fun actionGlobalComplianceIcraaFragment(
      listingId: String,
      applicationId: String,
      userId: String,
      applicantReportType: ApplicantReportType,
      applicantPosition: Int
    ): NavDirections = MainNavigationDirections.actionGlobalComplianceIcraaFragment(
    listingId,
    applicationId,
    userId,
    applicantReportType,
    applicantPosition)
  }
}
