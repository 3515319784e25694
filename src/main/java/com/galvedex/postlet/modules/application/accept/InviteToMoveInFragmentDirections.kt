/*
 * Exposes global navigation actions from the invite-to-move-in screen, so callers can build each
 * destination's NavDirections without referring to MainNavigationDirections directly. Every
 * function passes its arguments unchanged, in the same order, to the same-named function on
 * MainNavigationDirections and returns its result. No state is held, and the calls need no set
 * order. The returned NavDirections still has to be handed to a NavController to navigate.
 */
package com.galvedex.postlet.modules.application.accept

import androidx.navigation.NavDirections
import com.galvedex.postlet.MainNavigationDirections
import com.galvedex.postlet.modules.application.report.ApplicantReportType
import com.galvedex.postlet.modules.leases.NodeData
import com.galvedex.postlet.modules.leases.RentalProtectionEligibility
import com.galvedex.postlet.modules.leases.WizardFlowMode

/**
 * The private constructor blocks instances, so the companion object is the only way in.
 */
class InviteToMoveInFragmentDirections private constructor() {
  companion object {
    /**
     * Address comes before id here and in the next two actions. When leaseId and wizardFlowMode
     * are left out, they default to 0 and CREATE.
     */
    fun actionGlobalLandlordListFragment(
      propertyUnitAddress: String,
      propertyId: String,
      leaseId: Long = 0,
      wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE,
    ): NavDirections = MainNavigationDirections.actionGlobalLandlordListFragment(
        propertyUnitAddress,
        propertyId,
        leaseId,
        wizardFlowMode
    )

    fun actionGlobalTenantsListFragment(
      propertyUnitAddress: String,
      propertyId: String,
      leaseId: Long = 0,
      wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE,
    ): NavDirections = MainNavigationDirections.actionGlobalTenantsListFragment(
        propertyUnitAddress,
        propertyId,
        leaseId,
        wizardFlowMode
    )

    fun actionGlobalLeaseTermsFragment(
      propertyUnitAddress: String,
      propertyId: String,
      leaseId: Long = 0,
      wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE,
    ): NavDirections = MainNavigationDirections.actionGlobalLeaseTermsFragment(
        propertyUnitAddress,
        propertyId,
        leaseId,
        wizardFlowMode
    )

    /**
     * The two values are passed through as given, with no defaults.
     */
    fun actionGlobalToRentGuaranteeNavigation(argListingAlias: String, argIsPublishing: Boolean):
        NavDirections = MainNavigationDirections.actionGlobalToRentGuaranteeNavigation(
        argListingAlias,
        argIsPublishing
    )

    /**
     * The parameter order is the reverse of the landlord, tenants and lease-terms actions: id
     * first, then address. Both are Strings, so positional calls that swap them still compile.
     * leaseId has no default here.
     */
    fun actionGlobalLeasesMonthlyRentFragment(
      propertyId: String,
      propertyUnitAddress: String,
      leaseId: Long,
      wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE,
    ): NavDirections = MainNavigationDirections.actionGlobalLeasesMonthlyRentFragment(
        propertyId,
        propertyUnitAddress,
        leaseId,
        wizardFlowMode
    )

    fun actionGlobalLeasesSecurityDepositFragment(
      propertyId: String,
      propertyUnitAddress: String,
      leaseId: Long,
      wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE,
    ): NavDirections = MainNavigationDirections.actionGlobalLeasesSecurityDepositFragment(
        propertyId,
        propertyUnitAddress,
        leaseId,
        wizardFlowMode
    )

    /**
     * leaseId defaults to 0, but wizardFlowMode after it is required. That means the default only
     * takes effect when the call uses named arguments. applicationId is the only nullable value
     * and is passed on as null if given.
     */
    fun actionGlobalNotMarkedApplicantDropRPFragment(
      leaseId: Long = 0,
      wizardFlowMode: WizardFlowMode,
      propertyId: String,
      propertyUnitAddress: String,
      applicationId: String?,
      listingAlias: String,
      nodeData: Array<NodeData>,
      rpEligibility: RentalProtectionEligibility,
    ): NavDirections = MainNavigationDirections.actionGlobalNotMarkedApplicantDropRPFragment(
        leaseId,
        wizardFlowMode,
        propertyId,
        propertyUnitAddress,
        applicationId,
        listingAlias,
        nodeData,
        rpEligibility
    )

    /**
     * Unlike the not-marked variant, this takes no applicationId and no rpEligibility.
     */
    fun actionGlobalIneligibleApplicantDropRPFragment(
      leaseId: Long = 0,
      wizardFlowMode: WizardFlowMode,
      propertyId: String,
      propertyUnitAddress: String,
      listingAlias: String,
      nodeData: Array<NodeData>,
    ): NavDirections = MainNavigationDirections.actionGlobalIneligibleApplicantDropRPFragment(
        leaseId,
        wizardFlowMode,
        propertyId,
        propertyUnitAddress,
        listingAlias,
        nodeData
    )

    fun actionGlobalSigningCompleteVoucherFragment(propertyId: String, leaseId: Long):
        NavDirections = MainNavigationDirections.actionGlobalSigningCompleteVoucherFragment(
        propertyId,
        leaseId
    )

    /**
     * This action carries no wizardFlowMode, only address, id and a leaseId that defaults to 0.
     */
    fun actionGlobalCounterSignFragment(
      propertyUnitAddress: String,
      propertyId: String,
      leaseId: Long = 0,
    ): NavDirections = MainNavigationDirections.actionGlobalCounterSignFragment(
        propertyUnitAddress,
        propertyId,
        leaseId
    )

    /**
     * Calling it with just propertyId sends leaseId as 0.
     */
    fun actionGlobalSigningCompleteFragment(propertyId: String, leaseId: Long = 0): NavDirections =
        MainNavigationDirections.actionGlobalSigningCompleteFragment(propertyId, leaseId)

    /**
     * protectionEnabledToast is false unless the caller sets it.
     */
    fun actionGlobalRpManagement(listingAlias: String, protectionEnabledToast: Boolean = false):
        NavDirections = MainNavigationDirections.actionGlobalRpManagement(listingAlias,
        protectionEnabledToast)

    /**
     * All five arguments are required and are forwarded in declaration order, with
     * applicantPosition as a plain Int.
     */
    fun actionGlobalComplianceIcraaFragment(
      listingId: String,
      applicationId: String,
      userId: String,
      applicantReportType: ApplicantReportType,
      applicantPosition: Int,
    ): NavDirections = MainNavigationDirections.actionGlobalComplianceIcraaFragment(
        listingId,
        applicationId,
        userId,
        applicantReportType,
        applicantPosition
    )
  }
}
