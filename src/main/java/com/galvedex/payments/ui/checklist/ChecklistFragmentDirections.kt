/*
 * Builds the navigation actions that lead away from the checklist screen, each as an immutable
 * NavDirections object that pairs a fixed action id with a Bundle of arguments. Private data
 * classes hold the arguments for the checklist's own actions, and the companion's factory
 * functions build them and return them only as NavDirections. The global-action factories build
 * nothing themselves and forward every argument to MainNavigationDirections. No state is shared;
 * the caller hands a returned object to the navigation component, which reads getActionId and
 * getArguments to open the destination.
 */
package com.galvedex.payments.ui.checklist

import android.os.Bundle

import androidx.navigation.NavDirections

import com.galvedex.postlet.MainNavigationDirections
import com.galvedex.postlet.R
import com.galvedex.postlet.modules.application.report.ApplicantReportType
import com.galvedex.postlet.modules.leases.NodeData
import com.galvedex.postlet.modules.leases.RentalProtectionEligibility
import com.galvedex.postlet.modules.leases.WizardFlowMode

/**
 * The private constructor means the class is never instantiated; all access goes through the
 * companion object.
 */
class ChecklistFragmentDirections private constructor() {
  /**
   * Unlike the sibling actions, argsCancel comes before the required argsPropertyId here, so a
   * positional call must pass the flag first; using its default needs a named argsPropertyId.
   */
  private data class ActionCheckListFragmentToMonthlyRentFragment(
    public val argsCancel: Boolean = false,
    public val argsPropertyId: String
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_checkListFragment_to_monthlyRentFragment

    /**
     * Both keys are always written, even when argsCancel keeps its default of false. Bundle keys
     * are plain strings, so the receiving screen finds these values only under exactly these
     * names, and a typo would not be caught at compile time.
     */
    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putBoolean("args_cancel", this.argsCancel)
        result.putString("args_property_id", this.argsPropertyId)
        return result
      }
  }

  /**
   * argsSummary and argsRenttermskey have no defaults but follow the defaulted argsCancel. To keep
   * that default, they must be named: ("p1", argsSummary = true, argsRenttermskey = "k") gives a
   * bundle with args_cancel false, args_summary true, args_property_id "p1" and args_renttermskey
   * "k".
   */
  private data class ActionCheckListFragmentToSecurityDepositFragmentPayments(
    public val argsPropertyId: String,
    public val argsCancel: Boolean = false,
    public val argsSummary: Boolean,
    public val argsRenttermskey: String
  ) : NavDirections {
    public override fun getActionId(): Int =
        R.id.action_checkListFragment_to_securityDepositFragmentPayments

    /**
     * Writes all four values under the same key style the other actions use, so args_property_id
     * and args_cancel mean the same thing at every destination that reads them.
     */
    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("args_property_id", this.argsPropertyId)
        result.putBoolean("args_cancel", this.argsCancel)
        result.putBoolean("args_summary", this.argsSummary)
        result.putString("args_renttermskey", this.argsRenttermskey)
        return result
      }
  }

  /**
   * Same shape and keys as the how-long action below, but the two differ by action id. Being data
   * classes, two instances with equal fields are equal and hash alike.
   */
  private data class ActionCheckListFragmentToWhenSendRentFragment(
    public val argsPropertyId: String,
    public val argsCancel: Boolean = false
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_checkListFragment_to_whenSendRentFragment

    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("args_property_id", this.argsPropertyId)
        result.putBoolean("args_cancel", this.argsCancel)
        return result
      }
  }

  private data class ActionCheckListFragmentToHowLongRentFragment(
    public val argsPropertyId: String,
    public val argsCancel: Boolean = false
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_checkListFragment_to_howLongRentFragment

    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("args_property_id", this.argsPropertyId)
        result.putBoolean("args_cancel", this.argsCancel)
        return result
      }
  }

  /**
   * Both arguments have defaults, so the factory can be called with none; both keys are still
   * written to the bundle either way.
   */
  private data class ActionCheckListFragmentToMoveincostssummary(
    public val argsPropertyId: String = "",
    public val argsRenttermskey: String = ""
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_checkListFragment_to_moveincostssummary

    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("args_property_id", this.argsPropertyId)
        result.putString("args_renttermskey", this.argsRenttermskey)
        return result
      }
  }

  /**
   * Carries only the property id; no cancel flag is sent to this destination.
   */
  private data class ActionCheckListFragmentToWhereDeposit(
    public val argsPropertyId: String
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_checkListFragment_to_whereDeposit

    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("args_property_id", this.argsPropertyId)
        return result
      }
  }

  private data class ActionCheckListFragmentToVerifyYourIdentityFragment(
    public val argsPropertyId: String
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_checkListFragment_to_verifyYourIdentityFragment

    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("args_property_id", this.argsPropertyId)
        return result
      }
  }

  /**
   * Both arguments are required, unlike the move-in costs action, which sends the same two keys
   * but defaults them.
   */
  private data class ActionCheckListFragmentToPropertyDetails(
    public val argsPropertyId: String,
    public val argsRenttermskey: String
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_checkListFragment_to_propertyDetails

    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("args_property_id", this.argsPropertyId)
        result.putString("args_renttermskey", this.argsRenttermskey)
        return result
      }
  }

  private data class ActionCheckListFragmentToAllSetRequestPayment(
    public val argsPropertyId: String
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_checkListFragment_to_allSetRequestPayment

    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("args_property_id", this.argsPropertyId)
        return result
      }
  }

  /**
   * Each factory returns the interface type NavDirections, so the private data classes never leak
   * to callers; only the action id and the bundle are visible.
   */
  public companion object {
    /**
     * Parameter order and defaults mirror the constructor of the matching data class, so the call
     * passes them straight through in the same order.
     */
    public fun actionCheckListFragmentToMonthlyRentFragment(argsCancel: Boolean = false,
        argsPropertyId: String): NavDirections = ActionCheckListFragmentToMonthlyRentFragment(argsCancel, argsPropertyId)

    public fun actionCheckListFragmentToSecurityDepositFragmentPayments(argsPropertyId: String,
        argsCancel: Boolean = false, argsSummary: Boolean, argsRenttermskey: String): NavDirections =
        ActionCheckListFragmentToSecurityDepositFragmentPayments(argsPropertyId, argsCancel,
        argsSummary, argsRenttermskey)

    public fun actionCheckListFragmentToWhenSendRentFragment(argsPropertyId: String,
        argsCancel: Boolean = false): NavDirections =
        ActionCheckListFragmentToWhenSendRentFragment(argsPropertyId, argsCancel)

    public fun actionCheckListFragmentToHowLongRentFragment(argsPropertyId: String,
        argsCancel: Boolean = false): NavDirections =
        ActionCheckListFragmentToHowLongRentFragment(argsPropertyId, argsCancel)

    /**
     * A call with no arguments is valid here and still yields both keys.
     */
    public fun actionCheckListFragmentToMoveincostssummary(argsPropertyId: String = "",
        argsRenttermskey: String = ""): NavDirections =
        ActionCheckListFragmentToMoveincostssummary(argsPropertyId, argsRenttermskey)

    public fun actionCheckListFragmentToWhereDeposit(argsPropertyId: String): NavDirections =
        ActionCheckListFragmentToWhereDeposit(argsPropertyId)

    public fun actionCheckListFragmentToVerifyYourIdentityFragment(argsPropertyId: String):
        NavDirections = ActionCheckListFragmentToVerifyYourIdentityFragment(argsPropertyId)

    public fun actionCheckListFragmentToPropertyDetails(argsPropertyId: String,
        argsRenttermskey: String): NavDirections =
        ActionCheckListFragmentToPropertyDetails(argsPropertyId, argsRenttermskey)

    public fun actionCheckListFragmentToAllSetRequestPayment(argsPropertyId: String):
        NavDirections = ActionCheckListFragmentToAllSetRequestPayment(argsPropertyId)

    /**
     * Every argument, defaults included, is passed on explicitly, so leaseId 0L and
     * WizardFlowMode.CREATE set here are what the shared action receives, whatever defaults
     * MainNavigationDirections declares.
     */
    public fun actionGlobalLandlordListFragment(propertyUnitAddress: String, propertyId: String,
        leaseId: Long = 0L, wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE): NavDirections =
        MainNavigationDirections.actionGlobalLandlordListFragment(propertyUnitAddress, propertyId, leaseId, wizardFlowMode)

    public fun actionGlobalTenantsListFragment(propertyUnitAddress: String, propertyId: String,
        leaseId: Long = 0L, wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE): NavDirections =
        MainNavigationDirections.actionGlobalTenantsListFragment(propertyUnitAddress, propertyId, leaseId, wizardFlowMode)

    public fun actionGlobalLeaseTermsFragment(propertyUnitAddress: String, propertyId: String,
        leaseId: Long = 0L, wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE): NavDirections =
        MainNavigationDirections.actionGlobalLeaseTermsFragment(propertyUnitAddress, propertyId, leaseId, wizardFlowMode)

    public fun actionGlobalToRentGuaranteeNavigation(argListingAlias: String,
        argIsPublishing: Boolean): NavDirections =
        MainNavigationDirections.actionGlobalToRentGuaranteeNavigation(argListingAlias,
        argIsPublishing)

    /**
     * Unlike the three global actions above, leaseId has no default here, and propertyId comes
     * before propertyUnitAddress. Swapping the two strings would compile without error.
     */
    public fun actionGlobalLeasesMonthlyRentFragment(propertyId: String, propertyUnitAddress: String,
        leaseId: Long, wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE): NavDirections =
        MainNavigationDirections.actionGlobalLeasesMonthlyRentFragment(propertyId, propertyUnitAddress, leaseId, wizardFlowMode)

    public fun actionGlobalLeasesSecurityDepositFragment(propertyId: String,
        propertyUnitAddress: String, leaseId: Long, wizardFlowMode: WizardFlowMode =
        WizardFlowMode.CREATE): NavDirections =
        MainNavigationDirections.actionGlobalLeasesSecurityDepositFragment(propertyId, propertyUnitAddress, leaseId, wizardFlowMode)

    /**
     * leaseId defaults to 0L but is followed by the required wizardFlowMode, so keeping that
     * default requires named arguments for the rest. applicationId is the one nullable value and
     * is forwarded as is.
     */
    public fun actionGlobalNotMarkedApplicantDropRPFragment(leaseId: Long = 0L, wizardFlowMode:
        WizardFlowMode, propertyId: String, propertyUnitAddress: String, applicationId: String?,
        listingAlias: String, nodeData: Array<NodeData>, rpEligibility: RentalProtectionEligibility):
        NavDirections =
        MainNavigationDirections.actionGlobalNotMarkedApplicantDropRPFragment(leaseId, wizardFlowMode,
        propertyId, propertyUnitAddress, applicationId, listingAlias, nodeData, rpEligibility)

    /**
     * Same leading arguments as the not-marked action, but without applicationId or rpEligibility.
     */
    public fun actionGlobalIneligibleApplicantDropRPFragment(leaseId: Long = 0L, wizardFlowMode:
        WizardFlowMode, propertyId: String, propertyUnitAddress: String, listingAlias: String,
        nodeData: Array<NodeData>): NavDirections =
        MainNavigationDirections.actionGlobalIneligibleApplicantDropRPFragment(leaseId, wizardFlowMode,
        propertyId, propertyUnitAddress, listingAlias, nodeData)

    /**
     * leaseId is required here, while the signing-complete action below defaults it to 0L.
     */
    public fun actionGlobalSigningCompleteVoucherFragment(propertyId: String, leaseId: Long):
        NavDirections = MainNavigationDirections.actionGlobalSigningCompleteVoucherFragment(propertyId,
        leaseId)

    /**
     * Argument order is address, then property id, then lease id, as in the landlord, tenants and
     * lease-terms actions.
     */
    public fun actionGlobalCounterSignFragment(propertyUnitAddress: String, propertyId: String,
        leaseId: Long = 0L): NavDirections =
        MainNavigationDirections.actionGlobalCounterSignFragment(propertyUnitAddress, propertyId,
        leaseId)

    public fun actionGlobalSigningCompleteFragment(propertyId: String, leaseId: Long = 0L):
        NavDirections = MainNavigationDirections.actionGlobalSigningCompleteFragment(propertyId, leaseId)

    /**
     * protectionEnabledToast defaults to false, so a plain call with only listingAlias forwards
     * false.
     */
    public fun actionGlobalRpManagement(listingAlias: String, protectionEnabledToast: Boolean =
        false): NavDirections =
        MainNavigationDirections.actionGlobalRpManagement(listingAlias, protectionEnabledToast)

    /**
     * No defaults: all five values, including the ApplicantReportType and the Int position, must
     * be supplied and are forwarded unchanged.
     */
    public fun actionGlobalComplianceIcraaFragment(listingId: String, applicationId: String,
        userId: String, applicantReportType: ApplicantReportType, applicantPosition: Int):
        NavDirections = MainNavigationDirections.actionGlobalComplianceIcraaFragment(listingId,
        applicationId, userId, applicantReportType, applicantPosition)
  }
}
