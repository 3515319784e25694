/*
 * Builds the navigation requests that the move-in cost summary screen can issue. Each private data
 * class pairs one action id from R.id with the arguments it carries, and turns them into a Bundle
 * under fixed string keys when asked. Callers never build these classes directly: they go through
 * the companion object, whose methods either construct a local action or pass their parameters
 * straight to the matching MainNavigationDirections method. The Bundle keys are the contract with
 * the receiving screens, so a renamed key breaks argument lookup there even though this file still
 * compiles.
 */
package com.galvedex.payments.ui.moveincosts.summary

import android.os.Bundle
import androidx.navigation.NavDirections
import com.galvedex.postlet.MainNavigationDirections
import com.galvedex.postlet.R
import com.galvedex.postlet.modules.application.report.ApplicantReportType
import com.galvedex.postlet.modules.leases.NodeData
import com.galvedex.postlet.modules.leases.RentalProtectionEligibility
import com.galvedex.postlet.modules.leases.WizardFlowMode

/**
 * The private constructor leaves the companion object as the only way to use this class, so every
 * action below is reached through its factory methods.
 */
class MoveInCostSummaryFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with the same property id and rent terms key compare equal,
   * which matters wherever NavDirections are compared or used as keys.
   */
  private data class ActionMoveincostssummaryToWhencollect(
    val argsPropertyId: String,
    val argsRenttermskey: String
  ) : NavDirections {
    /**
     * This resource id must name an action declared for the summary destination, or navigating
     * with it fails at run time.
     */
    override fun getActionId(): Int = R.id.action_moveincostssummary_to_whencollect

    /**
     * A new Bundle is built on every call, so changing the fields of one request cannot affect a
     * Bundle already handed out.
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("args_property_id", this.argsPropertyId)
        result.putString("args_renttermskey", this.argsRenttermskey)
        return result
      }
  }

  /**
   * Both flags default to false, so actionMoveincostssummaryToContinueCancelDialog("p1") produces
   * args_property_id = "p1", args_cancel = false and args_otherCost = false.
   */
  private data class ActionMoveincostssummaryToContinueCancelDialog(
    val argsPropertyId: String,
    val argsCancel: Boolean = false,
    val argsOtherCost: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_moveincostssummary_to_continueCancelDialog

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("args_property_id", this.argsPropertyId)
        result.putBoolean("args_cancel", this.argsCancel)
        // Unlike the other keys in this file, this one uses camel case, and the receiving screen
        // must read exactly "args_otherCost".
        result.putBoolean("args_otherCost", this.argsOtherCost)
        return result
      }
  }

  /**
   * This carries only the property id and the cancel flag. The rent terms key is never passed to
   * the checklist.
   */
  private data class ActionMoveincostssummaryToCheckListFragment(
    val argsPropertyId: String,
    val argsCancel: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_moveincostssummary_to_checkListFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("args_property_id", this.argsPropertyId)
        result.putBoolean("args_cancel", this.argsCancel)
        return result
      }
  }

  /**
   * argsCancel has a default but sits before two required parameters, so a caller that wants to
   * skip it must name the later arguments.
   */
  private data class ActionMoveincostssummaryToSecurityDepositFragmentPayments(
    val argsPropertyId: String,
    val argsCancel: Boolean = false,
    val argsSummary: Boolean,
    val argsRenttermskey: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_moveincostssummary_to_securityDepositFragmentPayments

    /**
     * Keys are written in declaration order. A Bundle is a map, so the order has no effect on what
     * the destination reads.
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("args_property_id", this.argsPropertyId)
        result.putBoolean("args_cancel", this.argsCancel)
        result.putBoolean("args_summary", this.argsSummary)
        result.putString("args_renttermskey", this.argsRenttermskey)
        return result
      }
  }

  /**
   * The parameter order here is id, key, then flag, which differs from the security deposit action
   * (id, cancel, summary, key).
   */
  private data class ActionMoveincostssummaryToProratedRent(
    val argsPropertyId: String,
    val argsRenttermskey: String,
    val argsSummary: Boolean
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_moveincostssummary_to_proratedRent

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("args_property_id", this.argsPropertyId)
        result.putString("args_renttermskey", this.argsRenttermskey)
        result.putBoolean("args_summary", this.argsSummary)
        return result
      }
  }

  /**
   * The rent terms key defaults to an empty string, so this Bundle always contains
   * args_renttermskey even when the caller omits it. Only the property id and the subtype are
   * required.
   */
  private data class ActionMoveincostssummaryToOthermoveincosts(
    val argsPropertyId: String,
    val argsSummary: Boolean = false,
    val argsRenttermskey: String = "",
    val argsSubtype: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_moveincostssummary_to_othermoveincosts

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("args_property_id", this.argsPropertyId)
        result.putBoolean("args_summary", this.argsSummary)
        result.putString("args_renttermskey", this.argsRenttermskey)
        result.putString("args_subtype", this.argsSubtype)
        return result
      }
  }

  /**
   * Every parameter has a default, so the factory can be called with no arguments. It then sends
   * empty strings and false rather than leaving the keys out.
   */
  private data class ActionMoveincostssummaryToEditMoveInCostDialog(
    val argsPropertyId: String = "",
    val argsSummary: Boolean = false,
    val argsSubtype: String = "",
    val argsRenttermskey: String = ""
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_moveincostssummary_to_editMoveInCostDialog

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("args_property_id", this.argsPropertyId)
        result.putBoolean("args_summary", this.argsSummary)
        result.putString("args_subtype", this.argsSubtype)
        result.putString("args_renttermskey", this.argsRenttermskey)
        return result
      }
  }

  /**
   * Every method here returns the NavDirections interface, so callers cannot see which concrete
   * class or which navigation graph supplies the action.
   */
  companion object {
    public fun actionMoveincostssummaryToWhencollect(argsPropertyId: String, argsRenttermskey: String): NavDirections = ActionMoveincostssummaryToWhencollect(argsPropertyId, argsRenttermskey)

    public fun actionMoveincostssummaryToContinueCancelDialog(
      argsPropertyId: String,
      argsCancel: Boolean = false,
      argsOtherCost: Boolean = false
    ): NavDirections = ActionMoveincostssummaryToContinueCancelDialog(argsPropertyId, argsCancel, argsOtherCost)

    /**
     * The default for argsCancel is repeated on both the factory and the data class. Changing one
     * without the other makes the result depend on the call path.
     */
    public fun actionMoveincostssummaryToCheckListFragment(argsPropertyId: String, argsCancel:
        Boolean = false): NavDirections = ActionMoveincostssummaryToCheckListFragment(argsPropertyId, argsCancel)

    public fun actionMoveincostssummaryToSecurityDepositFragmentPayments(
      argsPropertyId: String,
      argsCancel: Boolean = false,
      argsSummary: Boolean,
      argsRenttermskey: String
    ): NavDirections = ActionMoveincostssummaryToSecurityDepositFragmentPayments(argsPropertyId,
        argsCancel, argsSummary, argsRenttermskey)

    public fun actionMoveincostssummaryToProratedRent(
      argsPropertyId: String,
      argsRenttermskey: String,
      argsSummary: Boolean
    ): NavDirections = ActionMoveincostssummaryToProratedRent(argsPropertyId, argsRenttermskey,
        argsSummary)

    /**
     * Because argsSubtype is required after two defaulted parameters, positional calls must supply
     * all four values. Otherwise the subtype has to be passed by name.
     */
    public fun actionMoveincostssummaryToOthermoveincosts(
      argsPropertyId: String,
      argsSummary: Boolean = false,
      argsRenttermskey: String = "",
      argsSubtype: String
    ): NavDirections = ActionMoveincostssummaryToOthermoveincosts(argsPropertyId, argsSummary,
        argsRenttermskey, argsSubtype)

    public fun actionMoveincostssummaryToEditMoveInCostDialog(
      argsPropertyId: String = "",
      argsSummary: Boolean = false,
      argsSubtype: String = "",
      argsRenttermskey: String = ""
    ): NavDirections = ActionMoveincostssummaryToEditMoveInCostDialog(argsPropertyId, argsSummary,
        argsSubtype, argsRenttermskey)

    /**
     * The global actions from here on add no logic of their own. Each one forwards its parameters,
     * unchanged and in the same order, to MainNavigationDirections.
     */
    public fun actionGlobalLandlordListFragment(
      propertyUnitAddress: String,
      propertyId: String,
      leaseId: Long = 0L,
      wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE
    ): NavDirections = MainNavigationDirections.actionGlobalLandlordListFragment(propertyUnitAddress,
        propertyId, leaseId, wizardFlowMode)

    /**
     * The landlord, tenants and lease terms actions take the address before the property id. Both
     * are Strings, so swapped arguments still compile.
     */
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

    public fun actionGlobalToRentGuaranteeNavigation(argListingAlias: String,
        argIsPublishing: Boolean): NavDirections =
        MainNavigationDirections.actionGlobalToRentGuaranteeNavigation(argListingAlias,
        argIsPublishing)

    /**
     * The order is reversed here: the property id comes before the address. leaseId also has no
     * default, so unlike the list actions above it must be supplied.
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
     * leaseId is defaulted but comes first, so any call that skips it must name every later
     * argument. applicationId is the only nullable String among the actions in this file.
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
     * This matches the not-marked applicant action, except that it takes no application id and no
     * eligibility value.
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
     * leaseId is required here, while actionGlobalSigningCompleteFragment below defaults it to 0L.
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
     * The toast flag defaults to false, so a plain call with only a listing alias passes false.
     */
    public fun actionGlobalRpManagement(listingAlias: String, protectionEnabledToast: Boolean =
        false): NavDirections = MainNavigationDirections.actionGlobalRpManagement(listingAlias,
        protectionEnabledToast)

    /**
     * None of these parameters have defaults, and applicantPosition is an Int passed through
     * unchanged with no range check in this file.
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
