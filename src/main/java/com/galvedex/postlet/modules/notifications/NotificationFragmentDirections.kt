/*
 * Builds the navigation directions used from the notifications screen, each giving an action id
 * and an argument Bundle. A private data class holds the arguments for the property container
 * destination and writes each one into a Bundle under its own property name. The companion object
 * exposes a factory for that class, plus global actions that pass every argument straight on to
 * MainNavigationDirections.
 */
package com.galvedex.postlet.modules.notifications

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.navigation.NavDirections
import com.galvedex.postlet.MainNavigationDirections
import com.galvedex.postlet.R
import com.galvedex.postlet.modules.application.report.ApplicantReportType
import com.galvedex.postlet.modules.leases.NodeData
import com.galvedex.postlet.modules.leases.RentalProtectionEligibility
import com.galvedex.postlet.modules.leases.WizardFlowMode

/**
 * The private constructor means callers never create this class and reach every direction through
 * the companion object.
 */
public class NotificationFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with equal arguments compare equal; its defaults repeat the
   * factory's defaults.
   */
  private data class ActionNavigationNotificationsToPropertyContainerFragment(
    public val listingId: String,
    public val fragmentType: String = "LISTING",
    public val applicationId: String = "none",
    public val deepLinkUrl: String = "none",
    public val leaseId: String? = null,
    public val utmSource: String? = null,
    public val protectionActivatedToast: Boolean = false,
    public val afghanRefugeeModal: Boolean = false,
  ) : NavDirections {
    override public fun getActionId(): Int = R.id.action_navigation_notifications_to_PropertyContainerFragment

    /**
     * The annotation only silences a lint check and has no effect at runtime.
     */
    @SuppressLint("RestrictedApi")
    override public fun getArguments(): Bundle {
        // Each key is the exact property name, so a destination reading under any other key finds
        // nothing.
        val result = Bundle()
        result.putString("listingId", this.listingId)
        result.putString("fragmentType", this.fragmentType)
        result.putString("applicationId", this.applicationId)
        result.putString("deepLinkUrl", this.deepLinkUrl)
        // A null leaseId or utmSource is still stored, so the key exists in the Bundle with a null
        // value.
        result.putString("leaseId", this.leaseId)
        result.putString("utmSource", this.utmSource)
        // Both flags are always written, so a default of false appears in the Bundle explicitly
        // rather than being absent.
        result.putBoolean("protectionActivatedToast", this.protectionActivatedToast)
        result.putBoolean("afghanRefugeeModal", this.afghanRefugeeModal)
        return result
      }
  }

  public companion object {
    /**
     * Only listingId is required; for example, passing just "abc" gives fragmentType "LISTING",
     * applicationId and deepLinkUrl as the literal string "none", leaseId and utmSource null, and
     * both flags false.
     */
    public fun actionNavigationNotificationsToPropertyContainerFragment(
      listingId: String,
      fragmentType: String = "LISTING",
      applicationId: String = "none",
      deepLinkUrl: String = "none",
      leaseId: String? = null,
      utmSource: String? = null,
      protectionActivatedToast: Boolean = false,
      afghanRefugeeModal: Boolean = false,
    ): NavDirections =
        ActionNavigationNotificationsToPropertyContainerFragment(listingId, fragmentType, applicationId,
        deepLinkUrl, leaseId, utmSource, protectionActivatedToast, afghanRefugeeModal)

    /**
     * These wrappers pass every argument explicitly, so the defaults declared here, such as
     * leaseId 0L and WizardFlowMode.CREATE, are the ones used, whatever defaults
     * MainNavigationDirections declares.
     */
    public fun actionGlobalLandlordListFragment(
      propertyUnitAddress: String,
      propertyId: String,
      leaseId: Long = 0L,
      wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE,
    ): NavDirections =
        MainNavigationDirections.actionGlobalLandlordListFragment(propertyUnitAddress, propertyId,
        leaseId, wizardFlowMode)

    public fun actionGlobalTenantsListFragment(
      propertyUnitAddress: String,
      propertyId: String,
      leaseId: Long = 0L,
      wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE,
    ): NavDirections =
        MainNavigationDirections.actionGlobalTenantsListFragment(propertyUnitAddress, propertyId,
        leaseId, wizardFlowMode)

    public fun actionGlobalLeaseTermsFragment(
      propertyUnitAddress: String,
      propertyId: String,
      leaseId: Long = 0L,
      wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE,
    ): NavDirections =
        MainNavigationDirections.actionGlobalLeaseTermsFragment(propertyUnitAddress, propertyId,
        leaseId, wizardFlowMode)

    public fun actionGlobalToRentGuaranteeNavigation(argListingAlias: String, argIsPublishing: Boolean):
        NavDirections =
        MainNavigationDirections.actionGlobalToRentGuaranteeNavigation(argListingAlias,
        argIsPublishing)

    /**
     * Here propertyId comes before propertyUnitAddress, the reverse of the three functions above;
     * both are String, so swapped positional arguments still compile.
     */
    public fun actionGlobalLeasesMonthlyRentFragment(
      propertyId: String,
      propertyUnitAddress: String,
      leaseId: Long,
      wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE,
    ): NavDirections =
        MainNavigationDirections.actionGlobalLeasesMonthlyRentFragment(propertyId, propertyUnitAddress,
        leaseId, wizardFlowMode)

    public fun actionGlobalLeasesSecurityDepositFragment(
      propertyId: String,
      propertyUnitAddress: String,
      leaseId: Long,
      wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE,
    ): NavDirections =
        MainNavigationDirections.actionGlobalLeasesSecurityDepositFragment(propertyId,
        propertyUnitAddress, leaseId, wizardFlowMode)

    /**
     * Because leaseId's default is followed by required parameters, it can only be left out when
     * the later arguments are passed by name.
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
    ): NavDirections =
        MainNavigationDirections.actionGlobalNotMarkedApplicantDropRPFragment(leaseId, wizardFlowMode,
        propertyId, propertyUnitAddress, applicationId, listingAlias, nodeData, rpEligibility)

    public fun actionGlobalIneligibleApplicantDropRPFragment(
      leaseId: Long = 0L,
      wizardFlowMode: WizardFlowMode,
      propertyId: String,
      propertyUnitAddress: String,
      listingAlias: String,
      nodeData: Array<NodeData>,
    ): NavDirections =
        MainNavigationDirections.actionGlobalIneligibleApplicantDropRPFragment(leaseId, wizardFlowMode,
        propertyId, propertyUnitAddress, listingAlias, nodeData)

    /**
     * Unlike the other signing actions, leaseId has no default here and must always be given.
     */
    public fun actionGlobalSigningCompleteVoucherFragment(propertyId: String, leaseId: Long):
        NavDirections =
        MainNavigationDirections.actionGlobalSigningCompleteVoucherFragment(propertyId, leaseId)

    public fun actionGlobalCounterSignFragment(
      propertyUnitAddress: String,
      propertyId: String,
      leaseId: Long = 0L,
    ): NavDirections =
        MainNavigationDirections.actionGlobalCounterSignFragment(propertyUnitAddress, propertyId,
        leaseId)

    public fun actionGlobalSigningCompleteFragment(propertyId: String, leaseId: Long = 0L):
        NavDirections =
        MainNavigationDirections.actionGlobalSigningCompleteFragment(propertyId, leaseId)

    public fun actionGlobalRpManagement(listingAlias: String, protectionEnabledToast: Boolean = false):
        NavDirections =
        MainNavigationDirections.actionGlobalRpManagement(listingAlias, protectionEnabledToast)

    public fun actionGlobalComplianceIcraaFragment(
      listingId: String,
      applicationId: String,
      userId: String,
      applicantReportType: ApplicantReportType,
      applicantPosition: Int,
    ): NavDirections =
        MainNavigationDirections.actionGlobalComplianceIcraaFragment(listingId, applicationId, userId,
        applicantReportType, applicantPosition)
  }
}
