/*
 * Builds the NavDirections objects that the other-move-in-costs screen uses to navigate elsewhere,
 * each pairing a navigation action id with an argument Bundle. Four private data classes hold the
 * arguments for local actions and copy them into a fresh Bundle under fixed string keys whenever
 * the navigation framework asks. The other companion functions delegate to
 * MainNavigationDirections for global actions and pass their arguments through unchanged, so code
 * on this screen can reach every route from one place. All instances are immutable and share no
 * state between calls.
 */
package com.galvedex.payments.ui.moveincosts.othermoveincosts

import android.os.Bundle

import androidx.navigation.NavDirections

import com.galvedex.postlet.MainNavigationDirections
import com.galvedex.postlet.R
import com.galvedex.postlet.modules.application.report.ApplicantReportType
import com.galvedex.postlet.modules.leases.NodeData
import com.galvedex.postlet.modules.leases.RentalProtectionEligibility
import com.galvedex.postlet.modules.leases.WizardFlowMode

/**
 * The private constructor means the class cannot be instantiated and serves only as a namespace
 * for its companion functions.
 */
class OtherMovinCostsFragmentDirections private constructor() {
    /**
     * Being a data class, two instances with the same values are equal. Both arguments default to
     * empty strings, so the Bundle always contains both keys, holding "" when the caller supplies
     * nothing.
     */
    private data class ActionOthermoveincostsToMoveincostssummary(
        val argsPropertyId: String = "",
        val argsRenttermskey: String = ""
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_othermoveincosts_to_moveincostssummary

        /**
         * A new Bundle is built on every call. The destination reads its arguments by these same
         * string keys, so renaming a key here without changing the destination would leave it
         * without that value.
         */
        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("args_property_id", this.argsPropertyId)
                result.putString("args_renttermskey", this.argsRenttermskey)
                return result
            }
    }

    /**
     * The property id is required, and both flags default to false. For example,
     * actionOthermoveincostsToContinueCancelDialog("p1") yields args_property_id="p1",
     * args_cancel=false and args_otherCost=false.
     */
    private data class ActionOthermoveincostsToContinueCancelDialog(
        val argsPropertyId: String,
        val argsCancel: Boolean = false,
        val argsOtherCost: Boolean = false
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_othermoveincosts_to_continueCancelDialog

        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("args_property_id", this.argsPropertyId)
                result.putBoolean("args_cancel", this.argsCancel)
                // Bundle keys are case-sensitive, so the mixed-case key must be matched exactly by
                // whatever reads it.
                result.putBoolean("args_otherCost", this.argsOtherCost)
                return result
            }
    }

    /**
     * This action carries the same property id and cancel flag as the dialog action, but without
     * the other-cost flag.
     */
    private data class ActionOthermoveincostsToCheckListFragment(
        val argsPropertyId: String,
        val argsCancel: Boolean = false
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_othermoveincosts_to_checkListFragment

        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("args_property_id", this.argsPropertyId)
                result.putBoolean("args_cancel", this.argsCancel)
                return result
            }
    }

    /**
     * Only the property id is passed, and it has no default, so the caller must always supply one.
     */
    private data class ActionOthermoveincostsToWhereDeposit(
        val argsPropertyId: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_othermoveincosts_to_whereDeposit

        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("args_property_id", this.argsPropertyId)
                return result
            }
    }

    /**
     * Each function returns the NavDirections interface, which hides the private classes, so
     * callers can build these actions only through the companion.
     */
    companion object {
        /**
         * With no arguments, the call produces a Bundle holding two empty strings.
         */
        fun actionOthermoveincostsToMoveincostssummary(argsPropertyId: String = "", argsRenttermskey: String =
                ""): NavDirections = ActionOthermoveincostsToMoveincostssummary(argsPropertyId, argsRenttermskey)

        fun actionOthermoveincostsToContinueCancelDialog(
            argsPropertyId: String,
            argsCancel: Boolean = false,
            argsOtherCost: Boolean = false
        ): NavDirections = ActionOthermoveincostsToContinueCancelDialog(argsPropertyId, argsCancel, argsOtherCost)

        fun actionOthermoveincostsToCheckListFragment(argsPropertyId: String, argsCancel: Boolean = false):
            NavDirections = ActionOthermoveincostsToCheckListFragment(argsPropertyId, argsCancel)

        fun actionOthermoveincostsToWhereDeposit(argsPropertyId: String): NavDirections =
            ActionOthermoveincostsToWhereDeposit(argsPropertyId)

        /**
         * The leaseId default of 0 and the wizardFlowMode default of CREATE are applied here and
         * then passed explicitly, so defaults declared in MainNavigationDirections are never used
         * on this path.
         */
        fun actionGlobalLandlordListFragment(
            propertyUnitAddress: String,
            propertyId: String,
            leaseId: Long = 0,
            wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE
        ): NavDirections = MainNavigationDirections.actionGlobalLandlordListFragment(
                propertyUnitAddress = propertyUnitAddress,
                propertyId = propertyId,
                leaseId = leaseId,
                wizardFlowMode = wizardFlowMode)

        fun actionGlobalTenantsListFragment(
            propertyUnitAddress: String,
            propertyId: String,
            leaseId: Long = 0,
            wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE
        ): NavDirections = MainNavigationDirections.actionGlobalTenantsListFragment(
                propertyUnitAddress = propertyUnitAddress,
                propertyId = propertyId,
                leaseId = leaseId,
                wizardFlowMode = wizardFlowMode)

        fun actionGlobalLeaseTermsFragment(
            propertyUnitAddress: String,
            propertyId: String,
            leaseId: Long = 0,
            wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE
        ): NavDirections = MainNavigationDirections.actionGlobalLeaseTermsFragment(
                propertyUnitAddress = propertyUnitAddress,
                propertyId = propertyId,
                leaseId = leaseId,
                wizardFlowMode = wizardFlowMode)

        fun actionGlobalToRentGuaranteeNavigation(
            argListingAlias: String,
            argIsPublishing: Boolean
        ): NavDirections = MainNavigationDirections.actionGlobalToRentGuaranteeNavigation(argListingAlias, argIsPublishing)

        /**
         * Unlike the landlord, tenants and lease-terms functions, propertyId comes before
         * propertyUnitAddress here and leaseId has no default, so positional callers must keep
         * this order.
         */
        fun actionGlobalLeasesMonthlyRentFragment(
            propertyId: String,
            propertyUnitAddress: String,
            leaseId: Long,
            wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE
        ): NavDirections = MainNavigationDirections.actionGlobalLeasesMonthlyRentFragment(propertyId, propertyUnitAddress, leaseId, wizardFlowMode = wizardFlowMode)

        fun actionGlobalLeasesSecurityDepositFragment(
            propertyId: String,
            propertyUnitAddress: String,
            leaseId: Long,
            wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE
        ): NavDirections = MainNavigationDirections.actionGlobalLeasesSecurityDepositFragment(propertyId, propertyUnitAddress, leaseId, wizardFlowMode = wizardFlowMode)

        /**
         * leaseId has a default but comes before required parameters, so a caller can omit it only
         * by naming the arguments that follow. A null applicationId is forwarded as it is.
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
        ): NavDirections = MainNavigationDirections.actionGlobalNotMarkedApplicantDropRPFragment(leaseId, wizardFlowMode, propertyId,
                propertyUnitAddress, applicationId, listingAlias, nodeData, rpEligibility)

        /**
         * This takes the same leading parameters as the previous function but has no applicationId
         * or rpEligibility.
         */
        fun actionGlobalIneligibleApplicantDropRPFragment(
            leaseId: Long = 0,
            wizardFlowMode: WizardFlowMode,
            propertyId: String,
            propertyUnitAddress: String,
            listingAlias: String,
            nodeData: Array<NodeData>
        ): NavDirections = MainNavigationDirections.actionGlobalIneligibleApplicantDropRPFragment(leaseId, wizardFlowMode, propertyId,
                propertyUnitAddress, listingAlias, nodeData)

        /**
         * Both arguments are required here, unlike actionGlobalSigningCompleteFragment, where
         * leaseId defaults to 0.
         */
        fun actionGlobalSigningCompleteVoucherFragment(propertyId: String, leaseId: Long):
            NavDirections = MainNavigationDirections.actionGlobalSigningCompleteVoucherFragment(propertyId, leaseId)

        fun actionGlobalCounterSignFragment(
            propertyUnitAddress: String,
            propertyId: String,
            leaseId: Long = 0
        ): NavDirections = MainNavigationDirections.actionGlobalCounterSignFragment(propertyUnitAddress, propertyId, leaseId)

        fun actionGlobalSigningCompleteFragment(propertyId: String, leaseId: Long = 0):
            NavDirections = MainNavigationDirections.actionGlobalSigningCompleteFragment(propertyId, leaseId)

        /**
         * The toast flag defaults to false, so callers pass true only when the target screen
         * should show it.
         */
        fun actionGlobalRpManagement(
            listingAlias: String,
            protectionEnabledToast: Boolean = false
        ): NavDirections = MainNavigationDirections.actionGlobalRpManagement(listingAlias, protectionEnabledToast)

        /**
         * Every argument is required and forwarded in the same order, including the applicant
         * position as a plain Int.
         */
        fun actionGlobalComplianceIcraaFragment(
            listingId: String,
            applicationId: String,
            userId: String,
            applicantReportType: ApplicantReportType,
            applicantPosition: Int
        ): NavDirections = MainNavigationDirections.actionGlobalComplianceIcraaFragment(listingId, applicationId, userId,
                applicantReportType, applicantPosition)
    }
}
