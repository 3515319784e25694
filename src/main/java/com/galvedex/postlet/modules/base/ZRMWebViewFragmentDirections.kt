/*
 * Gives the web-view screen navigation directions by forwarding each call unchanged to the
 * matching global action in MainNavigationDirections. Each companion function returns that
 * NavDirections for a caller to hand to a NavController. Defaults declared here fill in arguments
 * the caller omits: leaseId 0 and WizardFlowMode.CREATE for the lease wizard actions, and false
 * for the toast flag.
 */
package com.galvedex.postlet.modules.base

import androidx.navigation.NavDirections

import com.galvedex.postlet.MainNavigationDirections
import com.galvedex.postlet.modules.application.report.ApplicantReportType
import com.galvedex.postlet.modules.leases.NodeData
import com.galvedex.postlet.modules.leases.RentalProtectionEligibility
import com.galvedex.postlet.modules.leases.WizardFlowMode

/**
 * The private constructor blocks instances, so only the companion's functions are used.
 */
class ZRMWebViewFragmentDirections private constructor() {
    companion object {
        /**
         * The three address-first lease actions take the unit address before the property id,
         * while the rent and deposit actions below take the id first; since both are Strings, a
         * call with them swapped still compiles.
         */
        fun actionGlobalLandlordListFragment(propertyUnitAddress: String, propertyId: String, leaseId: Long = 0L, wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE): NavDirections = MainNavigationDirections.actionGlobalLandlordListFragment(propertyUnitAddress, propertyId, leaseId, wizardFlowMode)

        fun actionGlobalTenantsListFragment(propertyUnitAddress: String, propertyId: String, leaseId: Long = 0L, wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE): NavDirections = MainNavigationDirections.actionGlobalTenantsListFragment(propertyUnitAddress, propertyId, leaseId, wizardFlowMode)

        fun actionGlobalLeaseTermsFragment(propertyUnitAddress: String, propertyId: String, leaseId: Long = 0L, wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE): NavDirections = MainNavigationDirections.actionGlobalLeaseTermsFragment(propertyUnitAddress, propertyId, leaseId, wizardFlowMode)

        /**
         * No defaults here, so callers must give both the listing alias and the publishing flag.
         */
        fun actionGlobalToRentGuaranteeNavigation(argListingAlias: String, argIsPublishing: Boolean): NavDirections = MainNavigationDirections.actionGlobalToRentGuaranteeNavigation(argListingAlias, argIsPublishing)

        /**
         * Unlike the address-first actions above, leaseId has no default here.
         */
        fun actionGlobalLeasesMonthlyRentFragment(propertyId: String, propertyUnitAddress: String, leaseId: Long, wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE): NavDirections = MainNavigationDirections.actionGlobalLeasesMonthlyRentFragment(propertyId, propertyUnitAddress, leaseId, wizardFlowMode)

        fun actionGlobalLeasesSecurityDepositFragment(propertyId: String, propertyUnitAddress: String, leaseId: Long, wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE): NavDirections = MainNavigationDirections.actionGlobalLeasesSecurityDepositFragment(propertyId, propertyUnitAddress, leaseId, wizardFlowMode)

        /**
         * leaseId comes first with a default but the parameters after it have none, so a caller
         * who omits it must name the remaining arguments; applicationId is the only nullable
         * argument and is passed through as given.
         */
        fun actionGlobalNotMarkedApplicantDropRPFragment(leaseId: Long = 0L, wizardFlowMode: WizardFlowMode, propertyId: String, propertyUnitAddress: String, applicationId: String?, listingAlias: String, nodeData: kotlin.Array<NodeData>, rpEligibility: RentalProtectionEligibility): NavDirections = MainNavigationDirections.actionGlobalNotMarkedApplicantDropRPFragment(leaseId, wizardFlowMode, propertyId, propertyUnitAddress, applicationId, listingAlias, nodeData, rpEligibility)
        
        /**
         * Same shape as the action above but without an application id or eligibility value.
         */
        fun actionGlobalIneligibleApplicantDropRPFragment(leaseId: Long = 0L, wizardFlowMode: WizardFlowMode, propertyId: String, propertyUnitAddress: String, listingAlias: String, nodeData: kotlin.Array<NodeData>): NavDirections = MainNavigationDirections.actionGlobalIneligibleApplicantDropRPFragment(leaseId, wizardFlowMode, propertyId, propertyUnitAddress, listingAlias, nodeData)

        fun actionGlobalSigningCompleteVoucherFragment(propertyId: String, leaseId: Long): NavDirections = MainNavigationDirections.actionGlobalSigningCompleteVoucherFragment(propertyId, leaseId)

        fun actionGlobalCounterSignFragment(propertyUnitAddress: String, propertyId: String, leaseId: Long = 0L): NavDirections = MainNavigationDirections.actionGlobalCounterSignFragment(propertyUnitAddress, propertyId, leaseId)
        
        fun actionGlobalSigningCompleteFragment(propertyId: String, leaseId: Long = 0L): NavDirections = MainNavigationDirections.actionGlobalSigningCompleteFragment(propertyId, leaseId)

        fun actionGlobalRpManagement(listingAlias: String, protectionEnabledToast: Boolean = false): NavDirections = MainNavigationDirections.actionGlobalRpManagement(listingAlias, protectionEnabledToast)

        /**
         * Every argument is required, and applicantPosition is passed through as given with no
         * range check here.
         */
        fun actionGlobalComplianceIcraaFragment(listingId: String, applicationId: String, userId: String, applicantReportType: ApplicantReportType, applicantPosition: Int): NavDirections = MainNavigationDirections.actionGlobalComplianceIcraaFragment(listingId, applicationId, userId, applicantReportType, applicantPosition)        
    }
}
