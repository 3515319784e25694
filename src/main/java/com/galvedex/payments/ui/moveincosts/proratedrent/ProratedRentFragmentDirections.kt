/*
 * Builds the navigation actions that leave the prorated-rent screen. Each action is a
 * NavDirections object that pairs an action id with a Bundle of arguments. Callers reach them only
 * through the companion factories, because the data classes are private. The first four factories
 * build local actions, and each local action writes its fields under fixed string keys that the
 * receiving screen must read back under the same keys. The remaining factories forward their
 * arguments unchanged to MainNavigationDirections for global actions.
 */
package com.galvedex.payments.ui.moveincosts.proratedrent

import android.os.Bundle
import androidx.navigation.NavDirections
import com.galvedex.postlet.MainNavigationDirections
import com.galvedex.postlet.R
import com.galvedex.postlet.modules.application.report.ApplicantReportType
import com.galvedex.postlet.modules.leases.NodeData
import com.galvedex.postlet.modules.leases.RentalProtectionEligibility
import com.galvedex.postlet.modules.leases.WizardFlowMode

/**
 * The private constructor leaves no way to create an instance, so the companion object is the only
 * entry point.
 */
public class ProratedRentFragmentDirections private constructor() {
  /**
   * Being a data class, two instances built with the same argument values compare equal and share
   * a hash code.
   */
  private data class ActionProratedRentToOthermoveincosts(
    public val argsPropertyId: String,
    public val argsSummary: Boolean = false,
    public val argsRenttermskey: String = "",
    public val argsSubtype: String
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_proratedRent_to_othermoveincosts

    /**
     * A new Bundle is built on every call. The Boolean is written even when it holds its default,
     * so the receiver always finds the key. For example,
     * actionProratedRentToOthermoveincosts("p1", argsSubtype = "x") yields args_property_id="p1",
     * args_summary=false, args_renttermskey="" and args_subtype="x".
     */
    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("args_property_id", this.argsPropertyId)
        result.putBoolean("args_summary", this.argsSummary)
        result.putString("args_renttermskey", this.argsRenttermskey)
        result.putString("args_subtype", this.argsSubtype)
        return result
      }
  }

  private data class ActionProratedRentToContinueCancelDialog(
    public val argsPropertyId: String,
    public val argsCancel: Boolean = false,
    public val argsOtherCost: Boolean = false
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_proratedRent_to_continueCancelDialog

    /**
     * Both flags are always written, so the receiver sees an explicit false rather than a missing
     * key when defaults are used.
     */
    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("args_property_id", this.argsPropertyId)
        result.putBoolean("args_cancel", this.argsCancel)
        // This key is mixed-case, unlike the other keys, and the receiving screen must read it
        // with exactly this spelling.
        result.putBoolean("args_otherCost", this.argsOtherCost)
        return result
      }
  }

  private data class ActionProratedRentToCheckListFragment(
    public val argsPropertyId: String,
    public val argsCancel: Boolean = false
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_proratedRent_to_checkListFragment

    /**
     * The destination's action id comes from getActionId, and only these two keys are supplied for
     * it.
     */
    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("args_property_id", this.argsPropertyId)
        result.putBoolean("args_cancel", this.argsCancel)
        return result
      }
  }

  /**
   * Both fields default to the empty string, so a call with no arguments is valid and still puts
   * two empty strings into the Bundle.
   */
  private data class ActionProratedRentToMoveincostssummary(
    public val argsPropertyId: String = "",
    public val argsRenttermskey: String = ""
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_proratedRent_to_moveincostssummary

    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("args_property_id", this.argsPropertyId)
        result.putString("args_renttermskey", this.argsRenttermskey)
        return result
      }
  }

  public companion object {
    /**
     * argsSubtype has no default but comes after defaulted parameters, so a caller who leaves out
     * argsSummary or argsRenttermskey must pass argsSubtype by name.
     */
    public fun actionProratedRentToOthermoveincosts(
      argsPropertyId: String,
      argsSummary: Boolean = false,
      argsRenttermskey: String = "",
      argsSubtype: String
    ): NavDirections = ActionProratedRentToOthermoveincosts(argsPropertyId, argsSummary,
        argsRenttermskey, argsSubtype)

    public fun actionProratedRentToContinueCancelDialog(
      argsPropertyId: String,
      argsCancel: Boolean = false,
      argsOtherCost: Boolean = false
    ): NavDirections = ActionProratedRentToContinueCancelDialog(argsPropertyId, argsCancel,
        argsOtherCost)

    public fun actionProratedRentToCheckListFragment(argsPropertyId: String, argsCancel: Boolean =
        false): NavDirections = ActionProratedRentToCheckListFragment(argsPropertyId, argsCancel)

    public fun actionProratedRentToMoveincostssummary(argsPropertyId: String = "", argsRenttermskey:
        String = ""): NavDirections = ActionProratedRentToMoveincostssummary(argsPropertyId,
        argsRenttermskey)

    /**
     * Before forwarding, this factory fills in leaseId as 0L and wizardFlowMode as
     * WizardFlowMode.CREATE when the caller omits them.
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

    public fun actionGlobalToRentGuaranteeNavigation(argListingAlias: String, argIsPublishing: Boolean):
        NavDirections = MainNavigationDirections.actionGlobalToRentGuaranteeNavigation(argListingAlias,
        argIsPublishing)

    /**
     * Here propertyId comes before propertyUnitAddress, the reverse of the landlord, tenants and
     * lease-terms factories, and leaseId has no default. Positional callers must keep this order,
     * or the two strings are swapped without any compile error.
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
     * leaseId has a default but is followed by required parameters, so the default only applies
     * when the remaining arguments are passed by name. applicationId is the only nullable argument
     * and is forwarded as given.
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
     * This factory takes the same arguments as the not-marked variant, minus applicationId and
     * rpEligibility.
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

    /**
     * Unlike actionGlobalSigningCompleteFragment below, leaseId has no default here and must
     * always be supplied.
     */
    public fun actionGlobalSigningCompleteVoucherFragment(propertyId: String, leaseId: Long):
        NavDirections = MainNavigationDirections.actionGlobalSigningCompleteVoucherFragment(propertyId,
        leaseId)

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
     * protectionEnabledToast defaults to false when only the listing alias is given.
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
