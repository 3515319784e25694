/*
 * Offers the app's global navigation actions to the verify screen by forwarding each call
 * unchanged to MainNavigationDirections. It holds no state, and each function returns a new
 * NavDirections built from its arguments. The defaults declared here (leaseId 0,
 * WizardFlowMode.CREATE, protectionEnabledToast false) are filled in before forwarding, because
 * every argument is passed on explicitly.
 */
package com.galvedex.postlet.modules.verify

import androidx.navigation.NavDirections
import com.galvedex.postlet.MainNavigationDirections
import com.galvedex.postlet.modules.application.report.ApplicantReportType
import com.galvedex.postlet.modules.leases.NodeData
import com.galvedex.postlet.modules.leases.RentalProtectionEligibility
import com.galvedex.postlet.modules.leases.WizardFlowMode

/**
 * The private constructor means no instance is ever created; only the companion functions are
 * called.
 */
class ApplicationVerifyFragmentDirections private constructor() {
  companion object {
    /**
     * A caller that omits the last two arguments sends leaseId 0 and WizardFlowMode.CREATE. The
     * lease-wizard actions below follow the same pattern.
     */
    public fun actionGlobalLandlordListFragment(propertyUnitAddress: String, propertyId: String,
        leaseId: Long = 0, wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE):
        NavDirections = MainNavigationDirections.actionGlobalLandlordListFragment(propertyUnitAddress,
        propertyId, leaseId, wizardFlowMode)

    public fun actionGlobalTenantsListFragment(propertyUnitAddress: String, propertyId: String,
        leaseId: Long = 0, wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE):
        NavDirections = MainNavigationDirections.actionGlobalTenantsListFragment(propertyUnitAddress,
        propertyId, leaseId, wizardFlowMode)

    public fun actionGlobalLeaseTermsFragment(propertyUnitAddress: String, propertyId: String,
        leaseId: Long = 0, wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE):
        NavDirections = MainNavigationDirections.actionGlobalLeaseTermsFragment(propertyUnitAddress,
        propertyId, leaseId, wizardFlowMode)

    /**
     * Neither argument has a default, so the listing alias and the publishing flag must both be
     * given.
     */
    public fun actionGlobalToRentGuaranteeNavigation(argListingAlias: String,
        argIsPublishing: Boolean): NavDirections =
        MainNavigationDirections.actionGlobalToRentGuaranteeNavigation(argListingAlias,
        argIsPublishing)

    /**
     * Unlike the three actions above, this one takes propertyId before propertyUnitAddress, and
     * leaseId has no default. Swapping the two String arguments still compiles, so named arguments
     * guard against a silent mix-up.
     */
    public fun actionGlobalLeasesMonthlyRentFragment(propertyId: String, propertyUnitAddress: String,
        leaseId: Long, wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE): NavDirections =
        MainNavigationDirections.actionGlobalLeasesMonthlyRentFragment(propertyId,
        propertyUnitAddress, leaseId, wizardFlowMode)

    /**
     * This uses the same parameter order and defaults as the monthly-rent action.
     */
    public fun actionGlobalLeasesSecurityDepositFragment(propertyId: String,
        propertyUnitAddress: String, leaseId: Long, wizardFlowMode: WizardFlowMode =
        WizardFlowMode.CREATE): NavDirections =
        MainNavigationDirections.actionGlobalLeasesSecurityDepositFragment(propertyId,
        propertyUnitAddress, leaseId, wizardFlowMode)

    /**
     * leaseId defaults to 0 but comes before required parameters, so a caller relying on that
     * default must name the arguments that follow. applicationId is the only nullable value here.
     */
    public fun actionGlobalNotMarkedApplicantDropRPFragment(leaseId: Long = 0, wizardFlowMode:
        WizardFlowMode, propertyId: String, propertyUnitAddress: String, applicationId: String?,
        listingAlias: String, nodeData: Array<NodeData>, rpEligibility: RentalProtectionEligibility):
        NavDirections = MainNavigationDirections.actionGlobalNotMarkedApplicantDropRPFragment(leaseId,
        wizardFlowMode, propertyId, propertyUnitAddress, applicationId, listingAlias, nodeData,
        rpEligibility)

    /**
     * This has the same shape as the previous action but without applicationId and rpEligibility.
     */
    public fun actionGlobalIneligibleApplicantDropRPFragment(leaseId: Long = 0, wizardFlowMode:
        WizardFlowMode, propertyId: String, propertyUnitAddress: String, listingAlias: String,
        nodeData: Array<NodeData>): NavDirections =
        MainNavigationDirections.actionGlobalIneligibleApplicantDropRPFragment(leaseId,
        wizardFlowMode, propertyId, propertyUnitAddress, listingAlias, nodeData)

    public fun actionGlobalSigningCompleteVoucherFragment(propertyId: String, leaseId: Long):
        NavDirections = MainNavigationDirections.actionGlobalSigningCompleteVoucherFragment(propertyId,
        leaseId)

    /**
     * This takes no wizardFlowMode. Only leaseId has a default.
     */
    public fun actionGlobalCounterSignFragment(propertyUnitAddress: String, propertyId: String,
        leaseId: Long = 0): NavDirections =
        MainNavigationDirections.actionGlobalCounterSignFragment(propertyUnitAddress, propertyId,
        leaseId)

    public fun actionGlobalSigningCompleteFragment(propertyId: String, leaseId: Long = 0):
        NavDirections = MainNavigationDirections.actionGlobalSigningCompleteFragment(propertyId,
        leaseId)

    /**
     * The toast flag is false unless the caller passes true.
     */
    public fun actionGlobalRpManagement(listingAlias: String, protectionEnabledToast: Boolean =
        false): NavDirections = MainNavigationDirections.actionGlobalRpManagement(listingAlias,
        protectionEnabledToast)

    /**
     * None of these parameters has a default, so all five must be supplied. applicantPosition is
     * forwarded as given, with no range check here.
     */
    public fun actionGlobalComplianceIcraaFragment(listingId: String, applicationId: String,
        userId: String, applicantReportType: ApplicantReportType, applicantPosition: Int):
        NavDirections = MainNavigationDirections.actionGlobalComplianceIcraaFragment(listingId,
        applicationId, userId, applicantReportType, applicantPosition)
  }
}
