/*
 * Exposes global navigation actions to the listings screen by forwarding each call unchanged to
 * MainNavigationDirections, which holds the destinations and builds the arguments. Each call
 * returns a NavDirections for a NavController, and nothing is kept between calls. Where the caller
 * leaves them out, defaults here supply leaseId 0 and CREATE mode.
 */
package com.galvedex.postlet.modules.myProperties

import androidx.navigation.NavDirections
import com.galvedex.postlet.MainNavigationDirections
import com.galvedex.postlet.modules.application.report.ApplicantReportType
import com.galvedex.postlet.modules.leases.NodeData
import com.galvedex.postlet.modules.leases.RentalProtectionEligibility
import com.galvedex.postlet.modules.leases.WizardFlowMode

/**
 * The private constructor keeps the class from being instantiated, so only the companion functions
 * are used.
 */
class ListingsFragmentV2Directions private constructor() {
  companion object {
    /**
     * Arguments pass through in the order they are declared. leaseId defaults to 0 and the mode to
     * CREATE, as in the tenant and lease-terms actions below.
     */
    public fun actionGlobalLandlordListFragment(
      propertyUnitAddress: String,
      propertyId: String,
      leaseId: Long = 0,
      wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE,
    ): NavDirections = MainNavigationDirections.Companion.actionGlobalLandlordListFragment(
        propertyUnitAddress,
        propertyId,
        leaseId,
        wizardFlowMode)

    public fun actionGlobalTenantsListFragment(
      propertyUnitAddress: String,
      propertyId: String,
      leaseId: Long = 0,
      wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE,
    ): NavDirections = MainNavigationDirections.Companion.actionGlobalTenantsListFragment(
        propertyUnitAddress,
        propertyId,
        leaseId,
        wizardFlowMode)

    public fun actionGlobalLeaseTermsFragment(
      propertyUnitAddress: String,
      propertyId: String,
      leaseId: Long = 0,
      wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE,
    ): NavDirections = MainNavigationDirections.Companion.actionGlobalLeaseTermsFragment(
        propertyUnitAddress,
        propertyId,
        leaseId,
        wizardFlowMode)

    public fun actionGlobalToRentGuaranteeNavigation(argListingAlias: String,
        argIsPublishing: Boolean): NavDirections =
        MainNavigationDirections.Companion.actionGlobalToRentGuaranteeNavigation(argListingAlias,
        argIsPublishing)

    /**
     * Unlike the three actions above, propertyId comes before propertyUnitAddress and leaseId has
     * no default. A positional call copied from those actions would therefore swap the two
     * strings.
     */
    public fun actionGlobalLeasesMonthlyRentFragment(
      propertyId: String,
      propertyUnitAddress: String,
      leaseId: Long,
      wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE,
    ): NavDirections = MainNavigationDirections.Companion.actionGlobalLeasesMonthlyRentFragment(
        propertyId,
        propertyUnitAddress,
        leaseId,
        wizardFlowMode)

    /**
     * Uses the same parameter order as the monthly-rent action: propertyId first, and leaseId is
     * required.
     */
    public fun actionGlobalLeasesSecurityDepositFragment(
      propertyId: String,
      propertyUnitAddress: String,
      leaseId: Long,
      wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE,
    ): NavDirections = MainNavigationDirections.Companion.actionGlobalLeasesSecurityDepositFragment(
        propertyId, propertyUnitAddress, leaseId, wizardFlowMode)

    /**
     * leaseId has a default but the parameters after it do not, so the default applies only when
     * the call uses named arguments. applicationId may be null here.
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
        MainNavigationDirections.Companion.actionGlobalNotMarkedApplicantDropRPFragment(leaseId,
        wizardFlowMode, propertyId, propertyUnitAddress, applicationId, listingAlias, nodeData,
        rpEligibility)

    /**
     * Takes the same leading arguments as the action above, but has no applicationId or
     * rpEligibility.
     */
    public fun actionGlobalIneligibleApplicantDropRPFragment(
      leaseId: Long = 0,
      wizardFlowMode: WizardFlowMode,
      propertyId: String,
      propertyUnitAddress: String,
      listingAlias: String,
      nodeData: Array<NodeData>,
    ): NavDirections =
        MainNavigationDirections.Companion.actionGlobalIneligibleApplicantDropRPFragment(leaseId,
        wizardFlowMode, propertyId, propertyUnitAddress, listingAlias, nodeData)

    /**
     * leaseId must be given here, whereas the counter-sign and signing-complete actions default it
     * to 0.
     */
    public fun actionGlobalSigningCompleteVoucherFragment(propertyId: String, leaseId: Long):
        NavDirections =
        MainNavigationDirections.Companion.actionGlobalSigningCompleteVoucherFragment(propertyId,
        leaseId)

    public fun actionGlobalCounterSignFragment(
      propertyUnitAddress: String,
      propertyId: String,
      leaseId: Long = 0,
    ): NavDirections = MainNavigationDirections.Companion.actionGlobalCounterSignFragment(
        propertyUnitAddress, propertyId, leaseId)

    public fun actionGlobalSigningCompleteFragment(propertyId: String, leaseId: Long = 0):
        NavDirections =
        MainNavigationDirections.Companion.actionGlobalSigningCompleteFragment(propertyId, leaseId)

    /**
     * protectionEnabledToast defaults to false when it is omitted.
     */
    public fun actionGlobalRpManagement(listingAlias: String, protectionEnabledToast: Boolean =
        false): NavDirections =
        MainNavigationDirections.Companion.actionGlobalRpManagement(listingAlias,
        protectionEnabledToast)

    /**
     * Every argument is required, and applicantPosition is passed on as given with no range check
     * here.
     */
    public fun actionGlobalComplianceIcraaFragment(
      listingId: String,
      applicationId: String,
      userId: String,
      applicantReportType: ApplicantReportType,
      applicantPosition: Int,
    ): NavDirections = MainNavigationDirections.Companion.actionGlobalComplianceIcraaFragment(
        listingId, applicationId, userId, applicantReportType, applicantPosition)
  }
}
