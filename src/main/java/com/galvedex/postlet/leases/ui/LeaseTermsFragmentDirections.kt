/*
 * Builds the NavDirections objects the lease-terms screen uses to navigate, each pairing an action
 * id with a Bundle of arguments. The private constructor means only the companion object's factory
 * functions create these objects. Two private data classes cover the actions that start at this
 * screen; they hold typed arguments and pack them into a Bundle under fixed string keys when
 * getArguments is called. The remaining factories forward unchanged to MainNavigationDirections,
 * so global actions can also be built through this class.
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
 * The class is never instantiated and serves only as a namespace for its companion factories.
 */
class LeaseTermsFragmentDirections private constructor() {
  /**
   * leaseId defaults to 0L and wizardFlowMode to CREATE, matching the defaults of the public
   * factory that builds this class.
   */
  private data class ActionLeaseTermsFragmentToTenantsListFragment(
    public val propertyUnitAddress: String,
    public val propertyId: String,
    public val leaseId: Long = 0L,
    public val wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE
  ) : NavDirections {
    /**
     * This id must name an action in the navigation graph, and the Bundle keys below must match
     * that destination's declared argument names.
     */
    override public fun getActionId(): Int = R.id.action_leaseTermsFragment_to_tenantsListFragment

    override public fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("propertyUnitAddress", this.propertyUnitAddress)
      result.putString("propertyId", this.propertyId)
      result.putLong("leaseId", this.leaseId)
      // The branch is chosen at runtime from WizardFlowMode's class. A Kotlin enum that is not
      // Parcelable is still Serializable, so it takes the second branch. If neither check passes,
      // this class silently leaves the "wizardFlowMode" key out rather than throwing.
      if (Parcelable::class.java.isAssignableFrom(WizardFlowMode::class.java)) {
        result.putParcelable("wizardFlowMode", this.wizardFlowMode as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(WizardFlowMode::class.java)) {
        result.putSerializable("wizardFlowMode", this.wizardFlowMode as Serializable)
      }
      return result
    }
  }

