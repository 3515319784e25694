/*
 * Builds the navigation requests used to leave the screen where move-in cost collection timing is
 * chosen. Three private data classes pair a fixed action resource id with a Bundle that holds a
 * property id and optional boolean flags under fixed string keys. The companion's factory
 * functions are the only way to obtain these requests. The remaining factories pass their
 * arguments unchanged to MainNavigationDirections, so global destinations can be reached through
 * this class too.
 */
package com.galvedex.payments.ui.moveincosts.whencollect

import android.os.Bundle

import androidx.navigation.NavDirections

import com.galvedex.postlet.MainNavigationDirections
import com.galvedex.postlet.R
import com.galvedex.postlet.modules.application.report.ApplicantReportType
import com.galvedex.postlet.modules.leases.NodeData
import com.galvedex.postlet.modules.leases.RentalProtectionEligibility
import com.galvedex.postlet.modules.leases.WizardFlowMode

/**
 * The private constructor prevents instances, so callers use only the companion functions.
 */
class WhenMoveinCostCollectFragmentDirections private constructor() {
    /**
     * Being a data class, two requests with the same property id compare equal.
     */
    private data class ActionWhencollectToWhereDeposit(val argsPropertyId: String) : NavDirections {
        override fun getActionId(): Int = R.id.action_whencollect_to_whereDeposit
        override fun getArguments(): Bundle {
                val result = Bundle()
                // The receiving destination must read its value under this exact key; a mismatch
                // leaves the argument absent there.
                result.putString("args_property_id", this.argsPropertyId)
                return result
            }
    }

