/*
 * Builds NavDirections values, each pairing a navigation action id with an argument Bundle, for
 * moves away from the tenants list screen. One private data class stands for the local action to
 * the landlord list and turns its fields into a Bundle on demand. The companion's first factory
 * creates that class, while every other factory passes its arguments unchanged to the matching
 * MainNavigationDirections global action. Callers take a NavDirections from the companion, and the
 * navigator reads it through getActionId and getArguments.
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
 * The private constructor blocks instances, so the class is used only through its companion.
 */
class TenantsListFragmentDirections private constructor() {
  /**
   * As a data class it compares equal by all four fields. Unset values fall back to leaseId 0 and
   * WizardFlowMode.CREATE.
   */
  private data class ActionTenantsListFragmentToLandlordListFragment(
    public val propertyUnitAddress: String,
    public val propertyId: String,
    public val leaseId: Long = 0L,
    public val wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE,
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_tenantsListFragment_to_landlordListFragment

    /**
     * A new Bundle is made on each call. Keys are the field names as literal strings, so the
     * receiving side must read them under exactly these names.
     */
    public override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("propertyUnitAddress", this.propertyUnitAddress)
      result.putString("propertyId", this.propertyId)
      result.putLong("leaseId", this.leaseId)
      // The stored form is picked at runtime from WizardFlowMode's class. Parcelable is checked
      // first, so a type that implements both is stored as Parcelable. If it implements neither,
      // no wizardFlowMode key is written.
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
     * This is the only factory that builds the local action; all the rest delegate to the global
     * directions.
     */
    public fun actionTenantsListFragmentToLandlordListFragment(
      propertyUnitAddress: String,
      propertyId: String,
      leaseId: Long = 0L,
      wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE,
    ): NavDirections = ActionTenantsListFragmentToLandlordListFragment(propertyUnitAddress,
        propertyId, leaseId, wizardFlowMode)

    /**
     * This factory and those after it add no logic: each forwards its arguments in the same order
     * to MainNavigationDirections.
     */
    public fun actionGlobalLandlordListFragment(
      propertyUnitAddress: String,
      propertyId: String,
      leaseId: Long = 0L,
      wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE,
    ): NavDirections = MainNavigationDirections.actionGlobalLandlordListFragment(propertyUnitAddress,
        propertyId, leaseId, wizardFlowMode)

    public fun actionGlobalTenantsListFragment(
      propertyUnitAddress: String,
      propertyId: String,
      leaseId: Long = 0L,
      wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE,
    ): NavDirections = MainNavigationDirections.actionGlobalTenantsListFragment(propertyUnitAddress,
        propertyId, leaseId, wizardFlowMode)

    public fun actionGlobalLeaseTermsFragment(
      propertyUnitAddress: String,
      propertyId: String,
      leaseId: Long = 0L,
      wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE,
    ): NavDirections = MainNavigationDirections.actionGlobalLeaseTermsFragment(propertyUnitAddress,
        propertyId, leaseId, wizardFlowMode)

    public fun actionGlobalToRentGuaranteeNavigation(
      argListingAlias: String,
      argIsPublishing: Boolean,
    ): NavDirections = MainNavigationDirections.actionGlobalToRentGuaranteeNavigation(argListingAlias,
        argIsPublishing)

    /**
     * Here propertyId comes before propertyUnitAddress, the reverse of the factories above, and
     * both are String. Positional callers must keep this order, and leaseId has no default.
     */
    public fun actionGlobalLeasesMonthlyRentFragment(
      propertyId: String,
      propertyUnitAddress: String,
      leaseId: Long,
      wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE,
    ): NavDirections = MainNavigationDirections.actionGlobalLeasesMonthlyRentFragment(propertyId,
        propertyUnitAddress, leaseId, wizardFlowMode)

    public fun actionGlobalLeasesSecurityDepositFragment(
      propertyId: String,
      propertyUnitAddress: String,
      leaseId: Long,
      wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE,
    ): NavDirections = MainNavigationDirections.actionGlobalLeasesSecurityDepositFragment(propertyId,
        propertyUnitAddress, leaseId, wizardFlowMode)

    /**
     * leaseId has a default but comes before parameters without defaults, so callers relying on it
     * must pass the rest by name. applicationId is the only nullable argument here.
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
    ): NavDirections = MainNavigationDirections.actionGlobalNotMarkedApplicantDropRPFragment(leaseId,
        wizardFlowMode, propertyId, propertyUnitAddress, applicationId, listingAlias, nodeData,
        rpEligibility)

    /**
     * Same shape as the previous factory, minus applicationId and rpEligibility.
     */
    public fun actionGlobalIneligibleApplicantDropRPFragment(
      leaseId: Long = 0L,
      wizardFlowMode: WizardFlowMode,
      propertyId: String,
      propertyUnitAddress: String,
      listingAlias: String,
      nodeData: Array<NodeData>,
    ): NavDirections = MainNavigationDirections.actionGlobalIneligibleApplicantDropRPFragment(leaseId,
        wizardFlowMode, propertyId, propertyUnitAddress, listingAlias, nodeData)

    public fun actionGlobalSigningCompleteVoucherFragment(propertyId: String, leaseId: Long):
        NavDirections = MainNavigationDirections.actionGlobalSigningCompleteVoucherFragment(propertyId,
        leaseId)

    /**
     * Unlike the wizard screens, this action carries no wizardFlowMode.
     */
    public fun actionGlobalCounterSignFragment(
      propertyUnitAddress: String,
      propertyId: String,
      leaseId: Long = 0L,
    ): NavDirections = MainNavigationDirections.actionGlobalCounterSignFragment(propertyUnitAddress,
        propertyId, leaseId)

    public fun actionGlobalSigningCompleteFragment(propertyId: String, leaseId: Long = 0L):
        NavDirections = MainNavigationDirections.actionGlobalSigningCompleteFragment(propertyId,
        leaseId)

    /**
     * protectionEnabledToast defaults to false when omitted.
     */
    public fun actionGlobalRpManagement(listingAlias: String, protectionEnabledToast: Boolean =
        false): NavDirections = MainNavigationDirections.actionGlobalRpManagement(listingAlias,
        protectionEnabledToast)

    /**
     * No parameter has a default, so all five must be supplied.
     */
    public fun actionGlobalComplianceIcraaFragment(
      listingId: String,
      applicationId: String,
      userId: String,
      applicantReportType: ApplicantReportType,
      applicantPosition: Int,
    ): NavDirections = MainNavigationDirections.actionGlobalComplianceIcraaFragment(listingId,
        applicationId, userId, applicantReportType, applicantPosition)
  }
}
