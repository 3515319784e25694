/*
 * Exposes, as companion functions, the navigation actions that lead from this screen to global
 * destinations. Each function forwards its arguments unchanged to the function of the same name in
 * MainNavigationDirections and returns the NavDirections built there. The private constructor and
 * lack of state mean the class is used only through its companion. The defaults declared here
 * (leaseId 0L, WizardFlowMode.CREATE, protectionEnabledToast false) apply only to calls made
 * through this class.
 */
package com.galvedex.postlet.modules.application.accept

import androidx.navigation.NavDirections
import com.galvedex.postlet.MainNavigationDirections
import com.galvedex.postlet.modules.application.report.ApplicantReportType
import com.galvedex.postlet.modules.leases.NodeData
import com.galvedex.postlet.modules.leases.RentalProtectionEligibility
import com.galvedex.postlet.modules.leases.WizardFlowMode

public class ApplicationAcceptFragmentDirections private constructor() {
  public companion object {
    /**
     * Takes the unit address before the property id, while the monthly rent and security deposit
     * actions take the property id first. Named arguments keep the two strings from being swapped.
     */
    public fun actionGlobalLandlordListFragment(
      propertyUnitAddress: String,
      propertyId: String,
      leaseId: Long = 0L,
      wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE,
    ): NavDirections = MainNavigationDirections.actionGlobalLandlordListFragment(propertyUnitAddress,
        propertyId, leaseId, wizardFlowMode)

    public fun actionGlobalTenantsListFragment(
      propertyUnitAddress: String,
      propertyId: String,
      leaseId: Long = 0L,
      wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE,
    ): NavDirections = MainNavigationDirections.actionGlobalTenantsListFragment(propertyUnitAddress,
        propertyId, leaseId, wizardFlowMode)

    public fun actionGlobalLeaseTermsFragment(
      propertyUnitAddress: String,
      propertyId: String,
      leaseId: Long = 0L,
      wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE,
    ): NavDirections = MainNavigationDirections.actionGlobalLeaseTermsFragment(propertyUnitAddress,
        propertyId, leaseId, wizardFlowMode)

    public fun actionGlobalToRentGuaranteeNavigation(argListingAlias: String,
        argIsPublishing: Boolean): NavDirections =
        MainNavigationDirections.actionGlobalToRentGuaranteeNavigation(argListingAlias,
        argIsPublishing)

    /**
     * Takes propertyId first and gives leaseId no default, unlike the landlord, tenants and lease
     * terms actions. Every call must supply a lease id.
     */
    public
        fun actionGlobalLeasesMonthlyRentFragment(propertyId: String,
        propertyUnitAddress: String,
        leaseId: Long,
        wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE): NavDirections =
        MainNavigationDirections.actionGlobalLeasesMonthlyRentFragment(propertyId,
        propertyUnitAddress, leaseId, wizardFlowMode)

    public fun
        actionGlobalLeasesSecurityDepositFragment(propertyId: String,
        propertyUnitAddress: String,
        leaseId: Long,
        wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE): NavDirections =
        MainNavigationDirections.actionGlobalLeasesSecurityDepositFragment(propertyId,
        propertyUnitAddress, leaseId, wizardFlowMode)

    /**
     * leaseId is the first parameter and the only one with a default. To omit it, a caller must
     * pass every later argument by name. applicationId is the only nullable parameter in this
     * class, and it is forwarded as given, including null.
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
    ): NavDirections = MainNavigationDirections.actionGlobalNotMarkedApplicantDropRPFragment(leaseId,
        wizardFlowMode, propertyId, propertyUnitAddress, applicationId, listingAlias, nodeData,
        rpEligibility)

    /**
     * Has the same shape as the not-marked action but takes no applicationId and no rpEligibility.
     */
    public fun actionGlobalIneligibleApplicantDropRPFragment(
      leaseId: Long = 0L,
      wizardFlowMode: WizardFlowMode,
      propertyId: String,
      propertyUnitAddress: String,
      listingAlias: String,
      nodeData: Array<NodeData>,
    ): NavDirections = MainNavigationDirections.actionGlobalIneligibleApplicantDropRPFragment(leaseId,
        wizardFlowMode, propertyId, propertyUnitAddress, listingAlias, nodeData)

    /**
     * leaseId is required here, whereas actionGlobalSigningCompleteFragment defaults it to 0L.
     */
    public fun
        actionGlobalSigningCompleteVoucherFragment(propertyId: String,
        leaseId: Long): NavDirections =
        MainNavigationDirections.actionGlobalSigningCompleteVoucherFragment(propertyId, leaseId)

    /**
     * Unlike the other lease actions, this one takes no wizardFlowMode, so no mode is forwarded.
     */
    public fun actionGlobalCounterSignFragment(
      propertyUnitAddress: String,
      propertyId: String,
      leaseId: Long = 0L,
    ): NavDirections = MainNavigationDirections.actionGlobalCounterSignFragment(propertyUnitAddress,
        propertyId, leaseId)

    public fun actionGlobalSigningCompleteFragment(propertyId: String,
        leaseId: Long = 0L): NavDirections =
        MainNavigationDirections.actionGlobalSigningCompleteFragment(propertyId, leaseId)

    /**
     * protectionEnabledToast defaults to false, so the flag is set only when a caller passes true
     * explicitly.
     */
    public fun actionGlobalRpManagement(listingAlias: String,
        protectionEnabledToast: Boolean = false): NavDirections =
        MainNavigationDirections.actionGlobalRpManagement(listingAlias, protectionEnabledToast)

    /**
     * All five arguments are required and are forwarded in the order declared, including the Int
     * position and the ApplicantReportType.
     */
    public fun
        actionGlobalComplianceIcraaFragment(listingId: String,
        applicationId: String,
        userId: String,
        applicantReportType: ApplicantReportType,
        applicantPosition: Int): NavDirections =
        MainNavigationDirections.actionGlobalComplianceIcraaFragment(listingId, applicationId,
        userId, applicantReportType, applicantPosition)
  }
}
