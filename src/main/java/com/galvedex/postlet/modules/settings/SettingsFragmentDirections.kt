/*
 * Builds the NavDirections used to leave the settings screen; a new object is made on each call
 * and no state is kept between calls. Four methods wrap a fixed action ID in
 * ActionOnlyNavDirections, so their destinations receive no arguments. Every other method passes
 * its arguments unchanged and in the same order to the MainNavigationDirections method of the same
 * name. The private constructor and the companion object mean callers reach these methods only
 * through the class name. Several lease actions default leaseId to 0L and wizardFlowMode to
 * CREATE, so a flow that starts fresh can leave both out.
 */
package com.galvedex.postlet.modules.settings

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.galvedex.postlet.MainNavigationDirections
import com.galvedex.postlet.R
import com.galvedex.postlet.modules.application.report.ApplicantReportType
import com.galvedex.postlet.modules.leases.NodeData
import com.galvedex.postlet.modules.leases.RentalProtectionEligibility
import com.galvedex.postlet.modules.leases.WizardFlowMode

class SettingsFragmentDirections private constructor() {
    companion object {
        /**
         * Action-only directions carry an empty argument bundle, so the target screen must not
         * require any arguments.
         */
        fun actionNavigationSettingsToSecurityFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_navigation_settings_to_securityFragment)

        fun actionNavigationSettingsToAdminSettingsFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_navigation_settings_to_adminSettingsFragment)

        fun actionNavigationSettingsToFeedbackFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_navigation_settings_to_feedbackFragment)

        fun actionNavigationSettingsToNotificationsPreferencesFragment():
                NavDirections = ActionOnlyNavDirections(R.id.action_navigation_settings_to_notificationsPreferencesFragment)

        /**
         * The landlord, tenants and lease-terms actions take the address first and the property ID
         * second, which is the reverse of the monthly-rent and security-deposit actions below.
         */
        fun actionGlobalLandlordListFragment(
            propertyUnitAddress: String,
            propertyId: String,
            leaseId: Long = 0L,
            wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE
        ): NavDirections = MainNavigationDirections.actionGlobalLandlordListFragment(propertyUnitAddress, propertyId, leaseId, wizardFlowMode)

        fun actionGlobalTenantsListFragment(
            propertyUnitAddress: String,
            propertyId: String,
            leaseId: Long = 0L,
            wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE
        ): NavDirections = MainNavigationDirections.actionGlobalTenantsListFragment(propertyUnitAddress, propertyId, leaseId, wizardFlowMode)

        fun actionGlobalLeaseTermsFragment(
            propertyUnitAddress: String,
            propertyId: String,
            leaseId: Long = 0L,
            wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE
        ): NavDirections = MainNavigationDirections.actionGlobalLeaseTermsFragment(propertyUnitAddress, propertyId, leaseId, wizardFlowMode)

        fun actionGlobalToRentGuaranteeNavigation(
            argListingAlias: String,
            argIsPublishing: Boolean
        ): NavDirections =
            MainNavigationDirections.actionGlobalToRentGuaranteeNavigation(argListingAlias, argIsPublishing)

        /**
         * propertyId comes before propertyUnitAddress here, and both are Strings, so a call that
         * copies the argument order from the landlord or tenants action still compiles with the
         * two values swapped. leaseId has no default in this method.
         */
        fun actionGlobalLeasesMonthlyRentFragment(
            propertyId: String,
            propertyUnitAddress: String,
            leaseId: Long,
            wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE
        ): NavDirections = MainNavigationDirections.actionGlobalLeasesMonthlyRentFragment(propertyId, propertyUnitAddress, leaseId, wizardFlowMode)

        fun actionGlobalLeasesSecurityDepositFragment(
            propertyId: String,
            propertyUnitAddress: String,
            leaseId: Long,
            wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE
        ): NavDirections = MainNavigationDirections.actionGlobalLeasesSecurityDepositFragment(propertyId, propertyUnitAddress, leaseId, wizardFlowMode)

        /**
         * leaseId has a default but comes before the required parameters, so a caller can leave it
         * out only by naming every argument after it. applicationId is the only nullable
         * parameter.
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
        ): NavDirections = MainNavigationDirections.actionGlobalNotMarkedApplicantDropRPFragment(leaseId, wizardFlowMode, propertyId, propertyUnitAddress, applicationId, listingAlias, nodeData, rpEligibility)

        /**
         * The same rule about the leading default for leaseId applies here. Unlike the action
         * above, this one takes no applicationId and no eligibility value.
         */
        fun actionGlobalIneligibleApplicantDropRPFragment(
            leaseId: Long = 0L,
            wizardFlowMode: WizardFlowMode,
            propertyId: String,
            propertyUnitAddress: String,
            listingAlias: String,
            nodeData: Array<NodeData>
        ): NavDirections = MainNavigationDirections.actionGlobalIneligibleApplicantDropRPFragment(leaseId, wizardFlowMode, propertyId, propertyUnitAddress, listingAlias, nodeData)

        /**
         * leaseId is required here, while the signing-complete action below defaults it to 0L.
         */
        fun actionGlobalSigningCompleteVoucherFragment(propertyId: String, leaseId: Long): NavDirections = MainNavigationDirections.actionGlobalSigningCompleteVoucherFragment(propertyId,
                leaseId)

        fun actionGlobalCounterSignFragment(
            propertyUnitAddress: String,
            propertyId: String,
            leaseId: Long = 0L
        ): NavDirections = MainNavigationDirections.actionGlobalCounterSignFragment(propertyUnitAddress, propertyId, leaseId)

        fun actionGlobalSigningCompleteFragment(propertyId: String, leaseId: Long = 0L): NavDirections = MainNavigationDirections.actionGlobalSigningCompleteFragment(propertyId,
                leaseId)

        /**
         * protectionEnabledToast defaults to false, so the flag is set only when the caller passes
         * true.
         */
        fun actionGlobalRpManagement(listingAlias: String, protectionEnabledToast: Boolean = false):
                NavDirections  = MainNavigationDirections.actionGlobalRpManagement(listingAlias, protectionEnabledToast)

        /**
         * All five arguments are required and are passed on in the order they are declared.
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
