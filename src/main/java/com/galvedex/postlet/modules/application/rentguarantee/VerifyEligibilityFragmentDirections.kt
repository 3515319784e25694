/*
 * Builds the navigation requests that can leave the eligibility-verification screen, each one
 * pairing an action id with a Bundle of arguments. Three private data classes hold the arguments
 * for the local actions and write them into a fresh Bundle under fixed string keys. The ineligible
 * action carries no arguments. Every global action forwards its parameters unchanged to
 * MainNavigationDirections. Callers use only the companion factories and hand the returned
 * NavDirections to a NavController, which reads getActionId and then getArguments.
 */
package com.galvedex.postlet.modules.application.rentguarantee

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.galvedex.postlet.MainNavigationDirections
import com.galvedex.postlet.R
import com.galvedex.postlet.modules.application.report.ApplicantReportType
import com.galvedex.postlet.modules.leases.NodeData
import com.galvedex.postlet.modules.leases.RentalProtectionEligibility
import com.galvedex.postlet.modules.leases.WizardFlowMode

/**
 * The private constructor blocks instances, so the companion functions are the only entry point.
 */
class VerifyEligibilityFragmentDirections private constructor() {
  /**
   * As a data class it compares by value, so two exit directions built from the same listing and
   * application ids are equal.
   */
  private data class ActionExit(
    public val listingId: String,
    public val applicationId: String
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_exit

    /**
     * The receiving destination must read the same key strings, "listingId" and "applicationId",
     * or it gets null for them.
     */
    public override fun getArguments(): Bundle {
        // A new Bundle is built on every call, so changing a returned bundle does not affect later
        // calls.
        val result = Bundle()
        result.putString("listingId", this.listingId)
        result.putString("applicationId", this.applicationId)
        return result
      }
  }

  /**
   * The pageType string goes into the bundle exactly as given and is not checked here.
   */
  private data class ActionLearnMore(
    public val pageType: String
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_learn_more

    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("pageType", this.pageType)
        return result
      }
  }

  private data class ActionEligible(
    public val listingId: String,
    public val applicationId: String,
    public val primaryApplicantId: String,
    public val withVoucherFullRent: Boolean
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_eligible

    /**
     * The three ids are written as strings and the flag as a boolean; a reader calling getBoolean
     * without this key would get false.
     */
    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("listingId", this.listingId)
        result.putString("applicationId", this.applicationId)
        result.putString("primaryApplicantId", this.primaryApplicantId)
        result.putBoolean("withVoucherFullRent", this.withVoucherFullRent)
        return result
      }
  }

  public companion object {
    public fun actionExit(listingId: String, applicationId: String): NavDirections =
        ActionExit(listingId, applicationId)

    public fun actionLearnMore(pageType: String): NavDirections = ActionLearnMore(pageType)

    public fun actionEligible(
      listingId: String,
      applicationId: String,
      primaryApplicantId: String,
      withVoucherFullRent: Boolean
    ): NavDirections = ActionEligible(listingId, applicationId, primaryApplicantId, withVoucherFullRent)

    /**
     * ActionOnlyNavDirections supplies an empty arguments Bundle, so the ineligible destination
     * receives no listing or application data.
     */
    public fun actionIneligible(): NavDirections = ActionOnlyNavDirections(R.id.action_ineligible)

    /**
     * leaseId defaults to 0L and wizardFlowMode to CREATE; for example,
     * actionGlobalLandlordListFragment("addr", "p1") forwards ("addr", "p1", 0L,
     * WizardFlowMode.CREATE).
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

    public fun actionGlobalToRentGuaranteeNavigation(argListingAlias: String,
        argIsPublishing: Boolean): NavDirections =
        MainNavigationDirections.actionGlobalToRentGuaranteeNavigation(argListingAlias,
        argIsPublishing)

    /**
     * Here propertyId comes before propertyUnitAddress, the reverse of the three functions above,
     * and both are Strings, so swapped arguments still compile. Unlike those functions, leaseId
     * has no default.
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
     * The default on leaseId comes before required parameters, so a caller can only omit it by
     * passing the rest as named arguments. applicationId is the one nullable id among these
     * factories.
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
     * This takes the same leading parameters as the function above, but without applicationId or
     * rpEligibility.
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
     * protectionEnabledToast defaults to false, so a call with only listingAlias passes false.
     */
    public fun actionGlobalRpManagement(listingAlias: String, protectionEnabledToast: Boolean =
        false): NavDirections = MainNavigationDirections.actionGlobalRpManagement(listingAlias,
        protectionEnabledToast)

    /**
     * All five values, including the integer applicantPosition, are passed through with no range
     * check here.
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
