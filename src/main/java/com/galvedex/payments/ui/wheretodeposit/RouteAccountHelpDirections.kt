/*
 * Gives this screen the global navigation actions as plain functions. Each one forwards its
 * arguments unchanged and in order to the matching function on MainNavigationDirections and
 * returns the NavDirections that function builds. No state is kept, and the defaults declared here
 * apply only to callers who go through this class.
 */
package com.galvedex.payments.ui.wheretodeposit

import androidx.navigation.NavDirections
import com.galvedex.postlet.MainNavigationDirections
import com.galvedex.postlet.modules.application.report.ApplicantReportType
import com.galvedex.postlet.modules.leases.NodeData
import com.galvedex.postlet.modules.leases.RentalProtectionEligibility
import com.galvedex.postlet.modules.leases.WizardFlowMode

/**
 * The private constructor blocks instances, so these actions can only be reached through the
 * companion.
 */
class RouteAccountHelpDirections private constructor() {
    companion object {
        /**
         * When the caller leaves them out, leaseId is 0L and wizardFlowMode is CREATE. The
         * argument order is address first, then property id.
         */
        public fun actionGlobalLandlordListFragment(
            propertyUnitAddress: String,
            propertyId: String,
            leaseId: Long = 0L,
            wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE
        ): NavDirections = MainNavigationDirections.actionGlobalLandlordListFragment(
            propertyUnitAddress,
            propertyId,
            leaseId,
            wizardFlowMode
        )

        public fun actionGlobalTenantsListFragment(
            propertyUnitAddress: String,
            propertyId: String,
            leaseId: Long = 0L,
            wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE
        ): NavDirections = MainNavigationDirections.actionGlobalTenantsListFragment(
            propertyUnitAddress,
            propertyId,
            leaseId,
            wizardFlowMode
        )

        public fun actionGlobalLeaseTermsFragment(
            propertyUnitAddress: String,
            propertyId: String,
            leaseId: Long = 0L,
            wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE
        ): NavDirections = MainNavigationDirections.actionGlobalLeaseTermsFragment(
            propertyUnitAddress,
            propertyId,
            leaseId,
            wizardFlowMode
        )

        /**
         * Both arguments are required and are passed on by position.
         */
        public fun actionGlobalToRentGuaranteeNavigation(argListingAlias: String,
                argIsPublishing: Boolean): NavDirections = MainNavigationDirections.actionGlobalToRentGuaranteeNavigation(argListingAlias,
            argIsPublishing)

        /**
         * Property id comes before the address here, the reverse of the landlord, tenants and
         * lease-terms actions. Both are Strings, so a swapped pair still compiles; named arguments
         * keep them straight. leaseId has no default.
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
         * leaseId has a default but comes before required parameters, so the default applies only
         * when the remaining arguments are named. applicationId is the only nullable parameter.
         */
        public fun actionGlobalNotMarkedApplicantDropRPFragment(
            leaseId: Long = 0L,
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
         * Same order as the not-marked action, but without applicationId and rpEligibility. Again,
         * leaseId's default needs named arguments to take effect.
         */
        public fun actionGlobalIneligibleApplicantDropRPFragment(
            leaseId: Long = 0L,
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
         * leaseId is required here, unlike in actionGlobalSigningCompleteFragment.
         */
        public fun actionGlobalSigningCompleteVoucherFragment(propertyId: String,
                leaseId: Long): NavDirections = MainNavigationDirections.actionGlobalSigningCompleteVoucherFragment(propertyId,
            leaseId)

        public fun actionGlobalCounterSignFragment(
            propertyUnitAddress: String,
            propertyId: String,
            leaseId: Long = 0L
        ): NavDirections = MainNavigationDirections.actionGlobalCounterSignFragment(
            propertyUnitAddress,
            propertyId,
            leaseId
        )

        /**
         * leaseId defaults to 0L, so a call with only a property id forwards (propertyId, 0L).
         */
        public fun actionGlobalSigningCompleteFragment(propertyId: String,
                leaseId: Long = 0L): NavDirections = MainNavigationDirections.actionGlobalSigningCompleteFragment(propertyId,
            leaseId)

        /**
         * protectionEnabledToast defaults to false when the caller omits it.
         */
        public fun actionGlobalRpManagement(
            listingAlias: String,
            protectionEnabledToast: Boolean = false
        ): NavDirections = MainNavigationDirections.actionGlobalRpManagement(listingAlias,
            protectionEnabledToast)

        /**
         * All five arguments are required and are forwarded unchanged, applicantPosition included.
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
