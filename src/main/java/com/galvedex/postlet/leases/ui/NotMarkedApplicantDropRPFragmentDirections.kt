/*
 * Exposes the navigation actions the not-marked-applicant rental protection screen can take. Each
 * action passes its arguments unchanged to the global action of the same name in
 * MainNavigationDirections and returns the resulting NavDirections. No state is held and no call
 * order is needed. The companion only adds Kotlin defaults: lease id 0L and wizard mode CREATE,
 * where they apply.
 */
package com.galvedex.postlet.leases.ui

import androidx.navigation.NavDirections
import com.galvedex.postlet.MainNavigationDirections
import com.galvedex.postlet.modules.application.report.ApplicantReportType
import com.galvedex.postlet.modules.leases.NodeData
import com.galvedex.postlet.modules.leases.RentalProtectionEligibility
import com.galvedex.postlet.modules.leases.WizardFlowMode

/**
 * The private constructor means the class is never instantiated; every action is reached through
 * the companion, for example
 * NotMarkedApplicantDropRPFragmentDirections.actionGlobalTenantsListFragment(address, id).
 */
class NotMarkedApplicantDropRPFragmentDirections private constructor() {
  companion object {
    /**
     * The landlord, tenant and lease terms actions share one argument order, address before
     * property id. Passing only those two gives leaseId 0L and WizardFlowMode.CREATE.
     */
    public fun actionGlobalLandlordListFragment(
      propertyUnitAddress: String,
      propertyId: String,
      leaseId: Long = 0L,
      wizardFlowMode: WizardFlowMode = com.galvedex.postlet.modules.leases.WizardFlowMode.CREATE,
      ): NavDirections = MainNavigationDirections.actionGlobalLandlordListFragment(propertyUnitAddress, propertyId, leaseId, wizardFlowMode)

    public fun actionGlobalTenantsListFragment(
      propertyUnitAddress: String,
      propertyId: String,
      leaseId: Long = 0L,
      wizardFlowMode: WizardFlowMode = com.galvedex.postlet.modules.leases.WizardFlowMode.CREATE,
      ): NavDirections = MainNavigationDirections.actionGlobalTenantsListFragment(propertyUnitAddress, propertyId, leaseId, wizardFlowMode)

    public fun actionGlobalLeaseTermsFragment(
      propertyUnitAddress: String,
      propertyId: String,
      leaseId: Long = 0L,
      wizardFlowMode: WizardFlowMode = com.galvedex.postlet.modules.leases.WizardFlowMode.CREATE,
      ): NavDirections = MainNavigationDirections.actionGlobalLeaseTermsFragment(propertyUnitAddress, propertyId, leaseId, wizardFlowMode)

    /**
     * Both rent guarantee arguments are required; nothing is defaulted here.
     */
    public fun actionGlobalToRentGuaranteeNavigation(argListingAlias: String, argIsPublishing: Boolean): NavDirections =
        MainNavigationDirections.actionGlobalToRentGuaranteeNavigation(argListingAlias, argIsPublishing)

    /**
     * Unlike the list and terms actions, this takes propertyId before propertyUnitAddress and has
     * no leaseId default. Swapping the two strings by position compiles but fills the wrong slots.
     */
    public fun actionGlobalLeasesMonthlyRentFragment(
      propertyId: String,
      propertyUnitAddress: String,
      leaseId: Long,
      wizardFlowMode: WizardFlowMode = com.galvedex.postlet.modules.leases.WizardFlowMode.CREATE,
      ): NavDirections = MainNavigationDirections.actionGlobalLeasesMonthlyRentFragment(propertyId, propertyUnitAddress, leaseId, wizardFlowMode)

    /**
     * Uses the same argument order and required leaseId as the monthly rent action.
     */
    public fun actionGlobalLeasesSecurityDepositFragment(
      propertyId: String,
      propertyUnitAddress: String,
      leaseId: Long,
      wizardFlowMode: WizardFlowMode = com.galvedex.postlet.modules.leases.WizardFlowMode.CREATE,
      ): NavDirections = MainNavigationDirections.actionGlobalLeasesSecurityDepositFragment(propertyId, propertyUnitAddress, leaseId,
        wizardFlowMode)

    /**
     * leaseId has a default but comes first, so a caller can only fall back to 0L by naming the
     * later arguments. applicationId is the only nullable value, and the nodeData array received
     * here is handed on as is.
     */
    public fun actionGlobalNotMarkedApplicantDropRPFragment(
      leaseId: Long = 0L,
      wizardFlowMode: WizardFlowMode,
      propertyId: String,
      propertyUnitAddress: String,
      applicationId: String?,
      listingAlias: String,
      nodeData: Array<NodeData>,
      rpEligibility: RentalProtectionEligibility,
      ): NavDirections = MainNavigationDirections.actionGlobalNotMarkedApplicantDropRPFragment(leaseId, wizardFlowMode, propertyId,
        propertyUnitAddress, applicationId, listingAlias, nodeData, rpEligibility)

    /**
     * Matches the not-marked action without applicationId and rpEligibility, and needs the same
     * named arguments to use the leading leaseId default.
     */
    public fun actionGlobalIneligibleApplicantDropRPFragment(
      leaseId: Long = 0L,
      wizardFlowMode: WizardFlowMode,
      propertyId: String,
      propertyUnitAddress: String,
      listingAlias: String,
      nodeData: Array<NodeData>,
      ): NavDirections = MainNavigationDirections.actionGlobalIneligibleApplicantDropRPFragment(leaseId, wizardFlowMode, propertyId,
        propertyUnitAddress, listingAlias, nodeData)

    /**
     * Both arguments are required here, while the signing complete action below defaults leaseId
     * to 0L.
     */
    public fun actionGlobalSigningCompleteVoucherFragment(propertyId: String, leaseId: Long): NavDirections =
        MainNavigationDirections.actionGlobalSigningCompleteVoucherFragment(propertyId, leaseId)

    public fun actionGlobalCounterSignFragment(
      propertyUnitAddress: String,
      propertyId: String,
      leaseId: Long = 0L,
      ): NavDirections = MainNavigationDirections.actionGlobalCounterSignFragment(propertyUnitAddress, propertyId, leaseId)

    public fun actionGlobalSigningCompleteFragment(propertyId: String, leaseId: Long = 0L): NavDirections =
        MainNavigationDirections.actionGlobalSigningCompleteFragment(propertyId, leaseId)

    /**
     * protectionEnabledToast defaults to false, so it only changes when a caller passes true.
     */
    public fun actionGlobalRpManagement(listingAlias: String, protectionEnabledToast: Boolean = false): NavDirections =
        MainNavigationDirections.actionGlobalRpManagement(listingAlias, protectionEnabledToast)

    /**
     * There are no defaults: all five values, including the Int applicantPosition, must be
     * supplied.
     */
    public fun actionGlobalComplianceIcraaFragment(
      listingId: String,
      applicationId: String,
      userId: String,
      applicantReportType: ApplicantReportType,
      applicantPosition: Int,
      ): NavDirections = MainNavigationDirections.actionGlobalComplianceIcraaFragment(listingId, applicationId, userId, applicantReportType,
        applicantPosition)
  }
}
