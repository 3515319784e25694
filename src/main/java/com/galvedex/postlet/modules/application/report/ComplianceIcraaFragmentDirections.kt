/*
 * Builds the navigation requests that leave this screen. Each request pairs an action resource id
 * with a Bundle of named arguments. Three actions are private data classes that fill the Bundle
 * themselves. The remaining factories pass their arguments unchanged to MainNavigationDirections.
 * Callers only ever reach these objects through the companion, which returns them typed as the
 * NavDirections interface.
 */
package com.galvedex.postlet.modules.application.report

import android.os.Bundle
import androidx.navigation.NavDirections
import com.galvedex.postlet.MainNavigationDirections
import com.galvedex.postlet.R
import com.galvedex.postlet.modules.leases.NodeData
import com.galvedex.postlet.modules.leases.RentalProtectionEligibility
import com.galvedex.postlet.modules.leases.WizardFlowMode

/**
 * The private constructor means the class is never instantiated; it serves only as a holder for
 * the companion factories and the nested action types.
 */
public class ComplianceIcraaFragmentDirections private constructor() {
  /**
   * Being a data class, two instances are equal when all four values match. reportMode falls back
   * to 0 when the caller leaves it out.
   */
  private data class ActionComplianceFragmentToApplicationReportFragment(
    public val reportMode: Int = 0,
    public val listingId: String,
    public val applicationId: String,
    public val userId: String
  ) : NavDirections {
    public override fun getActionId(): Int =
        R.id.action_complianceFragment_to_applicationReportFragment

    /**
     * A new Bundle is built on every call, so changing a returned Bundle does not affect this
     * object or later calls. Each key is the literal property name.
     */
    public override fun getArguments(): Bundle {
        val result = Bundle()
        // reportMode is always written, even at its default, so the Bundle holds an int under this
        // key in every case.
        result.putInt("reportMode", this.reportMode)
        result.putString("listingId", this.listingId)
        result.putString("applicationId", this.applicationId)
        result.putString("userId", this.userId)
        return result
      }
  }

  /**
   * This action carries only the application id and has no defaults.
   */
  private data class ActionComplianceFragmentToApplicationVerifyFragment(
    public val applicationId: String
  ) : NavDirections {
    public override fun getActionId(): Int =
        R.id.action_complianceFragment_to_applicationVerifyFragment

    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("applicationId", this.applicationId)
        return result
      }
  }

  /**
   * position defaults to -1. For example, calling the factory with only listingId "L1" and
   * applicationId "A1" yields a Bundle with position = -1, listingId = "L1" and applicationId =
   * "A1".
   */
  private data class ActionComplianceFragmentToApplicationDetailFragment(
    public val position: Int = -1,
    public val listingId: String,
    public val applicationId: String
  ) : NavDirections {
    public override fun getActionId(): Int =
        R.id.action_complianceFragment_to_applicationDetailFragment

    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putInt("position", this.position)
        result.putString("listingId", this.listingId)
        result.putString("applicationId", this.applicationId)
        return result
      }
  }

  /**
   * The factories expose the private action classes only as NavDirections. The global factories
   * below return whatever MainNavigationDirections builds.
   */
  public companion object {
    public fun actionComplianceFragmentToApplicationReportFragment(
      reportMode: Int = 0,
      listingId: String,
      applicationId: String,
      userId: String
    ): NavDirections =
        ActionComplianceFragmentToApplicationReportFragment(reportMode, listingId, applicationId,
        userId)

    public fun actionComplianceFragmentToApplicationVerifyFragment(applicationId: String):
        NavDirections = ActionComplianceFragmentToApplicationVerifyFragment(applicationId)

    public fun actionComplianceFragmentToApplicationDetailFragment(
      position: Int = -1,
      listingId: String,
      applicationId: String
    ): NavDirections = ActionComplianceFragmentToApplicationDetailFragment(position, listingId,
        applicationId)

    /**
     * The defaults declared here (leaseId 0L, wizardFlowMode CREATE) are filled in before
     * forwarding. The call then always passes all four values explicitly, so any defaults declared
     * in MainNavigationDirections are never used by this path.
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
     * Unlike the list and terms factories above, leaseId has no default here, so the caller must
     * always supply it.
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
     * leaseId has a default but comes before required parameters, so it can only be omitted by
     * passing the rest as named arguments. applicationId is the only nullable parameter among
     * these factories. The nodeData array is forwarded as the same reference, not copied here.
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
     * This factory has the same leading-default pattern as the one above, but it takes neither
     * applicationId nor rpEligibility.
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
     * Both arguments are required. The next factory differs by defaulting leaseId to 0L.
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
     * protectionEnabledToast is false unless the caller asks for true.
     */
    public fun actionGlobalRpManagement(listingAlias: String, protectionEnabledToast: Boolean =
        false): NavDirections = MainNavigationDirections.actionGlobalRpManagement(listingAlias,
        protectionEnabledToast)

    /**
     * Every argument is required, including applicantReportType and applicantPosition, and all are
     * forwarded in the same order.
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
