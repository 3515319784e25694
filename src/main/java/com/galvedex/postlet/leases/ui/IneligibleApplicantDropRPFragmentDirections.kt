/*
 * Builds navigation actions by forwarding to the app-wide MainNavigationDirections. Each companion
 * function passes its arguments, in the order received, to the MainNavigationDirections function
 * of the same name and returns the NavDirections it produces. The class holds no state and adds no
 * checks, so only the defaults and parameter order that callers see are decided here.
 */
package com.galvedex.postlet.leases.ui

import androidx.navigation.NavDirections
import com.galvedex.postlet.MainNavigationDirections
import com.galvedex.postlet.modules.application.report.ApplicantReportType
import com.galvedex.postlet.modules.leases.NodeData
import com.galvedex.postlet.modules.leases.RentalProtectionEligibility
import com.galvedex.postlet.modules.leases.WizardFlowMode

/**
 * The private constructor blocks instantiation, so every function is reached through the
 * companion.
 */
class IneligibleApplicantDropRPFragmentDirections private constructor() {
    companion object {
        /**
         * A caller that passes only the address and property id gets a leaseId of 0L and CREATE
         * mode. The tenants and lease terms actions below use the same pair of defaults.
         */
        fun actionGlobalLandlordListFragment(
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

        fun actionGlobalTenantsListFragment(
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

        fun actionGlobalLeaseTermsFragment(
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
         * Takes a listing alias and a publishing flag rather than property and lease identifiers,
         * unlike the lease wizard actions around it.
         */
        fun actionGlobalToRentGuaranteeNavigation(
            argListingAlias: String,
            argIsPublishing: Boolean
        ): NavDirections = MainNavigationDirections.actionGlobalToRentGuaranteeNavigation(
            argListingAlias,
            argIsPublishing
        )

        /**
         * Here propertyId comes before propertyUnitAddress, the reverse of the three actions
         * above. Both are String, so a positional call that swaps them still compiles and forwards
         * the wrong values. leaseId has no default here.
         */
        fun actionGlobalLeasesMonthlyRentFragment(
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

        fun actionGlobalLeasesSecurityDepositFragment(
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
         * leaseId has a default but is followed by required parameters, so a caller that wants the
         * 0L default must pass the rest by name. applicationId is the only nullable argument and
         * is forwarded as is.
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
         * The same leaseId default rule applies as in the not-marked action, but there is no
         * applicationId or rpEligibility.
         */
        fun actionGlobalIneligibleApplicantDropRPFragment(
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
         * Both arguments are required here, whereas the plain signing-complete action below
         * defaults leaseId to 0L.
         */
        fun actionGlobalSigningCompleteVoucherFragment(propertyId: String, leaseId: Long):
            NavDirections = MainNavigationDirections.actionGlobalSigningCompleteVoucherFragment(
            propertyId,
            leaseId
        )

        fun actionGlobalCounterSignFragment(
            propertyUnitAddress: String,
            propertyId: String,
            leaseId: Long = 0L
        ): NavDirections = MainNavigationDirections.actionGlobalCounterSignFragment(
            propertyUnitAddress,
            propertyId,
            leaseId
        )

        fun actionGlobalSigningCompleteFragment(propertyId: String, leaseId: Long = 0L):
            NavDirections = MainNavigationDirections.actionGlobalSigningCompleteFragment(
            propertyId,
            leaseId
        )

        fun actionGlobalRpManagement(listingAlias: String, protectionEnabledToast: Boolean = false):
            NavDirections = MainNavigationDirections.actionGlobalRpManagement(
            listingAlias,
            protectionEnabledToast
        )

        /**
         * Unlike the not-marked action, applicationId is non-null here.
         */
        fun actionGlobalComplianceIcraaFragment(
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
