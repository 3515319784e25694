/*
 * Supplies the NavDirections for leaving the additional-verification screen. A private data class
 * holds the one local action, to the additional document dialog, and packs its four strings into a
 * Bundle. The companion's first factory is the only way to obtain that action. The remaining
 * companion functions pass their arguments on, in the same order, to MainNavigationDirections, so
 * global actions can start from this screen. The private constructor means the outer class is
 * never instantiated.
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

public class VerifyYourIdentityAdditionalVerificationFragmentDirections private constructor() {
  /**
   * This type is a data class, so two instances with the same four strings compare equal. It is
   * private, so callers only ever see it as NavDirections.
   */
  private data class ActionVerifyYourIdentityAdditionalVerificationFragmentToAdditionalDocDialog(
    public val argsPropertyId: String,
    public val argsSide: String,
    public val argsRenttermsKey: String,
    public val argsSsn: String
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_verifyYourIdentityAdditionalVerificationFragment_to_additionalDocDialog

    /**
     * A new Bundle is built on every call. The "args_property_id" key matches the key that the
     * Args class in this package reads.
     */
    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("args_property_id", this.argsPropertyId)
        result.putString("args_side", this.argsSide)
        result.putString("args_rentterms_key", this.argsRenttermsKey)
        result.putString("args_ssn", this.argsSsn)
        return result
      }
  }

  public companion object {
    /**
     * This is the only factory for the dialog action. All four strings are required and non-null.
     */
    public fun actionVerifyYourIdentityAdditionalVerificationFragmentToAdditionalDocDialog(
      argsPropertyId: String,
      argsSide: String,
      argsRenttermsKey: String,
      argsSsn: String,
    ): NavDirections =
        ActionVerifyYourIdentityAdditionalVerificationFragmentToAdditionalDocDialog(argsPropertyId,
        argsSide, argsRenttermsKey, argsSsn)

    /**
     * The defaults leaseId = 0L and WizardFlowMode.CREATE are filled in here when the caller omits
     * them, then passed on explicitly. The tenants and lease-terms functions below use the same
     * parameter order and defaults.
     */
    public fun actionGlobalLandlordListFragment(
      propertyUnitAddress: String,
      propertyId: String,
      leaseId: Long = 0L,
      wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE,
    ): NavDirections = MainNavigationDirections.actionGlobalLandlordListFragment(propertyUnitAddress,
        propertyId, leaseId, wizardFlowMode)

    public fun actionGlobalTenantsListFragment(
      propertyUnitAddress: String,
      propertyId: String,
      leaseId: Long = 0L,
      wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE,
    ): NavDirections = MainNavigationDirections.actionGlobalTenantsListFragment(propertyUnitAddress,
        propertyId, leaseId, wizardFlowMode)

    public fun actionGlobalLeaseTermsFragment(
      propertyUnitAddress: String,
      propertyId: String,
      leaseId: Long = 0L,
      wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE,
    ): NavDirections = MainNavigationDirections.actionGlobalLeaseTermsFragment(propertyUnitAddress,
        propertyId, leaseId, wizardFlowMode)

    public fun actionGlobalToRentGuaranteeNavigation(argListingAlias: String, argIsPublishing: Boolean):
        NavDirections = MainNavigationDirections.actionGlobalToRentGuaranteeNavigation(argListingAlias,
        argIsPublishing)

    /**
     * The parameter order changes here: propertyId comes before propertyUnitAddress, and leaseId
     * has no default. The same is true of the security-deposit function below. Positional calls
     * must follow each signature, or the two strings are swapped without any error.
     */
    public fun actionGlobalLeasesMonthlyRentFragment(
      propertyId: String,
      propertyUnitAddress: String,
      leaseId: Long,
      wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE,
    ): NavDirections = MainNavigationDirections.actionGlobalLeasesMonthlyRentFragment(propertyId,
        propertyUnitAddress, leaseId, wizardFlowMode)

    public fun actionGlobalLeasesSecurityDepositFragment(
      propertyId: String,
      propertyUnitAddress: String,
      leaseId: Long,
      wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE,
    ): NavDirections = MainNavigationDirections.actionGlobalLeasesSecurityDepositFragment(propertyId,
        propertyUnitAddress, leaseId, wizardFlowMode)

    /**
     * leaseId has a default but comes first, before required parameters. A caller can only skip it
     * by naming every later argument. applicationId may be null, and the nodeData array is passed
     * on as the same reference.
     */
    public fun actionGlobalNotMarkedApplicantDropRPFragment(
      leaseId: Long = 0L,
      wizardFlowMode: WizardFlowMode,
      propertyId: String,
      propertyUnitAddress: String,
      applicationId: String?,
      listingAlias: String,
      nodeData: Array<NodeData>,
      rpEligibility: RentalProtectionEligibility,
    ): NavDirections = MainNavigationDirections.actionGlobalNotMarkedApplicantDropRPFragment(leaseId,
        wizardFlowMode, propertyId, propertyUnitAddress, applicationId, listingAlias, nodeData,
        rpEligibility)

    /**
     * This function matches the one above without the applicationId and rpEligibility parameters.
     * leaseId again defaults to 0L only under named-argument calls.
     */
    public fun actionGlobalIneligibleApplicantDropRPFragment(
      leaseId: Long = 0L,
      wizardFlowMode: WizardFlowMode,
      propertyId: String,
      propertyUnitAddress: String,
      listingAlias: String,
      nodeData: Array<NodeData>,
    ): NavDirections = MainNavigationDirections.actionGlobalIneligibleApplicantDropRPFragment(leaseId,
        wizardFlowMode, propertyId, propertyUnitAddress, listingAlias, nodeData)

    /**
     * Here leaseId is required, while actionGlobalSigningCompleteFragment below defaults it to 0L.
     */
    public fun actionGlobalSigningCompleteVoucherFragment(propertyId: String, leaseId: Long):
        NavDirections = MainNavigationDirections.actionGlobalSigningCompleteVoucherFragment(propertyId,
        leaseId)

    public fun actionGlobalCounterSignFragment(
      propertyUnitAddress: String,
      propertyId: String,
      leaseId: Long = 0L,
    ): NavDirections = MainNavigationDirections.actionGlobalCounterSignFragment(propertyUnitAddress,
        propertyId, leaseId)

    public fun actionGlobalSigningCompleteFragment(propertyId: String, leaseId: Long = 0L):
        NavDirections = MainNavigationDirections.actionGlobalSigningCompleteFragment(propertyId,
        leaseId)

    /**
     * protectionEnabledToast defaults to false, so a call with only a listing alias passes false
     * on.
     */
    public fun actionGlobalRpManagement(listingAlias: String, protectionEnabledToast: Boolean = false):
        NavDirections = MainNavigationDirections.actionGlobalRpManagement(listingAlias,
        protectionEnabledToast)

    /**
     * All five parameters are required. The applicantReportType and applicantPosition values are
     * passed on unchanged.
     */
    public fun actionGlobalComplianceIcraaFragment(
      listingId: String,
      applicationId: String,
      userId: String,
      applicantReportType: ApplicantReportType,
      applicantPosition: Int,
    ): NavDirections = MainNavigationDirections.actionGlobalComplianceIcraaFragment(listingId,
        applicationId, userId, applicantReportType, applicantPosition)
  }
}
