/*
 * Builds the NavDirections objects used when leaving the eligible-applicant screen. The one local
 * action, to the invite-to-move-in screen, is backed by a private data class that packs its two
 * ids into a Bundle. Every other function is a global action that forwards its arguments unchanged
 * to MainNavigationDirections. Callers only ever get instances through the companion functions.
 * The returned object supplies an action id and an argument Bundle for navigation.
 */
package com.galvedex.postlet.modules.application.rentguarantee

import android.os.Bundle
import androidx.navigation.NavDirections
import com.galvedex.postlet.MainNavigationDirections
import com.galvedex.postlet.R
import com.galvedex.postlet.modules.application.report.ApplicantReportType
import com.galvedex.postlet.modules.leases.NodeData
import com.galvedex.postlet.modules.leases.RentalProtectionEligibility
import com.galvedex.postlet.modules.leases.WizardFlowMode

/**
 * The private constructor stops instances of the outer class, so it serves only as a namespace for
 * the companion functions.
 */
class EligibleApplicantFragmentDirections private constructor() {
  /**
   * Being a data class gives equality on both ids, so two directions built with the same
   * applicationId and listingId compare equal.
   */
  private data class ActionEligibleApplicantFragmentToInviteToMoveInFragment(
    public val applicationId: String,
    public val listingId: String,
  ) : NavDirections {
    /**
     * This id must name an action reachable from the current destination in the navigation graph,
     * or the NavController rejects the navigation with an exception.
     */
    public override fun getActionId(): Int =
        R.id.action_eligibleApplicantFragment_to_inviteToMoveInFragment

    /**
     * A new Bundle is built on every call, and its keys must match the argument names the
     * destination declares.
     */
    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("applicationId", this.applicationId)
        result.putString("listingId", this.listingId)
        return result
      }
  }

  public companion object {
    /**
     * The return type is declared as NavDirections, so the private data class stays hidden from
     * callers.
     */
    public fun actionEligibleApplicantFragmentToInviteToMoveInFragment(
      applicationId: String,
      listingId: String,
    ): NavDirections =
        ActionEligibleApplicantFragmentToInviteToMoveInFragment(applicationId, listingId)

    /**
     * The defaults are applied here, before forwarding. A call with only an address and a property
     * id therefore sends leaseId 0 in CREATE mode.
     */
    public fun actionGlobalLandlordListFragment(
      propertyUnitAddress: String,
      propertyId: String,
      leaseId: Long = 0L,
      wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE,
    ):
        NavDirections = MainNavigationDirections.actionGlobalLandlordListFragment(propertyUnitAddress, propertyId, leaseId, wizardFlowMode)

    public fun actionGlobalTenantsListFragment(
      propertyUnitAddress: String,
      propertyId: String,
      leaseId: Long = 0L,
      wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE,
    ):
        NavDirections = MainNavigationDirections.actionGlobalTenantsListFragment(propertyUnitAddress, propertyId, leaseId, wizardFlowMode)

    public fun actionGlobalLeaseTermsFragment(
      propertyUnitAddress: String,
      propertyId: String,
      leaseId: Long = 0L,
      wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE,
    ):
        NavDirections = MainNavigationDirections.actionGlobalLeaseTermsFragment(propertyUnitAddress, propertyId, leaseId, wizardFlowMode)

    public fun actionGlobalToRentGuaranteeNavigation(argListingAlias: String, argIsPublishing: Boolean): NavDirections =
        MainNavigationDirections.actionGlobalToRentGuaranteeNavigation(argListingAlias, argIsPublishing)

    /**
     * Here propertyId comes before propertyUnitAddress, the reverse of the landlord, tenants and
     * lease-terms functions. Both are Strings, so swapping them still compiles.
     */
    public fun actionGlobalLeasesMonthlyRentFragment(
      propertyId: String,
      propertyUnitAddress: String,
      leaseId: Long,
      wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE,
    ):
        NavDirections = MainNavigationDirections.actionGlobalLeasesMonthlyRentFragment(propertyId, propertyUnitAddress, leaseId, wizardFlowMode)

    public fun actionGlobalLeasesSecurityDepositFragment(
      propertyId: String,
      propertyUnitAddress: String,
      leaseId: Long,
      wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE,
    ):
        NavDirections = MainNavigationDirections.actionGlobalLeasesSecurityDepositFragment(propertyId, propertyUnitAddress, leaseId, wizardFlowMode)

    /**
     * leaseId has a default but comes first, so named arguments are needed to leave it out.
     * applicationId is the only parameter in this group that accepts null.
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
    ):
        NavDirections = MainNavigationDirections.actionGlobalNotMarkedApplicantDropRPFragment(leaseId, wizardFlowMode, propertyId, propertyUnitAddress, applicationId, listingAlias, nodeData, rpEligibility)

    /**
     * This takes the same arguments as the not-marked variant but without applicationId and
     * rpEligibility.
     */
    public fun actionGlobalIneligibleApplicantDropRPFragment(
      leaseId: Long = 0L,
      wizardFlowMode: WizardFlowMode,
      propertyId: String,
      propertyUnitAddress: String,
      listingAlias: String,
      nodeData: Array<NodeData>,
    ):
        NavDirections = MainNavigationDirections.actionGlobalIneligibleApplicantDropRPFragment(leaseId, wizardFlowMode, propertyId, propertyUnitAddress, listingAlias, nodeData)

    /**
     * leaseId is required here, whereas the signing-complete action defaults it to 0L.
     */
    public fun actionGlobalSigningCompleteVoucherFragment(propertyId: String, leaseId: Long):
        NavDirections =
        MainNavigationDirections.actionGlobalSigningCompleteVoucherFragment(propertyId, leaseId)

    public fun actionGlobalCounterSignFragment(
      propertyUnitAddress: String,
      propertyId: String,
      leaseId: Long = 0L,
    ): NavDirections = MainNavigationDirections.actionGlobalCounterSignFragment(propertyUnitAddress, propertyId, leaseId)

    public fun actionGlobalSigningCompleteFragment(propertyId: String, leaseId: Long = 0L):
        NavDirections = MainNavigationDirections.actionGlobalSigningCompleteFragment(propertyId, leaseId)

    /**
     * If the toast flag is omitted, false is forwarded.
     */
    public fun actionGlobalRpManagement(listingAlias: String, protectionEnabledToast: Boolean =
        false): NavDirections =
        MainNavigationDirections.actionGlobalRpManagement(listingAlias, protectionEnabledToast)

    public fun actionGlobalComplianceIcraaFragment(
      listingId: String,
      applicationId: String,
      userId: String,
      applicantReportType: ApplicantReportType,
      applicantPosition: Int,
    ): NavDirections = MainNavigationDirections.actionGlobalComplianceIcraaFragment(listingId, applicationId, userId, applicantReportType, applicantPosition)
  }
}