  /**
   * Because nodeData is an array, the generated equals and hashCode compare it by reference, so
   * two instances with equal contents in separate arrays are not equal. leaseId has a default but
   * sits before required parameters, so callers must use named arguments to skip it.
   */
  private data class ActionLeaseTermsFragmentToTermsDropRentGuaranteeFragment(
    public val nodeData: Array<NodeData>,
    public val leaseId: Long = 0L,
    public val wizardFlowMode: WizardFlowMode,
    public val propertyId: String,
    public val propertyUnitAddress: String,
    public val listingAlias: String
  ) : NavDirections {
    override public fun getActionId(): Int =
        R.id.action_leaseTermsFragment_to_termsDropRentGuaranteeFragment

    override public fun getArguments(): Bundle {
      val result = Bundle()
      // putParcelableArray accepts this array only because NodeData is Parcelable; the receiving
      // side reads it back as a Parcelable array under the "nodeData" key.
      result.putParcelableArray("nodeData", this.nodeData)
      result.putLong("leaseId", this.leaseId)
      if (Parcelable::class.java.isAssignableFrom(WizardFlowMode::class.java)) {
        result.putParcelable("wizardFlowMode", this.wizardFlowMode as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(WizardFlowMode::class.java)) {
        result.putSerializable("wizardFlowMode", this.wizardFlowMode as Serializable)
      } else {
        // Unlike the tenants-list action, this one fails when getArguments runs if WizardFlowMode
        // can be neither parcelled nor serialized.
        throw UnsupportedOperationException(WizardFlowMode::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putString("propertyId", this.propertyId)
      result.putString("propertyUnitAddress", this.propertyUnitAddress)
      result.putString("listingAlias", this.listingAlias)
      return result
    }
  }

  public companion object {
    /**
     * The return type is the NavDirections interface, so callers never see the private data class,
     * only its action id and Bundle.
     */
    public fun actionLeaseTermsFragmentToTenantsListFragment(
      propertyUnitAddress: String,
      propertyId: String,
      leaseId: Long = 0L,
      wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE
    ): NavDirections = ActionLeaseTermsFragmentToTenantsListFragment(propertyUnitAddress,
        propertyId, leaseId, wizardFlowMode)

    /**
     * The parameter order matches the data class constructor, so arguments pass straight through
     * in the same positions.
     */
    public fun actionLeaseTermsFragmentToTermsDropRentGuaranteeFragment(
      nodeData: Array<NodeData>,
      leaseId: Long = 0L,
      wizardFlowMode: WizardFlowMode,
      propertyId: String,
      propertyUnitAddress: String,
      listingAlias: String
    ): NavDirections = ActionLeaseTermsFragmentToTermsDropRentGuaranteeFragment(nodeData, leaseId,
        wizardFlowMode, propertyId, propertyUnitAddress, listingAlias)

    /**
     * This and the following global factories build nothing here; they delegate to
     * MainNavigationDirections with the same arguments, and any default is applied before
     * forwarding.
     */
    public fun actionGlobalLandlordListFragment(
      propertyUnitAddress: String,
      propertyId: String,
      leaseId: Long = 0L,
      wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE
    ): NavDirections = MainNavigationDirections.actionGlobalLandlordListFragment(propertyUnitAddress,
        propertyId, leaseId, wizardFlowMode)

    public fun actionGlobalTenantsListFragment(
      propertyUnitAddress: String,
      propertyId: String,
      leaseId: Long = 0L,
      wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE
    ): NavDirections = MainNavigationDirections.actionGlobalTenantsListFragment(propertyUnitAddress,
        propertyId, leaseId, wizardFlowMode)

    public fun actionGlobalLeaseTermsFragment(
      propertyUnitAddress: String,
      propertyId: String,
      leaseId: Long = 0L,
      wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE
    ): NavDirections = MainNavigationDirections.actionGlobalLeaseTermsFragment(propertyUnitAddress,
        propertyId, leaseId, wizardFlowMode)

    /**
     * The arg-prefixed parameter names are passed on exactly as they are to the shared directions.
     */
    public fun actionGlobalToRentGuaranteeNavigation(argListingAlias: String, argIsPublishing:
        Boolean): NavDirections =
        MainNavigationDirections.actionGlobalToRentGuaranteeNavigation(argListingAlias,
        argIsPublishing)

    /**
     * Unlike the other lease factories, leaseId has no default here, so every caller must supply
     * it.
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
     * applicationId is the only nullable argument among these factories, so a null value is
     * forwarded as it is to the shared directions.
     */
    public fun actionGlobalNotMarkedApplicantDropRPFragment(
      leaseId: Long = 0L,
      wizardFlowMode: WizardFlowMode,
      propertyId: String,
      propertyUnitAddress: String,
      applicationId: String?,
      listingAlias: String,
      nodeData: Array<NodeData>,
      rpEligibility: RentalProtectionEligibility
    ): NavDirections = MainNavigationDirections.actionGlobalNotMarkedApplicantDropRPFragment(leaseId,
        wizardFlowMode, propertyId, propertyUnitAddress, applicationId, listingAlias, nodeData,
        rpEligibility)

    /**
     * This takes the same lease, property and nodeData arguments as the previous factory but has
     * no applicationId or eligibility value.
     */
    public fun actionGlobalIneligibleApplicantDropRPFragment(
      leaseId: Long = 0L,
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

    /**
     * leaseId defaults to 0L when omitted, the same default the tenants-list and lease-terms
     * actions use.
     */
    public fun actionGlobalCounterSignFragment(
      propertyUnitAddress: String,
      propertyId: String,
      leaseId: Long = 0L
    ): NavDirections = MainNavigationDirections.actionGlobalCounterSignFragment(propertyUnitAddress,
        propertyId, leaseId)

    public fun actionGlobalSigningCompleteFragment(propertyId: String, leaseId: Long = 0L):
        NavDirections = MainNavigationDirections.actionGlobalSigningCompleteFragment(propertyId,
        leaseId)

    /**
     * protectionEnabledToast defaults to false when the caller leaves it out.
     */
    public fun actionGlobalRpManagement(listingAlias: String, protectionEnabledToast: Boolean =
        false): NavDirections = MainNavigationDirections.actionGlobalRpManagement(listingAlias,
        protectionEnabledToast)

    /**
     * All five arguments are required and are forwarded in the same order.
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
