/*
 * Builds navigation requests that carry lease wizard arguments from the add-documents screen to
 * other destinations. One private data class holds the arguments for the uploaded-files action.
 * When the navigation component asks for them, it packs them into a Bundle under fixed string
 * keys. Every other companion function only forwards its parameters to MainNavigationDirections,
 * so global actions can be reached from this screen's directions. The private constructor leaves
 * the companion functions as the only way to get a request.
 */
package com.galvedex.postlet.leases.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.galvedex.postlet.MainNavigationDirections
import com.galvedex.postlet.R
import com.galvedex.postlet.modules.application.report.ApplicantReportType
import com.galvedex.postlet.modules.leases.LeaseType
import com.galvedex.postlet.modules.leases.NodeData
import com.galvedex.postlet.modules.leases.RentalProtectionEligibility
import com.galvedex.postlet.modules.leases.WizardFlowMode
import java.io.Serializable

class AddDocumentsFragmentDirections private constructor() {
    /**
     * Holds one uploaded-files request. As a data class, two requests with equal arguments compare
     * equal. Omitted arguments fall back to leaseId 0L and wizardFlowMode CREATE.
     */
    private data class ActionAddDocumentsFragmentToUploadedFilesListFragment(
        val propertyUnitAddress: String,
        val propertyId: String,
        val leaseId: Long = 0L,
        val wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE,
        val leaseType: LeaseType
    ) : NavDirections {
        /**
         * Links this request to the action defined in the navigation graph; the graph decides
         * which destination that action opens.
         */
        override fun getActionId(): Int = R.id.action_addDocumentsFragment_to_uploadedFilesListFragment

        /**
         * The casts below run only after an isAssignableFrom check on the same type, so the
         * warning that they can never succeed is silenced.
         */
        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            // The keys are literal strings, and whoever reads these arguments must use exactly the
            // same names; renaming a key on one side only loses the value.
            val result = Bundle()
            result.putString("propertyUnitAddress", this.propertyUnitAddress)
            result.putString("propertyId", this.propertyId)
            // leaseId is always written, including the 0L default, so a reader cannot tell an
            // omitted id from an explicit zero.
            result.putLong("leaseId", this.leaseId)
            // The test is made on the declared class, not the value. Parcelable wins when a type
            // is both. There is no else branch here, so if neither interface applies, the
            // wizardFlowMode key is simply left out of the Bundle.
            if (Parcelable::class.java.isAssignableFrom(WizardFlowMode::class.java)) {
                result.putParcelable("wizardFlowMode", this.wizardFlowMode as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(WizardFlowMode::class.java)) {
                result.putSerializable("wizardFlowMode", this.wizardFlowMode as Serializable)
            }
            // leaseType goes through the same Parcelable-then-Serializable choice, but here the
            // fallthrough throws, so getArguments fails rather than returning a Bundle without it.
            if (Parcelable::class.java.isAssignableFrom(LeaseType::class.java)) {
                result.putParcelable("leaseType", this.leaseType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(LeaseType::class.java)) {
                result.putSerializable("leaseType", this.leaseType as Serializable)
            } else {
                throw UnsupportedOperationException(LeaseType::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    companion object {
        /**
         * Callers may omit the defaulted parameters by passing leaseType by name. For example,
         * address, property id and leaseType alone yield leaseId 0L and mode CREATE.
         */
        fun actionAddDocumentsFragmentToUploadedFilesListFragment(
            propertyUnitAddress: String,
            propertyId: String,
            leaseId: Long = 0L,
            wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE,
            leaseType: LeaseType
        ): NavDirections = ActionAddDocumentsFragmentToUploadedFilesListFragment(
            propertyUnitAddress,
            propertyId,
            leaseId,
            wizardFlowMode,
            leaseType
        )

        /**
         * Passes its arguments straight through in the same order; the result comes entirely from
         * MainNavigationDirections.
         */
        fun actionGlobalLandlordListFragment(
            propertyUnitAddress: String,
            propertyId: String,
            leaseId: Long = 0L,
            wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE
        ): NavDirections = MainNavigationDirections.actionGlobalLandlordListFragment(propertyUnitAddress,
                propertyId, leaseId, wizardFlowMode)

        fun actionGlobalTenantsListFragment(
            propertyUnitAddress: String,
            propertyId: String,
            leaseId: Long = 0L,
            wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE
        ): NavDirections = MainNavigationDirections.actionGlobalTenantsListFragment(propertyUnitAddress,
                propertyId, leaseId, wizardFlowMode)

        fun actionGlobalLeaseTermsFragment(
            propertyUnitAddress: String,
            propertyId: String,
            leaseId: Long = 0L,
            wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE
        ): NavDirections = MainNavigationDirections.actionGlobalLeaseTermsFragment(propertyUnitAddress,
                propertyId, leaseId, wizardFlowMode)

        /**
         * Both parameters are forwarded unchanged; no lease or property arguments are involved.
         */
        fun actionGlobalToRentGuaranteeNavigation(argListingAlias: String, argIsPublishing: Boolean):
                NavDirections = MainNavigationDirections.actionGlobalToRentGuaranteeNavigation(argListingAlias, argIsPublishing)

        /**
         * Here propertyId comes before propertyUnitAddress, the reverse of the functions above.
         * Both are Strings, so swapping them still compiles and silently exchanges the values.
         */
        fun actionGlobalLeasesMonthlyRentFragment(
            propertyId: String,
            propertyUnitAddress: String,
            leaseId: Long,
            wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE
        ): NavDirections = MainNavigationDirections.actionGlobalLeasesMonthlyRentFragment(propertyId,
                propertyUnitAddress, leaseId, wizardFlowMode)

        fun actionGlobalLeasesSecurityDepositFragment(
            propertyId: String,
            propertyUnitAddress: String,
            leaseId: Long,
            wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE
        ): NavDirections = MainNavigationDirections.actionGlobalLeasesSecurityDepositFragment(propertyId,
                propertyUnitAddress, leaseId, wizardFlowMode)

        /**
         * leaseId has a default but the following wizardFlowMode does not, so omitting leaseId
         * needs named arguments. applicationId is the only nullable parameter.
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
        ): NavDirections = MainNavigationDirections.actionGlobalNotMarkedApplicantDropRPFragment(
            leaseId, wizardFlowMode, propertyId, propertyUnitAddress, applicationId, listingAlias,
                nodeData, rpEligibility)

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
         * Unlike actionGlobalSigningCompleteFragment below, leaseId has no default here and must
         * always be given.
         */
        fun actionGlobalSigningCompleteVoucherFragment(propertyId: String, leaseId: Long):
                NavDirections = MainNavigationDirections.actionGlobalSigningCompleteVoucherFragment(propertyId, leaseId)

        fun actionGlobalCounterSignFragment(
            propertyUnitAddress: String,
            propertyId: String,
            leaseId: Long = 0L
        ): NavDirections = MainNavigationDirections.actionGlobalCounterSignFragment(propertyUnitAddress, propertyId,
                leaseId)

        fun actionGlobalSigningCompleteFragment(propertyId: String, leaseId: Long = 0L):
                NavDirections = MainNavigationDirections.actionGlobalSigningCompleteFragment(propertyId, leaseId)

        fun actionGlobalRpManagement(listingAlias: String, protectionEnabledToast: Boolean = false):
                NavDirections = MainNavigationDirections.actionGlobalRpManagement(listingAlias, protectionEnabledToast)

        /**
         * All five parameters are required. applicantPosition is an Int passed through without any
         * range check.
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
