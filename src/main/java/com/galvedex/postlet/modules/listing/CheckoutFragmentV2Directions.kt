/*
 * Builds the navigation requests that leave the checkout screen, each as a NavDirections object
 * that carries an action id and an argument Bundle. The checkout-to-detail action is built locally
 * by a private data class that writes its fields into a Bundle under fixed keys. Every other
 * factory forwards its arguments unchanged to the matching MainNavigationDirections function. The
 * factory defaults match those declared on the data class.
 */
package com.galvedex.postlet.modules.listing

import android.os.Bundle
import androidx.navigation.NavDirections
import com.galvedex.postlet.MainNavigationDirections
import com.galvedex.postlet.R
import com.galvedex.postlet.modules.application.report.ApplicantReportType
import com.galvedex.postlet.modules.leases.NodeData
import com.galvedex.postlet.modules.leases.RentalProtectionEligibility
import com.galvedex.postlet.modules.leases.WizardFlowMode

/**
 * The private constructor means the class is never instantiated, so callers use only the companion
 * functions.
 */
public class CheckoutFragmentV2Directions private constructor() {
  public companion object {
    /**
     * For example, actionCheckoutToPdp("abc") produces fragmentType "LISTING", applicationId
     * "none" and deepLinkUrl "none", with leaseId and utmSource null and both flags false; the
     * "none" strings are real values, not nulls.
     */
    public fun actionCheckoutToPdp(
      listingId: String,
      fragmentType: String = "LISTING",
      applicationId: String = "none",
      deepLinkUrl: String = "none",
      leaseId: String? = null,
      utmSource: String? = null,
      protectionActivatedToast: Boolean = false,
      afghanRefugeeModal: Boolean = false,
    ): NavDirections = ActionCheckoutToPdp(
        listingId,
        fragmentType,
        applicationId,
        deepLinkUrl,
        leaseId,
        utmSource,
        protectionActivatedToast,
        afghanRefugeeModal = afghanRefugeeModal
    )

    /**
     * The default leaseId of 0 and the CREATE wizard mode are applied here before forwarding.
     */
    public fun actionGlobalLandlordListFragment(
      propertyUnitAddress: String,
      propertyId: String,
      leaseId: Long = 0,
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
      leaseId: Long = 0,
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
      leaseId: Long = 0,
      wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE,
    ): NavDirections = MainNavigationDirections.actionGlobalLeaseTermsFragment(
        propertyUnitAddress,
        propertyId,
        leaseId,
        wizardFlowMode
    )

    /**
     * Neither argument has a default, so both the alias and the publishing flag must be supplied.
     */
    public fun actionGlobalToRentGuaranteeNavigation(argListingAlias: String, argIsPublishing: Boolean): NavDirections =
        MainNavigationDirections.actionGlobalToRentGuaranteeNavigation(argListingAlias, argIsPublishing)

    /**
     * The parameter order puts propertyId first, unlike the landlord and tenant list factories,
     * and leaseId has no default here.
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
     * leaseId has a default but comes before the required parameters, so a caller can omit it only
     * by naming the arguments that follow it.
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
     * This takes the same leading parameters as the not-marked variant but has no applicationId or
     * eligibility argument; leaseId can again be skipped only with named arguments.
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
     * Unlike actionGlobalSigningCompleteFragment, leaseId is required here.
     */
    public fun actionGlobalSigningCompleteVoucherFragment(propertyId: String, leaseId: Long): NavDirections =
        MainNavigationDirections.actionGlobalSigningCompleteVoucherFragment(propertyId, leaseId)

    public fun actionGlobalCounterSignFragment(
      propertyUnitAddress: String,
      propertyId: String,
      leaseId: Long = 0,
    ): NavDirections = MainNavigationDirections.actionGlobalCounterSignFragment(
        propertyUnitAddress,
        propertyId,
        leaseId
    )

    /**
     * With leaseId omitted, 0 is forwarded.
     */
    public fun actionGlobalSigningCompleteFragment(propertyId: String, leaseId: Long = 0): NavDirections =
        MainNavigationDirections.actionGlobalSigningCompleteFragment(propertyId, leaseId)

    /**
     * The toast flag defaults to false when omitted.
     */
    public fun actionGlobalRpManagement(listingAlias: String, protectionEnabledToast: Boolean = false): NavDirections =
        MainNavigationDirections.actionGlobalRpManagement(listingAlias, protectionEnabledToast)

    /**
     * All five values, including the applicant position, are forwarded with no defaults and no
     * checks.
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

  /**
   * As a data class, two instances with equal fields compare equal. Because the class is private,
   * callers only ever see it through the NavDirections interface.
   */
  private data class ActionCheckoutToPdp(
    public val listingId: String,
    public val fragmentType: String = "LISTING",
    public val applicationId: String = "none",
    public val deepLinkUrl: String = "none",
    public val leaseId: String? = null,
    public val utmSource: String? = null,
    public val protectionActivatedToast: Boolean = false,
    public val afghanRefugeeModal: Boolean = false,
  ) : NavDirections {
    /**
     * The id comes from the generated R resources and has to name an action defined for the
     * checkout destination.
     */
    override fun getActionId(): Int = R.id.action_checkout_to_pdp

    /**
     * Each call builds a fresh Bundle. The keys must match the argument names the destination
     * reads. Null leaseId and utmSource values are still written as null strings, and both
     * booleans are always written.
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("listingId", this.listingId)
        result.putString("fragmentType", this.fragmentType)
        result.putString("applicationId", this.applicationId)
        result.putString("deepLinkUrl", this.deepLinkUrl)
        result.putString("leaseId", this.leaseId)
        result.putString("utmSource", this.utmSource)
        result.putBoolean("protectionActivatedToast", this.protectionActivatedToast)
        result.putBoolean("afghanRefugeeModal", this.afghanRefugeeModal)
        return result
      }
  }
}
