/*
 * Builds navigation actions that leave the payment-request confirmation screen. Callers get a
 * NavDirections from the companion object and pass it to a navigation controller, which reads the
 * action id and the argument Bundle. One action is local and packs two strings into a Bundle
 * itself. The rest forward their arguments unchanged to MainNavigationDirections, so their
 * defaults and argument order must stay in step with that object.
 */
package com.galvedex.payments.ui.requestpayment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.galvedex.postlet.MainNavigationDirections
import com.galvedex.postlet.R
import com.galvedex.postlet.modules.application.report.ApplicantReportType
import com.galvedex.postlet.modules.leases.NodeData
import com.galvedex.postlet.modules.leases.RentalProtectionEligibility
import com.galvedex.postlet.modules.leases.WizardFlowMode

/**
 * The private constructor blocks instances, so callers only use the companion functions.
 */
public class AllSetRequestPaymentDirections private constructor() {
  /**
   * As a data class, two instances are equal when both strings match, so repeated requests with
   * the same property and key compare equal.
   */
  private data class ActionAllSetRequestPaymentToPaymentActivities(
    public val argsPropertyId: String,
    public val argsRenttermskey: String,
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_allSetRequestPayment_to_paymentActivities

    /**
     * Builds a new Bundle on each call, so changing the returned Bundle does not affect this
     * action.
     */
    public override fun getArguments(): Bundle {
        val result = Bundle()
        // The receiving screen reads its arguments by these exact keys; renaming either key
        // without changing the reader breaks the hand-off.
        result.putString("args_property_id", this.argsPropertyId)
        result.putString("args_renttermskey", this.argsRenttermskey)
        return result
      }
  }

  public companion object {
    /**
     * The only destination reached through this screen's own action; every other function here
     * uses a global action.
     */
    public fun actionAllSetRequestPaymentToPaymentActivities(argsPropertyId: String,
        argsRenttermskey: String): NavDirections = ActionAllSetRequestPaymentToPaymentActivities(argsPropertyId,
        argsRenttermskey)

    /**
     * Leaving out leaseId and wizardFlowMode gives 0 and CREATE. For example, the call (address,
     * id) behaves like (address, id, 0, CREATE).
     */
    public fun actionGlobalLandlordListFragment(
      propertyUnitAddress: String,
      propertyId: String,
      leaseId: Long = 0,
      wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE,
    ): NavDirections = MainNavigationDirections.actionGlobalLandlordListFragment(
        propertyUnitAddress, propertyId, leaseId, wizardFlowMode)

    public fun actionGlobalTenantsListFragment(
      propertyUnitAddress: String,
      propertyId: String,
      leaseId: Long = 0,
      wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE,
    ): NavDirections = MainNavigationDirections.actionGlobalTenantsListFragment(propertyUnitAddress,
        propertyId, leaseId, wizardFlowMode)

    public fun actionGlobalLeaseTermsFragment(
      propertyUnitAddress: String,
      propertyId: String,
      leaseId: Long = 0,
      wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE,
    ): NavDirections = MainNavigationDirections.actionGlobalLeaseTermsFragment(propertyUnitAddress,
        propertyId, leaseId, wizardFlowMode)

    /**
     * Both arguments are required here, with no defaults.
     */
    public fun actionGlobalToRentGuaranteeNavigation(argListingAlias: String,
        argIsPublishing: Boolean): NavDirections = MainNavigationDirections.actionGlobalToRentGuaranteeNavigation(argListingAlias,
        argIsPublishing)

    /**
     * Takes propertyId before propertyUnitAddress, the reverse of the landlord, tenants and lease
     * terms functions. Both are Strings, so swapping them still compiles but sends the wrong
     * values. Unlike those functions, leaseId has no default.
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
     * leaseId has a default but comes first, so callers that skip it must name the arguments that
     * follow. applicationId is the only nullable argument here.
     */
    public fun actionGlobalNotMarkedApplicantDropRPFragment(
      leaseId: Long = 0,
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
     * Takes the same arguments as the not-marked variant, without applicationId and rpEligibility.
     */
    public fun actionGlobalIneligibleApplicantDropRPFragment(
      leaseId: Long = 0,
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
     * Has no wizardFlowMode; leaseId defaults to 0.
     */
    public fun actionGlobalCounterSignFragment(
      propertyUnitAddress: String,
      propertyId: String,
      leaseId: Long = 0,
    ): NavDirections = MainNavigationDirections.actionGlobalCounterSignFragment(propertyUnitAddress,
        propertyId, leaseId)

    /**
     * Unlike the voucher variant above it, leaseId is optional here and defaults to 0.
     */
    public fun actionGlobalSigningCompleteFragment(propertyId: String, leaseId: Long = 0):
        NavDirections = MainNavigationDirections.actionGlobalSigningCompleteFragment(propertyId,
        leaseId)

    /**
     * protectionEnabledToast defaults to false when left out.
     */
    public fun actionGlobalRpManagement(listingAlias: String, protectionEnabledToast: Boolean =
        false): NavDirections = MainNavigationDirections.actionGlobalRpManagement(listingAlias,
        protectionEnabledToast)

    /**
     * Every argument is required; applicantPosition is passed on as given, with no range check
     * here.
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
