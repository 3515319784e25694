/*
 * Builds the navigation requests that leave the hub screen, each as a NavDirections object pairing
 * an action id with a Bundle of arguments. Five private data classes cover the hub's own actions,
 * and each one copies its constructor values into a new Bundle whenever getArguments is called.
 * The companion object is the only way in: its public factories build those classes, or hand their
 * arguments straight on to MainNavigationDirections for the global actions. Callers get back only
 * the NavDirections interface and pass it to a NavController.
 */
package com.galvedex.postlet.modules.hub

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.galvedex.postlet.MainNavigationDirections
import com.galvedex.postlet.R
import com.galvedex.postlet.modules.application.report.ApplicantReportType
import com.galvedex.postlet.modules.leases.LeaseType
import com.galvedex.postlet.modules.leases.NodeData
import com.galvedex.postlet.modules.leases.RentalProtectionEligibility
import com.galvedex.postlet.modules.leases.WizardFlowMode
import java.io.Serializable

/**
 * The private constructor means this class is never instantiated, so every direction is obtained
 * through the companion factories.
 */
class IreneHubFragmentDirections private constructor() {
  /**
   * Data-class equality means two directions with the same field values compare equal, which makes
   * repeated requests easy to compare. leaseId and utmSource may be null, and getArguments still
   * writes their keys with a null value.
   */
  private data class ActionIreneHubFragmentToPropertyContainerFragment(
    public val listingId: String,
    public val fragmentType: String = "LISTING",
    public val applicationId: String = "none",
    public val deepLinkUrl: String = "none",
    public val leaseId: String? = null,
    public val utmSource: String? = null,
    public val protectionActivatedToast: Boolean = false,
    public val afghanRefugeeModal: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_ireneHubFragment_to_propertyContainerFragment

    /**
     * A fresh Bundle is built on every call, so changing it afterwards never alters this object.
     * All eight keys are written even when they still hold their defaults, so the receiving screen
     * always finds them. The key strings must match the argument names the destination reads.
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

  /**
   * Both ids are required here and have no defaults, unlike the property container action.
   */
  private data class ActionIreneHubFragmentToApplicationOverviewFragment(
    public val listingId: String,
    public val applicationId: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_ireneHubFragment_to_applicationOverviewFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("listingId", this.listingId)
      result.putString("applicationId", this.applicationId)
      return result
    }
  }

