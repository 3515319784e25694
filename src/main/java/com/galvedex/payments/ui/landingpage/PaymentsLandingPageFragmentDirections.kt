/*
 * Supplies the NavDirections used to leave the payments landing page. Only the check-list action
 * is built here, as a private data class that fixes its action id and packs a property id and a
 * cancel flag into a Bundle. Every other factory passes its parameters unchanged to
 * MainNavigationDirections, re-declaring their order and defaults. The private constructor leaves
 * the companion functions as the only way to use this class.
 */
package com.galvedex.payments.ui.landingpage

import android.os.Bundle
import androidx.navigation.NavDirections
import com.galvedex.postlet.MainNavigationDirections
import com.galvedex.postlet.R
import com.galvedex.postlet.modules.application.report.ApplicantReportType
import com.galvedex.postlet.modules.leases.NodeData
import com.galvedex.postlet.modules.leases.RentalProtectionEligibility
import com.galvedex.postlet.modules.leases.WizardFlowMode

class PaymentsLandingPageFragmentDirections private constructor() {
  /**
   * Holds both arguments for the check-list action; as a data class, two instances with equal
   * arguments compare equal.
   */
  private data class PlpfToCheckListFragment(
    val argsPropertyId: String,
    val argsCancel: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.plpf_to_checkListFragment

    /**
     * Builds a new Bundle on each call. The cancel flag is always written, so the destination
     * receives false when the caller relied on the default.
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("args_property_id", this.argsPropertyId)
        result.putBoolean("args_cancel", this.argsCancel)
        return result
      }
  }

  companion object {
    /**
     * The only action defined locally; it exposes the private class only through the NavDirections
     * interface.
     */
    fun plpfToCheckListFragment(argsPropertyId: String, argsCancel: Boolean = false): NavDirections
        = PlpfToCheckListFragment(argsPropertyId, argsCancel)

    /**
     * Forwards unchanged to the global action. When omitted, leaseId defaults to 0L and
     * wizardFlowMode to CREATE; these defaults are declared here, in this signature.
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

    fun actionGlobalToRentGuaranteeNavigation(argListingAlias: String,
                                              argIsPublishing: Boolean): NavDirections
        = MainNavigationDirections.actionGlobalToRentGuaranteeNavigation(argListingAlias,
        argIsPublishing)

    /**
     * Unlike the landlord, tenants and lease-terms actions, this takes propertyId before
     * propertyUnitAddress and requires leaseId, so positional callers must put the two strings in
     * this order.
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
     * leaseId comes first and has a default, while later parameters have none, so it can be left
     * out only when the remaining arguments are passed by name. applicationId is the only nullable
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
    ): NavDirections =
        MainNavigationDirections.actionGlobalNotMarkedApplicantDropRPFragment(leaseId, wizardFlowMode,
        propertyId, propertyUnitAddress, applicationId, listingAlias, nodeData, rpEligibility)

    fun actionGlobalIneligibleApplicantDropRPFragment(
      leaseId: Long = 0L,
      wizardFlowMode: WizardFlowMode,
      propertyId: String,
      propertyUnitAddress: String,
      listingAlias: String,
      nodeData: Array<NodeData>
    ): NavDirections =
        MainNavigationDirections.actionGlobalIneligibleApplicantDropRPFragment(leaseId, wizardFlowMode,
        propertyId, propertyUnitAddress, listingAlias, nodeData)

    /**
     * leaseId is required here, whereas the signing-complete action below defaults it to 0L.
     */
    fun actionGlobalSigningCompleteVoucherFragment(propertyId: String, leaseId: Long): NavDirections
        = MainNavigationDirections.actionGlobalSigningCompleteVoucherFragment(propertyId, leaseId)

    fun actionGlobalCounterSignFragment(
      propertyUnitAddress: String,
      propertyId: String,
      leaseId: Long = 0L
    ): NavDirections = MainNavigationDirections.actionGlobalCounterSignFragment(propertyUnitAddress,
        propertyId, leaseId)

    fun actionGlobalSigningCompleteFragment(propertyId: String, leaseId: Long = 0L):
        NavDirections = MainNavigationDirections.actionGlobalSigningCompleteFragment(propertyId,
        leaseId)

    /**
     * protectionEnabledToast stays false unless the caller passes true.
     */
    fun actionGlobalRpManagement(listingAlias: String, protectionEnabledToast: Boolean = false):
        NavDirections
 = MainNavigationDirections.actionGlobalRpManagement(listingAlias, protectionEnabledToast)

    /**
     * Every parameter is required and is passed through in the same order.
     */
    fun actionGlobalComplianceIcraaFragment(
      listingId: String,
      applicationId: String,
      userId: String,
      applicantReportType: ApplicantReportType,
      applicantPosition: Int
    ): NavDirections = MainNavigationDirections.actionGlobalComplianceIcraaFragment(listingId,
        applicationId, userId, applicantReportType, applicantPosition)
  }
}
