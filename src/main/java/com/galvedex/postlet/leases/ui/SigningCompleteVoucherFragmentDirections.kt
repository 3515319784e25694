/*
 * Builds navigation directions for the signing-complete voucher screen. Each call passes its
 * arguments, in the same order, to the matching function on MainNavigationDirections and returns
 * the NavDirections from that function. No state is held. Default values for leaseId and
 * wizardFlowMode are filled in here before the arguments are passed on.
 */
package com.galvedex.postlet.leases.ui

import androidx.navigation.NavDirections
import com.galvedex.postlet.MainNavigationDirections
import com.galvedex.postlet.modules.application.report.ApplicantReportType
import com.galvedex.postlet.modules.leases.NodeData
import com.galvedex.postlet.modules.leases.RentalProtectionEligibility
import com.galvedex.postlet.modules.leases.WizardFlowMode

/**
 * The private constructor stops anyone making an instance, so callers can only use the companion
 * functions.
 */
class SigningCompleteVoucherFragmentDirections private constructor() {
  companion object {
    /**
     * Passes the address, property id, lease id and mode through unchanged. If leaseId is left out
     * it is sent as 0L, and if wizardFlowMode is left out it is sent as WizardFlowMode.CREATE.
     */
    fun actionGlobalLandlordListFragment(
      propertyUnitAddress: String,
      propertyId: String,
      leaseId: Long = 0L,
      wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE,
    ): NavDirections = MainNavigationDirections.actionGlobalLandlordListFragment(propertyUnitAddress,
        propertyId, leaseId, wizardFlowMode)

    /**
     * Uses the same argument order and defaults as the landlord list action, with the address
     * before the property id.
     */
    fun actionGlobalTenantsListFragment(
      propertyUnitAddress: String,
      propertyId: String,
      leaseId: Long = 0L,
      wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE,
    ): NavDirections = MainNavigationDirections.actionGlobalTenantsListFragment(propertyUnitAddress, propertyId,
        leaseId, wizardFlowMode)

    /**
     * Takes the address before the property id, which is the reverse of the monthly rent and
     * security deposit actions. Callers passing arguments by position must follow each signature
     * exactly.
     */
    fun actionGlobalLeaseTermsFragment(
      propertyUnitAddress: String,
      propertyId: String,
      leaseId: Long = 0L,
      wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE,
    ): NavDirections = MainNavigationDirections.actionGlobalLeaseTermsFragment(propertyUnitAddress,
        propertyId, leaseId, wizardFlowMode)

    /**
     * Both values are required and are passed straight through.
     */
    fun actionGlobalToRentGuaranteeNavigation(argListingAlias: String, argIsPublishing: Boolean):
        NavDirections = MainNavigationDirections.actionGlobalToRentGuaranteeNavigation(argListingAlias,
        argIsPublishing)

    /**
     * The property id comes first here, and leaseId has no default, so the caller must always
     * supply a lease id. Only wizardFlowMode defaults to CREATE.
     */
    fun actionGlobalLeasesMonthlyRentFragment(
      propertyId: String,
      propertyUnitAddress: String,
      leaseId: Long,
      wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE,
    ): NavDirections = MainNavigationDirections.actionGlobalLeasesMonthlyRentFragment(propertyId,
        propertyUnitAddress, leaseId, wizardFlowMode)

    fun actionGlobalLeasesSecurityDepositFragment(
      propertyId: String,
      propertyUnitAddress: String,
      leaseId: Long,
      wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE,
    ): NavDirections = MainNavigationDirections.actionGlobalLeasesSecurityDepositFragment(propertyId,
        propertyUnitAddress, leaseId, wizardFlowMode)

    /**
     * leaseId defaults to 0L but comes before required parameters, so Kotlin lets a caller skip it
     * only by naming the arguments that follow. applicationId is the only nullable value and is
     * passed on as given.
     */
    fun actionGlobalNotMarkedApplicantDropRPFragment(
      leaseId: Long = 0L,
      wizardFlowMode: WizardFlowMode,
      propertyId: String,
      propertyUnitAddress: String,
      applicationId: String?,
      listingAlias: String,
      nodeData: Array<NodeData>,
      rpEligibility: RentalProtectionEligibility,
    ): NavDirections = MainNavigationDirections.actionGlobalNotMarkedApplicantDropRPFragment(leaseId,
        wizardFlowMode, propertyId, propertyUnitAddress, applicationId, listingAlias, nodeData,
        rpEligibility)

    /**
     * Takes the same arguments as the not-marked action except applicationId and rpEligibility.
     * Skipping leaseId again needs named arguments.
     */
    fun actionGlobalIneligibleApplicantDropRPFragment(
      leaseId: Long = 0L,
      wizardFlowMode: WizardFlowMode,
      propertyId: String,
      propertyUnitAddress: String,
      listingAlias: String,
      nodeData: Array<NodeData>,
    ): NavDirections = MainNavigationDirections.actionGlobalIneligibleApplicantDropRPFragment(leaseId,
        wizardFlowMode, propertyId, propertyUnitAddress, listingAlias, nodeData)

    fun actionGlobalSigningCompleteVoucherFragment(propertyId: String, leaseId: Long): NavDirections =
        MainNavigationDirections.actionGlobalSigningCompleteVoucherFragment(propertyId, leaseId)

    /**
     * No wizard mode is passed for this action, and leaseId defaults to 0L.
     */
    fun actionGlobalCounterSignFragment(
      propertyUnitAddress: String,
      propertyId: String,
      leaseId: Long = 0L,
    ): NavDirections = MainNavigationDirections.actionGlobalCounterSignFragment(propertyUnitAddress, propertyId,
        leaseId)

    fun actionGlobalSigningCompleteFragment(propertyId: String, leaseId: Long = 0L): NavDirections =
        MainNavigationDirections.actionGlobalSigningCompleteFragment(propertyId, leaseId)

    /**
     * protectionEnabledToast is sent as false unless the caller sets it.
     */
    fun actionGlobalRpManagement(listingAlias: String, protectionEnabledToast: Boolean = false):
        NavDirections = MainNavigationDirections.actionGlobalRpManagement(listingAlias, protectionEnabledToast)

    /**
     * Every argument is required, and applicantPosition is passed through without any range check.
     */
    fun actionGlobalComplianceIcraaFragment(
      listingId: String,
      applicationId: String,
      userId: String,
      applicantReportType: ApplicantReportType,
      applicantPosition: Int,
    ): NavDirections = MainNavigationDirections.actionGlobalComplianceIcraaFragment(listingId, applicationId, userId,
        applicantReportType, applicantPosition)
  }
}
