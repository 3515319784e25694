/*
 * Exposes global navigation actions from MainNavigationDirections under this fragment's name.
 * Every function forwards its arguments unchanged and in declared order to the matching
 * MainNavigationDirections function and returns its NavDirections. Many lease actions default
 * leaseId to 0L and wizardFlowMode to WizardFlowMode.CREATE. Callers pass the result to the
 * navigation controller.
 */
package com.galvedex.postlet.modules.settings.notification_preferences.ui

import androidx.navigation.NavDirections
import com.galvedex.postlet.MainNavigationDirections
import com.galvedex.postlet.modules.application.report.ApplicantReportType
import com.galvedex.postlet.modules.leases.NodeData
import com.galvedex.postlet.modules.leases.RentalProtectionEligibility
import com.galvedex.postlet.modules.leases.WizardFlowMode

/**
 * The private constructor blocks instances, so the functions are called as
 * NotificationsPreferencesFragmentDirections.actionGlobalX(...).
 */
class NotificationsPreferencesFragmentDirections private constructor() {
    companion object {
        /**
         * With only address and id given, leaseId becomes 0L and wizardFlowMode becomes CREATE;
         * propertyUnitAddress comes before propertyId here.
         */
        fun actionGlobalLandlordListFragment(
            propertyUnitAddress: String,
            propertyId: String,
            leaseId: Long = 0L,
            wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE,
        ): NavDirections =
            MainNavigationDirections.actionGlobalLandlordListFragment(
                propertyUnitAddress,
                propertyId,
                leaseId,
                wizardFlowMode,
            )

        /**
         * Same parameters and defaults as the landlord list action; only the destination differs.
         */
        fun actionGlobalTenantsListFragment(
            propertyUnitAddress: String,
            propertyId: String,
            leaseId: Long = 0L,
            wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE,
        ): NavDirections =
            MainNavigationDirections.actionGlobalTenantsListFragment(
                propertyUnitAddress,
                propertyId,
                leaseId,
                wizardFlowMode,
            )

        fun actionGlobalLeaseTermsFragment(
            propertyUnitAddress: String,
            propertyId: String,
            leaseId: Long = 0L,
            wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE,
        ): NavDirections =
            MainNavigationDirections.actionGlobalLeaseTermsFragment(
                propertyUnitAddress,
                propertyId,
                leaseId,
                wizardFlowMode,
            )

        /**
         * Both arguments are required; there are no defaults.
         */
        fun actionGlobalToRentGuaranteeNavigation(argListingAlias: String, argIsPublishing: Boolean): NavDirections =
            MainNavigationDirections.actionGlobalToRentGuaranteeNavigation(argListingAlias, argIsPublishing)

        /**
         * Here propertyId comes before propertyUnitAddress, the reverse of the three actions
         * above; both are String, so swapped arguments still compile but pass the wrong values.
         * leaseId has no default here.
         */
        fun actionGlobalLeasesMonthlyRentFragment(
            propertyId: String,
            propertyUnitAddress: String,
            leaseId: Long,
            wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE,
        ): NavDirections =
            MainNavigationDirections.actionGlobalLeasesMonthlyRentFragment(
                propertyId,
                propertyUnitAddress,
                leaseId,
                wizardFlowMode,
            )

        /**
         * Same parameter order and defaults as the monthly rent action.
         */
        fun actionGlobalLeasesSecurityDepositFragment(
            propertyId: String,
            propertyUnitAddress: String,
            leaseId: Long,
            wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE,
        ): NavDirections =
            MainNavigationDirections.actionGlobalLeasesSecurityDepositFragment(
                propertyId,
                propertyUnitAddress,
                leaseId,
                wizardFlowMode,
            )

        /**
         * leaseId has a default but the parameters after it do not, so a caller that wants 0L must
         * pass the rest by name, e.g. wizardFlowMode = ..., propertyId = .... applicationId is the
         * only nullable parameter.
         */
        fun actionGlobalNotMarkedApplicantDropRPFragment(
            leaseId: Long = 0L,
            wizardFlowMode: WizardFlowMode,
            propertyId: String,
            propertyUnitAddress: String,
            applicationId: String?,
            listingAlias: String,
            nodeData: Array<NodeData>,
            rpEligibility: RentalProtectionEligibility,
        ): NavDirections =
            MainNavigationDirections.actionGlobalNotMarkedApplicantDropRPFragment(
                leaseId,
                wizardFlowMode,
                propertyId,
                propertyUnitAddress,
                applicationId,
                listingAlias,
                nodeData,
                rpEligibility,
            )

        /**
         * Same shape as the previous action without applicationId and rpEligibility; keeping the
         * 0L leaseId default again needs named arguments.
         */
        fun actionGlobalIneligibleApplicantDropRPFragment(
            leaseId: Long = 0L,
            wizardFlowMode: WizardFlowMode,
            propertyId: String,
            propertyUnitAddress: String,
            listingAlias: String,
            nodeData: Array<NodeData>,
        ): NavDirections =
            MainNavigationDirections.actionGlobalIneligibleApplicantDropRPFragment(
                leaseId,
                wizardFlowMode,
                propertyId,
                propertyUnitAddress,
                listingAlias,
                nodeData,
            )

        /**
         * Both arguments are required.
         */
        fun actionGlobalSigningCompleteVoucherFragment(propertyId: String, leaseId: Long): NavDirections =
            MainNavigationDirections.actionGlobalSigningCompleteVoucherFragment(propertyId, leaseId)

        /**
         * Only leaseId has a default, 0L.
         */
        fun actionGlobalCounterSignFragment(propertyUnitAddress: String, propertyId: String, leaseId: Long = 0L): NavDirections =
            MainNavigationDirections.actionGlobalCounterSignFragment(propertyUnitAddress, propertyId, leaseId)

        /**
         * A call with only propertyId passes leaseId 0L.
         */
        fun actionGlobalSigningCompleteFragment(propertyId: String, leaseId: Long = 0L): NavDirections =
            MainNavigationDirections.actionGlobalSigningCompleteFragment(propertyId, leaseId)

        /**
         * protectionEnabledToast defaults to false, so a one-argument call passes false.
         */
        fun actionGlobalRpManagement(
            listingAlias: String,
            protectionEnabledToast: Boolean = false,
        ): NavDirections =
            MainNavigationDirections.actionGlobalRpManagement(listingAlias, protectionEnabledToast)

        /**
         * No defaults; applicantReportType and the Int applicantPosition are passed through
         * unchanged.
         */
        fun actionGlobalComplianceIcraaFragment(
            listingId: String,
            applicationId: String,
            userId: String,
            applicantReportType: ApplicantReportType,
            applicantPosition: Int,
        ): NavDirections =
            MainNavigationDirections.actionGlobalComplianceIcraaFragment(
                listingId,
                applicationId,
                userId,
                applicantReportType,
                applicantPosition,
            )
    }
}
