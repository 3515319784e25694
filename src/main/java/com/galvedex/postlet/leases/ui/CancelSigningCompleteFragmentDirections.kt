/*
 * Lists the navigation actions reachable from CancelSigningCompleteFragment. Each function passes
 * its arguments unchanged and in the same order to the function of the same name on
 * MainNavigationDirections, and returns the NavDirections it gets back. The class keeps no state
 * and checks none of the values it passes through.
 */
package com.galvedex.postlet.leases.ui

import androidx.navigation.NavDirections
import com.galvedex.postlet.MainNavigationDirections
import com.galvedex.postlet.modules.application.report.ApplicantReportType
import com.galvedex.postlet.modules.leases.NodeData
import com.galvedex.postlet.modules.leases.RentalProtectionEligibility
import com.galvedex.postlet.modules.leases.WizardFlowMode

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class CancelSigningCompleteFragmentDirections private constructor() {
    companion object {
        /**
         * leaseId defaults to 0 and wizardFlowMode to WizardFlowMode.CREATE, so passing only the
         * address and property id gives an action with those values; the tenants and lease-terms
         * actions below use the same defaults.
         */
        fun actionGlobalLandlordListFragment(
            propertyUnitAddress: String,
            propertyId: String,
            leaseId: Long = 0,
            wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE,
        ): NavDirections = MainNavigationDirections.actionGlobalLandlordListFragment(propertyUnitAddress,
            propertyId, leaseId, wizardFlowMode)

        fun actionGlobalTenantsListFragment(
            propertyUnitAddress: String,
            propertyId: String,
            leaseId: Long = 0,
            wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE,
        ): NavDirections = MainNavigationDirections.actionGlobalTenantsListFragment(propertyUnitAddress,
            propertyId, leaseId, wizardFlowMode)

        fun actionGlobalLeaseTermsFragment(
            propertyUnitAddress: String,
            propertyId: String,
            leaseId: Long = 0,
            wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE,
        ): NavDirections = MainNavigationDirections.actionGlobalLeaseTermsFragment(propertyUnitAddress,
            propertyId, leaseId, wizardFlowMode)

        /**
         * Both arguments are required, and no defaults apply.
         */
        fun actionGlobalToRentGuaranteeNavigation(argListingAlias: String, argIsPublishing: Boolean):
                NavDirections = MainNavigationDirections.actionGlobalToRentGuaranteeNavigation(argListingAlias,
            argIsPublishing)

        /**
         * Unlike the three actions above, propertyId comes before propertyUnitAddress here and in
         * the security-deposit action, and leaseId has no default, so callers that pass arguments
         * by position must follow this order.
         */
        fun actionGlobalLeasesMonthlyRentFragment(
            propertyId: String,
            propertyUnitAddress: String,
            leaseId: Long,
            wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE,
        ): NavDirections = MainNavigationDirections.actionGlobalLeasesMonthlyRentFragment(propertyId,
            propertyUnitAddress, leaseId, wizardFlowMode)

        fun actionGlobalLeasesSecurityDepositFragment(
            propertyId: String,
            propertyUnitAddress: String,
            leaseId: Long,
            wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE,
        ): NavDirections = MainNavigationDirections.actionGlobalLeasesSecurityDepositFragment(propertyId,
            propertyUnitAddress, leaseId, wizardFlowMode)

        /**
         * leaseId has a default but the parameters after it do not, so a caller can leave out
         * leaseId only by passing the rest by name; applicationId is the only argument that may be
         * null.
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
        ): NavDirections = MainNavigationDirections.actionGlobalNotMarkedApplicantDropRPFragment(leaseId,
            wizardFlowMode, propertyId, propertyUnitAddress, applicationId, listingAlias, nodeData,
            rpEligibility)

        /**
         * Takes the same arguments as the action above except applicationId and rpEligibility, and
         * leaseId again can be left out only when the rest are passed by name.
         */
        fun actionGlobalIneligibleApplicantDropRPFragment(
            leaseId: Long = 0,
            wizardFlowMode: WizardFlowMode,
            propertyId: String,
            propertyUnitAddress: String,
            listingAlias: String,
            nodeData: Array<NodeData>,
        ): NavDirections = MainNavigationDirections.actionGlobalIneligibleApplicantDropRPFragment(leaseId,
            wizardFlowMode, propertyId, propertyUnitAddress, listingAlias, nodeData)

        /**
         * Both arguments are required here, while the signing-complete action below lets leaseId
         * default to 0.
         */
        fun actionGlobalSigningCompleteVoucherFragment(propertyId: String, leaseId: Long): NavDirections =
            MainNavigationDirections.actionGlobalSigningCompleteVoucherFragment(propertyId, leaseId)

        fun actionGlobalCounterSignFragment(
            propertyUnitAddress: String,
            propertyId: String,
            leaseId: Long = 0,
        ): NavDirections = MainNavigationDirections.actionGlobalCounterSignFragment(propertyUnitAddress,
            propertyId, leaseId)

        fun actionGlobalSigningCompleteFragment(propertyId: String, leaseId: Long = 0): NavDirections =
            MainNavigationDirections.actionGlobalSigningCompleteFragment(propertyId, leaseId)

        /**
         * protectionEnabledToast defaults to false, so leaving it out passes false.
         */
        fun actionGlobalRpManagement(listingAlias: String, protectionEnabledToast: Boolean = false):
                NavDirections = MainNavigationDirections.actionGlobalRpManagement(listingAlias,
            protectionEnabledToast)

        /**
         * All five arguments are required, and applicantPosition is passed through without any
         * range check.
         */
        fun actionGlobalComplianceIcraaFragment(
            listingId: String,
            applicationId: String,
            userId: String,
            applicantReportType: ApplicantReportType,
            applicantPosition: Int,
        ): NavDirections = MainNavigationDirections.actionGlobalComplianceIcraaFragment(listingId, applicationId,
            userId, applicantReportType, applicantPosition)
    }
}
