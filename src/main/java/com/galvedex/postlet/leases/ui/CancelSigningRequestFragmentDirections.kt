/*
 * Builds the navigation actions that can be taken from the cancel-signing-request screen, each
 * returned as NavDirections, which is an action id plus an argument Bundle. One action is defined
 * here: it carries the lease cancellation message to the completion screen. Every other function
 * forwards its arguments unchanged, in the same order, to the matching function on
 * MainNavigationDirections. Those shared actions therefore behave the same here as from any other
 * screen.
 */
package com.galvedex.postlet.leases.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.galvedex.postlet.MainNavigationDirections
import com.galvedex.postlet.R
import com.galvedex.postlet.modules.application.report.ApplicantReportType
import com.galvedex.postlet.modules.leases.NodeData
import com.galvedex.postlet.modules.leases.RentalProtectionEligibility
import com.galvedex.postlet.modules.leases.WizardFlowMode

/**
 * The private constructor blocks instances, so the companion functions are the only way in.
 */
class CancelSigningRequestFragmentDirections private constructor() {

/**
 * Being a data class, two instances with equal messages compare equal. Being private, callers only
 * ever see the NavDirections interface.
 */
private data class ActionCancelSigningRequestFragmentToCancelSigningCompleteFragment(val leaseCancelMessage: String) : NavDirections {
    /**
     * This resource id must name an action in the navigation graph, or navigating with these
     * directions has no target.
     */
    override fun getActionId(): Int = R.id.action_cancelSigningRequestFragment_to_cancelSigningCompleteFragment

    /**
     * A fresh Bundle is built on every call. The key "leaseCancelMessage" must match the argument
     * name the destination reads. Inside apply, plain this is the Bundle, so the labelled this is
     * needed to reach the message field.
     */
    override fun getArguments(): Bundle = Bundle().apply {
    this.putString("leaseCancelMessage", this@ActionCancelSigningRequestFragmentToCancelSigningCompleteFragment.leaseCancelMessage)
        }
    }

    companion object {
    /**
     * Public factory for the private class. The caller gets only the interface type.
     */
    public fun actionCancelSigningRequestFragmentToCancelSigningCompleteFragment(leaseCancelMessage: String):
            NavDirections = ActionCancelSigningRequestFragmentToCancelSigningCompleteFragment(leaseCancelMessage)

    /**
     * Defaults of leaseId 0 and CREATE apply when omitted. For example, passing just an address
     * and property id yields leaseId 0 in create mode.
     */
    public fun actionGlobalLandlordListFragment(
        propertyUnitAddress: String,
        propertyId: String,
        leaseId: Long = 0,
        wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE
    ): NavDirections = MainNavigationDirections.actionGlobalLandlordListFragment(
        propertyUnitAddress,
        propertyId,
        leaseId,
        wizardFlowMode
    )

    /**
     * Uses the same defaults and argument order as the landlord list action.
     */
    public fun actionGlobalTenantsListFragment(
        propertyUnitAddress: String,
        propertyId: String,
        leaseId: Long = 0,
        wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE
    ): NavDirections = MainNavigationDirections.actionGlobalTenantsListFragment(
        propertyUnitAddress,
        propertyId,
        leaseId,
        wizardFlowMode
    )

    /**
     * Uses the same defaults and argument order as the landlord list action.
     */
    public fun actionGlobalLeaseTermsFragment(
        propertyUnitAddress: String,
        propertyId: String,
        leaseId: Long = 0,
        wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE
    ): NavDirections = MainNavigationDirections.actionGlobalLeaseTermsFragment(
        propertyUnitAddress,
        propertyId,
        leaseId,
        wizardFlowMode
    )

    public fun actionGlobalToRentGuaranteeNavigation(argListingAlias: String, argIsPublishing: Boolean):
            NavDirections = MainNavigationDirections.actionGlobalToRentGuaranteeNavigation(argListingAlias, argIsPublishing)

    /**
     * Here propertyId comes before propertyUnitAddress, the reverse of the list actions, and
     * leaseId has no default. Positional calls must follow this order.
     */
    public fun actionGlobalLeasesMonthlyRentFragment(
        propertyId: String,
        propertyUnitAddress: String,
        leaseId: Long,
        wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE
    ): NavDirections = MainNavigationDirections.actionGlobalLeasesMonthlyRentFragment(
        propertyId,
        propertyUnitAddress,
        leaseId,
        wizardFlowMode
    )

    /**
     * Takes the same parameter order and defaults as the monthly rent action.
     */
    public fun actionGlobalLeasesSecurityDepositFragment(
        propertyId: String,
        propertyUnitAddress: String,
        leaseId: Long,
        wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE
    ): NavDirections = MainNavigationDirections.actionGlobalLeasesSecurityDepositFragment(
        propertyId,
        propertyUnitAddress,
        leaseId,
        wizardFlowMode
    )

    /**
     * leaseId has a default but comes first. A caller relying on it must pass the remaining
     * arguments by name. applicationId may be null and is forwarded as is.
     */
    public fun actionGlobalNotMarkedApplicantDropRPFragment(
        leaseId: Long = 0,
        wizardFlowMode: WizardFlowMode,
        propertyId: String,
        propertyUnitAddress: String,
        applicationId: String?,
        listingAlias: String,
        nodeData: Array<NodeData>,
        rpEligibility: RentalProtectionEligibility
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
     * Takes the same leading arguments as the not-marked action, without applicationId or
     * rpEligibility.
     */
    public fun actionGlobalIneligibleApplicantDropRPFragment(
        leaseId: Long = 0,
        wizardFlowMode: WizardFlowMode,
        propertyId: String,
        propertyUnitAddress: String,
        listingAlias: String,
        nodeData: Array<NodeData>
    ): NavDirections = MainNavigationDirections.actionGlobalIneligibleApplicantDropRPFragment(
        leaseId,
        wizardFlowMode,
        propertyId,
        propertyUnitAddress,
        listingAlias,
        nodeData
    )

    /**
     * Both arguments are required, with no default for leaseId.
     */
    public fun actionGlobalSigningCompleteVoucherFragment(propertyId: String, leaseId: Long):
            NavDirections = MainNavigationDirections.actionGlobalSigningCompleteVoucherFragment(propertyId, leaseId)

    public fun actionGlobalCounterSignFragment(
        propertyUnitAddress: String,
        propertyId: String,
        leaseId: Long = 0
    ): NavDirections = MainNavigationDirections.actionGlobalCounterSignFragment(
        propertyUnitAddress,
        propertyId,
        leaseId
    )

    /**
     * leaseId defaults to 0 when omitted.
     */
    public fun actionGlobalSigningCompleteFragment(propertyId: String, leaseId: Long = 0):
            NavDirections = MainNavigationDirections.actionGlobalSigningCompleteFragment(propertyId, leaseId)

    /**
     * The toast flag is false unless set.
     */
    public fun actionGlobalRpManagement(listingAlias: String, protectionEnabledToast: Boolean = false):
            NavDirections = MainNavigationDirections.actionGlobalRpManagement(listingAlias, protectionEnabledToast)

    /**
     * All five arguments are required, and applicantPosition is forwarded unchanged.
     */
    public fun actionGlobalComplianceIcraaFragment(
        listingId: String,
        applicationId: String,
        userId: String,
        applicantReportType: ApplicantReportType,
        applicantPosition: Int
    ): NavDirections = MainNavigationDirections.actionGlobalComplianceIcraaFragment(
        listingId,
        applicationId,
        userId,
        applicantReportType,
        applicantPosition
    )
  }
}