    /**
     * Both flags default to false, so a call with only a property id still produces a complete
     * argument set.
     */
    private data class ActionWhencollectToContinueCancelDialog(
        val argsPropertyId: String,
        val argsCancel: Boolean = false,
        val argsOtherCost: Boolean = false
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_whencollect_to_continueCancelDialog
        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("args_property_id", this.argsPropertyId)
                // Both booleans are written even when false, so the Bundle always holds all three
                // keys; for example, passing only "p1" yields args_property_id "p1", args_cancel
                // false and args_otherCost false.
                result.putBoolean("args_cancel", this.argsCancel)
                result.putBoolean("args_otherCost", this.argsOtherCost)
                return result
            }
    }

    /**
     * This request carries the same id and cancel keys as the dialog request but has no other-cost
     * flag.
     */
    private data class ActionWhencollectToCheckListFragment(val argsPropertyId: String, val argsCancel: Boolean = false) :
        NavDirections {
        override fun getActionId(): Int = R.id.action_whencollect_to_checkListFragment
        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("args_property_id", this.argsPropertyId)
                result.putBoolean("args_cancel", this.argsCancel)
                return result
            }
    }

    /**
     * Each factory is declared to return NavDirections, which keeps the private request types
     * hidden from callers.
     */
    companion object {
        fun actionWhencollectToWhereDeposit(argsPropertyId: String): NavDirections =
            ActionWhencollectToWhereDeposit(argsPropertyId)

        fun actionWhencollectToContinueCancelDialog(
            argsPropertyId: String,
            argsCancel: Boolean = false,
            argsOtherCost: Boolean = false
        ): NavDirections =
            ActionWhencollectToContinueCancelDialog(argsPropertyId, argsCancel,
                    argsOtherCost)

        fun actionWhencollectToCheckListFragment(argsPropertyId: String, argsCancel: Boolean
                = false): NavDirections =
            ActionWhencollectToCheckListFragment(argsPropertyId, argsCancel)

        /**
         * This factory repeats the 0L lease id and CREATE mode defaults, so callers of this class
         * get the same defaults without naming MainNavigationDirections.
         */
        fun actionGlobalLandlordListFragment(
            propertyUnitAddress: String,
            propertyId: String,
            leaseId: Long = 0L,
            wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE
        ): NavDirections = MainNavigationDirections.actionGlobalLandlordListFragment(propertyUnitAddress,
                propertyId, leaseId, wizardFlowMode)

        fun actionGlobalTenantsListFragment(
            propertyUnitAddress: String,
            propertyId: String,
            leaseId: Long = 0L,
            wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE
        ): NavDirections = MainNavigationDirections.actionGlobalTenantsListFragment(propertyUnitAddress,
                propertyId, leaseId, wizardFlowMode)

        fun actionGlobalLeaseTermsFragment(
            propertyUnitAddress: String,
            propertyId: String,
            leaseId: Long = 0L,
            wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE
        ): NavDirections = MainNavigationDirections.actionGlobalLeaseTermsFragment(propertyUnitAddress,
                propertyId, leaseId, wizardFlowMode)

        fun actionGlobalToRentGuaranteeNavigation(
            argListingAlias: String,
            argIsPublishing: Boolean
        ): NavDirections = MainNavigationDirections.actionGlobalToRentGuaranteeNavigation(argListingAlias,
                argIsPublishing)

        /**
         * The property id comes before the unit address here, the reverse of the list and terms
         * factories above. This factory also requires a lease id instead of defaulting it to 0L.
         */
        fun actionGlobalLeasesMonthlyRentFragment(
            propertyId: String,
            propertyUnitAddress: String,
            leaseId: Long,
            wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE
        ): NavDirections = MainNavigationDirections.actionGlobalLeasesMonthlyRentFragment(propertyId,
                propertyUnitAddress, leaseId, wizardFlowMode)

        fun actionGlobalLeasesSecurityDepositFragment(
            propertyId: String,
            propertyUnitAddress: String,
            leaseId: Long,
            wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE
        ): NavDirections = MainNavigationDirections.actionGlobalLeasesSecurityDepositFragment(propertyId,
                propertyUnitAddress, leaseId, wizardFlowMode)

        /**
         * The leaseId default comes before required parameters, so callers can use it only by
         * passing the later arguments by name. The applicationId parameter is the only nullable
         * one.
         */
        fun actionGlobalNotMarkedApplicantDropRPFragment(
            leaseId: Long = 0L,
            wizardFlowMode: WizardFlowMode,
            propertyId: String,
            propertyUnitAddress: String,
            applicationId: String?,
            listingAlias: String,
            nodeData: Array<NodeData>,
            rpEligibility: RentalProtectionEligibility
        ): NavDirections = MainNavigationDirections.actionGlobalNotMarkedApplicantDropRPFragment(leaseId,
                wizardFlowMode, propertyId, propertyUnitAddress, applicationId, listingAlias,
                nodeData, rpEligibility)

        /**
         * This factory takes the same leading arguments as the factory above, minus the
         * application id and eligibility.
         */
        fun actionGlobalIneligibleApplicantDropRPFragment(
            leaseId: Long = 0L,
            wizardFlowMode: WizardFlowMode,
            propertyId: String,
            propertyUnitAddress: String,
            listingAlias: String,
            nodeData: Array<NodeData>
        ): NavDirections = MainNavigationDirections.actionGlobalIneligibleApplicantDropRPFragment(leaseId,
                wizardFlowMode, propertyId, propertyUnitAddress, listingAlias, nodeData)

        /**
         * Unlike the signing-complete factory below, this one gives leaseId no default.
         */
        fun actionGlobalSigningCompleteVoucherFragment(propertyId: String, leaseId: Long): NavDirections =
                MainNavigationDirections.actionGlobalSigningCompleteVoucherFragment(propertyId, leaseId)

        fun actionGlobalCounterSignFragment(
            propertyUnitAddress: String,
            propertyId: String,
            leaseId: Long = 0L
        ): NavDirections = MainNavigationDirections.actionGlobalCounterSignFragment(propertyUnitAddress,
                propertyId, leaseId)

        fun actionGlobalSigningCompleteFragment(propertyId: String, leaseId: Long = 0L): NavDirections
                = MainNavigationDirections.actionGlobalSigningCompleteFragment(propertyId, leaseId)

        /**
         * The toast flag defaults to false, so callers may pass only the listing alias.
         */
        fun actionGlobalRpManagement(listingAlias: String, protectionEnabledToast: Boolean
                = false): NavDirections = MainNavigationDirections.actionGlobalRpManagement(listingAlias,
                protectionEnabledToast)

        /**
         * All five arguments, including the position index, are required and are forwarded in the
         * order given.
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
