/*
 * Supplies NavDirections for the navigation actions offered from the monthly-rent screen, each
 * built by passing its arguments unchanged and in the same order to the same-named method on
 * MainNavigationDirections. The class has a private constructor and no state, so only the
 * companion methods are used. The defaults declared here, such as leaseId 0L, wizardFlowMode
 * CREATE and protectionEnabledToast false, are the values applied when a caller omits an argument,
 * because every delegation passes each value explicitly.
 */
package com.galvedex.postlet.leases.ui.rent_deposit

import androidx.navigation.NavDirections
import com.galvedex.postlet.MainNavigationDirections
import com.galvedex.postlet.modules.application.report.ApplicantReportType
import com.galvedex.postlet.modules.leases.NodeData
import com.galvedex.postlet.modules.leases.RentalProtectionEligibility
import com.galvedex.postlet.modules.leases.WizardFlowMode

public class LeasesMonthlyRentFragmentDirections private constructor() {
    public companion object {
        public
                /**
                 * Takes propertyUnitAddress before propertyId, the reverse of the monthly-rent and
                 * security-deposit actions below; both are Strings, so a swapped call still
                 * compiles.
                 */
                fun actionGlobalLandlordListFragment(propertyUnitAddress: String, propertyId: String,
            leaseId: Long = 0L, wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE):
                NavDirections =
                MainNavigationDirections.actionGlobalLandlordListFragment(propertyUnitAddress,
            propertyId, leaseId, wizardFlowMode)

        public
                fun actionGlobalTenantsListFragment(propertyUnitAddress: String, propertyId: String,
            leaseId: Long = 0L, wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE):
                NavDirections =
                MainNavigationDirections.actionGlobalTenantsListFragment(propertyUnitAddress,
            propertyId, leaseId, wizardFlowMode)

        public
                fun actionGlobalLeaseTermsFragment(propertyUnitAddress: String, propertyId: String,
            leaseId: Long = 0L,
                    wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE): NavDirections =
                MainNavigationDirections.actionGlobalLeaseTermsFragment(propertyUnitAddress,
            propertyId, leaseId, wizardFlowMode)

        /**
         * Unlike the lease actions, this one is keyed by a listing alias and a publishing flag and
         * carries no lease or property id.
         */
        public fun actionGlobalToRentGuaranteeNavigation(argListingAlias: String,
                argIsPublishing: Boolean): NavDirections =
                MainNavigationDirections.actionGlobalToRentGuaranteeNavigation(argListingAlias,
            argIsPublishing)

        public
                /**
                 * leaseId has no default here, so a lease id must always be supplied, and the
                 * parameter order matches the constructor of LeasesMonthlyRentFragmentArgs.
                 */
                fun actionGlobalLeasesMonthlyRentFragment(propertyId: String,
            propertyUnitAddress: String, leaseId: Long, wizardFlowMode: WizardFlowMode =
            WizardFlowMode.CREATE): NavDirections =
                MainNavigationDirections.actionGlobalLeasesMonthlyRentFragment(propertyId,
            propertyUnitAddress, leaseId, wizardFlowMode)

        public
                fun actionGlobalLeasesSecurityDepositFragment(propertyId: String,
            propertyUnitAddress: String, leaseId: Long, wizardFlowMode: WizardFlowMode =
            WizardFlowMode.CREATE): NavDirections =
                MainNavigationDirections.actionGlobalLeasesSecurityDepositFragment(propertyId,
            propertyUnitAddress, leaseId, wizardFlowMode)

        public
                /**
                 * leaseId defaults to 0L but comes before required parameters, so that default can
                 * only be used when calling with named arguments; applicationId is the only
                 * nullable argument in this class.
                 */
                fun actionGlobalNotMarkedApplicantDropRPFragment(leaseId: Long = 0L,
            wizardFlowMode: WizardFlowMode, propertyId: String, propertyUnitAddress: String,
                    applicationId: String?, listingAlias: String, nodeData: Array<NodeData>,
            rpEligibility: RentalProtectionEligibility): NavDirections =
                MainNavigationDirections.actionGlobalNotMarkedApplicantDropRPFragment(leaseId,
            wizardFlowMode, propertyId, propertyUnitAddress, applicationId, listingAlias, nodeData,
            rpEligibility)

        public
                fun actionGlobalIneligibleApplicantDropRPFragment(leaseId: Long = 0L,
            wizardFlowMode: WizardFlowMode, propertyId: String, propertyUnitAddress: String,
                    listingAlias: String, nodeData: Array<NodeData>): NavDirections =
                MainNavigationDirections.actionGlobalIneligibleApplicantDropRPFragment(leaseId,
            wizardFlowMode, propertyId, propertyUnitAddress, listingAlias, nodeData)

        /**
         * Both signing-complete actions take propertyId and leaseId, but only
         * actionGlobalSigningCompleteFragment gives leaseId a default of 0L.
         */
        public fun actionGlobalSigningCompleteVoucherFragment(propertyId: String, leaseId: Long):
                NavDirections = MainNavigationDirections.actionGlobalSigningCompleteVoucherFragment(
            propertyId, leaseId)

        /**
         * Follows the same propertyUnitAddress-first order as the landlord, tenants and
         * lease-terms actions.
         */
        public fun actionGlobalCounterSignFragment(propertyUnitAddress: String, propertyId: String,
                leaseId: Long = 0L): NavDirections =
                MainNavigationDirections.actionGlobalCounterSignFragment(propertyUnitAddress,
            propertyId, leaseId)

        public fun actionGlobalSigningCompleteFragment(propertyId: String, leaseId: Long = 0L):
                NavDirections = MainNavigationDirections.actionGlobalSigningCompleteFragment(
            propertyId, leaseId)

        /**
         * protectionEnabledToast defaults to false, so callers must pass true explicitly to set
         * it.
         */
        public fun actionGlobalRpManagement(listingAlias: String,
                protectionEnabledToast: Boolean = false): NavDirections =
                MainNavigationDirections.actionGlobalRpManagement(listingAlias,
            protectionEnabledToast)

        public
                /**
                 * applicantPosition is an unconstrained Int passed through unchanged; no range
                 * check happens at this layer.
                 */
                fun actionGlobalComplianceIcraaFragment(listingId: String, applicationId: String,
            userId: String, applicantReportType: ApplicantReportType, applicantPosition: Int):
                NavDirections =
                MainNavigationDirections.actionGlobalComplianceIcraaFragment(listingId,
            applicationId, userId, applicantReportType, applicantPosition)
    }
}