  /**
   * When leadId is omitted it is stored as an empty string under "leadId" rather than being left
   * out of the Bundle.
   */
  private data class ActionIreneHubFragmentToApplicationInviteFragment(
    public val listingId: String,
    public val leadId: String = ""
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_ireneHubFragment_to_applicationInviteFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("listingId", this.listingId)
      result.putString("leadId", this.leadId)
      return result
    }
  }

  /**
   * leaseId has a default but is followed by the required leaseType, so a caller who wants to skip
   * leaseId must pass leaseType by name.
   */
  private data class ActionIreneHubFragmentToLeaseReviewFragment(
    public val propertyUnitAddress: String,
    public val propertyId: String,
    public val leaseId: Long = 0,
    public val leaseType: LeaseType
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_ireneHubFragment_to_leaseReviewFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("propertyUnitAddress", this.propertyUnitAddress)
      result.putString("propertyId", this.propertyId)
      result.putLong("leaseId", this.leaseId)
      // The Bundle type is picked at run time from the class of LeaseType. A Java enum always
      // implements Serializable, so an enum that is not Parcelable takes the putSerializable
      // branch.
      if (Parcelable::class.java.isAssignableFrom(LeaseType::class.java)) {
        result.putParcelable("leaseType", this.leaseType as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(LeaseType::class.java)) {
        result.putSerializable("leaseType", this.leaseType as Serializable)
      } else {
        // The failure is raised only when getArguments runs, not when the direction is built, so a
        // bad LeaseType goes unnoticed until navigation happens.
        throw UnsupportedOperationException(LeaseType::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  /**
   * The Bundle keys here are snake_case ("args_property_id", "args_cancel") and do not match the
   * camelCase property names. Renaming a property therefore does not change the key the
   * destination reads.
   */
  private data class ActionIreneHubFragmentToPaymentChecklistFragment(
    public val argsPropertyId: String,
    public val argsCancel: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_ireneHubFragment_to_paymentChecklistFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("args_property_id", this.argsPropertyId)
      result.putBoolean("args_cancel", this.argsCancel)
      return result
    }
  }

  /**
   * Each factory's defaults are copied from the matching class constructor, so a default changed
   * in one place must also be changed in the other to stay consistent.
   */
  public companion object {
    public fun actionIreneHubFragmentToPropertyContainerFragment(
      listingId: String,
      fragmentType: String = "LISTING",
      applicationId: String = "none",
      deepLinkUrl: String = "none",
      leaseId: String? = null,
      utmSource: String? = null,
      protectionActivatedToast: Boolean = false,
      afghanRefugeeModal: Boolean = false
    ): NavDirections = ActionIreneHubFragmentToPropertyContainerFragment(listingId, fragmentType,
        applicationId, deepLinkUrl, leaseId, utmSource, protectionActivatedToast, afghanRefugeeModal)

    public fun actionIreneHubFragmentToApplicationOverviewFragment(listingId: String,
        applicationId: String): NavDirections =
        ActionIreneHubFragmentToApplicationOverviewFragment(listingId, applicationId)

    public fun actionIreneHubFragmentToApplicationInviteFragment(listingId: String,
        leadId: String = ""): NavDirections =
        ActionIreneHubFragmentToApplicationInviteFragment(listingId, leadId)

    public fun actionIreneHubFragmentToLeaseReviewFragment(propertyUnitAddress: String,
        propertyId: String, leaseId: Long = 0, leaseType: LeaseType): NavDirections =
        ActionIreneHubFragmentToLeaseReviewFragment(propertyUnitAddress, propertyId, leaseId,
        leaseType)

    public fun actionIreneHubFragmentToPaymentChecklistFragment(argsPropertyId: String,
        argsCancel: Boolean = false): NavDirections =
        ActionIreneHubFragmentToPaymentChecklistFragment(argsPropertyId, argsCancel)

    /**
     * The global actions forward their arguments unchanged to MainNavigationDirections. Defaults
     * are filled in here before the call, so whatever defaults that object declares are never used
     * through this path.
     */
    public fun actionGlobalLandlordListFragment(propertyUnitAddress: String, propertyId: String,
        leaseId: Long = 0, wizardFlowMode: WizardFlowMode =
        WizardFlowMode.CREATE): NavDirections =
        MainNavigationDirections.actionGlobalLandlordListFragment(propertyUnitAddress, propertyId,
         leaseId, wizardFlowMode)

    public fun actionGlobalTenantsListFragment(propertyUnitAddress: String, propertyId: String,
        leaseId: Long = 0, wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE): NavDirections =
        MainNavigationDirections.actionGlobalTenantsListFragment(propertyUnitAddress, propertyId,
        leaseId, wizardFlowMode)

    public fun actionGlobalLeaseTermsFragment(propertyUnitAddress: String, propertyId: String,
        leaseId: Long = 0, wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE): NavDirections =
        MainNavigationDirections.actionGlobalLeaseTermsFragment(propertyUnitAddress, propertyId,
        leaseId, wizardFlowMode)

    public fun actionGlobalToRentGuaranteeNavigation(argListingAlias: String, argIsPublishing: Boolean):
        NavDirections = MainNavigationDirections.actionGlobalToRentGuaranteeNavigation(argListingAlias,
        argIsPublishing)

    /**
     * The parameter order is propertyId before propertyUnitAddress, the reverse of the landlord
     * and tenant list actions. Both are Strings, so swapping them still compiles.
     */
    public fun actionGlobalLeasesMonthlyRentFragment(propertyId: String, propertyUnitAddress: String,
        leaseId: Long, wizardFlowMode: WizardFlowMode =
        WizardFlowMode.CREATE): NavDirections =
        MainNavigationDirections.actionGlobalLeasesMonthlyRentFragment(propertyId, propertyUnitAddress,
        leaseId, wizardFlowMode)

    public fun actionGlobalLeasesSecurityDepositFragment(propertyId: String,
        propertyUnitAddress: String, leaseId: Long, wizardFlowMode: WizardFlowMode =
        WizardFlowMode.CREATE): NavDirections =
        MainNavigationDirections.actionGlobalLeasesSecurityDepositFragment(propertyId,
        propertyUnitAddress, leaseId, wizardFlowMode)

    /**
     * leaseId comes first with a default of 0, followed by required parameters, so omitting it
     * means naming the rest. applicationId is the only nullable value, and nodeData is passed on
     * as the same array reference.
     */
    public fun actionGlobalNotMarkedApplicantDropRPFragment(leaseId: Long = 0, wizardFlowMode:
        WizardFlowMode, propertyId: String, propertyUnitAddress: String, applicationId: String?,
        listingAlias: String, nodeData: Array<NodeData>, rpEligibility: RentalProtectionEligibility):
        NavDirections = MainNavigationDirections.actionGlobalNotMarkedApplicantDropRPFragment(leaseId,
        wizardFlowMode, propertyId, propertyUnitAddress, applicationId, listingAlias, nodeData,
        rpEligibility)

    /**
     * Same shape as the action above, but with no applicationId or rpEligibility.
     */
    public fun actionGlobalIneligibleApplicantDropRPFragment(leaseId: Long = 0, wizardFlowMode:
        WizardFlowMode, propertyId: String, propertyUnitAddress: String, listingAlias: String,
        nodeData: Array<NodeData>): NavDirections =
        MainNavigationDirections.actionGlobalIneligibleApplicantDropRPFragment(leaseId, wizardFlowMode,
        propertyId, propertyUnitAddress, listingAlias, nodeData)

    public fun actionGlobalSigningCompleteVoucherFragment(propertyId: String, leaseId: Long):
        NavDirections = MainNavigationDirections.actionGlobalSigningCompleteVoucherFragment(propertyId,
        leaseId)

    /**
     * Every argument except leaseId is required, and leaseId falls back to 0 when left out.
     */
    public fun actionGlobalCounterSignFragment(propertyUnitAddress: String, propertyId: String,
        leaseId: Long = 0): NavDirections =
        MainNavigationDirections.actionGlobalCounterSignFragment(propertyUnitAddress, propertyId,
        leaseId)

    public fun actionGlobalSigningCompleteFragment(propertyId: String, leaseId: Long = 0):
        NavDirections = MainNavigationDirections.actionGlobalSigningCompleteFragment(propertyId,
        leaseId)

    /**
     * protectionEnabledToast defaults to false, so a caller that leaves it out gets false.
     */
    public fun actionGlobalRpManagement(listingAlias: String, protectionEnabledToast: Boolean =
        false): NavDirections =
        MainNavigationDirections.actionGlobalRpManagement(listingAlias, protectionEnabledToast)

    /**
     * applicantPosition is an Int that is passed through as given; no range check is made before
     * forwarding.
     */
    public fun actionGlobalComplianceIcraaFragment(listingId: String, applicationId: String,
        userId: String, applicantReportType: ApplicantReportType, applicantPosition: Int):
        NavDirections = MainNavigationDirections.actionGlobalComplianceIcraaFragment(listingId,
        applicationId, userId, applicantReportType, applicantPosition)
  }
}
