/*
 * Exposes global navigation actions from this screen by forwarding each call, with its arguments
 * unchanged and in the same order, to the function of the same name on MainNavigationDirections.
 * The class has a private constructor and only companion functions, so it is used statically, for
 * example IdentityDocsDirections.actionGlobalCounterSignFragment(address, id). Defaults declared
 * here (leaseId 0L, WizardFlowMode.CREATE, protectionEnabledToast false) fill in omitted arguments
 * and are then passed on explicitly, so the value chosen here is the one that reaches
 * MainNavigationDirections.
 */
package com.galvedex.payments.ui.identity

import androidx.navigation.NavDirections
import com.galvedex.postlet.MainNavigationDirections
import com.galvedex.postlet.modules.application.report.ApplicantReportType
import com.galvedex.postlet.modules.leases.NodeData
import com.galvedex.postlet.modules.leases.RentalProtectionEligibility
import com.galvedex.postlet.modules.leases.WizardFlowMode

/**
 * The private constructor means no instances are made, and only the companion's functions are
 * reachable.
 */
class IdentityDocsDirections private constructor() {
    companion object {
        /**
         * Takes the address before propertyId. A call with only those two arguments forwards
         * leaseId 0L and WizardFlowMode.CREATE.
         */
        fun actionGlobalLandlordListFragment(
            propertyUnitAddress: String,
            propertyId: String,
            leaseId: Long = 0L,
            wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE
        ): NavDirections = MainNavigationDirections.actionGlobalLandlordListFragment(propertyUnitAddress,
                propertyId, leaseId, wizardFlowMode)

        /**
         * Same signature and defaults as the landlord-list action, forwarded to the tenants-list
         * action.
         */
        fun actionGlobalTenantsListFragment(
            propertyUnitAddress: String,
            propertyId: String,
            leaseId: Long = 0L,
            wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE
        ): NavDirections = MainNavigationDirections.actionGlobalTenantsListFragment(propertyUnitAddress,
                propertyId, leaseId, wizardFlowMode)

        /**
         * Same signature and defaults again, forwarded to the lease-terms action.
         */
        fun actionGlobalLeaseTermsFragment(
            propertyUnitAddress: String,
            propertyId: String,
            leaseId: Long = 0L,
            wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE
        ): NavDirections = MainNavigationDirections.actionGlobalLeaseTermsFragment(propertyUnitAddress, propertyId,
                leaseId, wizardFlowMode)

        /**
         * Both arguments are required and forwarded as given.
         */
        fun actionGlobalToRentGuaranteeNavigation(argListingAlias: String, argIsPublishing: Boolean):
                NavDirections = MainNavigationDirections.actionGlobalToRentGuaranteeNavigation(argListingAlias,
                argIsPublishing)

        /**
         * propertyId comes before propertyUnitAddress here, the reverse of the three actions
         * above. Since both are Strings, swapping them still compiles. leaseId has no default.
         */
        fun actionGlobalLeasesMonthlyRentFragment(
            propertyId: String,
            propertyUnitAddress: String,
            leaseId: Long,
            wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE
        ): NavDirections =
            MainNavigationDirections.actionGlobalLeasesMonthlyRentFragment(propertyId, propertyUnitAddress, leaseId,
                wizardFlowMode)

        /**
         * Same parameter order and defaults as the monthly-rent action.
         */
        fun actionGlobalLeasesSecurityDepositFragment(
            propertyId: String,
            propertyUnitAddress: String,
            leaseId: Long,
            wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE
        ): NavDirections =
            MainNavigationDirections.actionGlobalLeasesSecurityDepositFragment(propertyId, propertyUnitAddress,
                leaseId, wizardFlowMode)

        /**
         * leaseId has a default but comes before required parameters, so it can be omitted only
         * with named arguments, for example (wizardFlowMode = m, propertyId = p, ...), which
         * forwards 0L. applicationId may be null and is passed on as null. The same nodeData array
         * object is forwarded.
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
        ): NavDirections = MainNavigationDirections.actionGlobalNotMarkedApplicantDropRPFragment(leaseId, wizardFlowMode,
            propertyId, propertyUnitAddress, applicationId, listingAlias, nodeData, rpEligibility)

        /**
         * Like the not-marked action but without applicationId and rpEligibility. leaseId again
         * defaults to 0L only when named arguments are used.
         */
        fun actionGlobalIneligibleApplicantDropRPFragment(
            leaseId: Long = 0L,
            wizardFlowMode: WizardFlowMode,
            propertyId: String,
            propertyUnitAddress: String,
            listingAlias: String,
            nodeData: Array<NodeData>
        ): NavDirections = MainNavigationDirections.actionGlobalIneligibleApplicantDropRPFragment(leaseId,
            wizardFlowMode, propertyId, propertyUnitAddress, listingAlias, nodeData)

        /**
         * Unlike actionGlobalSigningCompleteFragment below, leaseId is required here.
         */
        fun actionGlobalSigningCompleteVoucherFragment(propertyId: String, leaseId: Long): NavDirections =
            MainNavigationDirections.actionGlobalSigningCompleteVoucherFragment(propertyId, leaseId)

        /**
         * A call with only the address and propertyId forwards leaseId 0L.
         */
        fun actionGlobalCounterSignFragment(
            propertyUnitAddress: String,
            propertyId: String,
            leaseId: Long = 0L
        ): NavDirections = MainNavigationDirections.actionGlobalCounterSignFragment(propertyUnitAddress,
                propertyId, leaseId)

        /**
         * Omitting leaseId forwards 0L.
         */
        fun actionGlobalSigningCompleteFragment(propertyId: String, leaseId: Long = 0L): NavDirections =
            MainNavigationDirections.actionGlobalSigningCompleteFragment(propertyId, leaseId)

        /**
         * protectionEnabledToast is false unless the caller passes true.
         */
        fun actionGlobalRpManagement(
            listingAlias: String,
            protectionEnabledToast: Boolean = false
        ): NavDirections = MainNavigationDirections.actionGlobalRpManagement(listingAlias,
                protectionEnabledToast)

        /**
         * All five arguments are required. applicantPosition is forwarded without any range check
         * here.
         */
        fun actionGlobalComplianceIcraaFragment(
            listingId: String,
            applicationId: String,
            userId: String,
            applicantReportType: ApplicantReportType,
            applicantPosition: Int
        ): NavDirections = MainNavigationDirections.actionGlobalComplianceIcraaFragment(listingId, applicationId,
                userId, applicantReportType, applicantPosition)
    }
}
