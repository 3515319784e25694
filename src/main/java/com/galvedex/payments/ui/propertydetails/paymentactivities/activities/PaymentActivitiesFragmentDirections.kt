/*
 * Builds the NavDirections objects used to leave the payment activities screen. One action is
 * local: it carries a property id to the payment request destination under a fixed bundle key.
 * Every other function forwards its parameters unchanged to the global action of the same name in
 * MainNavigationDirections. Each of those keeps that action's parameter order and defaults. The
 * private constructor leaves the companion functions as the only way to use the class.
 */
package com.galvedex.payments.ui.propertydetails.paymentactivities.activities

import android.os.Bundle

import androidx.navigation.NavDirections

import com.galvedex.postlet.MainNavigationDirections
import com.galvedex.postlet.R
import com.galvedex.postlet.modules.application.report.ApplicantReportType
import com.galvedex.postlet.modules.leases.NodeData
import com.galvedex.postlet.modules.leases.RentalProtectionEligibility
import com.galvedex.postlet.modules.leases.WizardFlowMode

class PaymentActivitiesFragmentDirections private constructor() {
  /**
   * Private, so callers see it only as NavDirections; data class equality makes two actions with
   * the same id equal.
   */
  private data class ActionPaymentActivitiesToPaymentRequest(
    val argsPropertyId: String
  ) : NavDirections {
    override fun getActionId(): Int =
          R.id.action_paymentActivities_to_paymentRequest

    /**
     * Uses the same "args_property_id" key string that PaymentActivitiesFragmentArgs reads, and
     * builds a new Bundle each time.
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("args_property_id", this.argsPropertyId)
        return result
      }
  }

  companion object {
    public fun actionPaymentActivitiesToPaymentRequest(argsPropertyId: String): NavDirections =
        ActionPaymentActivitiesToPaymentRequest(argsPropertyId)

    /**
     * When leaseId and wizardFlowMode are left out, 0L and WizardFlowMode.CREATE are passed
     * through.
     */
    public fun actionGlobalLandlordListFragment(
      propertyUnitAddress: String,
      propertyId: String,
      leaseId: Long = 0L,
      wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE
    ): NavDirections =
        MainNavigationDirections.actionGlobalLandlordListFragment(propertyUnitAddress, propertyId,
        leaseId, wizardFlowMode)

    public fun actionGlobalTenantsListFragment(
      propertyUnitAddress: String,
      propertyId: String,
      leaseId: Long = 0L,
      wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE
    ): NavDirections =
        MainNavigationDirections.actionGlobalTenantsListFragment(propertyUnitAddress, propertyId,
        leaseId, wizardFlowMode)

    public fun actionGlobalLeaseTermsFragment(
      propertyUnitAddress: String,
      propertyId: String,
      leaseId: Long = 0L,
      wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE
    ): NavDirections =
        MainNavigationDirections.actionGlobalLeaseTermsFragment(propertyUnitAddress, propertyId,
        leaseId, wizardFlowMode)

    /**
     * Both arguments are required and are forwarded in the order given.
     */
    public fun actionGlobalToRentGuaranteeNavigation(argListingAlias: String, argIsPublishing:
        Boolean): NavDirections = MainNavigationDirections.actionGlobalToRentGuaranteeNavigation(
        argListingAlias, argIsPublishing)

    /**
     * Unlike the three functions above, propertyId comes before propertyUnitAddress here and
     * leaseId has no default. Both are Strings, so swapping them compiles without error.
     */
    public fun actionGlobalLeasesMonthlyRentFragment(
      propertyId: String,
      propertyUnitAddress: String,
      leaseId: Long,
      wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE
    ): NavDirections =
        MainNavigationDirections.actionGlobalLeasesMonthlyRentFragment(propertyId,
        propertyUnitAddress, leaseId, wizardFlowMode)

    /**
     * Uses the same order as the monthly rent action: propertyId, then propertyUnitAddress, then a
     * required leaseId.
     */
    public fun actionGlobalLeasesSecurityDepositFragment(
      propertyId: String,
      propertyUnitAddress: String,
      leaseId: Long,
      wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE
    ): NavDirections =
        MainNavigationDirections.actionGlobalLeasesSecurityDepositFragment(propertyId,
        propertyUnitAddress, leaseId, wizardFlowMode)

    /**
     * leaseId has a default but comes before required parameters, so its default applies only when
     * the later arguments are passed by name. applicationId is the only nullable parameter.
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
    ): NavDirections =
        MainNavigationDirections.actionGlobalNotMarkedApplicantDropRPFragment(leaseId,
        wizardFlowMode, propertyId, propertyUnitAddress, applicationId, listingAlias, nodeData,
        rpEligibility)

    /**
     * Has the same leading defaulted leaseId as the previous function, so leaving it out needs
     * named arguments.
     */
    public fun actionGlobalIneligibleApplicantDropRPFragment(
      leaseId: Long = 0L,
      wizardFlowMode: WizardFlowMode,
      propertyId: String,
      propertyUnitAddress: String,
      listingAlias: String,
      nodeData: Array<NodeData>
    ): NavDirections =
        MainNavigationDirections.actionGlobalIneligibleApplicantDropRPFragment(leaseId,
        wizardFlowMode, propertyId, propertyUnitAddress, listingAlias, nodeData)

    /**
     * leaseId is required here, while the signing complete action below defaults it to 0L.
     */
    public fun actionGlobalSigningCompleteVoucherFragment(propertyId: String, leaseId: Long):
        NavDirections = MainNavigationDirections.actionGlobalSigningCompleteVoucherFragment(
        propertyId, leaseId)

    /**
     * Takes the address first, then propertyId, with leaseId defaulting to 0L.
     */
    public fun actionGlobalCounterSignFragment(
      propertyUnitAddress: String,
      propertyId: String,
      leaseId: Long = 0L
    ): NavDirections = MainNavigationDirections.actionGlobalCounterSignFragment(
        propertyUnitAddress, propertyId, leaseId)

    public fun actionGlobalSigningCompleteFragment(propertyId: String, leaseId: Long = 0L):
        NavDirections = MainNavigationDirections.actionGlobalSigningCompleteFragment(propertyId,
        leaseId)

    /**
     * protectionEnabledToast defaults to false when it is omitted.
     */
    public fun actionGlobalRpManagement(
      listingAlias: String,
      protectionEnabledToast: Boolean = false
    ): NavDirections = MainNavigationDirections.actionGlobalRpManagement(listingAlias,
        protectionEnabledToast)

    /**
     * All five parameters are required and are passed through in the same order.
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
