/*
 * Gives this screen access to app-wide global navigation actions. Each function in the companion
 * passes its arguments, unchanged and in the same order, to the function of the same name on
 * MainNavigationDirections and returns the NavDirections it produces. The private constructor
 * means callers use only the companion. Defaults declared here (leaseId 0, wizardFlowMode CREATE,
 * protectionEnabledToast false) are filled in before forwarding, so callers can omit those
 * arguments.
 */
package com.galvedex.payments.ui.propertydetails

import androidx.navigation.NavDirections
import com.galvedex.postlet.MainNavigationDirections
import com.galvedex.postlet.modules.application.report.ApplicantReportType
import com.galvedex.postlet.modules.leases.NodeData
import com.galvedex.postlet.modules.leases.RentalProtectionEligibility
import com.galvedex.postlet.modules.leases.WizardFlowMode

class PaymentRequestDirections private constructor() {
    companion object {
        fun actionGlobalLandlordListFragment(
            propertyUnitAddress: String,
            propertyId: String,
            leaseId: Long = 0,
            wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE
        ): NavDirections =
            MainNavigationDirections.actionGlobalLandlordListFragment(propertyUnitAddress, propertyId, leaseId, wizardFlowMode)

        /**
         * Has the same signature as the landlord list action and differs only in the
         * MainNavigationDirections target it forwards to.
         */
        fun actionGlobalTenantsListFragment(
            propertyUnitAddress: String,
            propertyId: String,
            leaseId: Long = 0,
            wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE
        ): NavDirections =
            MainNavigationDirections.actionGlobalTenantsListFragment(propertyUnitAddress, propertyId, leaseId, wizardFlowMode)

        /**
         * This is the third action with the address, id, default leaseId and default mode
         * signature.
         */
        fun actionGlobalLeaseTermsFragment(
            propertyUnitAddress: String,
            propertyId: String,
            leaseId: Long = 0,
            wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE
        ): NavDirections =
            MainNavigationDirections.actionGlobalLeaseTermsFragment(propertyUnitAddress, propertyId, leaseId, wizardFlowMode)

        /**
         * Both arguments are required, since none has a default here.
         */
        fun actionGlobalToRentGuaranteeNavigation(
            argListingAlias: String,
            argIsPublishing: Boolean
        ): NavDirections = MainNavigationDirections.actionGlobalToRentGuaranteeNavigation(argListingAlias, argIsPublishing)

        /**
         * This action takes id before address, the reverse of the landlord, tenant and lease-terms
         * actions, so named arguments keep the two strings from being swapped; leaseId is also
         * required here.
         */
        fun actionGlobalLeasesMonthlyRentFragment(
            propertyId: String,
            propertyUnitAddress: String,
            leaseId: Long,
            wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE
        ): NavDirections =
            MainNavigationDirections.actionGlobalLeasesMonthlyRentFragment(propertyId, propertyUnitAddress, leaseId, wizardFlowMode)

        /**
         * Uses the same parameter order as the monthly-rent action, with leaseId required and only
         * the mode defaulted.
         */
        fun actionGlobalLeasesSecurityDepositFragment(
            propertyId: String,
            propertyUnitAddress: String,
            leaseId: Long,
            wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE
        ): NavDirections =
            MainNavigationDirections.actionGlobalLeasesSecurityDepositFragment(
                propertyId,
                propertyUnitAddress,
                leaseId,
                wizardFlowMode
            )

        /**
         * leaseId comes first with a default, but required parameters follow it, so a caller that
         * omits leaseId must name the later arguments. applicationId is the only nullable
         * parameter and is forwarded as given, null included.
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
        ): NavDirections =
            MainNavigationDirections.actionGlobalNotMarkedApplicantDropRPFragment(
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
         * Has the same shape as the not-marked variant minus applicationId and rpEligibility, and
         * the same named-argument rule applies when leaseId is omitted.
         */
        fun actionGlobalIneligibleApplicantDropRPFragment(
            leaseId: Long = 0,
            wizardFlowMode: WizardFlowMode,
            propertyId: String,
            propertyUnitAddress: String,
            listingAlias: String,
            nodeData: Array<NodeData>
        ): NavDirections =
            MainNavigationDirections.actionGlobalIneligibleApplicantDropRPFragment(
                leaseId,
                wizardFlowMode,
                propertyId,
                propertyUnitAddress,
                listingAlias,
                nodeData
            )

        /**
         * leaseId has no default here, unlike in the counter-sign and signing-complete actions.
         */
        fun actionGlobalSigningCompleteVoucherFragment(
            propertyId: String,
            leaseId: Long
        ): NavDirections =
            MainNavigationDirections.actionGlobalSigningCompleteVoucherFragment(propertyId, leaseId)

        /**
         * Takes address before id, like the landlord, tenant and lease-terms actions, but has no
         * wizardFlowMode.
         */
        fun actionGlobalCounterSignFragment(
            propertyUnitAddress: String,
            propertyId: String,
            leaseId: Long = 0
        ): NavDirections =
            MainNavigationDirections.actionGlobalCounterSignFragment(propertyUnitAddress, propertyId, leaseId)

        fun actionGlobalSigningCompleteFragment(
            propertyId: String,
            leaseId: Long = 0
        ): NavDirections = MainNavigationDirections.actionGlobalSigningCompleteFragment(propertyId, leaseId)

        /**
         * protectionEnabledToast is true only when a caller passes it explicitly.
         */
        fun actionGlobalRpManagement(
            listingAlias: String,
            protectionEnabledToast: Boolean = false
        ): NavDirections = MainNavigationDirections.actionGlobalRpManagement(listingAlias, protectionEnabledToast)

        /**
         * All five arguments are required, and applicantPosition is forwarded with no range check
         * here.
         */
        fun actionGlobalComplianceIcraaFragment(
            listingId: String,
            applicationId: String,
            userId: String,
            applicantReportType: ApplicantReportType,
            applicantPosition: Int
        ): NavDirections = MainNavigationDirections.actionGlobalComplianceIcraaFragment(listingId, applicationId, userId, applicantReportType,
                applicantPosition)
    }
}
