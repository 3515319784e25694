/*
 * Builds the navigation requests for leaving the my-properties screen, each pairing a navigation
 * action id with a Bundle of arguments. Two private data classes turn typed fields into Bundle
 * entries under fixed string keys. The companion object's factory functions are the only way
 * callers get these objects, because the outer class cannot be instantiated. Actions without
 * arguments use ActionOnlyNavDirections, and every global action forwards its arguments unchanged
 * to MainNavigationDirections.
 */
package com.galvedex.postlet.modules.myProperties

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
 * The private constructor means no instance is ever created, so everything is reached through the
 * companion object.
 */
class MyPropertiesFragmentDirections private constructor() {
  /**
   * Being a data class, two requests with the same eight field values compare equal. The companion
   * factory passes every field positionally, so the order of these fields must match the factory's
   * argument list.
   */
  private data class ActionNavigationMyPropertiesToPropertyContainerFragment(
    public val listingId: String,
    public val fragmentType: String = "LISTING",
    public val applicationId: String = "none",
    public val deepLinkUrl: String = "none",
    public val leaseId: String? = null,
    public val utmSource: String? = null,
    public val protectionActivatedToast: Boolean = false,
    public val afghanRefugeeModal: Boolean = false,
  ) : NavDirections {
    public override fun getActionId(): Int =
        R.id.action_navigation_my_properties_to_PropertyContainerFragment

    /**
     * A new Bundle is built on each call, and the key strings here must match the argument names
     * the destination reads. Null leaseId or utmSource is still written under its key, so the key
     * is present with a null value rather than absent.
     */
    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("listingId", this.listingId)
        result.putString("fragmentType", this.fragmentType)
        result.putString("applicationId", this.applicationId)
        result.putString("deepLinkUrl", this.deepLinkUrl)
        result.putString("leaseId", this.leaseId)
        result.putString("utmSource", this.utmSource)
        // Both booleans are always written, so the destination reads false instead of finding the
        // key missing.
        result.putBoolean("protectionActivatedToast", this.protectionActivatedToast)
        result.putBoolean("afghanRefugeeModal", this.afghanRefugeeModal)
        return result
      }
  }

  /**
   * With no arguments given, getArguments yields propertyAction "Add" and listingId "", an empty
   * string rather than a null.
   */
  private data class ActionNavigationMyPropertiesToAddPropertyFragment(
    public val propertyAction: String = "Add",
    public val listingId: String = "",
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_navigation_my_properties_to_addPropertyFragment

    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("propertyAction", this.propertyAction)
        result.putString("listingId", this.listingId)
        return result
      }


  }

  /**
   * The factories return the NavDirections interface, so callers never see the private concrete
   * classes.
   */
  public companion object {
    /**
     * Example: calling this with only "L1" yields listingId "L1", fragmentType "LISTING",
     * applicationId and deepLinkUrl "none", leaseId and utmSource null, and both flags false.
     */
    public fun actionNavigationMyPropertiesToPropertyContainerFragment(
      listingId: String,
      fragmentType: String = "LISTING",
      applicationId: String = "none",
      deepLinkUrl: String = "none",
      leaseId: String? = null,
      utmSource: String? = null,
      protectionActivatedToast: Boolean = false,
      afghanRefugeeModal: Boolean = false,
    ): NavDirections = ActionNavigationMyPropertiesToPropertyContainerFragment(
      listingId, fragmentType, applicationId, deepLinkUrl, leaseId, utmSource,
          protectionActivatedToast, afghanRefugeeModal)

    public fun
        actionNavigationMyPropertiesToAddPropertyFragment(propertyAction: String = "Add", listingId: String = ""): NavDirections =
        ActionNavigationMyPropertiesToAddPropertyFragment(propertyAction, listingId)

    /**
     * ActionOnlyNavDirections carries only the action id, and its argument Bundle is empty.
     */
    public fun actionNavigationMyPropertiesToSearchListingsFragmentV2(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_my_properties_to_searchListingsFragmentV2)

    public fun actionNavigationMyPropertiesToConsiderProductFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_my_properties_to_considerProductFragment)

    /**
     * The defaults here, leaseId 0L and WizardFlowMode.CREATE, are always passed explicitly, so
     * MainNavigationDirections' own defaults never take effect through these calls.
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
     * Here propertyId comes before propertyUnitAddress, the reverse of the three functions above.
     * Both are Strings, so passing them in the wrong order still compiles.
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
     * leaseId has a default but comes first, and the parameters after it have none. To rely on the
     * 0L default, callers must therefore pass the rest as named arguments. Only applicationId may
     * be null.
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
     * leaseId is required here, while actionGlobalSigningCompleteFragment below defaults it to 0L.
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
     * protectionEnabledToast defaults to false, so only listingAlias is required.
     */
    public fun actionGlobalRpManagement(listingAlias: String, protectionEnabledToast: Boolean = false):
        NavDirections = MainNavigationDirections.actionGlobalRpManagement(listingAlias,
        protectionEnabledToast)

    /**
     * All five arguments are required, and applicantPosition is forwarded as the given Int without
     * any range check.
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
