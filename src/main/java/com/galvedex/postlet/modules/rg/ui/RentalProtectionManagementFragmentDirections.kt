/*
 * Builds the NavDirections that leave the rental protection management screen. Two private data
 * classes each pair a fixed action id with a Bundle of arguments: one drops protection and carries
 * a listing alias and a nullable policy id, and the other updates the deposit and carries a
 * listing alias and an UpdateDepositFlow. The companion's first two factories return these as
 * plain NavDirections, so callers never see the concrete classes. The remaining factories forward
 * unchanged to MainNavigationDirections for global actions, so this one type reaches every
 * destination available from the screen.
 */
package com.galvedex.postlet.modules.rg.ui

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.galvedex.postlet.MainNavigationDirections
import com.galvedex.postlet.R
import com.galvedex.postlet.modules.application.report.ApplicantReportType
import com.galvedex.postlet.modules.leases.NodeData
import com.galvedex.postlet.modules.leases.RentalProtectionEligibility
import com.galvedex.postlet.modules.leases.WizardFlowMode

import java.io.Serializable

/**
 * The private constructor means no instances exist, and everything is reached through the
 * companion.
 */
class RentalProtectionManagementFragmentDirections private constructor() {
    private data class ActionManagementToDropProtection(
        val listingAlias: String,
        val policyId: String?,
    ) : NavDirections {
        /**
         * Because this is a data class, two directions with the same alias and policy id compare
         * equal.
         */
        override fun getActionId(): Int = R.id.action_management_to_drop_protection

        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("listingAlias", this.listingAlias)
                // putString accepts null, so a null policyId is still stored under its key instead
                // of leaving the key out.
                result.putString("policyId", this.policyId)
                return result
            }
    }

    private data class ActionManagementToUpdateDeposit(
        val listingAlias: String,
        val updateFlow: UpdateDepositFlow,
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_management_to_update_deposit

        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("listingAlias", this.listingAlias)
                // Chooses at runtime how to store the flow: Parcelable is checked first, then
                // Serializable. An enum type implements Serializable, so it takes the second
                // branch.
                if (Parcelable::class.java.isAssignableFrom(UpdateDepositFlow::class.java)) {
                    result.putParcelable("updateFlow", this.updateFlow as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(UpdateDepositFlow::class.java)) {
                    result.putSerializable("updateFlow", this.updateFlow as Serializable)
                } else {
                    // This is reached only if UpdateDepositFlow is neither Parcelable nor
                    // Serializable, and then building the arguments throws instead of dropping the
                    // flow.
                    throw UnsupportedOperationException(UpdateDepositFlow::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        /**
         * The policy id may be null and is passed through to the Bundle as is.
         */
        fun actionManagementToDropProtection(listingAlias: String, policyId: String?): NavDirections
            = ActionManagementToDropProtection(listingAlias, policyId)

        /**
         * Requires a non-null flow, which getArguments stores as Parcelable or Serializable
         * depending on its type.
         */
        fun actionManagementToUpdateDeposit(listingAlias: String, updateFlow: UpdateDepositFlow):
            NavDirections = ActionManagementToUpdateDeposit(listingAlias, updateFlow)

        // global actions
        fun actionGlobalLandlordListFragment(
            propertyUnitAddress: String,
            propertyId: String,
            leaseId: Long = 0,
            wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE,
        ): NavDirections = MainNavigationDirections.actionGlobalLandlordListFragment(
            propertyUnitAddress,
            propertyId,
            leaseId,
            wizardFlowMode
        )

        /**
         * The defaults, lease id 0 and CREATE mode, match those of the landlord list action, and
         * the address comes before the property id.
         */
        fun actionGlobalTenantsListFragment(
            propertyUnitAddress: String,
            propertyId: String,
            leaseId: Long = 0L,
            wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE
        ): NavDirections = MainNavigationDirections.actionGlobalTenantsListFragment(
            propertyUnitAddress,
            propertyId,
            leaseId,
            wizardFlowMode
        )

        fun actionGlobalLeaseTermsFragment(
            propertyUnitAddress: String,
            propertyId: String,
            leaseId: Long = 0L,
            wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE,
        ): NavDirections = MainNavigationDirections.actionGlobalLeaseTermsFragment(
            propertyUnitAddress,
            propertyId,
            leaseId,
            wizardFlowMode
        )

        /**
         * Both values are required. They are passed in order to the rent guarantee navigation
         * action.
         */
        fun actionGlobalToRentGuaranteeNavigation(argListingAlias: String, argIsPublishing: Boolean)
                : NavDirections = MainNavigationDirections
                .actionGlobalToRentGuaranteeNavigation(argListingAlias, argIsPublishing)

        /**
         * Here the property id comes before the address, the reverse of the landlord, tenant and
         * lease terms actions. Positional calls with two strings will swap silently if the order
         * is copied from those.
         */
        fun actionGlobalLeasesMonthlyRentFragment(
            propertyId: String,
            propertyUnitAddress: String,
            leaseId: Long,
            wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE,
        ): NavDirections = MainNavigationDirections.actionGlobalLeasesMonthlyRentFragment(
            propertyId,
            propertyUnitAddress,
            leaseId,
            wizardFlowMode
        )

        fun actionGlobalLeasesSecurityDepositFragment(
            propertyId: String,
            propertyUnitAddress: String,
            leaseId: Long,
            wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE,
        ): NavDirections = MainNavigationDirections.actionGlobalLeasesSecurityDepositFragment(
            propertyId,
            propertyUnitAddress,
            leaseId,
            wizardFlowMode
        )

        /**
         * leaseId has a default but comes before parameters without defaults, so the default only
         * applies when the call uses named arguments.
         */
        fun actionGlobalNotMarkedApplicantDropRPFragment(
            leaseId: Long = 0,
            wizardFlowMode: WizardFlowMode,
            propertyId: String,
            propertyUnitAddress: String,
            applicationId: String?,
            listingAlias: String,
            nodeData: Array<NodeData>,
            rpEligibility: RentalProtectionEligibility,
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
         * Like the not-marked variant, the leading leaseId default needs named arguments to be
         * used. This action takes no application id or eligibility.
         */
        fun actionGlobalIneligibleApplicantDropRPFragment(
            leaseId: Long = 0,
            wizardFlowMode: WizardFlowMode,
            propertyId: String,
            propertyUnitAddress: String,
            listingAlias: String,
            nodeData: Array<NodeData>,
        ): NavDirections = MainNavigationDirections.actionGlobalIneligibleApplicantDropRPFragment(
            leaseId,
            wizardFlowMode,
            propertyId,
            propertyUnitAddress,
            listingAlias,
            nodeData
        )

        /**
         * Here the lease id is required, whereas the signing complete action below defaults it to
         * 0.
         */
        fun actionGlobalSigningCompleteVoucherFragment(propertyId: String, leaseId: Long): NavDirections
            = MainNavigationDirections.actionGlobalSigningCompleteVoucherFragment(propertyId, leaseId)

        /**
         * The lease id defaults to 0L when omitted.
         */
        fun actionGlobalCounterSignFragment(
            propertyUnitAddress: String,
            propertyId: String,
            leaseId: Long = 0L
        ): NavDirections =
            MainNavigationDirections.actionGlobalCounterSignFragment(propertyUnitAddress, propertyId, leaseId)

        fun actionGlobalSigningCompleteFragment(propertyId: String, leaseId: Long = 0L): NavDirections =
            MainNavigationDirections.actionGlobalSigningCompleteFragment(propertyId, leaseId)

        /**
         * The toast flag defaults to false, the same default the management screen's argument
         * class applies when the key is absent.
         */
        fun actionGlobalRpManagement(listingAlias: String, protectionEnabledToast: Boolean = false): NavDirections =
            MainNavigationDirections.actionGlobalRpManagement(listingAlias, protectionEnabledToast)

        /**
         * No parameter has a default, so all five values, including the applicant position, must
         * be given.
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
