/*
 * Builds the navigation requests that leave the security deposit screen, each one a NavDirections
 * pairing an action id with a Bundle of arguments. Three private data classes cover the screen's
 * own actions and write their fields into a fresh Bundle under fixed string keys. Companion
 * functions are the only way to create these requests. They return the NavDirections interface, so
 * callers never see the private classes. The global actions simply forward to
 * MainNavigationDirections, which supplies their ids and bundles.
 */
package com.galvedex.payments.ui.moveincosts.securitydeposit

import android.os.Bundle
import androidx.navigation.NavDirections
import com.galvedex.postlet.MainNavigationDirections
import com.galvedex.postlet.R
import com.galvedex.postlet.modules.application.report.ApplicantReportType
import com.galvedex.postlet.modules.leases.NodeData
import com.galvedex.postlet.modules.leases.RentalProtectionEligibility
import com.galvedex.postlet.modules.leases.WizardFlowMode

/**
 * The private constructor means this class is never instantiated; only its companion functions are
 * called.
 */
class SecurityDepositFragmentDirections private constructor() {
    /**
     * Being a data class gives value equality, so two requests with equal arguments compare equal.
     */
    private data class ActionSecurityDepositFragmentPaymentsToProratedRent(
        val argsPropertyId: String,
        val argsRenttermskey: String,
        val argsSummary: Boolean
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_securityDepositFragmentPayments_to_proratedRent

        /**
         * A new Bundle is built on every call. For example, arguments ("p1", "k", true) give
         * args_property_id="p1", args_renttermskey="k" and args_summary=true.
         */
        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("args_property_id", this.argsPropertyId)
                result.putString("args_renttermskey", this.argsRenttermskey)
                result.putBoolean("args_summary", this.argsSummary)
                return result
            }
    }

    /**
     * Both booleans default to false and are always written to the Bundle, so the receiver sees
     * false rather than a missing key when the caller omits them.
     */
    private data class ActionSecurityDepositFragmentPaymentsToContinueCancelDialog(
        val argsPropertyId: String,
        val argsCancel: Boolean = false,
        val argsOtherCost: Boolean = false
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_securityDepositFragmentPayments_to_continueCancelDialog

        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("args_property_id", this.argsPropertyId)
                result.putBoolean("args_cancel", this.argsCancel)
                // The key here is "args_otherCost", in camel case unlike the other keys. The
                // destination must read exactly this spelling.
                result.putBoolean("args_otherCost", this.argsOtherCost)
                return result
            }
    }

    /**
     * This class reuses the "args_cancel" key that the dialog action also uses, but under a
     * different action id.
     */
    private data class ActionSecurityDepositFragmentPaymentsToCheckListFragment(
        val argsPropertyId: String,
        val argsCancel: Boolean = false
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_securityDepositFragmentPayments_to_checkListFragment

        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("args_property_id", this.argsPropertyId)
                result.putBoolean("args_cancel", this.argsCancel)
                return result
            }
    }

    /**
     * Every function here returns the plain NavDirections type, so the concrete private classes
     * stay hidden.
     */
    companion object {
        fun actionSecurityDepositFragmentPaymentsToProratedRent(
            argsPropertyId: String,
            argsRenttermskey: String,
            argsSummary: Boolean
        ): NavDirections = ActionSecurityDepositFragmentPaymentsToProratedRent(argsPropertyId,
                argsRenttermskey, argsSummary)

        fun actionSecurityDepositFragmentPaymentsToContinueCancelDialog(
            argsPropertyId: String,
            argsCancel: Boolean = false,
            argsOtherCost: Boolean = false
        ): NavDirections = ActionSecurityDepositFragmentPaymentsToContinueCancelDialog(argsPropertyId,
                argsCancel, argsOtherCost)

        /**
         * With only a property id, for example ("p1"), this yields args_property_id="p1" and
         * args_cancel=false.
         */
        fun actionSecurityDepositFragmentPaymentsToCheckListFragment(argsPropertyId: String,
                argsCancel: Boolean = false): NavDirections =
                ActionSecurityDepositFragmentPaymentsToCheckListFragment(argsPropertyId, argsCancel)

        /**
         * The global lease-wizard actions default leaseId to 0 and wizardFlowMode to CREATE, so a
         * caller passing only the address and id gets a request for creation mode.
         */
        fun actionGlobalLandlordListFragment(
            propertyUnitAddress: String,
            propertyId: String,
            leaseId: Long = 0,
            wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE
        ): NavDirections = MainNavigationDirections.actionGlobalLandlordListFragment(
        propertyUnitAddress, propertyId, leaseId, wizardFlowMode)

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

        fun actionGlobalToRentGuaranteeNavigation(argListingAlias: String,
                argIsPublishing: Boolean): NavDirections =
                MainNavigationDirections.actionGlobalToRentGuaranteeNavigation(argListingAlias,
                argIsPublishing)

        /**
         * The parameter order here is propertyId first, then propertyUnitAddress, which is the
         * reverse of the landlord, tenant and lease-terms actions above. Both are Strings, so
         * swapped arguments still compile.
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
         * leaseId has a default but comes first, ahead of parameters without defaults. A caller
         * must therefore use named arguments to omit it. applicationId is the only nullable
         * argument.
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
                wizardFlowMode, propertyId, propertyUnitAddress, applicationId, listingAlias,
                nodeData, rpEligibility)

        /**
         * This action matches the one above but takes no applicationId or rpEligibility.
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
         * leaseId is required here, whereas actionGlobalSigningCompleteFragment defaults it to 0.
         */
        fun actionGlobalSigningCompleteVoucherFragment(propertyId: String, leaseId: Long):
                NavDirections = MainNavigationDirections.actionGlobalSigningCompleteVoucherFragment(propertyId,
                leaseId)

        fun actionGlobalCounterSignFragment(
            propertyUnitAddress: String,
            propertyId: String,
            leaseId: Long = 0
        ): NavDirections = MainNavigationDirections.actionGlobalCounterSignFragment(propertyUnitAddress,
                propertyId, leaseId)

        fun actionGlobalSigningCompleteFragment(propertyId: String, leaseId: Long = 0): NavDirections
                = MainNavigationDirections.actionGlobalSigningCompleteFragment(propertyId, leaseId)

        /**
         * protectionEnabledToast defaults to false, so a toast flag is sent only when the caller
         * sets it.
         */
        fun actionGlobalRpManagement(listingAlias: String, protectionEnabledToast: Boolean = false):
                NavDirections = MainNavigationDirections.actionGlobalRpManagement(listingAlias,
                protectionEnabledToast)

        /**
         * Every argument is required and is passed through unchanged, including the
         * applicantPosition index.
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
