/*
 * Provides factory functions for every navigation step offered from the security deposit screen,
 * each returning a NavDirections. Each function passes its arguments unchanged and in the same
 * order to the matching function of MainNavigationDirections, so all of these are global actions
 * of the main graph. The private constructor and the companion object leave the companion
 * functions as the only entry points. Parameter order differs between actions: the landlord,
 * tenants and terms actions take the address before the id, while the monthly rent and security
 * deposit actions take the id first, so positional calls must follow each signature.
 */
package com.galvedex.postlet.leases.ui.rent_deposit

import androidx.navigation.NavDirections
import com.galvedex.postlet.MainNavigationDirections
import com.galvedex.postlet.modules.application.report.ApplicantReportType
import com.galvedex.postlet.modules.leases.NodeData
import com.galvedex.postlet.modules.leases.RentalProtectionEligibility
import com.galvedex.postlet.modules.leases.WizardFlowMode

class LeasesSecurityDepositFragmentDirections private constructor() {
  companion object {
    /**
     * leaseId defaults to 0 here and in the tenants and terms actions. It is required in the
     * monthly rent and security deposit actions.
     */
    fun actionGlobalLandlordListFragment(
      propertyUnitAddress: String,
      propertyId: String,
      leaseId: Long = 0,
      wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE
    ): NavDirections = MainNavigationDirections.actionGlobalLandlordListFragment(propertyUnitAddress,
        propertyId, leaseId, wizardFlowMode)

    fun actionGlobalTenantsListFragment(
      propertyUnitAddress: String,
      propertyId: String,
      leaseId: Long = 0,
      wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE
    ): NavDirections = MainNavigationDirections.actionGlobalTenantsListFragment(propertyUnitAddress,
        propertyId, leaseId, wizardFlowMode)

    fun actionGlobalLeaseTermsFragment(
      propertyUnitAddress: String,
      propertyId: String,
      leaseId: Long = 0,
      wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE
    ): NavDirections = MainNavigationDirections.actionGlobalLeaseTermsFragment(propertyUnitAddress,
        propertyId, leaseId, wizardFlowMode)

    /**
     * Both arguments are required, and neither has a default.
     */
    fun actionGlobalToRentGuaranteeNavigation(argListingAlias: String, argIsPublishing: Boolean):
        NavDirections = MainNavigationDirections.actionGlobalToRentGuaranteeNavigation(argListingAlias,
        argIsPublishing)

    fun actionGlobalLeasesMonthlyRentFragment(
      propertyId: String,
      propertyUnitAddress: String,
      leaseId: Long,
      wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE
    ): NavDirections = MainNavigationDirections.actionGlobalLeasesMonthlyRentFragment(propertyId,
        propertyUnitAddress, leaseId, wizardFlowMode)

    /**
     * Parameter order and the CREATE default match the LeasesSecurityDepositFragmentArgs
     * constructor.
     */
    fun actionGlobalLeasesSecurityDepositFragment(
      propertyId: String,
      propertyUnitAddress: String,
      leaseId: Long,
      wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE
    ): NavDirections = MainNavigationDirections.actionGlobalLeasesSecurityDepositFragment(propertyId,
        propertyUnitAddress, leaseId, wizardFlowMode)

    /**
     * leaseId comes first and has a default, but later parameters have none, so callers must use
     * named arguments to omit it. applicationId is the only nullable parameter in this object.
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
    ): NavDirections = MainNavigationDirections.actionGlobalNotMarkedApplicantDropRPFragment(leaseId,
        wizardFlowMode, propertyId, propertyUnitAddress, applicationId, listingAlias, nodeData,
        rpEligibility)

    /**
     * Takes the same values as the previous action, minus applicationId and rpEligibility.
     */
    fun actionGlobalIneligibleApplicantDropRPFragment(
      leaseId: Long = 0,
      wizardFlowMode: WizardFlowMode,
      propertyId: String,
      propertyUnitAddress: String,
      listingAlias: String,
      nodeData: Array<NodeData>
    ): NavDirections = MainNavigationDirections.actionGlobalIneligibleApplicantDropRPFragment(leaseId,
        wizardFlowMode, propertyId, propertyUnitAddress, listingAlias, nodeData)

    /**
     * leaseId is required here, while actionGlobalSigningCompleteFragment defaults it to 0.
     */
    fun actionGlobalSigningCompleteVoucherFragment(propertyId: String, leaseId: Long): NavDirections
        = MainNavigationDirections.actionGlobalSigningCompleteVoucherFragment(propertyId, leaseId)

    fun actionGlobalCounterSignFragment(
      propertyUnitAddress: String,
      propertyId: String,
      leaseId: Long = 0
    ): NavDirections = MainNavigationDirections.actionGlobalCounterSignFragment(propertyUnitAddress,
        propertyId, leaseId)

    fun actionGlobalSigningCompleteFragment(propertyId: String, leaseId: Long = 0): NavDirections =
        MainNavigationDirections.actionGlobalSigningCompleteFragment(propertyId, leaseId)

    /**
     * Without an explicit value, protectionEnabledToast is passed as false.
     */
    fun actionGlobalRpManagement(listingAlias: String, protectionEnabledToast: Boolean = false):
        NavDirections = MainNavigationDirections.actionGlobalRpManagement(listingAlias,
        protectionEnabledToast)

    /**
     * All five arguments are required. applicantPosition is passed as an Int along with the report
     * type.
     */
    fun actionGlobalComplianceIcraaFragment(
      listingId: String,
      applicationId: String,
      userId: String,
      applicantReportType: ApplicantReportType,
      applicantPosition: Int
    ): NavDirections = MainNavigationDirections.actionGlobalComplianceIcraaFragment(listingId,
        applicationId, userId, applicantReportType, applicantPosition)
  }
}
