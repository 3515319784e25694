/*
 * Builds the navigation actions that lead away from the monthly rent screen, each as a
 * NavDirections value that pairs an action id with an argument Bundle. Three private data classes
 * cover the screen's own actions, and the companion's factory methods create them but return only
 * the NavDirections interface, so callers never see the concrete types. The other companion
 * methods pass their arguments unchanged to MainNavigationDirections for the app-wide global
 * actions. No call order or shared state is involved, because each factory call returns a new,
 * independent value.
 */
package com.galvedex.payments.ui.monthlyrent

import android.os.Bundle
import androidx.navigation.NavDirections
import com.galvedex.postlet.MainNavigationDirections
import com.galvedex.postlet.R
import com.galvedex.postlet.modules.application.report.ApplicantReportType
import com.galvedex.postlet.modules.leases.NodeData
import com.galvedex.postlet.modules.leases.RentalProtectionEligibility
import com.galvedex.postlet.modules.leases.WizardFlowMode

/**
 * The private constructor blocks instances, so the only way in is through the companion factories.
 */
public class MonthlyRentFragmentDirections private constructor() {
  /**
   * Being a data class gives equality by value, so two directions built with the same property id
   * and cancel flag compare equal.
   */
  private data class ActionMonthlyRentFragmentToWhenSendRentFragment(
    public val argsPropertyId: String,
    public val argsCancel: Boolean = false,
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_monthlyRentFragment_to_whenSendRentFragment

    /**
     * A new Bundle is built on every call, and the keys must match the names the receiving
     * destination reads; for example, argsPropertyId "p1" with the default flag gives
     * args_property_id "p1" and args_cancel false.
     */
    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("args_property_id", this.argsPropertyId)
        result.putBoolean("args_cancel", this.argsCancel)
        return result
      }
  }

  private data class ActionMonthlyRentFragmentToContinueCancelDialog(
    public val argsPropertyId: String,
    public val argsCancel: Boolean = false,
    public val argsOtherCost: Boolean = false,
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_monthlyRentFragment_to_continueCancelDialog

    /**
     * The third key, args_otherCost, is written differently from the other two, and the
     * destination reads it with exactly this spelling, so renaming it on one side only would leave
     * the destination reading its default.
     */
    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("args_property_id", this.argsPropertyId)
        result.putBoolean("args_cancel", this.argsCancel)
        result.putBoolean("args_otherCost", this.argsOtherCost)
        return result
      }
  }

  private data class ActionMonthlyRentFragmentToCheckListFragment(
    public val argsPropertyId: String,
    public val argsCancel: Boolean = false,
  ) : NavDirections {
    /**
     * The arguments have the same shape as the when-send-rent action, and only the action id tells
     * the two apart.
     */
    public override fun getActionId(): Int = R.id.action_monthlyRentFragment_to_checkListFragment

    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("args_property_id", this.argsPropertyId)
        result.putBoolean("args_cancel", this.argsCancel)
        return result
      }
  }

  public companion object {
    /**
     * The factory's return type is NavDirections rather than the private class, and argsCancel is
     * false unless the caller passes it.
     */
    public fun actionMonthlyRentFragmentToWhenSendRentFragment(argsPropertyId: String, argsCancel:
        Boolean = false): NavDirections =
        ActionMonthlyRentFragmentToWhenSendRentFragment(argsPropertyId, argsCancel)

    /**
     * Both flags are false by default, so a bare call with a property id opens the dialog with
     * neither option set.
     */
    public fun actionMonthlyRentFragmentToContinueCancelDialog(argsPropertyId: String,
        argsCancel: Boolean = false, argsOtherCost: Boolean = false): NavDirections =
        ActionMonthlyRentFragmentToContinueCancelDialog(argsPropertyId, argsCancel, argsOtherCost)

    public fun actionMonthlyRentFragmentToCheckListFragment(argsPropertyId: String, argsCancel:
        Boolean = false): NavDirections = ActionMonthlyRentFragmentToCheckListFragment(argsPropertyId,
        argsCancel)

    /**
     * Only the address and property id are required; leaseId falls back to 0 and the mode to
     * CREATE.
     */
    public fun actionGlobalLandlordListFragment(propertyUnitAddress: String, propertyId: String,
        leaseId: Long = 0, wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE): NavDirections =
        MainNavigationDirections.actionGlobalLandlordListFragment(propertyUnitAddress, propertyId,
        leaseId, wizardFlowMode)

    public fun actionGlobalTenantsListFragment(propertyUnitAddress: String, propertyId: String,
        leaseId: Long = 0, wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE): NavDirections =
        MainNavigationDirections.actionGlobalTenantsListFragment(propertyUnitAddress, propertyId,
        leaseId, wizardFlowMode)

    public fun actionGlobalLeaseTermsFragment(propertyUnitAddress: String, propertyId: String,
        leaseId: Long = 0, wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE): NavDirections =
        MainNavigationDirections.actionGlobalLeaseTermsFragment(propertyUnitAddress, propertyId,
        leaseId, wizardFlowMode)

    public fun actionGlobalToRentGuaranteeNavigation(argListingAlias: String, argIsPublishing: Boolean): NavDirections =
        MainNavigationDirections.actionGlobalToRentGuaranteeNavigation(argListingAlias,
        argIsPublishing)

    /**
     * Here propertyId comes before propertyUnitAddress, the reverse of the landlord, tenants and
     * lease-terms actions, and since both are Strings a swapped call still compiles.
     */
    public fun actionGlobalLeasesMonthlyRentFragment(propertyId: String, propertyUnitAddress: String,
        leaseId: Long, wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE): NavDirections =
        MainNavigationDirections.actionGlobalLeasesMonthlyRentFragment(propertyId, propertyUnitAddress,
        leaseId, wizardFlowMode)

    public fun actionGlobalLeasesSecurityDepositFragment(propertyId: String, propertyUnitAddress: String,
        leaseId: Long, wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE): NavDirections =
        MainNavigationDirections.actionGlobalLeasesSecurityDepositFragment(propertyId,
        propertyUnitAddress, leaseId, wizardFlowMode)

    /**
     * leaseId has a default but sits before parameters that have none, so a caller who wants the
     * default must name every later argument.
     */
    public fun actionGlobalNotMarkedApplicantDropRPFragment(leaseId: Long = 0, wizardFlowMode:
        WizardFlowMode, propertyId: String, propertyUnitAddress: String, applicationId: String?,
        listingAlias: String, nodeData: Array<NodeData>, rpEligibility: RentalProtectionEligibility): NavDirections =
        MainNavigationDirections.actionGlobalNotMarkedApplicantDropRPFragment(leaseId, wizardFlowMode,
        propertyId, propertyUnitAddress, applicationId, listingAlias, nodeData, rpEligibility)

    /**
     * Unlike the not-marked variant, this action takes no applicationId and no rpEligibility.
     */
    public fun actionGlobalIneligibleApplicantDropRPFragment(leaseId: Long = 0, wizardFlowMode:
        WizardFlowMode, propertyId: String, propertyUnitAddress: String, listingAlias: String,
        nodeData: Array<NodeData>): NavDirections =
        MainNavigationDirections.actionGlobalIneligibleApplicantDropRPFragment(leaseId, wizardFlowMode,
        propertyId, propertyUnitAddress, listingAlias, nodeData)

    /**
     * leaseId is required here, while the plain signing-complete action defaults it to 0.
     */
    public fun actionGlobalSigningCompleteVoucherFragment(propertyId: String, leaseId: Long):
        NavDirections = MainNavigationDirections.actionGlobalSigningCompleteVoucherFragment(propertyId,
        leaseId)

    public fun actionGlobalCounterSignFragment(propertyUnitAddress: String, propertyId: String,
        leaseId: Long = 0): NavDirections =
        MainNavigationDirections.actionGlobalCounterSignFragment(propertyUnitAddress, propertyId,
        leaseId)

    public fun actionGlobalSigningCompleteFragment(propertyId: String, leaseId: Long = 0): NavDirections =
        MainNavigationDirections.actionGlobalSigningCompleteFragment(propertyId, leaseId)

    /**
     * protectionEnabledToast is false unless the caller sets it.
     */
    public fun actionGlobalRpManagement(listingAlias: String, protectionEnabledToast: Boolean =
        false): NavDirections = MainNavigationDirections.actionGlobalRpManagement(listingAlias,
        protectionEnabledToast)

    /**
     * All five arguments are required and go through unchanged, including the applicantPosition
     * Int.
     */
    public fun actionGlobalComplianceIcraaFragment(listingId: String, applicationId: String, userId: String, applicantReportType: ApplicantReportType, applicantPosition: Int): NavDirections = MainNavigationDirections.actionGlobalComplianceIcraaFragment(listingId, applicationId, userId, applicantReportType, applicantPosition)
  }
}
