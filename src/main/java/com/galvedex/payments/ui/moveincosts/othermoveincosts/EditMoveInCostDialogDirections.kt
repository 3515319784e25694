/*
 * Builds the navigation actions that leave the edit move-in cost dialog, each returned as a
 * NavDirections that carries a graph action id and a Bundle of arguments. Two actions are local:
 * private data classes fill their Bundle under fixed string keys. The companion factories are the
 * only way in, because the outer class cannot be instantiated. Every other factory forwards its
 * parameters unchanged to MainNavigationDirections, so these global actions are built the same way
 * from this dialog as from anywhere else.
 */
package com.galvedex.payments.ui.moveincosts.othermoveincosts

import android.os.Bundle
import androidx.navigation.NavDirections
import com.galvedex.postlet.MainNavigationDirections
import com.galvedex.postlet.R
import com.galvedex.postlet.modules.application.report.ApplicantReportType
import com.galvedex.postlet.modules.leases.NodeData
import com.galvedex.postlet.modules.leases.RentalProtectionEligibility
import com.galvedex.postlet.modules.leases.WizardFlowMode

/**
 * The private constructor leaves no instances, so callers use only the companion functions.
 */
public class EditMoveInCostDialogDirections private constructor() {
  /**
   * Being a data class, two instances are equal when all three fields match; only the property id
   * is required, and both flags default to false.
   */
  private data class ActionEditMoveInCostDialogToContinueCancelDialog(
    public val argsPropertyId: String,
    public val argsCancel: Boolean = false,
    public val argsOtherCost: Boolean = false
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_editMoveInCostDialog_to_continueCancelDialog

    /**
     * Each call fills a new Bundle. The values can be found only under these exact key strings,
     * including the mixed-case args_otherCost, so renaming a key changes what the destination can
     * look up.
     */
    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("args_property_id", this@ActionEditMoveInCostDialogToContinueCancelDialog.argsPropertyId)
        result.putBoolean("args_cancel", this@ActionEditMoveInCostDialogToContinueCancelDialog.argsCancel)
        result.putBoolean("args_otherCost", this@ActionEditMoveInCostDialogToContinueCancelDialog.argsOtherCost)
        return result
      }
  }

  /**
   * Both fields default to an empty string, so a call with no arguments still writes both keys,
   * holding empty strings rather than leaving them out.
   */
  private data class ActionEditMoveInCostDialogToMoveincostssummary(
    public val argsPropertyId: String = "",
    public val argsRenttermskey: String = ""
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_editMoveInCostDialog_to_moveincostssummary

    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("args_property_id", this@ActionEditMoveInCostDialogToMoveincostssummary.argsPropertyId)
        result.putString("args_renttermskey", this@ActionEditMoveInCostDialogToMoveincostssummary.argsRenttermskey)
        return result
      }
  }

  /**
   * The factories return the NavDirections interface, so the private data classes never reach
   * callers.
   */
  public companion object {
    /**
     * For example, calling this with only "p1" yields a Bundle with args_property_id "p1",
     * args_cancel false and args_otherCost false.
     */
    public fun actionEditMoveInCostDialogToContinueCancelDialog(
      argsPropertyId: String,
      argsCancel: Boolean = false,
      argsOtherCost: Boolean = false,
    ): NavDirections = ActionEditMoveInCostDialogToContinueCancelDialog(argsPropertyId, argsCancel,
      argsOtherCost)

    public fun actionEditMoveInCostDialogToMoveincostssummary(argsPropertyId: String = "",
        argsRenttermskey: String = ""): NavDirections =
        ActionEditMoveInCostDialogToMoveincostssummary(argsPropertyId, argsRenttermskey)

    /**
     * The defaults of leaseId 0L and WizardFlowMode.CREATE are applied here, before the call is
     * forwarded.
     */
    public fun actionGlobalLandlordListFragment(
      propertyUnitAddress: String,
      propertyId: String,
      leaseId: Long = 0L,
      wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE,
    ): NavDirections = MainNavigationDirections.actionGlobalLandlordListFragment(
      propertyUnitAddress,
      propertyId,
      leaseId,
      wizardFlowMode
    )

    public fun actionGlobalTenantsListFragment(
      propertyUnitAddress: String,
      propertyId: String,
      leaseId: Long = 0L,
      wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE,
    ): NavDirections = MainNavigationDirections.actionGlobalTenantsListFragment(
      propertyUnitAddress,
      propertyId,
      leaseId,
      wizardFlowMode
    )

    public fun actionGlobalLeaseTermsFragment(
      propertyUnitAddress: String,
      propertyId: String,
      leaseId: Long = 0L,
      wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE,
    ): NavDirections = MainNavigationDirections.actionGlobalLeaseTermsFragment(
      propertyUnitAddress,
      propertyId,
      leaseId,
      wizardFlowMode
    )

    /**
     * Both arguments are required here; no defaults are supplied.
     */
    public fun actionGlobalToRentGuaranteeNavigation(
      argListingAlias: String,
      argIsPublishing: Boolean,
    ): NavDirections = MainNavigationDirections.actionGlobalToRentGuaranteeNavigation(
      argListingAlias,
      argIsPublishing
    )

    /**
     * Here propertyId comes before propertyUnitAddress, the reverse of the three factories above.
     * Both are Strings, so swapping them still compiles and sends the wrong values. leaseId also
     * has no default.
     */
    public fun actionGlobalLeasesMonthlyRentFragment(
      propertyId: String,
      propertyUnitAddress: String,
      leaseId: Long,
      wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE,
    ): NavDirections = MainNavigationDirections.actionGlobalLeasesMonthlyRentFragment(
      propertyId,
      propertyUnitAddress,
      leaseId,
      wizardFlowMode
    )

    public fun actionGlobalLeasesSecurityDepositFragment(
      propertyId: String,
      propertyUnitAddress: String,
      leaseId: Long,
      wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE,
    ): NavDirections = MainNavigationDirections.actionGlobalLeasesSecurityDepositFragment(
      propertyId,
      propertyUnitAddress,
      leaseId,
      wizardFlowMode
    )

    /**
     * The Int literal 0 is widened to the Long default. applicationId may be null, and the
     * nodeData array is passed on as it is.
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
    ): NavDirections = MainNavigationDirections.actionGlobalNotMarkedApplicantDropRPFragment(
      leaseId,
      wizardFlowMode,
      propertyId,
      propertyUnitAddress,
      applicationId,
      listingAlias,
      nodeData,
      rpEligibility
    )

    /**
     * Same shape as the factory above, but without applicationId and rpEligibility.
     */
    public fun actionGlobalIneligibleApplicantDropRPFragment(
      leaseId: Long = 0,
      wizardFlowMode: WizardFlowMode,
      propertyId: String,
      propertyUnitAddress: String,
      listingAlias: String,
      nodeData: Array<NodeData>,
    ): NavDirections = MainNavigationDirections.actionGlobalIneligibleApplicantDropRPFragment(
      leaseId,
      wizardFlowMode,
      propertyId,
      propertyUnitAddress,
      listingAlias,
      nodeData
    )

    /**
     * Both the property id and the lease id must be given.
     */
    public fun actionGlobalSigningCompleteVoucherFragment(propertyId: String, leaseId: Long):
        NavDirections = MainNavigationDirections.actionGlobalSigningCompleteVoucherFragment(
      propertyId,
      leaseId
    )

    /**
     * Unlike the other lease wizard factories, this takes no WizardFlowMode.
     */
    public fun actionGlobalCounterSignFragment(
      propertyUnitAddress: String,
      propertyId: String,
      leaseId: Long = 0L,
    ): NavDirections = MainNavigationDirections.actionGlobalCounterSignFragment(
      propertyUnitAddress,
      propertyId,
      leaseId
    )

    /**
     * Only leaseId has a default, 0L; propertyId must be given.
     */
    public fun actionGlobalSigningCompleteFragment(propertyId: String, leaseId: Long = 0L):
        NavDirections = MainNavigationDirections.actionGlobalSigningCompleteFragment(
      propertyId,
      leaseId
    )

    /**
     * protectionEnabledToast is false unless the caller passes true.
     */
    public fun actionGlobalRpManagement(listingAlias: String, protectionEnabledToast: Boolean =
        false): NavDirections = MainNavigationDirections.actionGlobalRpManagement(
      listingAlias,
      protectionEnabledToast
    )

    /**
     * All five arguments are required, including the report type and the applicant position.
     */
    public fun actionGlobalComplianceIcraaFragment(
      listingId: String,
      applicationId: String,
      userId: String,
      applicantReportType: ApplicantReportType,
      applicantPosition: Int,
    ): NavDirections = MainNavigationDirections.actionGlobalComplianceIcraaFragment(
      listingId,
      applicationId,
      userId,
      applicantReportType,
      applicantPosition
    )
  }
}
