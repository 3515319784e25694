/*
 * Builds the navigation requests that leave the rent-term screen, each one pairing an action id
 * from R with a Bundle of arguments. Three private data classes implement NavDirections for the
 * screen's own actions and write their fields into a new Bundle under fixed string keys. The
 * companion object is the only public way in: its factories either build one of those classes or
 * forward their arguments unchanged to MainNavigationDirections for app-wide actions. A caller
 * typically hands the returned NavDirections to a NavController, which reads getActionId and
 * getArguments.
 */
package com.galvedex.payments.ui.rentterm

import android.os.Bundle
import androidx.navigation.NavDirections
import com.galvedex.postlet.MainNavigationDirections
import com.galvedex.postlet.R
import com.galvedex.postlet.modules.application.report.ApplicantReportType
import com.galvedex.postlet.modules.leases.NodeData
import com.galvedex.postlet.modules.leases.RentalProtectionEligibility
import com.galvedex.postlet.modules.leases.WizardFlowMode

/**
 * The private constructor means no instance can be made, so all use goes through the companion
 * object.
 */
class RentTermFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with the same four values are equal. argsSummary and
   * argsRenttermskey have no default, so both must always be supplied.
   */
  private data class ActionHowLongRentFragmentToSecurityDepositFragmentPayments(
    public val argsPropertyId: String,
    public val argsCancel: Boolean = false,
    public val argsSummary: Boolean,
    public val argsRenttermskey: String
  ) : NavDirections {
    /**
     * The navigation graph resolves this id to the destination, so the id and the argument keys
     * below must agree with what that destination declares.
     */
    public override fun getActionId(): Int =
        R.id.action_howLongRentFragment_to_securityDepositFragmentPayments

    /**
     * A new Bundle is built on every call, so changing the returned Bundle never changes this
     * object or later results.
     */
    public override fun getArguments(): Bundle {
        val result = Bundle()
        // These key strings are the contract with the receiving screen, and renaming one here
        // without renaming it there leaves the argument missing on arrival.
        result.putString("args_property_id", this.argsPropertyId)
        result.putBoolean("args_cancel", this.argsCancel)
        result.putBoolean("args_summary", this.argsSummary)
        result.putString("args_renttermskey", this.argsRenttermskey)
        return result
      }
  }

  /**
   * argsCancel and argsOtherCost both default to false, so only the property id is required.
   */
  private data class ActionHowLongRentFragmentToContinueCancelDialog(
    public val argsPropertyId: String,
    public val argsCancel: Boolean = false,
    public val argsOtherCost: Boolean = false
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_howLongRentFragment_to_continueCancelDialog

    /**
     * The third key is written in camel case, unlike the snake case of the other two, and the
     * receiver must read exactly that spelling.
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
   * This is the smallest of the three actions, carrying only the property id and the cancel flag.
   */
  private data class ActionHowLongRentFragmentToCheckListFragment(
    public val argsPropertyId: String,
    public val argsCancel: Boolean = false
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_howLongRentFragment_to_checkListFragment

    /**
     * For example, built from the factory with only "42", the Bundle holds args_property_id = "42"
     * and args_cancel = false.
     */
    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("args_property_id", this.argsPropertyId)
        result.putBoolean("args_cancel", this.argsCancel)
        return result
      }
  }

  /**
   * The first three factories wrap this screen's private classes, and the rest return whatever
   * MainNavigationDirections builds for the same named arguments.
   */
  public companion object {
    /**
     * argsSummary comes after the defaulted argsCancel, so a caller that wants to omit argsCancel
     * has to pass argsSummary and argsRenttermskey by name.
     */
    public fun actionHowLongRentFragmentToSecurityDepositFragmentPayments(
      argsPropertyId: String,
      argsCancel: Boolean = false,
      argsSummary: Boolean,
      argsRenttermskey: String
    ): NavDirections = ActionHowLongRentFragmentToSecurityDepositFragmentPayments(
      argsPropertyId = argsPropertyId,
      argsCancel = argsCancel,
      argsSummary = argsSummary,
      argsRenttermskey = argsRenttermskey
    )

    /**
     * Called with only a property id, this yields a request whose cancel and other-cost flags are
     * both false.
     */
    public fun actionHowLongRentFragmentToContinueCancelDialog(
      argsPropertyId: String,
      argsCancel: Boolean = false,
      argsOtherCost: Boolean = false
    ): NavDirections = ActionHowLongRentFragmentToContinueCancelDialog(
      argsPropertyId = argsPropertyId,
      argsCancel = argsCancel,
      argsOtherCost = argsOtherCost
    )

    public fun actionHowLongRentFragmentToCheckListFragment(
      argsPropertyId: String,
      argsCancel: Boolean = false
    ): NavDirections = ActionHowLongRentFragmentToCheckListFragment(
      argsPropertyId = argsPropertyId,
      argsCancel = argsCancel
    )

    /**
     * All arguments are forwarded by name, and leaseId falls back to 0L and wizardFlowMode to
     * CREATE when the caller leaves them out.
     */
    public fun actionGlobalLandlordListFragment(
      propertyUnitAddress: String,
      propertyId: String,
      leaseId: Long = 0L,
      wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE
    ): NavDirections = MainNavigationDirections.actionGlobalLandlordListFragment(
        propertyUnitAddress = propertyUnitAddress,
        propertyId = propertyId, 
        leaseId = leaseId, 
        wizardFlowMode = wizardFlowMode 
      )

    /**
     * The signature matches the landlord-list factory, so a caller can switch destinations without
     * changing the arguments it passes.
     */
    public fun actionGlobalTenantsListFragment(
      propertyUnitAddress: String,
      propertyId: String,
      leaseId: Long = 0L,
      wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE
    ): NavDirections = MainNavigationDirections.actionGlobalTenantsListFragment(
        propertyUnitAddress = propertyUnitAddress,
        propertyId = propertyId, 
        leaseId = leaseId, 
        wizardFlowMode = wizardFlowMode 
      )

    public fun actionGlobalLeaseTermsFragment(
      propertyUnitAddress: String,
      propertyId: String,
      leaseId: Long = 0L,
      wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE
    ): NavDirections = MainNavigationDirections.actionGlobalLeaseTermsFragment(
        propertyUnitAddress = propertyUnitAddress,
        propertyId = propertyId, 
        leaseId = leaseId, 
        wizardFlowMode = wizardFlowMode 
      )

    /**
     * Neither argument has a default here, so the caller must always decide whether a listing is
     * being published.
     */
    public fun actionGlobalToRentGuaranteeNavigation(
      argListingAlias: String,
      argIsPublishing: Boolean
    ): NavDirections = MainNavigationDirections.actionGlobalToRentGuaranteeNavigation(
        argListingAlias = argListingAlias, 
        argIsPublishing = argIsPublishing 
      )

    /**
     * Unlike the list factories, leaseId has no default, so a lease id is always required here.
     */
    public fun actionGlobalLeasesMonthlyRentFragment(
      propertyId: String,
      propertyUnitAddress: String,
      leaseId: Long,
      wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE
    ): NavDirections = MainNavigationDirections.actionGlobalLeasesMonthlyRentFragment(
        propertyId = propertyId, 
        propertyUnitAddress = propertyUnitAddress, 
        leaseId = leaseId, 
        wizardFlowMode = wizardFlowMode 
      )

    public fun actionGlobalLeasesSecurityDepositFragment(
      propertyId: String,
      propertyUnitAddress: String,
      leaseId: Long,
      wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE
    ): NavDirections = MainNavigationDirections.actionGlobalLeasesSecurityDepositFragment(
        propertyId = propertyId, 
        propertyUnitAddress = propertyUnitAddress, 
        leaseId = leaseId, 
        wizardFlowMode = wizardFlowMode 
      )

    /**
     * applicationId is the only nullable parameter here. Because wizardFlowMode has no default
     * while leaseId does, any call that omits leaseId must name the arguments that follow.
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
    ): NavDirections = MainNavigationDirections.actionGlobalNotMarkedApplicantDropRPFragment(
        leaseId = leaseId, 
        wizardFlowMode = wizardFlowMode, 
        propertyId = propertyId, 
        propertyUnitAddress = propertyUnitAddress, 
        applicationId = applicationId, 
        listingAlias = listingAlias, 
        nodeData = nodeData, 
        rpEligibility = rpEligibility 
      )

    /**
     * This takes the same arguments as the previous factory except applicationId and
     * rpEligibility.
     */
    public fun actionGlobalIneligibleApplicantDropRPFragment(
      leaseId: Long = 0L,
      wizardFlowMode: WizardFlowMode,
      propertyId: String,
      propertyUnitAddress: String,
      listingAlias: String,
      nodeData: Array<NodeData>
    ): NavDirections = MainNavigationDirections.actionGlobalIneligibleApplicantDropRPFragment(
        leaseId = leaseId, 
        wizardFlowMode = wizardFlowMode, 
        propertyId = propertyId, 
        propertyUnitAddress = propertyUnitAddress, 
        listingAlias = listingAlias, 
        nodeData = nodeData 
      )

    /**
     * Both values are required and passed straight through by name.
     */
    public fun actionGlobalSigningCompleteVoucherFragment(propertyId: String, leaseId: Long):
        NavDirections = MainNavigationDirections.actionGlobalSigningCompleteVoucherFragment(
        propertyId = propertyId, 
        leaseId = leaseId 
      )

    public fun actionGlobalCounterSignFragment(
      propertyUnitAddress: String,
      propertyId: String,
      leaseId: Long = 0L
    ): NavDirections = MainNavigationDirections.actionGlobalCounterSignFragment(
        propertyUnitAddress = propertyUnitAddress, 
        propertyId = propertyId, 
        leaseId = leaseId 
      )

    /**
     * Only leaseId may be omitted, in which case 0L is sent.
     */
    public fun actionGlobalSigningCompleteFragment(propertyId: String, leaseId: Long = 0L):
        NavDirections = MainNavigationDirections.actionGlobalSigningCompleteFragment(
        propertyId = propertyId, 
        leaseId = leaseId 
      )

    /**
     * protectionEnabledToast defaults to false, so only the listing alias is required.
     */
    public fun actionGlobalRpManagement(listingAlias: String, protectionEnabledToast: Boolean =
        false): NavDirections = MainNavigationDirections.actionGlobalRpManagement(
        listingAlias = listingAlias, 
        protectionEnabledToast = protectionEnabledToast 
      )

    /**
     * Every argument is required, including the integer applicantPosition, and all of them are
     * forwarded by name.
     */
    public fun actionGlobalComplianceIcraaFragment(
      listingId: String,
      applicationId: String,
      userId: String,
      applicantReportType: ApplicantReportType,
      applicantPosition: Int
    ): NavDirections = MainNavigationDirections.actionGlobalComplianceIcraaFragment(
        listingId = listingId, 
        applicationId = applicationId, 
        userId = userId, 
        applicantReportType = applicantReportType, 
        applicantPosition = applicantPosition 
      )
  }
}
