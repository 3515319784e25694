/*
 * Collects the navigation actions reachable from the confirmation-code verification screen as
 * functions on a companion object, behind a private constructor so the class is never
 * instantiated. One action is local: it pairs an action resource id with a Bundle holding the
 * application id. Every other function passes its arguments unchanged to the
 * MainNavigationDirections function of the same name. Their parameter lists and defaults must
 * therefore match those global actions.
 */
package com.galvedex.payments.ui.identity

import android.os.Bundle
import androidx.navigation.NavDirections
import com.galvedex.postlet.MainNavigationDirections
import com.galvedex.postlet.R
import com.galvedex.postlet.modules.application.report.ApplicantReportType
import com.galvedex.postlet.modules.leases.NodeData
import com.galvedex.postlet.modules.leases.RentalProtectionEligibility
import com.galvedex.postlet.modules.leases.WizardFlowMode

class VerifyConfirmationCodeFragmentDirections private constructor() {
    /**
     * Equality comes from applicationId alone. Callers only ever see the value typed as
     * NavDirections.
     */
    private data class ActionToApplicationVerifyFragment(val applicationId: String) : NavDirections {
        /**
         * The id must name an action that is reachable from the current destination in the
         * navigation graph.
         */
        override fun getActionId(): Int = R.id.action_to_applicationVerifyFragment
        /**
         * The receiving destination must read the value with the same "applicationId" key.
         */
        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("applicationId", this.applicationId)
                return result
            }
    }

    companion object {
        fun actionToApplicationVerifyFragment(applicationId: String): NavDirections =
            ActionToApplicationVerifyFragment(applicationId)

        /**
         * Defaults of lease id 0 and WizardFlowMode.CREATE let a caller starting a new lease pass
         * only the address and property id. The defaults are resolved here, so the delegate always
         * receives explicit values.
         */
        fun actionGlobalLandlordListFragment(propertyUnitAddress: String, propertyId: String, leaseId: Long = 0,
                wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE): NavDirections =
                MainNavigationDirections.actionGlobalLandlordListFragment(propertyUnitAddress, propertyId, leaseId,
                        wizardFlowMode)

        fun actionGlobalTenantsListFragment(propertyUnitAddress: String, propertyId: String, leaseId: Long = 0,
                wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE): NavDirections =
                MainNavigationDirections.actionGlobalTenantsListFragment(propertyUnitAddress, propertyId, leaseId,
                        wizardFlowMode)

        fun actionGlobalLeaseTermsFragment(propertyUnitAddress: String, propertyId: String, leaseId: Long = 0,
                wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE): NavDirections =
                MainNavigationDirections.actionGlobalLeaseTermsFragment(propertyUnitAddress, propertyId, leaseId,
                        wizardFlowMode)

        fun actionGlobalToRentGuaranteeNavigation(argListingAlias: String, argIsPublishing: Boolean): NavDirections =
                MainNavigationDirections.actionGlobalToRentGuaranteeNavigation(argListingAlias, argIsPublishing)

        /**
         * Takes propertyId before propertyUnitAddress, the reverse of the three functions above.
         * Both are Strings, so swapped positional arguments still compile.
         */
        fun actionGlobalLeasesMonthlyRentFragment(propertyId: String, propertyUnitAddress: String, leaseId: Long,
                wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE): NavDirections =
                MainNavigationDirections.actionGlobalLeasesMonthlyRentFragment(propertyId, propertyUnitAddress, leaseId,
                        wizardFlowMode)

        /**
         * leaseId is required here with no default, unlike the first three lease actions.
         */
        fun actionGlobalLeasesSecurityDepositFragment(propertyId: String, propertyUnitAddress: String, leaseId: Long,
                wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE): NavDirections =
                MainNavigationDirections.actionGlobalLeasesSecurityDepositFragment(propertyId, propertyUnitAddress,
                        leaseId, wizardFlowMode)

        /**
         * leaseId has a default but comes first, ahead of required parameters. The default can
         * therefore only be used when the remaining arguments are passed by name. applicationId is
         * the one nullable argument.
         */
        fun actionGlobalNotMarkedApplicantDropRPFragment(leaseId: Long = 0, wizardFlowMode: WizardFlowMode,
                propertyId: String, propertyUnitAddress: String, applicationId: String?, listingAlias: String,
                nodeData: Array<NodeData>, rpEligibility: RentalProtectionEligibility): NavDirections =
                MainNavigationDirections.actionGlobalNotMarkedApplicantDropRPFragment(leaseId, wizardFlowMode,
                        propertyId, propertyUnitAddress, applicationId, listingAlias, nodeData, rpEligibility)

        /**
         * Same as the function above minus applicationId and rpEligibility. Its default leaseId
         * works the same way, through named arguments only.
         */
        fun actionGlobalIneligibleApplicantDropRPFragment(leaseId: Long = 0, wizardFlowMode: WizardFlowMode,
                propertyId: String, propertyUnitAddress: String, listingAlias: String, nodeData: Array<NodeData>):
                NavDirections = MainNavigationDirections.actionGlobalIneligibleApplicantDropRPFragment(leaseId,
                        wizardFlowMode, propertyId, propertyUnitAddress, listingAlias, nodeData)

        fun actionGlobalSigningCompleteVoucherFragment(propertyId: String, leaseId: Long): NavDirections =
                MainNavigationDirections.actionGlobalSigningCompleteVoucherFragment(propertyId, leaseId)

        /**
         * This function has no wizardFlowMode parameter, unlike the other lease actions.
         */
        fun actionGlobalCounterSignFragment(propertyUnitAddress: String, propertyId: String, leaseId: Long = 0):
                NavDirections = MainNavigationDirections.actionGlobalCounterSignFragment(propertyUnitAddress,
                        propertyId, leaseId)

        fun actionGlobalSigningCompleteFragment(propertyId: String, leaseId: Long = 0): NavDirections =
                MainNavigationDirections.actionGlobalSigningCompleteFragment(propertyId, leaseId)

        /**
         * protectionEnabledToast defaults to false, so callers opt in explicitly.
         */
        fun actionGlobalRpManagement(listingAlias: String, protectionEnabledToast: Boolean = false): NavDirections =
                MainNavigationDirections.actionGlobalRpManagement(listingAlias, protectionEnabledToast)

        /**
         * All five parameters are required. applicantPosition is passed through as given, with no
         * range check.
         */
        fun actionGlobalComplianceIcraaFragment(listingId: String, applicationId: String, userId: String,
                applicantReportType: ApplicantReportType, applicantPosition: Int): NavDirections =
                MainNavigationDirections.actionGlobalComplianceIcraaFragment(listingId, applicationId, userId,
                        applicantReportType, applicantPosition)
    }
}
