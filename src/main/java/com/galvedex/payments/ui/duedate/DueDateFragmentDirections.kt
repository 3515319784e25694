/*
 * Builds the navigation actions available from the due-date screen as `NavDirections` objects,
 * each pairing an action id with a `Bundle` of arguments. Three private data classes cover the
 * actions that leave this screen. Each one's `getArguments` writes its fields under fixed string
 * keys. The companion's factory functions are the only way in: the first three construct those
 * private classes, and the rest forward their parameters unchanged to `MainNavigationDirections`
 * for the app-wide global actions. Callers hand the returned object to a navigation controller,
 * which reads the action id and bundle.
 */
package com.galvedex.payments.ui.duedate

import android.os.Bundle
import androidx.navigation.NavDirections
import com.galvedex.postlet.MainNavigationDirections
import com.galvedex.postlet.R
import com.galvedex.postlet.modules.application.report.ApplicantReportType
import com.galvedex.postlet.modules.leases.NodeData
import com.galvedex.postlet.modules.leases.RentalProtectionEligibility
import com.galvedex.postlet.modules.leases.WizardFlowMode

/**
 * The private constructor means instances are never created; everything is reached through the
 * companion's functions.
 */
class DueDateFragmentDirections private constructor() {
  /**
   * Being a data class gives value-based `equals` and `hashCode`, so two actions built with the
   * same property id and flag compare equal.
   */
  private data class ActionWhenSendRentFragmentToHowLongRentFragment(
    val argsPropertyId: String,
    val argsCancel: Boolean = false,
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_whenSendRentFragment_to_howLongRentFragment

    /**
     * A fresh `Bundle` is built on each call, so changing the returned bundle does not affect
     * later calls.
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        // The destination must read these exact key strings; renaming a key here without matching
        // it on the receiving side would drop the value.
        result.putString("args_property_id", this.argsPropertyId)
        // The flag is always written, even at its default `false`, so the receiver finds an
        // explicit value rather than a missing key.
        result.putBoolean("args_cancel", this.argsCancel)
        return result
      }
  }

  private data class ActionWhenSendRentFragmentToContinueCancelDialog(
    val argsPropertyId: String,
    val argsCancel: Boolean = false,
    val argsOtherCost: Boolean = false,
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_whenSendRentFragment_to_continueCancelDialog

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("args_property_id", this.argsPropertyId)
        result.putBoolean("args_cancel", this.argsCancel)
        // This key is spelled `args_otherCost` with camel case, unlike the other underscore keys,
        // and must stay exactly as written to match its reader.
        result.putBoolean("args_otherCost", this.argsOtherCost)
        return result
      }
  }

  private data class ActionWhenSendRentFragmentToCheckListFragment(
    val argsPropertyId: String,
    val argsCancel: Boolean = false,
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_whenSendRentFragment_to_checkListFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("args_property_id", this.argsPropertyId)
        result.putBoolean("args_cancel", this.argsCancel)
        return result
      }
  }

  companion object {
    /**
     * The return type is the `NavDirections` interface, which keeps the private class hidden from
     * callers.
     */
    fun actionWhenSendRentFragmentToHowLongRentFragment(argsPropertyId: String, argsCancel: Boolean
 = false): NavDirections =
        ActionWhenSendRentFragmentToHowLongRentFragment(argsPropertyId, argsCancel)

    fun actionWhenSendRentFragmentToContinueCancelDialog(
      argsPropertyId: String,
      argsCancel: Boolean = false,
      argsOtherCost: Boolean = false,
    ): NavDirections = ActionWhenSendRentFragmentToContinueCancelDialog(argsPropertyId, argsCancel,
        argsOtherCost)

    fun actionWhenSendRentFragmentToCheckListFragment(argsPropertyId: String, argsCancel: Boolean
 = false): NavDirections = ActionWhenSendRentFragmentToCheckListFragment(argsPropertyId, argsCancel)

    /**
     * Global actions add no logic of their own. Defaults of `0L` for `leaseId` and
     * `WizardFlowMode.CREATE` apply when callers omit them.
     */
    fun actionGlobalLandlordListFragment(
      propertyUnitAddress: String,
      propertyId: String,
      leaseId: Long = 0L,
      wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE,
    ): NavDirections = MainNavigationDirections.actionGlobalLandlordListFragment(propertyUnitAddress,
        propertyId, leaseId, wizardFlowMode)

    fun actionGlobalTenantsListFragment(
      propertyUnitAddress: String,
      propertyId: String,
      leaseId: Long = 0L,
      wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE,
    ): NavDirections = MainNavigationDirections.actionGlobalTenantsListFragment(propertyUnitAddress,
        propertyId, leaseId, wizardFlowMode)

    fun actionGlobalLeaseTermsFragment(
      propertyUnitAddress: String,
      propertyId: String,
      leaseId: Long = 0L,
      wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE,
    ): NavDirections = MainNavigationDirections.actionGlobalLeaseTermsFragment(propertyUnitAddress,
        propertyId, leaseId, wizardFlowMode)

    fun actionGlobalToRentGuaranteeNavigation(argListingAlias: String, argIsPublishing: Boolean):
        NavDirections =
        MainNavigationDirections.actionGlobalToRentGuaranteeNavigation(argListingAlias,
        argIsPublishing)

    /**
     * The first two strings come in the order `propertyId`, `propertyUnitAddress`, which is the
     * reverse of the landlord, tenant and lease-terms actions above. Because both are `String`,
     * the compiler will not catch swapped arguments.
     */
    fun actionGlobalLeasesMonthlyRentFragment(
      propertyId: String,
      propertyUnitAddress: String,
      leaseId: Long,
      wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE,
    ): NavDirections = MainNavigationDirections.actionGlobalLeasesMonthlyRentFragment(propertyId,
        propertyUnitAddress, leaseId, wizardFlowMode)

    fun actionGlobalLeasesSecurityDepositFragment(
      propertyId: String,
      propertyUnitAddress: String,
      leaseId: Long,
      wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE,
    ): NavDirections = MainNavigationDirections.actionGlobalLeasesSecurityDepositFragment(propertyId,
        propertyUnitAddress, leaseId, wizardFlowMode)

    /**
     * `leaseId` has a default but comes before parameters that have none. Callers can only rely on
     * that default by passing the later arguments by name.
     */
    fun actionGlobalNotMarkedApplicantDropRPFragment(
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

    /**
     * This has the same shape as the action above but takes no `applicationId` or eligibility
     * value.
     */
    fun actionGlobalIneligibleApplicantDropRPFragment(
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
     * Both arguments are required here, unlike `actionGlobalSigningCompleteFragment`, where
     * `leaseId` defaults to `0L`.
     */
    fun actionGlobalSigningCompleteVoucherFragment(propertyId: String, leaseId: Long): NavDirections
        = MainNavigationDirections.actionGlobalSigningCompleteVoucherFragment(propertyId, leaseId)

    fun actionGlobalCounterSignFragment(
      propertyUnitAddress: String,
      propertyId: String,
      leaseId: Long = 0L,
    ): NavDirections = MainNavigationDirections.actionGlobalCounterSignFragment(propertyUnitAddress,
        propertyId, leaseId)

    fun actionGlobalSigningCompleteFragment(propertyId: String, leaseId: Long = 0L): NavDirections =
        MainNavigationDirections.actionGlobalSigningCompleteFragment(propertyId, leaseId)

    /**
     * The toast flag defaults to `false`, so it is only set when a caller passes `true`.
     */
    fun actionGlobalRpManagement(listingAlias: String, protectionEnabledToast: Boolean = false):
        NavDirections = MainNavigationDirections.actionGlobalRpManagement(listingAlias,
        protectionEnabledToast)

    /**
     * All five values are required and are forwarded in the same order to the global action.
     */
    fun actionGlobalComplianceIcraaFragment(
      listingId: String,
      applicationId: String,
      userId: String,
      applicantReportType: ApplicantReportType,
      applicantPosition: Int,
    ): NavDirections = MainNavigationDirections.actionGlobalComplianceIcraaFragment(listingId,
        applicationId, userId, applicantReportType, applicantPosition)
  }
}
