/*
 * Gives this destination access to the app's global navigation actions, each returned as a
 * NavDirections carrying an action plus its arguments. The class cannot be instantiated, so every
 * entry point lives in the companion object. Every function forwards its parameters unchanged and
 * in order to the same-named function on MainNavigationDirections, so argument rules come from
 * there. The only logic here is Kotlin default values, mostly a lease id of 0 and
 * WizardFlowMode.CREATE.
 */
package com.galvedex.postlet.modules.application.rentguarantee

import androidx.navigation.NavDirections
import com.galvedex.postlet.MainNavigationDirections
import com.galvedex.postlet.modules.application.report.ApplicantReportType
import com.galvedex.postlet.modules.leases.NodeData
import com.galvedex.postlet.modules.leases.RentalProtectionEligibility
import com.galvedex.postlet.modules.leases.WizardFlowMode

/**
 * The private constructor leaves the companion functions as the only way to use this type.
 */
class IneligibleApplicantFragmentDirections private constructor() {
    companion object {
        /**
         * Called with just an address and a property id, this yields directions with lease id 0 in
         * CREATE mode; the tenants and lease-terms actions below share this exact signature.
         */
        fun actionGlobalLandlordListFragment(
            propertyUnitAddress: String,
            propertyId: String,
            leaseId: Long = 0,
            wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE
        ): NavDirections = MainNavigationDirections.actionGlobalLandlordListFragment(propertyUnitAddress, propertyId, leaseId, wizardFlowMode)

        fun actionGlobalTenantsListFragment(
            propertyUnitAddress: String,
            propertyId: String,
            leaseId: Long = 0,
            wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE
        ): NavDirections = MainNavigationDirections.actionGlobalTenantsListFragment(propertyUnitAddress, propertyId, leaseId, wizardFlowMode)

        fun actionGlobalLeaseTermsFragment(
            propertyUnitAddress: String,
            propertyId: String,
            leaseId: Long = 0,
            wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE
        ): NavDirections = MainNavigationDirections.actionGlobalLeaseTermsFragment(propertyUnitAddress, propertyId, leaseId, wizardFlowMode)

        /**
         * Both values pass straight through with no defaults.
         */
        fun actionGlobalToRentGuaranteeNavigation(argListingAlias: String, argIsPublishing: Boolean): NavDirections =
            MainNavigationDirections.actionGlobalToRentGuaranteeNavigation(argListingAlias, argIsPublishing)

        /**
         * Unlike the three actions above, property id comes before the address and leaseId has no
         * default. Positional callers must follow this order, because both are Strings and
         * swapping them would still compile.
         */
        fun actionGlobalLeasesMonthlyRentFragment(
            propertyId: String,
            propertyUnitAddress: String,
            leaseId: Long,
            wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE
        ): NavDirections = MainNavigationDirections.actionGlobalLeasesMonthlyRentFragment(propertyId, propertyUnitAddress, leaseId, wizardFlowMode)

        /**
         * The signature matches the monthly-rent action: property id first, and a lease id is
         * required.
         */
        fun actionGlobalLeasesSecurityDepositFragment(
            propertyId: String,
            propertyUnitAddress: String,
            leaseId: Long,
            wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE
        ): NavDirections = MainNavigationDirections.actionGlobalLeasesSecurityDepositFragment(propertyId, propertyUnitAddress, leaseId, wizardFlowMode)

        /**
         * leaseId defaults to 0 but sits before required parameters, so the default only applies
         * when the remaining arguments are named. applicationId is the one nullable value and is
         * forwarded as is.
         */
        fun actionGlobalNotMarkedApplicantDropRPFragment(
            leaseId: Long = 0,
            wizardFlowMode: WizardFlowMode,
            propertyId: String,
            propertyUnitAddress: String,
            applicationId: String?,
            listingAlias: String,
            nodeData: Array<NodeData>,
            rpEligibility: RentalProtectionEligibility
        ): NavDirections = MainNavigationDirections.actionGlobalNotMarkedApplicantDropRPFragment(
            leaseId,
            wizardFlowMode,
            propertyId,
            propertyUnitAddress,
            applicationId,
            listingAlias,
            nodeData,
            rpEligibility
        )

        /**
         * This takes the same leading parameters as the not-marked action, without applicationId
         * or the eligibility value.
         */
        fun actionGlobalIneligibleApplicantDropRPFragment(
            leaseId: Long = 0,
            wizardFlowMode: WizardFlowMode,
            propertyId: String,
            propertyUnitAddress: String,
            listingAlias: String,
            nodeData: Array<NodeData>
        ): NavDirections = MainNavigationDirections.actionGlobalIneligibleApplicantDropRPFragment(
            leaseId,
            wizardFlowMode,
            propertyId,
            propertyUnitAddress,
            listingAlias,
            nodeData
        )

        /**
         * Here the lease id must be supplied, whereas the plain signing-complete action below
         * defaults it to 0.
         */
        fun actionGlobalSigningCompleteVoucherFragment(propertyId: String, leaseId: Long): NavDirections =
            MainNavigationDirections.actionGlobalSigningCompleteVoucherFragment(propertyId, leaseId)

        fun actionGlobalCounterSignFragment(
            propertyUnitAddress: String,
            propertyId: String,
            leaseId: Long = 0
        ): NavDirections = MainNavigationDirections.actionGlobalCounterSignFragment(propertyUnitAddress, propertyId, leaseId)

        fun actionGlobalSigningCompleteFragment(propertyId: String, leaseId: Long = 0): NavDirections =
            MainNavigationDirections.actionGlobalSigningCompleteFragment(propertyId, leaseId)

        /**
         * The toast flag defaults to false, so it only changes when a caller passes true.
         */
        fun actionGlobalRpManagement(listingAlias: String, protectionEnabledToast: Boolean = false): NavDirections =
            MainNavigationDirections.actionGlobalRpManagement(listingAlias, protectionEnabledToast)

        /**
         * All five values are required, including the Int position and the report type enum.
         */
        fun actionGlobalComplianceIcraaFragment(
            listingId: String,
            applicationId: String,
            userId: String,
            applicantReportType: ApplicantReportType,
            applicantPosition: Int
        ): NavDirections = MainNavigationDirections.actionGlobalComplianceIcraaFragment(
            listingId,
            applicationId,
            userId,
            applicantReportType,
            applicantPosition
        )
    }
}
