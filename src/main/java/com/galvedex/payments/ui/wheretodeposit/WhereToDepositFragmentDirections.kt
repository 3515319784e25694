/*
 * Builds NavDirections for leaving the where-to-deposit screen. Two local actions wrap the
 * property id in private data classes. Each pairs a fixed action id with a bundle holding
 * "args_property_id", and callers see only the NavDirections interface that the companion
 * factories return. The other factories forward unchanged to MainNavigationDirections, so global
 * actions can be started from this screen with the same parameters and defaults. The private
 * constructor leaves the companion as the only entry point.
 */
package com.galvedex.payments.ui.wheretodeposit

import android.os.Bundle
import androidx.navigation.NavDirections
import com.galvedex.postlet.MainNavigationDirections
import com.galvedex.postlet.R
import com.galvedex.postlet.modules.application.report.ApplicantReportType
import com.galvedex.postlet.modules.leases.NodeData
import com.galvedex.postlet.modules.leases.RentalProtectionEligibility
import com.galvedex.postlet.modules.leases.WizardFlowMode

class WhereToDepositFragmentDirections private constructor() {
  /**
   * Because this is a data class, two instances holding the same property id compare equal and
   * share a hash code.
   */
  private data class ActionWhereDepositToRouteAccountHelp(
    val argsPropertyId: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_whereDeposit_to_routeAccountHelp

    /**
     * A new bundle is built on every call. The key "args_property_id" is the one
     * WhereToDepositFragmentArgs and WhoWillSendPaymentArgs read, so renaming it here breaks the
     * receiving side.
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("args_property_id", this.argsPropertyId)
        return result
      }
  }

  private data class ActionWhereDepositToWhoWillSend(
    val argsPropertyId: String
  ) : NavDirections {
    /**
     * Same bundle layout as the route-account-help action. Only the action id differs, and it
     * selects which destination the controller opens.
     */
    override fun getActionId(): Int = R.id.action_whereDeposit_to_who_will_send

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("args_property_id", this.argsPropertyId)
        return result
      }
  }

  companion object {
    /**
     * The factory returns the interface type, so callers cannot depend on the private class or its
     * fields.
     */
    fun actionWhereDepositToRouteAccountHelp(argsPropertyId: String): NavDirections =
        ActionWhereDepositToRouteAccountHelp(argsPropertyId)

    fun actionWhereDepositToWhoWillSend(argsPropertyId: String): NavDirections =
        ActionWhereDepositToWhoWillSend(argsPropertyId)

    /**
     * The defaults are applied here before forwarding. For example,
     * actionGlobalLandlordListFragment(address, id) passes leaseId 0L and WizardFlowMode.CREATE on
     * to MainNavigationDirections.
     */
    fun actionGlobalLandlordListFragment(
      propertyUnitAddress: String,
      propertyId: String,
      leaseId: Long = 0L,
      wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE
    ): NavDirections =
        MainNavigationDirections.actionGlobalLandlordListFragment(propertyUnitAddress,
            propertyId, leaseId, wizardFlowMode)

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

    fun actionGlobalToRentGuaranteeNavigation(argListingAlias: String, argIsPublishing: Boolean):
        NavDirections =
        MainNavigationDirections.actionGlobalToRentGuaranteeNavigation(argListingAlias,
            argIsPublishing)

    /**
     * The argument order is propertyId then propertyUnitAddress, the reverse of the landlord,
     * tenants and lease-terms factories. Both are Strings, so swapping them compiles without
     * warning. leaseId has no default here.
     */
    fun actionGlobalLeasesMonthlyRentFragment(
      propertyId: String,
      propertyUnitAddress: String,
      leaseId: Long,
      wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE
    ): NavDirections =
        MainNavigationDirections.actionGlobalLeasesMonthlyRentFragment(propertyId,
            propertyUnitAddress, leaseId, wizardFlowMode)

    /**
     * This factory uses the same propertyId-first order as the monthly-rent factory, and leaseId
     * is again required.
     */
    fun actionGlobalLeasesSecurityDepositFragment(
      propertyId: String,
      propertyUnitAddress: String,
      leaseId: Long,
      wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE
    ): NavDirections =
        MainNavigationDirections.actionGlobalLeasesSecurityDepositFragment(propertyId,
            propertyUnitAddress, leaseId, wizardFlowMode)

    /**
     * leaseId is defaulted but comes first, so relying on its default means passing the later
     * arguments by name. applicationId is the only nullable parameter.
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

    /**
     * This factory takes the same leading parameters as the not-marked variant but has no
     * applicationId or rpEligibility.
     */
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

    /**
     * leaseId defaults to 0L, and the address comes before propertyId.
     */
    fun actionGlobalCounterSignFragment(
      propertyUnitAddress: String,
      propertyId: String,
      leaseId: Long = 0L
    ): NavDirections =
        MainNavigationDirections.actionGlobalCounterSignFragment(propertyUnitAddress, propertyId,
            leaseId)

    fun actionGlobalSigningCompleteFragment(propertyId: String, leaseId: Long = 0L):
        NavDirections =
        MainNavigationDirections.actionGlobalSigningCompleteFragment(propertyId, leaseId)

    /**
     * protectionEnabledToast defaults to false, so only an explicit true is forwarded as true.
     */
    fun actionGlobalRpManagement(listingAlias: String, protectionEnabledToast: Boolean = false):
        NavDirections =
        MainNavigationDirections.actionGlobalRpManagement(listingAlias, protectionEnabledToast)

    /**
     * Every parameter is required, and they are forwarded in the declared order.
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
