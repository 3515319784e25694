/*
 * Builds the NavDirections objects used to move away from the housing voucher screen. Three
 * private data classes each pair a fixed action id from R.id with a Bundle that holds their
 * constructor values under string keys. The companion's factory functions are the only way to
 * create these, because both the classes and the outer constructor are private. The remaining
 * companion functions pass their arguments unchanged to MainNavigationDirections for global
 * actions. Whoever receives the returned NavDirections reads getActionId and getArguments to
 * perform the navigation.
 */
package com.galvedex.postlet.modules.application.rentguarantee

import android.os.Bundle
import androidx.navigation.NavDirections
import com.galvedex.postlet.MainNavigationDirections
import com.galvedex.postlet.R
import com.galvedex.postlet.modules.application.report.ApplicantReportType
import com.galvedex.postlet.modules.leases.NodeData
import com.galvedex.postlet.modules.leases.RentalProtectionEligibility
import com.galvedex.postlet.modules.leases.WizardFlowMode

/**
 * The private constructor means no instance of the outer class can be made, so it serves only as a
 * namespace for the companion factories.
 */
public class HousingVoucherFragmentDirections private constructor() {
  /**
   * As a data class, two ActionExit values with the same listingId and applicationId compare equal
   * and share a hash code.
   */
  private data class ActionExit(
    public val listingId: String,
    public val applicationId: String
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_exit

    public override fun getArguments(): Bundle {
        // A new Bundle is built on every call, so changing the returned Bundle does not alter this
        // object's fields.
        val result = Bundle()
        // The string keys are what the receiving side reads back from the Bundle, so they must
        // keep exactly this spelling.
        result.putString("listingId", this.listingId)
        result.putString("applicationId", this.applicationId)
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

    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("listingId", this.listingId)
        result.putString("applicationId", this.applicationId)
        result.putString("primaryApplicantId", this.primaryApplicantId)
        // putBoolean always writes the key, so a false value is stored explicitly rather than left
        // out.
        result.putBoolean("withVoucherFullRent", this.withVoucherFullRent)
        return result
      }
  }

  private data class ActionPartialRent(
    public val listingId: String,
    public val applicationId: String,
    public val listingAlias: String
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_partial_rent

    public override fun getArguments(): Bundle {
        // This Bundle carries listingAlias in the third slot, where ActionEligible carries
        // primaryApplicantId instead.
        val result = Bundle()
        result.putString("listingId", this.listingId)
        result.putString("applicationId", this.applicationId)
        result.putString("listingAlias", this.listingAlias)
        return result
      }
  }

  /**
   * Each factory is declared to return NavDirections, so callers never see the private concrete
   * classes.
   */
  public companion object {
    public fun actionExit(listingId: String, applicationId: String): NavDirections =
        ActionExit(listingId, applicationId)

    public fun actionEligible(
      listingId: String,
      applicationId: String,
      primaryApplicantId: String,
      withVoucherFullRent: Boolean
    ): NavDirections = ActionEligible(listingId, applicationId, primaryApplicantId,
        withVoucherFullRent)

    public fun actionPartialRent(
      listingId: String,
      applicationId: String,
      listingAlias: String
    ): NavDirections = ActionPartialRent(listingId, applicationId, listingAlias)

    /**
     * With the defaults, passing only the address and property id yields leaseId 0L and
     * WizardFlowMode.CREATE.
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

    public fun actionGlobalToRentGuaranteeNavigation(argListingAlias: String, argIsPublishing:
        Boolean): NavDirections = MainNavigationDirections.actionGlobalToRentGuaranteeNavigation(argListingAlias,
        argIsPublishing)

    /**
     * Here propertyId comes before propertyUnitAddress, the reverse of the landlord, tenants and
     * lease terms factories; both are Strings, so swapping them still compiles.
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
     * leaseId has a default but comes before required parameters, so omitting it needs named
     * arguments. applicationId is the only nullable String among these factories.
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
    ): NavDirections =
        MainNavigationDirections.actionGlobalNotMarkedApplicantDropRPFragment(leaseId,
        wizardFlowMode, propertyId, propertyUnitAddress, applicationId, listingAlias, nodeData,
        rpEligibility)

    /**
     * Same shape as the factory above, but without applicationId or rpEligibility.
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
        NavDirections =
        MainNavigationDirections.actionGlobalSigningCompleteVoucherFragment(propertyId, leaseId)

    /**
     * Only leaseId has a default, so a call with just the address and property id passes 0L.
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
     * If protectionEnabledToast is not given, false is forwarded.
     */
    public fun actionGlobalRpManagement(listingAlias: String, protectionEnabledToast: Boolean =
        false): NavDirections = MainNavigationDirections.actionGlobalRpManagement(listingAlias,
        protectionEnabledToast)

    /**
     * All five values are forwarded without any check, including the Int applicantPosition.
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
