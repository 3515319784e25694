/*
 * Supplies NavDirections for one local action and a set of global ones. The local action packs a
 * listing alias and an UpdateDepositFlow into a Bundle under R.id.action_dropRp_to_updateDeposit.
 * Each global factory passes its arguments unchanged to MainNavigationDirections. The constructor
 * is private and the action type is private, so callers get only NavDirections values from the
 * companion functions. Default values on the global factories, such as leaseId 0,
 * WizardFlowMode.CREATE and protectionEnabledToast false, are filled in here before delegation.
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

public class DropRentalProtectionFragmentDirections private constructor() {
  /**
   * As a data class, two actions with an equal alias and flow compare equal.
   */
  private data class ActionDropRpToUpdateDeposit(
    public val listingAlias: String,
    public val updateFlow: UpdateDepositFlow
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_dropRp_to_updateDeposit

    /**
     * The casts below are allowed to compile whether or not UpdateDepositFlow declares either
     * interface. The isAssignableFrom checks pick, at run time, the branch whose cast can succeed.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("listingAlias", this.listingAlias)
        // Parcelable is tested first, so a type that implements both interfaces is stored with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(UpdateDepositFlow::class.java)) {
          result.putParcelable("updateFlow", this.updateFlow as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UpdateDepositFlow::class.java)) {
          result.putSerializable("updateFlow", this.updateFlow as Serializable)
        } else {
          // Reached only when UpdateDepositFlow implements neither interface. The error is thrown
          // each time getArguments runs, not when the action is built. An enum class would already
          // pass the Serializable test, since java.lang.Enum implements Serializable.
          throw UnsupportedOperationException(UpdateDepositFlow::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    /**
     * No argument is checked here. A flow type that cannot be stored only fails later, when
     * getArguments is called.
     */
    public fun actionDropRpToUpdateDeposit(listingAlias: String, updateFlow: UpdateDepositFlow):
        NavDirections = ActionDropRpToUpdateDeposit(listingAlias, updateFlow)

    public fun actionGlobalLandlordListFragment(
      propertyUnitAddress: String,
      propertyId: String,
      leaseId: Long = 0,
      wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE
    ): NavDirections = MainNavigationDirections.actionGlobalLandlordListFragment(propertyUnitAddress,
        propertyId, leaseId, wizardFlowMode)

    public fun actionGlobalTenantsListFragment(
      propertyUnitAddress: String,
      propertyId: String,
      leaseId: Long = 0,
      wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE
    ): NavDirections = MainNavigationDirections.actionGlobalTenantsListFragment(propertyUnitAddress,
        propertyId, leaseId, wizardFlowMode)

    public fun actionGlobalLeaseTermsFragment(
      propertyUnitAddress: String,
      propertyId: String,
      leaseId: Long = 0,
      wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE
    ): NavDirections = MainNavigationDirections.actionGlobalLeaseTermsFragment(propertyUnitAddress,
        propertyId, leaseId, wizardFlowMode)

    public fun actionGlobalToRentGuaranteeNavigation(argListingAlias: String, argIsPublishing: Boolean):
        NavDirections = MainNavigationDirections.actionGlobalToRentGuaranteeNavigation(argListingAlias,
        argIsPublishing)

    /**
     * Unlike the landlord, tenants and terms factories, propertyId comes before
     * propertyUnitAddress here and leaseId has no default, so positional callers must follow this
     * order.
     */
    public fun actionGlobalLeasesMonthlyRentFragment(
      propertyId: String,
      propertyUnitAddress: String,
      leaseId: Long,
      wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE
    ): NavDirections = MainNavigationDirections.actionGlobalLeasesMonthlyRentFragment(propertyId,
        propertyUnitAddress, leaseId, wizardFlowMode)

    public fun actionGlobalLeasesSecurityDepositFragment(
      propertyId: String,
      propertyUnitAddress: String,
      leaseId: Long,
      wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE
    ): NavDirections = MainNavigationDirections.actionGlobalLeasesSecurityDepositFragment(propertyId,
        propertyUnitAddress, leaseId, wizardFlowMode)

    /**
     * leaseId defaults to 0 but comes before required parameters. Its default therefore applies
     * only when the parameters after it are passed by name.
     */
    public fun actionGlobalNotMarkedApplicantDropRPFragment(
      leaseId: Long = 0,
      wizardFlowMode: WizardFlowMode,
      propertyId: String,
      propertyUnitAddress: String,
      applicationId: String?,
      listingAlias: String,
      nodeData: Array<NodeData>,
      rpEligibility: RentalProtectionEligibility
    ): NavDirections = MainNavigationDirections.actionGlobalNotMarkedApplicantDropRPFragment(leaseId,
        wizardFlowMode, propertyId, propertyUnitAddress, applicationId, listingAlias,
        nodeData, rpEligibility)

    /**
     * Same as above: leaseId's default of 0 can be used only by naming wizardFlowMode and the
     * parameters that follow it.
     */
    public fun actionGlobalIneligibleApplicantDropRPFragment(
      leaseId: Long = 0,
      wizardFlowMode: WizardFlowMode,
      propertyId: String,
      propertyUnitAddress: String,
      listingAlias: String,
      nodeData: Array<NodeData>
    ): NavDirections = MainNavigationDirections.actionGlobalIneligibleApplicantDropRPFragment(leaseId,
        wizardFlowMode, propertyId, propertyUnitAddress, listingAlias, nodeData)

    public fun actionGlobalSigningCompleteVoucherFragment(propertyId: String, leaseId: Long):
        NavDirections = MainNavigationDirections.actionGlobalSigningCompleteVoucherFragment(propertyId,
        leaseId)

    public fun actionGlobalCounterSignFragment(
      propertyUnitAddress: String,
      propertyId: String,
      leaseId: Long = 0
    ): NavDirections = MainNavigationDirections.actionGlobalCounterSignFragment(propertyUnitAddress,
        propertyId, leaseId)

    public fun actionGlobalSigningCompleteFragment(propertyId: String, leaseId: Long = 0):
        NavDirections = MainNavigationDirections.actionGlobalSigningCompleteFragment(propertyId,
        leaseId)

    /**
     * Leaving out protectionEnabledToast passes false.
     */
    public fun actionGlobalRpManagement(listingAlias: String, protectionEnabledToast: Boolean = false):
        NavDirections = MainNavigationDirections.actionGlobalRpManagement(listingAlias,
        protectionEnabledToast)

    /**
     * All five arguments are required, including the Int applicantPosition.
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
