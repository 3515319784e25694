/*
 * Builds navigation requests that leave the application overview screen, each pairing a
 * destination action id from R.id with a Bundle of arguments. Each private data class holds the
 * typed arguments for one local action and turns them into a Bundle on demand. The companion
 * object's factory functions are the only way to get those instances, and they return the
 * NavDirections interface, so callers pass the result straight to navigation without seeing the
 * concrete class. The global actions at the end build nothing here; they forward their parameters
 * unchanged to MainNavigationDirections.
 */
package com.galvedex.postlet.modules.application.summary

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
 * The private constructor means the class is never instantiated; all use goes through its
 * companion object.
 */
class ApplicationOverviewFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with the same position, listingId and applicationId compare
   * equal. Position defaults to -1 when the factory is called without it.
   */
  private data class ActionApplicationOverviewFragmentToApplicationDetailFragment(
    val position: Int = -1,
    val listingId: String,
    val applicationId: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_applicationOverviewFragment_to_applicationDetailFragment

    /**
     * Each call creates a new Bundle, so changing the returned one cannot alter the action. The
     * key strings must match the argument names the destination reads, or it will not find them.
     * For example, position 3, listingId "L" and applicationId "A" produce a Bundle with exactly
     * those three entries.
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        // Position is always written, even at its -1 default, so the destination finds -1 rather
        // than a missing key.
        result.putInt("position", this.position)
        result.putString("listingId", this.listingId)
        result.putString("applicationId", this.applicationId)
        return result
      }
  }

  /**
   * The parameter order here is applicationId then listingId, the reverse of the detail action.
   * Because both are Strings, a swapped positional call still compiles, so named arguments are the
   * safer way to call the factory.
   */
  private data class ActionApplicationOverviewFragmentToApplicationAcceptFragment(
    val applicationId: String,
    val listingId: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_applicationOverviewFragment_to_applicationAcceptFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("applicationId", this.applicationId)
        result.putString("listingId", this.listingId)
        return result
      }
  }

  /**
   * This action carries only the application id and nothing about the listing.
   */
  private data class ActionApplicationOverviewFragmentToApplicationVerifyFragment(
    val applicationId: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_applicationOverviewFragment_to_applicationVerifyFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("applicationId", this.applicationId)
        return result
      }
  }

  /**
   * The reportMode Int defaults to 0 and is written to the Bundle like the string ids. Its
   * possible values are not checked here; any Int passes through unchanged.
   */
  private data class ActionApplicationOverviewFragmentToApplicationReportFragment(
    val reportMode: Int = 0,
    val listingId: String,
    val applicationId: String,
    val userId: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_applicationOverviewFragment_to_applicationReportFragment

    /**
     * The Bundle holds four entries, all always present, since none of the fields is nullable.
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putInt("reportMode", this.reportMode)
        result.putString("listingId", this.listingId)
        result.putString("applicationId", this.applicationId)
        result.putString("userId", this.userId)
        return result
      }
  }

  /**
   * All four fields are non-null Strings, including renterEmail, so the destination always
   * receives a value for each key, even if that value is empty.
   */
  private data class ActionApplicationOverviewFragmentToComplianceFragment(
    val listingId: String,
    val applicationId: String,
    val userId: String,
    val renterEmail: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_applicationOverviewFragment_to_complianceFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("listingId", this.listingId)
        result.putString("applicationId", this.applicationId)
        result.putString("userId", this.userId)
        result.putString("renterEmail", this.renterEmail)
        return result
      }
  }

  /**
   * The fields are the same as the accept action's, in the same order; only the action id differs.
   */
  private data class ActionApplicationOverviewFragmentToInviteToMoveInFragment(
    val applicationId: String,
    val listingId: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_applicationOverviewFragment_to_inviteToMoveInFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("applicationId", this.applicationId)
        result.putString("listingId", this.listingId)
        return result
      }
  }

  /**
   * The pageType String is forwarded as given; no set of allowed values is enforced here.
   */
  private data class ActionApplicationOverviewFragmentToWhatIsThisFragment(
    val pageType: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_applicationOverviewFragment_to_whatIsThisFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("pageType", this.pageType)
        return result
      }
  }

  /**
   * The fields and Bundle keys are identical to the housing voucher action below; only the action
   * id returned by getActionId tells the two apart.
   */
  private data class ActionApplicationOverviewFragmentToVerifyEligibilityFragment(
    val listingId: String,
    val applicationId: String,
    val listingAlias: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_applicationOverviewFragment_to_verifyEligibilityFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("listingId", this.listingId)
        result.putString("applicationId", this.applicationId)
        result.putString("listingAlias", this.listingAlias)
        return result
      }
  }

  private data class ActionApplicationOverviewFragmentToHousingVoucherFragment(
    val listingId: String,
    val applicationId: String,
    val listingAlias: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_applicationOverviewFragment_to_housingVoucherFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("listingId", this.listingId)
        result.putString("applicationId", this.applicationId)
        result.putString("listingAlias", this.listingAlias)
        return result
      }
  }

  /**
   * Unlike the other local actions, this one carries primaryApplicantId alongside the application
   * id and no listing id.
   */
  private data class ActionApplicationOverviewFragmentToContactApplicantFragment(
    val applicationId: String,
    val primaryApplicantId: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_applicationOverviewFragment_to_contactApplicantFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("applicationId", this.applicationId)
        result.putString("primaryApplicantId", this.primaryApplicantId)
        return result
      }
  }

  /**
   * Each factory declares NavDirections as its return type, which keeps the private data classes
   * out of callers' reach. Default values are repeated in the factories, so omitting an argument
   * here gives the same result as omitting it on the data class.
   */
  companion object {
    /**
     * Because the defaulted position comes first, a caller who omits it must pass listingId and
     * applicationId by name.
     */
    public fun actionApplicationOverviewFragmentToApplicationDetailFragment(
      position: Int = -1,
      listingId: String,
      applicationId: String
    ): NavDirections =
        ActionApplicationOverviewFragmentToApplicationDetailFragment(position, listingId,
        applicationId)

    public fun actionApplicationOverviewFragmentToApplicationAcceptFragment(
      applicationId: String,
      listingId: String
    ): NavDirections = ActionApplicationOverviewFragmentToApplicationAcceptFragment(applicationId,
        listingId)

    public fun actionApplicationOverviewFragmentToApplicationVerifyFragment(applicationId: String):
        NavDirections = ActionApplicationOverviewFragmentToApplicationVerifyFragment(applicationId)

    public fun actionApplicationOverviewFragmentToApplicationReportFragment(
      reportMode: Int = 0,
      listingId: String,
      applicationId: String,
      userId: String
    ): NavDirections =
        ActionApplicationOverviewFragmentToApplicationReportFragment(reportMode, listingId,
        applicationId, userId)

    public fun actionApplicationOverviewFragmentToComplianceFragment(
      listingId: String,
      applicationId: String,
      userId: String,
      renterEmail: String
    ): NavDirections =
        ActionApplicationOverviewFragmentToComplianceFragment(listingId, applicationId, userId,
        renterEmail)

    public fun actionApplicationOverviewFragmentToInviteToMoveInFragment(
      applicationId: String,
      listingId: String
    ): NavDirections = ActionApplicationOverviewFragmentToInviteToMoveInFragment(applicationId,
        listingId)

    public fun actionApplicationOverviewFragmentToWhatIsThisFragment(pageType: String):
        NavDirections = ActionApplicationOverviewFragmentToWhatIsThisFragment(pageType)

    /**
     * This destination takes no arguments, so ActionOnlyNavDirections carries only the action id
     * and supplies an empty Bundle.
     */
    public fun actionApplicationOverviewFragmentToSelfReportedIncomeHelpFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_applicationOverviewFragment_to_selfReportedIncomeHelpFragment)

    public fun actionApplicationOverviewFragmentToVerifyEligibilityFragment(
      listingId: String,
      applicationId: String,
      listingAlias: String
    ): NavDirections =
        ActionApplicationOverviewFragmentToVerifyEligibilityFragment(listingId, applicationId,
        listingAlias)

    public fun actionApplicationOverviewFragmentToHousingVoucherFragment(
      listingId: String,
      applicationId: String,
      listingAlias: String
    ): NavDirections =
        ActionApplicationOverviewFragmentToHousingVoucherFragment(listingId, applicationId,
        listingAlias)

    public fun actionApplicationOverviewFragmentToContactApplicantFragment(
      applicationId: String,
      primaryApplicantId: String
    ): NavDirections = ActionApplicationOverviewFragmentToContactApplicantFragment(applicationId,
        primaryApplicantId)

    /**
     * From here on, every factory delegates to MainNavigationDirections with its parameters in the
     * same order. Here the defaults are leaseId 0 and WizardFlowMode.CREATE.
     */
    public fun actionGlobalLandlordListFragment(
      propertyUnitAddress: String,
      propertyId: String,
      leaseId: Long = 0,
      wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE
    ): NavDirections = MainNavigationDirections.actionGlobalLandlordListFragment(propertyUnitAddress,
        propertyId, leaseId, wizardFlowMode)

    /**
     * This factory has the same signature and defaults as the landlord list action above; only the
     * MainNavigationDirections function it calls differs.
     */
    public fun actionGlobalTenantsListFragment(
      propertyUnitAddress: String,
      propertyId: String,
      leaseId: Long = 0,
      wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE
    ): NavDirections = MainNavigationDirections.actionGlobalTenantsListFragment(propertyUnitAddress,
        propertyId, leaseId, wizardFlowMode)

    public fun actionGlobalLeaseTermsFragment(
      propertyUnitAddress: String,
      propertyId: String,
      leaseId: Long = 0,
      wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE
    ): NavDirections = MainNavigationDirections.actionGlobalLeaseTermsFragment(propertyUnitAddress,
        propertyId, leaseId, wizardFlowMode)

    /**
     * Both arguments are required and are passed through without change.
     */
    public fun actionGlobalToRentGuaranteeNavigation(argListingAlias: String,
        argIsPublishing: Boolean): NavDirections =
        MainNavigationDirections.actionGlobalToRentGuaranteeNavigation(argListingAlias,
        argIsPublishing)

    /**
     * Unlike the list and terms actions, propertyId comes before propertyUnitAddress here and
     * leaseId has no default. Callers copying a call from those actions must reorder the
     * arguments.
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
    ): NavDirections =
        MainNavigationDirections.actionGlobalLeasesSecurityDepositFragment(propertyId,
        propertyUnitAddress, leaseId, wizardFlowMode)

    /**
     * applicationId is the only nullable parameter in this file, and it is handed on as is. The
     * wizardFlowMode has no default here, and the defaulted leaseId comes first, so later
     * arguments must be named when it is omitted.
     */
    public fun actionGlobalNotMarkedApplicantDropRPFragment(
      leaseId: Long = 0,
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
     * This factory has the same parameters as the not-marked action except applicationId and
     * rpEligibility, and none of the remaining ones gain defaults.
     */
    public fun actionGlobalIneligibleApplicantDropRPFragment(
      leaseId: Long = 0,
      wizardFlowMode: WizardFlowMode,
      propertyId: String,
      propertyUnitAddress: String,
      listingAlias: String,
      nodeData: Array<NodeData>
    ): NavDirections =
        MainNavigationDirections.actionGlobalIneligibleApplicantDropRPFragment(leaseId,
        wizardFlowMode, propertyId, propertyUnitAddress, listingAlias, nodeData)

    public fun actionGlobalSigningCompleteVoucherFragment(propertyId: String, leaseId: Long):
        NavDirections = MainNavigationDirections.actionGlobalSigningCompleteVoucherFragment(propertyId,
        leaseId)

    /**
     * Only leaseId is defaulted, to 0. It comes last, so the factory can be called positionally
     * with just the address and property id.
     */
    public fun actionGlobalCounterSignFragment(
      propertyUnitAddress: String,
      propertyId: String,
      leaseId: Long = 0
    ): NavDirections = MainNavigationDirections.actionGlobalCounterSignFragment(propertyUnitAddress,
        propertyId, leaseId)

    public fun actionGlobalSigningCompleteFragment(propertyId: String, leaseId: Long = 0):
        NavDirections = MainNavigationDirections.actionGlobalSigningCompleteFragment(propertyId,
        leaseId)

    /**
     * protectionEnabledToast defaults to false, so callers that do not pass it request no toast.
     */
    public fun actionGlobalRpManagement(listingAlias: String, protectionEnabledToast: Boolean = false):
        NavDirections = MainNavigationDirections.actionGlobalRpManagement(listingAlias,
        protectionEnabledToast)

    /**
     * Every parameter, including the Int applicantPosition and the ApplicantReportType value, is
     * required and forwarded in the order received.
     */
    public fun actionGlobalComplianceIcraaFragment(
      listingId: String,
      applicationId: String,
      userId: String,
      applicantReportType: ApplicantReportType,
      applicantPosition: Int
    ): NavDirections =
        MainNavigationDirections.actionGlobalComplianceIcraaFragment(listingId, applicationId,
        userId, applicantReportType, applicantPosition)
  }
}
