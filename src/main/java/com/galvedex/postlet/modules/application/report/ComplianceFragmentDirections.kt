/*
 * Collects the navigation actions reachable from the compliance screen, each returned as a
 * NavDirections value ready for a navigation call. The action to the application report screen is
 * built here by a private data class that supplies its action id and packs its arguments into a
 * Bundle. Every other function forwards its parameters unchanged, in the same order, to the
 * matching function on MainNavigationDirections and keeps the same defaults.
 */
package com.galvedex.postlet.modules.application.report

import android.os.Bundle
import androidx.navigation.NavDirections
import com.galvedex.postlet.MainNavigationDirections
import com.galvedex.postlet.R
import com.galvedex.postlet.modules.leases.NodeData
import com.galvedex.postlet.modules.leases.RentalProtectionEligibility
import com.galvedex.postlet.modules.leases.WizardFlowMode

/**
 * The private constructor means the class is never instantiated; callers use only the companion
 * functions.
 */
class ComplianceFragmentDirections private constructor() {
  /**
   * Private so callers get it only through the companion factory, typed as NavDirections; as a
   * data class, two instances with the same four values compare equal.
   */
  private data class ActionComplianceFragmentToApplicationReportFragment(
    val reportMode: Int = 0,
    val listingId: String,
    val applicationId: String,
    val userId: String
  ) : NavDirections {
    override fun getActionId(): Int =
        R.id.action_complianceFragment_to_applicationReportFragment

    /**
     * The keys written here must match what the destination reads; reportMode is always written,
     * so a caller that omits it sends 0 rather than leaving the key out.
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putInt("reportMode", this.reportMode)
        result.putString("listingId", this.listingId)
        result.putString("applicationId", this.applicationId)
        result.putString("userId", this.userId)
        return result
      }
  }

  companion object {
    /**
     * reportMode defaults to 0 but comes before the required strings, so relying on that default
     * needs named arguments, e.g. actionComplianceFragmentToApplicationReportFragment(listingId =
     * a, applicationId = b, userId = c).
     */
    fun actionComplianceFragmentToApplicationReportFragment(
      reportMode: Int = 0,
      listingId: String,
      applicationId: String,
      userId: String
    ): NavDirections =
        ActionComplianceFragmentToApplicationReportFragment(reportMode, listingId, applicationId,
        userId)

    /**
     * leaseId 0L and WizardFlowMode.CREATE are the defaults here and in the next two functions, so
     * a call passing only an address and a property id asks for create mode with lease 0.
     */
    fun actionGlobalLandlordListFragment(
      propertyUnitAddress: String,
      propertyId: String,
      leaseId: Long = 0L,
      wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE
    ): NavDirections =
        MainNavigationDirections.actionGlobalLandlordListFragment(propertyUnitAddress, propertyId,
        leaseId, wizardFlowMode)

    fun actionGlobalTenantsListFragment(
      propertyUnitAddress: String,
      propertyId: String,
      leaseId: Long = 0L,
      wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE
    ): NavDirections =
        MainNavigationDirections.actionGlobalTenantsListFragment(propertyUnitAddress, propertyId,
        leaseId, wizardFlowMode)

    fun actionGlobalLeaseTermsFragment(
      propertyUnitAddress: String,
      propertyId: String,
      leaseId: Long = 0L,
      wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE
    ): NavDirections =
        MainNavigationDirections.actionGlobalLeaseTermsFragment(propertyUnitAddress, propertyId,
        leaseId, wizardFlowMode)

    fun actionGlobalToRentGuaranteeNavigation(argListingAlias: String,
        argIsPublishing: Boolean): NavDirections =
        MainNavigationDirections.actionGlobalToRentGuaranteeNavigation(argListingAlias,
        argIsPublishing)

    /**
     * Unlike the three functions above, propertyId comes before propertyUnitAddress here and in
     * the security deposit action; both are Strings, so passing them in the other order compiles
     * and silently swaps the values. leaseId has no default in these two.
     */
    fun actionGlobalLeasesMonthlyRentFragment(
      propertyId: String,
      propertyUnitAddress: String,
      leaseId: Long,
      wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE
    ): NavDirections =
        MainNavigationDirections.actionGlobalLeasesMonthlyRentFragment(propertyId,
        propertyUnitAddress, leaseId, wizardFlowMode)

    fun actionGlobalLeasesSecurityDepositFragment(
      propertyId: String,
      propertyUnitAddress: String,
      leaseId: Long,
      wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE
    ): NavDirections =
        MainNavigationDirections.actionGlobalLeasesSecurityDepositFragment(propertyId,
        propertyUnitAddress, leaseId, wizardFlowMode)

    /**
     * leaseId has a default but precedes required parameters, so that default applies only when
     * the remaining arguments are passed by name; applicationId is the only nullable parameter in
     * this call.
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
        MainNavigationDirections.actionGlobalNotMarkedApplicantDropRPFragment(leaseId,
        wizardFlowMode, propertyId, propertyUnitAddress, applicationId, listingAlias, nodeData,
        rpEligibility)

    fun actionGlobalIneligibleApplicantDropRPFragment(
      leaseId: Long = 0L,
      wizardFlowMode: WizardFlowMode,
      propertyId: String,
      propertyUnitAddress: String,
      listingAlias: String,
      nodeData: Array<NodeData>
    ): NavDirections =
        MainNavigationDirections.actionGlobalIneligibleApplicantDropRPFragment(leaseId,
        wizardFlowMode, propertyId, propertyUnitAddress, listingAlias, nodeData)

    fun actionGlobalSigningCompleteVoucherFragment(propertyId: String, leaseId: Long):
        NavDirections =
        MainNavigationDirections.actionGlobalSigningCompleteVoucherFragment(propertyId, leaseId)

    fun actionGlobalCounterSignFragment(
      propertyUnitAddress: String,
      propertyId: String,
      leaseId: Long = 0L
    ): NavDirections =
        MainNavigationDirections.actionGlobalCounterSignFragment(propertyUnitAddress, propertyId,
        leaseId)

    /**
     * Same default leaseId of 0L as the counter-sign action, but this one takes no unit address.
     */
    fun actionGlobalSigningCompleteFragment(propertyId: String, leaseId: Long = 0L): NavDirections =
        MainNavigationDirections.actionGlobalSigningCompleteFragment(propertyId, leaseId)

    /**
     * protectionEnabledToast defaults to false, so a caller that passes only the alias forwards
     * false.
     */
    fun actionGlobalRpManagement(listingAlias: String, protectionEnabledToast: Boolean = false):
        NavDirections =
        MainNavigationDirections.actionGlobalRpManagement(listingAlias, protectionEnabledToast)

    /**
     * ApplicantReportType is used without an import, so it comes from this same package;
     * applicantPosition has no default and must always be passed.
     */
    fun actionGlobalComplianceIcraaFragment(
      listingId: String,
      applicationId: String,
      userId: String,
      applicantReportType: ApplicantReportType,
      applicantPosition: Int
    ): NavDirections =
        MainNavigationDirections.actionGlobalComplianceIcraaFragment(listingId, applicationId,
        userId, applicantReportType, applicantPosition)
  }
}
