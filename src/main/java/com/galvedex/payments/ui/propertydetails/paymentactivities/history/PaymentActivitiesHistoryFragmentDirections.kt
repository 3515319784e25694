/*
 * Gives this screen its navigation actions, each a companion function that forwards its arguments
 * unchanged, in the same order, to the same-named function of MainNavigationDirections and returns
 * that NavDirections. Several lease-wizard actions default leaseId to 0L and wizardFlowMode to
 * WizardFlowMode.CREATE. With those defaults, a caller can pass only the address and property id,
 * while a caller that supplies an existing lease passes both values. The order of the two String
 * parameters, address and property id, is not the same across actions, so a swapped call still
 * compiles. Read each signature before calling it.
 */
package com.galvedex.payments.ui.propertydetails.paymentactivities.history

import androidx.navigation.NavDirections
import com.galvedex.postlet.MainNavigationDirections
import com.galvedex.postlet.modules.application.report.ApplicantReportType
import com.galvedex.postlet.modules.leases.NodeData
import com.galvedex.postlet.modules.leases.RentalProtectionEligibility
import com.galvedex.postlet.modules.leases.WizardFlowMode

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
public class PaymentActivitiesHistoryFragmentDirections private constructor() {
    public companion object {
        /**
         * With the defaults, actionGlobalLandlordListFragment(address, id) forwards leaseId 0L and
         * WizardFlowMode.CREATE. The tenants list and lease terms actions below behave the same
         * way.
         */
        public fun actionGlobalLandlordListFragment(
            propertyUnitAddress: String,
            propertyId: String,
            leaseId: Long = 0L,
            wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE
        ): NavDirections = MainNavigationDirections.actionGlobalLandlordListFragment(propertyUnitAddress, propertyId, leaseId, wizardFlowMode)

        public fun actionGlobalTenantsListFragment(
            propertyUnitAddress: String,
            propertyId: String,
            leaseId: Long = 0L,
            wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE
        ): NavDirections = MainNavigationDirections.actionGlobalTenantsListFragment(propertyUnitAddress, propertyId, leaseId, wizardFlowMode)

        public fun actionGlobalLeaseTermsFragment(
            propertyUnitAddress: String,
            propertyId: String,
            leaseId: Long = 0L,
            wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE
        ): NavDirections = MainNavigationDirections.actionGlobalLeaseTermsFragment(propertyUnitAddress, propertyId, leaseId, wizardFlowMode)

        /**
         * Both arguments are required here; there are no defaults.
         */
        public fun actionGlobalToRentGuaranteeNavigation(argListingAlias: String, argIsPublishing:
                Boolean): NavDirections = MainNavigationDirections.actionGlobalToRentGuaranteeNavigation(argListingAlias, argIsPublishing)

        /**
         * propertyId comes before propertyUnitAddress here, the reverse of the three actions
         * above, and leaseId has no default.
         */
        public fun actionGlobalLeasesMonthlyRentFragment(
            propertyId: String,
            propertyUnitAddress: String,
            leaseId: Long,
            wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE
        ): NavDirections = MainNavigationDirections.actionGlobalLeasesMonthlyRentFragment(propertyId, propertyUnitAddress,
            leaseId, wizardFlowMode)

        /**
         * This has the same parameter order as the monthly rent action: property id first, and
         * leaseId required.
         */
        public fun actionGlobalLeasesSecurityDepositFragment(
            propertyId: String,
            propertyUnitAddress: String,
            leaseId: Long,
            wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE
        ): NavDirections = MainNavigationDirections.actionGlobalLeasesSecurityDepositFragment(propertyId,
            propertyUnitAddress, leaseId, wizardFlowMode)

        /**
         * leaseId has a default but is listed first, and wizardFlowMode after it has none. A
         * caller that wants to skip leaseId must therefore name the later arguments. applicationId
         * is the only nullable parameter here.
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
        ): NavDirections = MainNavigationDirections.actionGlobalNotMarkedApplicantDropRPFragment(leaseId, wizardFlowMode,
            propertyId, propertyUnitAddress, applicationId, listingAlias, nodeData, rpEligibility)

        /**
         * This has the same leading parameters as the previous action but no applicationId or
         * rpEligibility. The leaseId default still needs named arguments after it.
         */
        public fun actionGlobalIneligibleApplicantDropRPFragment(
            leaseId: Long = 0L,
            wizardFlowMode: WizardFlowMode,
            propertyId: String,
            propertyUnitAddress: String,
            listingAlias: String,
            nodeData: Array<NodeData>
        ): NavDirections = MainNavigationDirections.actionGlobalIneligibleApplicantDropRPFragment(leaseId, wizardFlowMode,
            propertyId, propertyUnitAddress, listingAlias, nodeData)

        /**
         * leaseId is required here, unlike in actionGlobalSigningCompleteFragment below, which
         * defaults it to 0L.
         */
        public fun actionGlobalSigningCompleteVoucherFragment(propertyId: String, leaseId: Long):
                NavDirections = MainNavigationDirections.actionGlobalSigningCompleteVoucherFragment(propertyId, leaseId)

        /**
         * This takes no wizardFlowMode, and leaseId defaults to 0L when omitted.
         */
        public fun actionGlobalCounterSignFragment(
            propertyUnitAddress: String,
            propertyId: String,
            leaseId: Long = 0L
        ): NavDirections = MainNavigationDirections.actionGlobalCounterSignFragment(propertyUnitAddress, propertyId, leaseId)

        public fun actionGlobalSigningCompleteFragment(propertyId: String, leaseId: Long = 0L):
                NavDirections = MainNavigationDirections.actionGlobalSigningCompleteFragment(propertyId, leaseId)

        /**
         * protectionEnabledToast defaults to false, so a plain call passes only the listing alias.
         */
        public fun actionGlobalRpManagement(listingAlias: String, protectionEnabledToast: Boolean =
                false): NavDirections = MainNavigationDirections.actionGlobalRpManagement(listingAlias,
            protectionEnabledToast)

        /**
         * All five arguments are required, and applicantPosition is the only Int among them.
         */
        public fun actionGlobalComplianceIcraaFragment(
            listingId: String,
            applicationId: String,
            userId: String,
            applicantReportType: ApplicantReportType,
            applicantPosition: Int
        ): NavDirections = MainNavigationDirections.actionGlobalComplianceIcraaFragment(listingId,
            applicationId, userId, applicantReportType, applicantPosition)
    }
}
