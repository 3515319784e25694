/*
 * Produces the NavDirections used to leave the request-signature summary screen. Callers reach
 * every function through the companion object, and the private constructor allows no instances.
 * One function builds a local action that carries no arguments. Every other function passes its
 * arguments unchanged, in the same order, to the matching global action in
 * MainNavigationDirections, so the defaults declared here only shape the call site.
 */
package com.galvedex.postlet.leases.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.galvedex.postlet.MainNavigationDirections
import com.galvedex.postlet.R
import com.galvedex.postlet.modules.application.report.ApplicantReportType
import com.galvedex.postlet.modules.leases.NodeData
import com.galvedex.postlet.modules.leases.RentalProtectionEligibility
import com.galvedex.postlet.modules.leases.WizardFlowMode

class RequestSignatureSummaryFragmentDirections private constructor() {
  companion object {
    /**
     * ActionOnlyNavDirections holds just the action id, so the complete screen receives an empty
     * arguments bundle.
     */
    fun actionRequestSignatureSummaryFragmentToRequestSignatureCompleteFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_requestSignatureSummaryFragment_to_requestSignatureCompleteFragment)

    /**
     * With only the address and property id supplied, leaseId is 0 and wizardFlowMode is CREATE.
     */
    fun actionGlobalLandlordListFragment(
      propertyUnitAddress: String,
      propertyId: String,
      leaseId: Long = 0,
      wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE
    ): NavDirections =
        MainNavigationDirections.actionGlobalLandlordListFragment(propertyUnitAddress, propertyId,
        leaseId, wizardFlowMode)

    fun actionGlobalTenantsListFragment(
      propertyUnitAddress: String,
      propertyId: String,
      leaseId: Long = 0,
      wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE
    ): NavDirections =
        MainNavigationDirections.actionGlobalTenantsListFragment(propertyUnitAddress, propertyId,
        leaseId, wizardFlowMode)

    fun actionGlobalLeaseTermsFragment(
      propertyUnitAddress: String,
      propertyId: String,
      leaseId: Long = 0,
      wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE
    ): NavDirections =
        MainNavigationDirections.actionGlobalLeaseTermsFragment(propertyUnitAddress, propertyId,
        leaseId, wizardFlowMode)

    fun actionGlobalToRentGuaranteeNavigation(argListingAlias: String, argIsPublishing: Boolean):
        NavDirections =
        MainNavigationDirections.actionGlobalToRentGuaranteeNavigation(argListingAlias,
        argIsPublishing)

    /**
     * Unlike the landlord, tenant and lease-terms actions, propertyId comes before
     * propertyUnitAddress here; both are Strings, so swapping them still compiles. leaseId has no
     * default.
     */
    fun actionGlobalLeasesMonthlyRentFragment(
      propertyId: String,
      propertyUnitAddress: String,
      leaseId: Long,
      wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE
    ): NavDirections =
        MainNavigationDirections.actionGlobalLeasesMonthlyRentFragment(propertyId, propertyUnitAddress,
        leaseId, wizardFlowMode)

    fun actionGlobalLeasesSecurityDepositFragment(
      propertyId: String,
      propertyUnitAddress: String,
      leaseId: Long,
      wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE
    ): NavDirections =
        MainNavigationDirections.actionGlobalLeasesSecurityDepositFragment(propertyId,
        propertyUnitAddress, leaseId, wizardFlowMode)

    /**
     * leaseId has a default but the wizardFlowMode after it does not, so leaving out leaseId needs
     * named arguments. applicationId is the only nullable parameter.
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
    ): NavDirections =
        MainNavigationDirections.actionGlobalNotMarkedApplicantDropRPFragment(leaseId,
        wizardFlowMode, propertyId, propertyUnitAddress, applicationId, listingAlias, nodeData,
        rpEligibility)

    /**
     * Takes the same values as the not-marked action, minus applicationId and rpEligibility.
     */
    fun actionGlobalIneligibleApplicantDropRPFragment(
      leaseId: Long = 0,
      wizardFlowMode: WizardFlowMode,
      propertyId: String,
      propertyUnitAddress: String,
      listingAlias: String,
      nodeData: Array<NodeData>
    ): NavDirections =
        MainNavigationDirections.actionGlobalIneligibleApplicantDropRPFragment(leaseId,
        wizardFlowMode, propertyId, propertyUnitAddress, listingAlias, nodeData)

    fun actionGlobalSigningCompleteVoucherFragment(propertyId: String, leaseId: Long): NavDirections =
        MainNavigationDirections.actionGlobalSigningCompleteVoucherFragment(propertyId, leaseId)

    /**
     * Takes no wizardFlowMode, unlike the landlord, tenant and lease-terms actions; leaseId
     * defaults to 0.
     */
    fun actionGlobalCounterSignFragment(
      propertyUnitAddress: String,
      propertyId: String,
      leaseId: Long = 0
    ): NavDirections =
        MainNavigationDirections.actionGlobalCounterSignFragment(propertyUnitAddress, propertyId,
        leaseId)

    /**
     * leaseId defaults to 0 here, while the voucher action requires it.
     */
    fun actionGlobalSigningCompleteFragment(propertyId: String, leaseId: Long = 0): NavDirections =
        MainNavigationDirections.actionGlobalSigningCompleteFragment(propertyId, leaseId)

    /**
     * protectionEnabledToast is false when omitted.
     */
    fun actionGlobalRpManagement(listingAlias: String, protectionEnabledToast: Boolean = false):
        NavDirections =
        MainNavigationDirections.actionGlobalRpManagement(listingAlias, protectionEnabledToast)

    /**
     * Every parameter is required; none has a default.
     */
    fun actionGlobalComplianceIcraaFragment(
      listingId: String,
      applicationId: String,
      userId: String,
      applicantReportType: ApplicantReportType,
      applicantPosition: Int
    ): NavDirections =
        MainNavigationDirections.actionGlobalComplianceIcraaFragment(listingId, applicationId, userId,
        applicantReportType, applicantPosition)
  }
}
