/*
 * Builds navigation directions for leaving the who-will-send-payment screen, each pairing a
 * navigation action id with the arguments that action carries. Three local actions are private
 * data classes whose getArguments packs their fields into a fresh Bundle under fixed string keys.
 * Callers reach them only through the companion factories, which return the plain NavDirections
 * interface. The remaining factories build nothing themselves and forward every argument unchanged
 * to MainNavigationDirections. A caller picks a factory and hands the result to a navigation
 * controller, which reads the action id and the Bundle.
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

/**
 * The private constructor means no instance of this class can be made, so it serves only as a
 * namespace for its companion object.
 */
class WhoWillSendPaymentDirections private constructor() {
  /**
   * As a data class, two instances with the same property id compare equal and share a hash code.
   */
  private data class WhoWillSendToVerId(
    public val argsPropertyId: String
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.who_will_send_to_ver_id

    /**
     * Builds a new Bundle on every call, so changing a returned Bundle does not affect later
     * calls; whatever reads this argument back must use the same key string.
     */
    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("args_property_id", this.argsPropertyId)
        return result
      }
  }

  private data class ActionWhoWillSendPaymentToContinueCancelDialog(
    public val argsPropertyId: String,
    public val argsCancel: Boolean = false,
    public val argsOtherCost: Boolean = false
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_whoWillSendPayment_to_continueCancelDialog

    /**
     * All three values are always written, so args_cancel and args_otherCost are present even when
     * the caller leaves them at their defaults; for example, passing only "p1" gives
     * args_property_id "p1" with both flags false.
     */
    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("args_property_id", this.argsPropertyId)
        result.putBoolean("args_cancel", this.argsCancel)
        result.putBoolean("args_otherCost", this.argsOtherCost)
        return result
      }
  }

  /**
   * Has the same shape as the dialog action without the other-cost flag, so its Bundle holds only
   * the two keys.
   */
  private data class ActionWhoWillSendPaymentToCheckListFragment(
    public val argsPropertyId: String,
    public val argsCancel: Boolean = false
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_whoWillSendPayment_to_checkListFragment

    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("args_property_id", this.argsPropertyId)
        result.putBoolean("args_cancel", this.argsCancel)
        return result
      }
  }

  /**
   * The factories return NavDirections rather than the concrete types, which keeps the private
   * classes out of callers' reach.
   */
  public companion object {
    public fun whoWillSendToVerId(argsPropertyId: String): NavDirections =
        WhoWillSendToVerId(argsPropertyId)

    public fun actionWhoWillSendPaymentToContinueCancelDialog(argsPropertyId: String,
        argsCancel: Boolean = false,
        argsOtherCost: Boolean = false): NavDirections =
        ActionWhoWillSendPaymentToContinueCancelDialog(argsPropertyId, argsCancel, argsOtherCost)

    public fun actionWhoWillSendPaymentToCheckListFragment(argsPropertyId: String,
        argsCancel: Boolean = false): NavDirections =
        ActionWhoWillSendPaymentToCheckListFragment(argsPropertyId, argsCancel)

    /**
     * Forwards propertyUnitAddress before propertyId; both are String, so swapping them at a call
     * site still compiles, and passing them by name avoids that mix-up.
     */
    public fun actionGlobalLandlordListFragment(propertyUnitAddress: String, propertyId: String,
        leaseId: Long = 0L, wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE):
        NavDirections = MainNavigationDirections.actionGlobalLandlordListFragment(propertyUnitAddress, 
        propertyId, leaseId, wizardFlowMode)

    public fun actionGlobalTenantsListFragment(propertyUnitAddress: String, propertyId: String,
        leaseId: Long = 0L, wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE):
        NavDirections = MainNavigationDirections.actionGlobalTenantsListFragment(propertyUnitAddress,
        propertyId, leaseId, wizardFlowMode)

    public fun actionGlobalLeaseTermsFragment(propertyUnitAddress: String, propertyId: String,
        leaseId: Long = 0L, wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE):
        NavDirections = MainNavigationDirections.actionGlobalLeaseTermsFragment(propertyUnitAddress,
        propertyId, leaseId, wizardFlowMode)

    public fun actionGlobalToRentGuaranteeNavigation(argListingAlias: String,
        argIsPublishing: Boolean): NavDirections =
        MainNavigationDirections.actionGlobalToRentGuaranteeNavigation(argListingAlias, 
        argIsPublishing)

    /**
     * Here propertyId comes before propertyUnitAddress, the reverse of the three factories above,
     * and leaseId has no default.
     */
    public fun actionGlobalLeasesMonthlyRentFragment(propertyId: String, propertyUnitAddress: String,
        leaseId: Long, wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE):
        NavDirections = MainNavigationDirections.actionGlobalLeasesMonthlyRentFragment(propertyId,
        propertyUnitAddress, leaseId, wizardFlowMode)

    public fun actionGlobalLeasesSecurityDepositFragment(propertyId: String,
        propertyUnitAddress: String, leaseId: Long, wizardFlowMode: WizardFlowMode =
        WizardFlowMode.CREATE): NavDirections =
        MainNavigationDirections.actionGlobalLeasesSecurityDepositFragment(propertyId,
        propertyUnitAddress, leaseId, wizardFlowMode)

    /**
     * leaseId has a default but comes first while the later parameters are required, so leaving it
     * out means passing all other arguments by name; applicationId is the only nullable argument.
     */
    public fun actionGlobalNotMarkedApplicantDropRPFragment(leaseId: Long = 0L, wizardFlowMode:
        WizardFlowMode, propertyId: String, propertyUnitAddress: String, applicationId: String?,
        listingAlias: String, nodeData: Array<NodeData>, rpEligibility: RentalProtectionEligibility):
        NavDirections = MainNavigationDirections.actionGlobalNotMarkedApplicantDropRPFragment(leaseId,
        wizardFlowMode, propertyId, propertyUnitAddress, applicationId, listingAlias, nodeData,
        rpEligibility)

    public fun actionGlobalIneligibleApplicantDropRPFragment(leaseId: Long = 0L, wizardFlowMode:
        WizardFlowMode, propertyId: String, propertyUnitAddress: String, listingAlias: String,
        nodeData: Array<NodeData>): NavDirections =
        MainNavigationDirections.actionGlobalIneligibleApplicantDropRPFragment(leaseId,
        wizardFlowMode, propertyId, propertyUnitAddress, listingAlias, nodeData)

    public fun actionGlobalSigningCompleteVoucherFragment(propertyId: String, leaseId: Long):
        NavDirections = MainNavigationDirections.actionGlobalSigningCompleteVoucherFragment(propertyId, 
        leaseId)

    public fun actionGlobalCounterSignFragment(propertyUnitAddress: String, propertyId: String,
        leaseId: Long = 0L): NavDirections =
        MainNavigationDirections.actionGlobalCounterSignFragment(propertyUnitAddress, propertyId,
        leaseId)

    public fun actionGlobalSigningCompleteFragment(propertyId: String, leaseId: Long = 0L):
        NavDirections = MainNavigationDirections.actionGlobalSigningCompleteFragment(propertyId,
        leaseId)

    /**
     * protectionEnabledToast is false when the caller leaves it out.
     */
    public fun actionGlobalRpManagement(listingAlias: String, protectionEnabledToast: Boolean =
        false): NavDirections = MainNavigationDirections.actionGlobalRpManagement(listingAlias,
        protectionEnabledToast)

    /**
     * Every argument is required here, and applicantPosition is passed through as given.
     */
    public fun actionGlobalComplianceIcraaFragment(listingId: String, applicationId: String,
        userId: String, applicantReportType: ApplicantReportType, applicantPosition: Int):
        NavDirections = MainNavigationDirections.actionGlobalComplianceIcraaFragment(listingId, 
        applicationId, userId, applicantReportType, applicantPosition)
  }
}
