/*
 * Exposes navigation directions for the deactivate-lease screen by forwarding each call unchanged
 * to the matching global action in MainNavigationDirections. No state is kept: every function
 * builds a new NavDirections from its arguments, which a caller hands to a NavController. Defaults
 * declared here, such as a leaseId of 0L and WizardFlowMode.CREATE, are filled in before the
 * forward, so the global action always receives explicit values.
 */
package com.galvedex.postlet.leases.ui

import androidx.navigation.NavDirections

import com.galvedex.postlet.modules.application.report.ApplicantReportType

/**
 * The private constructor stops the class from being instantiated, so callers use only the
 * companion functions, e.g.
 * DeactivateLeaseFragmentDirections.actionGlobalCounterSignFragment(address, id).
 */
class DeactivateLeaseFragmentDirections private constructor() {
    companion object {
        /**
         * Landlord list, tenant list and lease terms share one shape: address first, then
         * propertyId, with leaseId and mode defaulted, so actionGlobalLandlordListFragment(addr,
         * id) forwards (addr, id, 0L, CREATE).
         */
        fun actionGlobalLandlordListFragment(
            propertyUnitAddress: String,
            propertyId: String,
            leaseId: Long = 0L,
            wizardFlowMode: com.galvedex.postlet.modules.leases.WizardFlowMode = com.galvedex.postlet.modules.leases.WizardFlowMode.CREATE
        ): NavDirections = com.galvedex.postlet.MainNavigationDirections.actionGlobalLandlordListFragment(propertyUnitAddress, propertyId, leaseId, wizardFlowMode)

        fun actionGlobalTenantsListFragment(
            propertyUnitAddress: String,
            propertyId: String,
            leaseId: Long = 0L,
            wizardFlowMode: com.galvedex.postlet.modules.leases.WizardFlowMode = com.galvedex.postlet.modules.leases.WizardFlowMode.CREATE
        ): NavDirections = com.galvedex.postlet.MainNavigationDirections.actionGlobalTenantsListFragment(propertyUnitAddress, propertyId, leaseId, wizardFlowMode)

        fun actionGlobalLeaseTermsFragment(
            propertyUnitAddress: String,
            propertyId: String,
            leaseId: Long = 0L,
            wizardFlowMode: com.galvedex.postlet.modules.leases.WizardFlowMode = com.galvedex.postlet.modules.leases.WizardFlowMode.CREATE
        ): NavDirections = com.galvedex.postlet.MainNavigationDirections.actionGlobalLeaseTermsFragment(propertyUnitAddress, propertyId, leaseId, wizardFlowMode)

        /**
         * Both values are required and passed on positionally in the same order.
         */
        fun actionGlobalToRentGuaranteeNavigation(argListingAlias: String, argIsPublishing: Boolean):
            NavDirections = com.galvedex.postlet.MainNavigationDirections.actionGlobalToRentGuaranteeNavigation(argListingAlias, argIsPublishing)

        /**
         * Here propertyId comes before propertyUnitAddress and leaseId has no default, so swapping
         * the two String arguments still compiles but sends each value into the other's slot.
         */
        fun actionGlobalLeasesMonthlyRentFragment(
            propertyId: String,
            propertyUnitAddress: String,
            leaseId: Long,
            wizardFlowMode: com.galvedex.postlet.modules.leases.WizardFlowMode = com.galvedex.postlet.modules.leases.WizardFlowMode.CREATE
        ): NavDirections =
                com.galvedex.postlet.MainNavigationDirections.actionGlobalLeasesMonthlyRentFragment(propertyId, propertyUnitAddress,
                        leaseId, wizardFlowMode)

        /**
         * Same parameter order and required leaseId as the monthly rent action above.
         */
        fun actionGlobalLeasesSecurityDepositFragment(
            propertyId: String,
            propertyUnitAddress: String,
            leaseId: Long,
            wizardFlowMode: com.galvedex.postlet.modules.leases.WizardFlowMode = com.galvedex.postlet.modules.leases.WizardFlowMode.CREATE
        ): NavDirections =
                com.galvedex.postlet.MainNavigationDirections.actionGlobalLeasesSecurityDepositFragment(propertyId, propertyUnitAddress,
                        leaseId, wizardFlowMode)

        /**
         * leaseId has a default but is followed by required parameters, so it can be left out only
         * when the later arguments are passed by name; applicationId is the only nullable value,
         * and nodeData is passed on as the same array reference.
         */
        fun actionGlobalNotMarkedApplicantDropRPFragment(
            leaseId: Long = 0L,
            wizardFlowMode: com.galvedex.postlet.modules.leases.WizardFlowMode,
            propertyId: String,
            propertyUnitAddress: String,
            applicationId: String?,
            listingAlias: String,
            nodeData: Array<com.galvedex.postlet.modules.leases.NodeData>,
            rpEligibility: com.galvedex.postlet.modules.leases.RentalProtectionEligibility
        ): NavDirections =
                com.galvedex.postlet.MainNavigationDirections.actionGlobalNotMarkedApplicantDropRPFragment(leaseId, wizardFlowMode,
                        propertyId, propertyUnitAddress, applicationId, listingAlias, nodeData, rpEligibility)

        /**
         * Takes the same values as the not-marked action, minus applicationId and rpEligibility.
         */
        fun actionGlobalIneligibleApplicantDropRPFragment(
            leaseId: Long = 0L,
            wizardFlowMode: com.galvedex.postlet.modules.leases.WizardFlowMode,
            propertyId: String,
            propertyUnitAddress: String,
            listingAlias: String,
            nodeData: Array<com.galvedex.postlet.modules.leases.NodeData>
        ): NavDirections =
                com.galvedex.postlet.MainNavigationDirections.actionGlobalIneligibleApplicantDropRPFragment(leaseId, wizardFlowMode,
                        propertyId, propertyUnitAddress, listingAlias, nodeData)

        /**
         * leaseId is required here, while the counter-sign and signing-complete actions below
         * default it to 0L.
         */
        fun actionGlobalSigningCompleteVoucherFragment(propertyId: String, leaseId: Long): NavDirections =
                com.galvedex.postlet.MainNavigationDirections.actionGlobalSigningCompleteVoucherFragment(propertyId, leaseId)

        fun actionGlobalCounterSignFragment(
            propertyUnitAddress: String,
            propertyId: String,
            leaseId: Long = 0L
        ): NavDirections = com.galvedex.postlet.MainNavigationDirections.actionGlobalCounterSignFragment(propertyUnitAddress, propertyId, leaseId)

        fun actionGlobalSigningCompleteFragment(propertyId: String, leaseId: Long = 0L): NavDirections =
                com.galvedex.postlet.MainNavigationDirections.actionGlobalSigningCompleteFragment(propertyId, leaseId)

        /**
         * protectionEnabledToast defaults to false, so callers opt in by passing true.
         */
        fun actionGlobalRpManagement(listingAlias: String, protectionEnabledToast: Boolean = false): NavDirections
            = com.galvedex.postlet.MainNavigationDirections.actionGlobalRpManagement(listingAlias, protectionEnabledToast)

        /**
         * All five arguments are required, including the ApplicantReportType and the Int
         * applicantPosition, and none has a default.
         */
        fun actionGlobalComplianceIcraaFragment(
            listingId: String,
            applicationId: String,
            userId: String,
            applicantReportType: ApplicantReportType,
            applicantPosition: Int
        ): NavDirections =
            com.galvedex.postlet.MainNavigationDirections.actionGlobalComplianceIcraaFragment(listingId, applicationId, userId, applicantReportType, applicantPosition)
    }
}
