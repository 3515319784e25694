/*
 * Builds the navigation actions that leave the identity-verification screen. Two local actions
 * each pair a fixed action id with a Bundle holding one string under a fixed key. The remaining
 * companion factories add nothing of their own: they pass their parameters, in the same order, to
 * MainNavigationDirections, so the global destinations can be reached through this one object.
 * Each factory returns a NavDirections value that carries an action id and its argument Bundle.
 */
package com.galvedex.payments.ui.identity

import android.os.Bundle
import androidx.navigation.NavDirections
import com.galvedex.postlet.MainNavigationDirections
import com.galvedex.postlet.R
import com.galvedex.postlet.modules.application.report.ApplicantReportType
import com.galvedex.postlet.modules.leases.NodeData
import com.galvedex.postlet.modules.leases.RentalProtectionEligibility
import com.galvedex.postlet.modules.leases.WizardFlowMode

/**
 * The constructor is private, so this class is used only through its companion functions.
 */
public class VerifyYourIdentityFragmentDirections private constructor() {
  /**
   * Uses the same "args_property_id" key that VerifyYourIdentityFragmentArgs reads and writes.
   */
  private data class ActionVerIdToVerPh(
    public val argsPropertyId: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_ver_id_to_ver_ph

    /**
     * Builds a new Bundle on every call, so changes made to a returned bundle do not reach this
     * object.
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("args_property_id", this.argsPropertyId)
        return result
      }
  }

  /**
   * Unlike the other local action, this one stores its value under the camel-case key
   * "applicationId".
   */
  private data class ActionVerifyYourIdentityFragmentToApplicationVerifyFragment(
    public val applicationId: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_verifyYourIdentityFragment_to_applicationVerifyFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("applicationId", this.applicationId)
        return result
      }
  }

  public companion object {
    /**
     * Returns the private data class typed as NavDirections, so callers see only the id and the
     * bundle; two actions built with the same string compare equal.
     */
    public fun actionVerIdToVerPh(argsPropertyId: String): NavDirections =
        ActionVerIdToVerPh(argsPropertyId)

    public fun actionVerifyYourIdentityFragmentToApplicationVerifyFragment(applicationId: String):
        NavDirections =
        ActionVerifyYourIdentityFragmentToApplicationVerifyFragment(applicationId)

    /**
     * If a caller leaves them out, leaseId becomes 0L and wizardFlowMode becomes CREATE, and both
     * are then passed on explicitly.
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
        NavDirections =
        MainNavigationDirections.actionGlobalToRentGuaranteeNavigation(argListingAlias,
        argIsPublishing)

    /**
     * The parameter order here is propertyId then propertyUnitAddress, the reverse of the
     * landlord, tenants and lease-terms factories. Both are String, so swapped arguments still
     * compile.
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
     * leaseId has a default but comes first, so a caller that skips it must name the remaining
     * arguments. applicationId is the only nullable parameter and is passed on as is.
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
     * Takes the same leading parameters as the previous factory, but without applicationId or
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
     * Here leaseId is required, whereas actionGlobalSigningCompleteFragment defaults it to 0L.
     */
    public fun actionGlobalSigningCompleteVoucherFragment(propertyId: String, leaseId: Long):
        NavDirections = MainNavigationDirections.actionGlobalSigningCompleteVoucherFragment(propertyId,
        leaseId)

    /**
     * Takes no wizardFlowMode; only leaseId is optional, defaulting to 0L.
     */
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
     * protectionEnabledToast defaults to false when omitted.
     */
    public fun actionGlobalRpManagement(listingAlias: String, protectionEnabledToast: Boolean =
        false): NavDirections = MainNavigationDirections.actionGlobalRpManagement(listingAlias,
        protectionEnabledToast)

    /**
     * applicantPosition is forwarded unchanged, with no range check at this level.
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
