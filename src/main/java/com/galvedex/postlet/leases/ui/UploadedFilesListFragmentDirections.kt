/*
 * Builds the navigation actions that leave the uploaded-files list screen. Only the move to the
 * lease terms screen is defined here: a private data class holds its four values and packs them
 * into a Bundle when the navigation library asks for arguments. Every other companion function
 * passes its parameters unchanged to the function of the same name in MainNavigationDirections, so
 * those global actions keep one argument contract across screens. Callers reach all of this only
 * through the companion functions.
 */
package com.galvedex.postlet.leases.ui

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
 * The private constructor means the class is never instantiated; it serves only as a namespace for
 * its companion object.
 */
class UploadedFilesListFragmentDirections private constructor() {
  /**
   * Being a data class, two actions with equal values compare equal, and the navigation library
   * reads it only through getActionId and getArguments.
   */
  private data class ActionUploadedFilesListFragmentToLeaseTermsFragment(
    public val propertyUnitAddress: String,
    public val propertyId: String,
    public val leaseId: Long = 0L,
    public val wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE,
  ) : NavDirections {
    /**
     * This action id must match an action declared in the navigation graph, or navigating with it
     * fails at runtime.
     */
    public override fun getActionId(): Int = R.id.action_uploadedFilesListFragment_to_leaseTermsFragment

    /**
     * The cast warning is suppressed because each cast below runs only after a runtime check
     * confirms WizardFlowMode implements that interface.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    public override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("propertyUnitAddress", this.propertyUnitAddress)
      result.putString("propertyId", this.propertyId)
      // When the caller omits leaseId, 0L is written here like any other value, so the key is
      // always present.
      result.putLong("leaseId", this.leaseId)
      // Parcelable is checked first, so a type implementing both interfaces is stored as a
      // Parcelable; if it implements neither, no wizardFlowMode key is written at all.
      if (Parcelable::class.java.isAssignableFrom(WizardFlowMode::class.java)) {
        result.putParcelable("wizardFlowMode", this.wizardFlowMode as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(WizardFlowMode::class.java)) {
        result.putSerializable("wizardFlowMode", this.wizardFlowMode as Serializable)
      }
      return result
    }
  }

  public companion object {
    /**
     * The returned NavDirections hides the private data class, so callers cannot build or copy it
     * directly.
     */
    public fun actionUploadedFilesListFragmentToLeaseTermsFragment(
      propertyUnitAddress: String,
      propertyId: String,
      leaseId: Long = 0L,
      wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE,
    ): NavDirections = ActionUploadedFilesListFragmentToLeaseTermsFragment(propertyUnitAddress,
        propertyId, leaseId, wizardFlowMode)

    public fun actionGlobalLandlordListFragment(
      propertyUnitAddress: String,
      propertyId: String,
      leaseId: Long = 0L,
      wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE,
    ): NavDirections =
        MainNavigationDirections.actionGlobalLandlordListFragment(propertyUnitAddress,
        propertyId, leaseId, wizardFlowMode)

    public fun actionGlobalTenantsListFragment(
      propertyUnitAddress: String,
      propertyId: String,
      leaseId: Long = 0L,
      wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE,
    ): NavDirections =
        MainNavigationDirections.actionGlobalTenantsListFragment(propertyUnitAddress, propertyId,
        leaseId, wizardFlowMode)

    public fun actionGlobalLeaseTermsFragment(
      propertyUnitAddress: String,
      propertyId: String,
      leaseId: Long = 0L,
      wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE,
    ): NavDirections =
        MainNavigationDirections.actionGlobalLeaseTermsFragment(propertyUnitAddress, propertyId,
        leaseId, wizardFlowMode)

    public fun actionGlobalToRentGuaranteeNavigation(argListingAlias: String, argIsPublishing: Boolean): NavDirections
        =
        MainNavigationDirections.actionGlobalToRentGuaranteeNavigation(argListingAlias,
        argIsPublishing)

    /**
     * Here propertyId comes before propertyUnitAddress, the reverse of the lease terms actions;
     * both are Strings, so swapping them still compiles.
     */
    public fun actionGlobalLeasesMonthlyRentFragment(
      propertyId: String,
      propertyUnitAddress: String,
      leaseId: Long,
      wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE,
    ): NavDirections =
        MainNavigationDirections.actionGlobalLeasesMonthlyRentFragment(propertyId,
        propertyUnitAddress, leaseId, wizardFlowMode)

    public fun actionGlobalLeasesSecurityDepositFragment(
      propertyId: String,
      propertyUnitAddress: String,
      leaseId: Long,
      wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE,
    ): NavDirections =
        MainNavigationDirections.actionGlobalLeasesSecurityDepositFragment(propertyId,
        propertyUnitAddress, leaseId, wizardFlowMode)

    /**
     * Because the defaulted leaseId comes before required parameters, a caller who omits it must
     * pass the remaining arguments by name.
     */
    public fun actionGlobalNotMarkedApplicantDropRPFragment(
      leaseId: Long = 0L,
      wizardFlowMode: WizardFlowMode,
      propertyId: String,
      propertyUnitAddress: String,
      applicationId: String?,
      listingAlias: String,
      nodeData: Array<NodeData>,
      rpEligibility: RentalProtectionEligibility,
    ): NavDirections =
        MainNavigationDirections.actionGlobalNotMarkedApplicantDropRPFragment(leaseId,
        wizardFlowMode, propertyId, propertyUnitAddress, applicationId, listingAlias, nodeData,
        rpEligibility)

    public fun actionGlobalIneligibleApplicantDropRPFragment(
      leaseId: Long = 0L,
      wizardFlowMode: WizardFlowMode,
      propertyId: String,
      propertyUnitAddress: String,
      listingAlias: String,
      nodeData: Array<NodeData>,
    ): NavDirections =
        MainNavigationDirections.actionGlobalIneligibleApplicantDropRPFragment(leaseId,
        wizardFlowMode, propertyId, propertyUnitAddress, listingAlias, nodeData)

    /**
     * Unlike the signing complete and counter sign actions, leaseId has no default here and must
     * always be supplied.
     */
    public fun actionGlobalSigningCompleteVoucherFragment(propertyId: String, leaseId: Long):
        NavDirections =
        MainNavigationDirections.actionGlobalSigningCompleteVoucherFragment(propertyId, leaseId)

    public fun actionGlobalCounterSignFragment(
      propertyUnitAddress: String,
      propertyId: String,
      leaseId: Long = 0L,
    ): NavDirections =
        MainNavigationDirections.actionGlobalCounterSignFragment(propertyUnitAddress, propertyId,
        leaseId)

    public fun actionGlobalSigningCompleteFragment(propertyId: String, leaseId: Long = 0L):
        NavDirections = MainNavigationDirections.actionGlobalSigningCompleteFragment(propertyId,
        leaseId)

    /**
     * Leaving protectionEnabledToast out passes false to the global action.
     */
    public fun actionGlobalRpManagement(listingAlias: String, protectionEnabledToast: Boolean =
        false): NavDirections = MainNavigationDirections.actionGlobalRpManagement(listingAlias,
        protectionEnabledToast)

    public fun actionGlobalComplianceIcraaFragment(
      listingId: String,
      applicationId: String,
      userId: String,
      applicantReportType: ApplicantReportType,
      applicantPosition: Int,
    ): NavDirections =
        MainNavigationDirections.actionGlobalComplianceIcraaFragment(listingId, applicationId,
        userId, applicantReportType, applicantPosition)
  }
}
