/*
 * Forwards each global navigation action reachable from the admin settings screen to the matching
 * MainNavigationDirections function, passing every argument unchanged and in the same order.
 * Nothing is stored, and each call returns whatever MainNavigationDirections builds. The private
 * constructor means these are reached only through the companion object.
 */
package com.galvedex.postlet.modules.settings

import com.galvedex.postlet.MainNavigationDirections
import com.galvedex.postlet.modules.application.report.ApplicantReportType
import com.galvedex.postlet.modules.leases.NodeData
import com.galvedex.postlet.modules.leases.RentalProtectionEligibility
import com.galvedex.postlet.modules.leases.WizardFlowMode

class AdminSettingsFragmentDirections private constructor() {
  companion object {
    /**
     * When leaseId and wizardFlowMode are omitted, 0L and WizardFlowMode.CREATE are forwarded, so
     * a call with just the address and property id still supplies all four values.
     */
    fun actionGlobalLandlordListFragment(
      propertyUnitAddress: String,
      propertyId: String,
      leaseId: Long = 0L,
      wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE,
    ) =
        MainNavigationDirections.actionGlobalLandlordListFragment(
          propertyUnitAddress, propertyId, leaseId, wizardFlowMode,
        )

    /**
     * Takes the same defaults as the landlord list action: leaseId 0L and WizardFlowMode.CREATE.
     */
    fun actionGlobalTenantsListFragment(
      propertyUnitAddress: String,
      propertyId: String,
      leaseId: Long = 0L,
      wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE,
    ) =
        MainNavigationDirections.actionGlobalTenantsListFragment(
          propertyUnitAddress, propertyId, leaseId, wizardFlowMode,
        )

    fun actionGlobalLeaseTermsFragment(
      propertyUnitAddress: String,
      propertyId: String,
      leaseId: Long = 0L,
      wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE,
    ) =
        MainNavigationDirections.actionGlobalLeaseTermsFragment(
          propertyUnitAddress, propertyId, leaseId, wizardFlowMode,
        )

    /**
     * Both arguments are required here, because neither has a default.
     */
    fun actionGlobalToRentGuaranteeNavigation(argListingAlias: String, argIsPublishing: Boolean) =
        MainNavigationDirections.actionGlobalToRentGuaranteeNavigation(argListingAlias,
            argIsPublishing)

    /**
     * Unlike the list and terms actions, propertyId comes before propertyUnitAddress and leaseId
     * has no default. Both strings are String, so passing them in the wrong order would still
     * compile.
     */
    fun actionGlobalLeasesMonthlyRentFragment(
      propertyId: String,
      propertyUnitAddress: String,
      leaseId: Long,
      wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE,
    ) =
        MainNavigationDirections.actionGlobalLeasesMonthlyRentFragment(
          propertyId, propertyUnitAddress, leaseId, wizardFlowMode,
        )

    /**
     * Uses the same argument order and defaults as the monthly rent action, with propertyId first
     * and a required leaseId.
     */
    fun actionGlobalLeasesSecurityDepositFragment(
      propertyId: String,
      propertyUnitAddress: String,
      leaseId: Long,
      wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE,
    ) =
        MainNavigationDirections.actionGlobalLeasesSecurityDepositFragment(
          propertyId, propertyUnitAddress, leaseId, wizardFlowMode,
        )

    /**
     * leaseId defaults to 0L but sits first, so a caller who wants the default must name the later
     * arguments. applicationId is the only nullable value and is forwarded as given, including
     * null.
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
    ) =
        MainNavigationDirections.actionGlobalNotMarkedApplicantDropRPFragment(
          leaseId,
          wizardFlowMode,
          propertyId,
          propertyUnitAddress,
          applicationId,
          listingAlias,
          nodeData,
          rpEligibility,
        )

    /**
     * Has the same shape as the not-marked action, but without applicationId and rpEligibility.
     */
    fun actionGlobalIneligibleApplicantDropRPFragment(
      leaseId: Long = 0L,
      wizardFlowMode: WizardFlowMode,
      propertyId: String,
      propertyUnitAddress: String,
      listingAlias: String,
      nodeData: Array<NodeData>,
    ) =
        MainNavigationDirections.actionGlobalIneligibleApplicantDropRPFragment(leaseId,
            wizardFlowMode, propertyId, propertyUnitAddress, listingAlias, nodeData)

    fun actionGlobalSigningCompleteVoucherFragment(propertyId: String, leaseId: Long) =
        MainNavigationDirections.actionGlobalSigningCompleteVoucherFragment(propertyId, leaseId)

    /**
     * There is no wizardFlowMode parameter here; only leaseId has a default, 0L.
     */
    fun actionGlobalCounterSignFragment(
      propertyUnitAddress: String,
      propertyId: String,
      leaseId: Long = 0L,
    ) =
        MainNavigationDirections.actionGlobalCounterSignFragment(propertyUnitAddress, propertyId,
            leaseId)

    fun actionGlobalSigningCompleteFragment(propertyId: String, leaseId: Long = 0L) =
        MainNavigationDirections.actionGlobalSigningCompleteFragment(propertyId, leaseId)

    /**
     * protectionEnabledToast is false unless the caller asks for it.
     */
    fun actionGlobalRpManagement(listingAlias: String, protectionEnabledToast: Boolean = false) =
        MainNavigationDirections.actionGlobalRpManagement(listingAlias, protectionEnabledToast)

    /**
     * All five values are required, and applicantPosition is passed through with no range check
     * here.
     */
    fun actionGlobalComplianceIcraaFragment(
      listingId: String,
      applicationId: String,
      userId: String,
      applicantReportType: ApplicantReportType,
      applicantPosition: Int,
    ) =
        MainNavigationDirections.actionGlobalComplianceIcraaFragment(listingId, applicationId,
            userId, applicantReportType, applicantPosition)
  }
}
