/*
 * Builds navigation actions to global destinations by passing every argument, in the same order,
 * to the function of the same name in MainNavigationDirections and returning the NavDirections it
 * creates. Nothing else happens here. This file's only behaviour of its own is its default values,
 * such as leaseId 0L and WizardFlowMode.CREATE, which are filled in before forwarding when a
 * caller leaves them out.
 */
package com.galvedex.postlet.leases.ui

import androidx.navigation.NavDirections
import com.galvedex.postlet.MainNavigationDirections
import com.galvedex.postlet.modules.application.report.ApplicantReportType
import com.galvedex.postlet.modules.leases.NodeData
import com.galvedex.postlet.modules.leases.RentalProtectionEligibility
import com.galvedex.postlet.modules.leases.WizardFlowMode

/**
 * The private constructor means no instance is ever made, so callers use the companion functions
 * only, e.g. LandlordListFragmentDirections.actionGlobalLeaseTermsFragment(address, id).
 */
class LandlordListFragmentDirections private constructor() {
    companion object {
        /**
         * Address comes before propertyId here and in the next two functions. Both are Strings, so
         * swapping them still compiles. Leaving out the last two arguments passes leaseId 0L and
         * WizardFlowMode.CREATE.
         */
        fun actionGlobalLandlordListFragment(propertyUnitAddress: String, propertyId: String, leaseId: Long = 0L, wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE): NavDirections = MainNavigationDirections.actionGlobalLandlordListFragment(propertyUnitAddress, propertyId, leaseId, wizardFlowMode)

        fun actionGlobalTenantsListFragment(propertyUnitAddress: String, propertyId: String, leaseId: Long = 0L, wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE): NavDirections = MainNavigationDirections.actionGlobalTenantsListFragment(propertyUnitAddress, propertyId, leaseId, wizardFlowMode)

        fun actionGlobalLeaseTermsFragment(propertyUnitAddress: String, propertyId: String, leaseId: Long = 0L, wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE): NavDirections = MainNavigationDirections.actionGlobalLeaseTermsFragment(propertyUnitAddress, propertyId, leaseId, wizardFlowMode)

        fun actionGlobalToRentGuaranteeNavigation(argListingAlias: String, argIsPublishing: Boolean): NavDirections = MainNavigationDirections.actionGlobalToRentGuaranteeNavigation(argListingAlias, argIsPublishing)

        /**
         * Unlike the three functions above, propertyId comes first and leaseId has no default, so
         * callers must pass a lease id. The security deposit function below follows the same
         * rules.
         */
        fun actionGlobalLeasesMonthlyRentFragment(propertyId: String, propertyUnitAddress: String, leaseId: Long, wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE): NavDirections = MainNavigationDirections.actionGlobalLeasesMonthlyRentFragment(propertyId, propertyUnitAddress, leaseId, wizardFlowMode)

        fun actionGlobalLeasesSecurityDepositFragment(propertyId: String, propertyUnitAddress: String, leaseId: Long, wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE): NavDirections = MainNavigationDirections.actionGlobalLeasesSecurityDepositFragment(propertyId, propertyUnitAddress, leaseId, wizardFlowMode)

        /**
         * leaseId defaults to 0L, but wizardFlowMode after it has no default, so leaving out
         * leaseId works only with named arguments. applicationId is the only nullable argument in
         * this file and is forwarded as given.
         */
        fun actionGlobalNotMarkedApplicantDropRPFragment(leaseId: Long = 0L, wizardFlowMode: WizardFlowMode, propertyId: String, propertyUnitAddress: String, applicationId: String?, listingAlias: String, nodeData: Array<NodeData>, rpEligibility: RentalProtectionEligibility): NavDirections = MainNavigationDirections.actionGlobalNotMarkedApplicantDropRPFragment(leaseId, wizardFlowMode, propertyId, propertyUnitAddress, applicationId, listingAlias, nodeData, rpEligibility)

        fun actionGlobalIneligibleApplicantDropRPFragment(leaseId: Long = 0L, wizardFlowMode: WizardFlowMode, propertyId: String, propertyUnitAddress: String, listingAlias: String, nodeData: Array<NodeData>): NavDirections = MainNavigationDirections.actionGlobalIneligibleApplicantDropRPFragment(leaseId, wizardFlowMode, propertyId, propertyUnitAddress, listingAlias, nodeData)

        /**
         * leaseId is required here, while actionGlobalSigningCompleteFragment below defaults it to
         * 0L.
         */
        fun actionGlobalSigningCompleteVoucherFragment(propertyId: String, leaseId: Long): NavDirections = MainNavigationDirections.actionGlobalSigningCompleteVoucherFragment(propertyId, leaseId)

        fun actionGlobalCounterSignFragment(propertyUnitAddress: String, propertyId: String, leaseId: Long = 0L): NavDirections = MainNavigationDirections.actionGlobalCounterSignFragment(propertyUnitAddress, propertyId, leaseId)

        fun actionGlobalSigningCompleteFragment(propertyId: String, leaseId: Long = 0L): NavDirections = MainNavigationDirections.actionGlobalSigningCompleteFragment(propertyId, leaseId)

        /**
         * protectionEnabledToast is false when omitted.
         */
        fun actionGlobalRpManagement(listingAlias: String, protectionEnabledToast: Boolean = false): NavDirections = MainNavigationDirections.actionGlobalRpManagement(listingAlias, protectionEnabledToast)

        /**
         * All five arguments are required and forwarded unchanged.
         */
        fun actionGlobalComplianceIcraaFragment(listingId: String, applicationId: String, userId: String, applicantReportType: ApplicantReportType, applicantPosition: Int): NavDirections = MainNavigationDirections.actionGlobalComplianceIcraaFragment(listingId, applicationId, userId, applicantReportType, applicantPosition)
    }
}
