/*
 * Exposes a fixed set of global navigation actions to callers that hold this class's name, with
 * each function handing its arguments by name to the function of the same name on
 * MainNavigationDirections and returning that result unchanged. No state is kept and no call order
 * is required. The private constructor allows no instances, so every use goes through the
 * companion. Default values declared here decide what a caller gets when it leaves an argument
 * out, even if the target function has its own defaults.
 */
package com.galvedex.postlet.modules.application.rentguarantee

import com.galvedex.postlet.MainNavigationDirections
import com.galvedex.postlet.modules.application.report.ApplicantReportType
import com.galvedex.postlet.modules.leases.NodeData
import com.galvedex.postlet.modules.leases.RentalProtectionEligibility
import com.galvedex.postlet.modules.leases.WizardFlowMode

class SelfReportedIncomeHelpFragmentDirections private constructor() {
    companion object {
        /**
         * An omitted leaseId becomes 0 and an omitted wizardFlowMode becomes CREATE. For example,
         * passing only an address and a property id forwards leaseId 0 with CREATE. The tenants
         * and lease terms functions below use the same defaults.
         */
        fun actionGlobalLandlordListFragment(
            propertyUnitAddress: String,
            propertyId: String,
            leaseId: Long = 0,
            wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE
        ) = MainNavigationDirections.actionGlobalLandlordListFragment(
            propertyUnitAddress = propertyUnitAddress,
            propertyId = propertyId,
            leaseId = leaseId,
            wizardFlowMode = wizardFlowMode
        )

        fun actionGlobalTenantsListFragment(
            propertyUnitAddress: String,
            propertyId: String,
            leaseId: Long = 0,
            wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE
        ) = MainNavigationDirections.actionGlobalTenantsListFragment(
            propertyUnitAddress = propertyUnitAddress,
            propertyId = propertyId,
            leaseId = leaseId,
            wizardFlowMode = wizardFlowMode
        )

        fun actionGlobalLeaseTermsFragment(
            propertyUnitAddress: String,
            propertyId: String,
            leaseId: Long = 0,
            wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE
        ) = MainNavigationDirections.actionGlobalLeaseTermsFragment(
            propertyUnitAddress = propertyUnitAddress,
            propertyId = propertyId,
            leaseId = leaseId,
            wizardFlowMode = wizardFlowMode
        )

        /**
         * Neither argument has a default, so both the alias and the publishing flag must be given.
         */
        fun actionGlobalToRentGuaranteeNavigation(
            argListingAlias: String,
            argIsPublishing: Boolean
        ) = MainNavigationDirections.actionGlobalToRentGuaranteeNavigation(
            argListingAlias  = argListingAlias,
            argIsPublishing = argIsPublishing
        )

        /**
         * Unlike the three functions above, leaseId has no default here and propertyId comes
         * before propertyUnitAddress. Both values are Strings, so swapped positional arguments
         * would still compile, and named arguments avoid that.
         */
        fun actionGlobalLeasesMonthlyRentFragment(
            propertyId: String,
            propertyUnitAddress: String,
            leaseId: Long,
            wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE
        ) = MainNavigationDirections.actionGlobalLeasesMonthlyRentFragment(
            propertyId = propertyId,
            propertyUnitAddress = propertyUnitAddress,
            leaseId = leaseId,
            wizardFlowMode = wizardFlowMode
        )

        fun actionGlobalLeasesSecurityDepositFragment(
            propertyId: String,
            propertyUnitAddress: String,
            leaseId: Long,
            wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE
        ) = MainNavigationDirections.actionGlobalLeasesSecurityDepositFragment(
            propertyId = propertyId,
            propertyUnitAddress = propertyUnitAddress,
            leaseId = leaseId,
            wizardFlowMode = wizardFlowMode
        )

        /**
         * leaseId has a default but comes before required parameters, so a caller that leaves it
         * out must name the arguments that follow. This is the only function here with a nullable
         * applicationId, and that null is passed on as is.
         */
        fun actionGlobalNotMarkedApplicantDropRPFragment(
            leaseId: Long = 0,
            wizardFlowMode: WizardFlowMode,
            propertyId: String,
            propertyUnitAddress: String,
            applicationId: String?,
            listingAlias : String,
            nodeData: Array<NodeData>,
            rpEligibility: RentalProtectionEligibility
        ) = MainNavigationDirections.actionGlobalNotMarkedApplicantDropRPFragment(
            leaseId = leaseId,
            wizardFlowMode = wizardFlowMode,
            propertyId = propertyId,
            propertyUnitAddress = propertyUnitAddress,
            applicationId = applicationId,
            listingAlias = listingAlias,
            nodeData = nodeData,
            rpEligibility = rpEligibility
        )

        /**
         * Takes the same arguments as the function above, except for applicationId and
         * rpEligibility.
         */
        fun actionGlobalIneligibleApplicantDropRPFragment(
            leaseId: Long = 0,
            wizardFlowMode: WizardFlowMode,
            propertyId: String,
            propertyUnitAddress: String,
            listingAlias : String,
            nodeData: Array<NodeData>
        ) = MainNavigationDirections.actionGlobalIneligibleApplicantDropRPFragment(
            leaseId = leaseId,
            wizardFlowMode = wizardFlowMode,
            propertyId = propertyId,
            propertyUnitAddress = propertyUnitAddress,
            listingAlias = listingAlias,
            nodeData = nodeData
        )

        /**
         * leaseId is required here, whereas actionGlobalSigningCompleteFragment below defaults it
         * to 0.
         */
        fun actionGlobalSigningCompleteVoucherFragment(
            propertyId: String,
            leaseId: Long
        ) = MainNavigationDirections.actionGlobalSigningCompleteVoucherFragment(
            propertyId = propertyId,
            leaseId = leaseId
        )

        /**
         * Takes no wizardFlowMode, so only the address, property id and lease id reach the target.
         */
        fun actionGlobalCounterSignFragment(
            propertyUnitAddress: String,
            propertyId: String,
            leaseId: Long = 0
        ) = MainNavigationDirections.actionGlobalCounterSignFragment(
            propertyUnitAddress = propertyUnitAddress,
            propertyId = propertyId,
            leaseId = leaseId
        )

        fun actionGlobalSigningCompleteFragment(
            propertyId: String,
            leaseId: Long = 0
        ) = MainNavigationDirections.actionGlobalSigningCompleteFragment(
            propertyId = propertyId,
            leaseId = leaseId
        )

        /**
         * protectionEnabledToast is false unless the caller sets it.
         */
        fun actionGlobalRpManagement(
            listingAlias: String,
            protectionEnabledToast: Boolean = false
        ) = MainNavigationDirections.actionGlobalRpManagement(
            listingAlias = listingAlias,
            protectionEnabledToast = protectionEnabledToast
        )

        /**
         * All five arguments are required. applicantPosition is passed on without any range check.
         */
        fun actionGlobalComplianceIcraaFragment(
            listingId: String,
            applicationId: String,
            userId: String,
            applicantReportType: ApplicantReportType,
            applicantPosition: Int
        ) = MainNavigationDirections.actionGlobalComplianceIcraaFragment(
            listingId = listingId,
            applicationId = applicationId,
            userId = userId,
            applicantReportType = applicantReportType,
            applicantPosition = applicantPosition
        )

    }
}
