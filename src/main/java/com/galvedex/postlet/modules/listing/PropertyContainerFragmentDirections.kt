/*
 * Packages navigation requests that leave the property container screen. Each companion function
 * takes typed arguments and returns a NavDirections: a private data class for local actions with
 * arguments, an ActionOnlyNavDirections for actions with none, or the object built by
 * MainNavigationDirections for global actions. Each private class pairs a fixed action resource id
 * with a getArguments Bundle whose string keys must match what the destination reads. The Bundle
 * is built fresh on every getArguments call from the stored fields, so nothing is shared between
 * directions objects.
 */
package com.galvedex.postlet.modules.listing

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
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
 * The private constructor means no instance is ever created; all access goes through the companion
 * functions.
 */
class PropertyContainerFragmentDirections private constructor() {
  public companion object {
    /**
     * Calling this with no arguments yields propertyAction "Add" and listingId "", the same
     * defaults the data class declares.
     */
    public fun actionPropertyContainerFragmentToAddPropertyFragment(
      propertyAction: String = "Add",
      listingId: String = "",
    ): NavDirections =
        ActionPropertyContainerFragmentToAddPropertyFragment(propertyAction, listingId)

    /**
     * Only listingId is required; leadId falls back to an empty string rather than null, so the
     * destination always receives a non-null value.
     */
    public fun actionPropertyContainerFragmentToApplicationInviteFragment(
      listingId: String,
      leadId: String = "",
    ): NavDirections = ActionPropertyContainerFragmentToApplicationInviteFragment(listingId,
        leadId)

    /**
     * There are no arguments, so an ActionOnlyNavDirections carrying just the action id is enough,
     * and its Bundle is empty.
     */
    public fun actionPropertyContainerFragmentToFeedbackFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_PropertyContainerFragment_to_feedbackFragment)

    public fun
        /**
         * Neither id has a default, so both must be supplied.
         */
        actionPropertyContainerFragmentToApplicationOverviewFragment(listingId: String,
        applicationId: String): NavDirections =
        ActionPropertyContainerFragmentToApplicationOverviewFragment(listingId, applicationId)

    /**
     * Because the defaulted leaseId sits before the required leaseType, a caller who skips leaseId
     * must pass leaseType by name, for example leaseType = someType, and leaseId then becomes 0L.
     */
    public fun actionPropertyContainerFragmentToLeaseReviewFragment(
      propertyUnitAddress: String,
      propertyId: String,
      leaseId: Long = 0L,
      leaseType: LeaseType,
    ): NavDirections = ActionPropertyContainerFragmentToLeaseReviewFragment(propertyUnitAddress,
        propertyId, leaseId, leaseType)

    /**
     * leaseId defaults to 0L when omitted, and that 0L is written into the Bundle like any other
     * value.
     */
    public fun actionPropertyContainerFragmentToCancelSigningRequestFragment(
      propertyId: String,
      leaseId: Long = 0L,
    ): NavDirections =
        ActionPropertyContainerFragmentToCancelSigningRequestFragment(propertyId, leaseId)

    public fun actionPropertyContainerFragmentToRequestSignatureSummaryFragment(
      propertyId: String,
      leaseId: Long = 0L,
    ): NavDirections = ActionPropertyContainerFragmentToRequestSignatureSummaryFragment(propertyId,
        leaseId)

    /**
     * This local counter-sign action takes the same three parameters as
     * actionGlobalCounterSignFragment below but resolves to a different action id.
     */
    public fun actionPropertyContainerFragmentToCounterSignFragment(
      propertyUnitAddress: String,
      propertyId: String,
      leaseId: Long = 0L,
    ): NavDirections = ActionPropertyContainerFragmentToCounterSignFragment(propertyUnitAddress,
        propertyId, leaseId)

    public fun actionPropertyContainerFragmentToZRMWebViewFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_PropertyContainerFragment_to_ZRMWebViewFragment)

    /**
     * leaseTitle may be null; the null is stored under the "leaseTitle" key rather than the key
     * being left out.
     */
    public fun actionPropertyContainerFragmentToDeleteLeaseDraftFragment(
      leaseTitle: String?,
      propertyId: String,
      leaseId: Long = 0L,
    ): NavDirections = ActionPropertyContainerFragmentToDeleteLeaseDraftFragment(leaseTitle,
        propertyId, leaseId)

    /**
     * The parameters match the delete-draft action, so only the action id distinguishes the two
     * requests.
     */
    public fun actionPropertyContainerFragmentToDeactivateLeaseFragment(
      leaseTitle: String?,
      propertyId: String,
      leaseId: Long = 0L,
    ): NavDirections = ActionPropertyContainerFragmentToDeactivateLeaseFragment(leaseTitle,
        propertyId, leaseId)

    /**
     * entryScreen defaults to "source_pdp", so callers pass it only to report a different entry
     * point.
     */
    public fun actionPropertyContainerFragmentToAppsEnablementFragment(
      listingAlias: String,
      entryScreen: String = "source_pdp",
    ): NavDirections = ActionPropertyContainerFragmentToAppsEnablementFragment(listingAlias,
        entryScreen)

    /**
     * None of the three values has a default; propertyTypeCode is carried as an Int, not a String.
     */
    public fun actionPropertyContainerFragmentToVrTourFragment(
      aliasEncoded: String,
      associatedTourId: String,
      propertyTypeCode: Int,
    ): NavDirections = ActionPropertyContainerFragmentToVrTourFragment(aliasEncoded,
        associatedTourId, propertyTypeCode)

    /**
     * This is the only action here without the PropertyContainerFragment prefix, but it is built
     * the same way as the other argument-less actions.
     */
    public fun actionShowRefugeeDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_show_refugee_dialog)

    /**
     * Global actions are not rebuilt here; the call passes every argument straight to
     * MainNavigationDirections, and wizardFlowMode defaults to CREATE.
     */
    public fun actionGlobalLandlordListFragment(
      propertyUnitAddress: String,
      propertyId: String,
      leaseId: Long = 0L,
      wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE,
    ):
        NavDirections = MainNavigationDirections.actionGlobalLandlordListFragment(propertyUnitAddress,
        propertyId, leaseId, wizardFlowMode)

    public fun actionGlobalTenantsListFragment(
      propertyUnitAddress: String,
      propertyId: String,
      leaseId: Long = 0L,
      wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE,
    ):
        NavDirections = MainNavigationDirections.actionGlobalTenantsListFragment(propertyUnitAddress,
        propertyId, leaseId, wizardFlowMode)

    public fun actionGlobalLeaseTermsFragment(
      propertyUnitAddress: String,
      propertyId: String,
      leaseId: Long = 0L,
      wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE,
    ): NavDirections =
        MainNavigationDirections.actionGlobalLeaseTermsFragment(propertyUnitAddress, propertyId,
        leaseId, wizardFlowMode)

    /**
     * Both arguments are required, and they are forwarded in the same order.
     */
    public fun actionGlobalToRentGuaranteeNavigation(argListingAlias: String,
        argIsPublishing: Boolean): NavDirections =
        MainNavigationDirections.actionGlobalToRentGuaranteeNavigation(argListingAlias,
        argIsPublishing)

    /**
     * propertyId comes before propertyUnitAddress here, the reverse of the landlord, tenants and
     * lease-terms actions; both are Strings, so swapping them still compiles.
     */
    public fun actionGlobalLeasesMonthlyRentFragment(
      propertyId: String,
      propertyUnitAddress: String,
      leaseId: Long,
      wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE,
    ): NavDirections =
        MainNavigationDirections.actionGlobalLeasesMonthlyRentFragment(propertyId,
        propertyUnitAddress, leaseId, wizardFlowMode)

    public fun actionGlobalLeasesSecurityDepositFragment(
      propertyId: String,
      propertyUnitAddress: String,
      leaseId: Long,
      wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE,
    ): NavDirections =
        MainNavigationDirections.actionGlobalLeasesSecurityDepositFragment(propertyId,
        propertyUnitAddress, leaseId, wizardFlowMode)

    /**
     * leaseId is the first parameter and has a default, so positional callers cannot skip it; to
     * use 0L they must name every later argument. applicationId is the only nullable value.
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
        MainNavigationDirections.actionGlobalNotMarkedApplicantDropRPFragment(leaseId,
        wizardFlowMode, propertyId, propertyUnitAddress, applicationId, listingAlias, nodeData,
        rpEligibility)

    /**
     * Compared with the not-marked action, this one takes no applicationId and no rpEligibility.
     */
    public fun actionGlobalIneligibleApplicantDropRPFragment(
      leaseId: Long = 0L,
      wizardFlowMode: WizardFlowMode,
      propertyId: String,
      propertyUnitAddress: String,
      listingAlias: String,
      nodeData: Array<NodeData>,
    ): NavDirections =
        MainNavigationDirections.actionGlobalIneligibleApplicantDropRPFragment(leaseId,
        wizardFlowMode, propertyId, propertyUnitAddress, listingAlias, nodeData)

    /**
     * Unlike actionGlobalSigningCompleteFragment, leaseId has no default here and must be given.
     */
    public fun actionGlobalSigningCompleteVoucherFragment(propertyId: String, leaseId: Long):
        NavDirections = MainNavigationDirections.actionGlobalSigningCompleteVoucherFragment(propertyId,
        leaseId)

    public fun actionGlobalCounterSignFragment(
      propertyUnitAddress: String,
      propertyId: String,
      leaseId: Long = 0L,
    ): NavDirections =
        MainNavigationDirections.actionGlobalCounterSignFragment(propertyUnitAddress, propertyId,
        leaseId)

    public fun actionGlobalSigningCompleteFragment(propertyId: String, leaseId: Long = 0L):
        NavDirections = MainNavigationDirections.actionGlobalSigningCompleteFragment(propertyId,
        leaseId)

    /**
     * protectionEnabledToast defaults to false when only the alias is passed.
     */
    public fun actionGlobalRpManagement(listingAlias: String, protectionEnabledToast: Boolean =
        false): NavDirections = MainNavigationDirections.actionGlobalRpManagement(listingAlias,
        protectionEnabledToast)

    /**
     * All five values are required and forwarded in order, including applicantReportType and the
     * Int position.
     */
    public fun actionGlobalComplianceIcraaFragment(
      listingId: String,
      applicationId: String,
      userId: String,
      applicantReportType: ApplicantReportType,
      applicantPosition: Int,
    ): NavDirections =
        MainNavigationDirections.actionGlobalComplianceIcraaFragment(listingId, applicationId,
        userId, applicantReportType, applicantPosition)
  }

  /**
   * The data class supplies equals and hashCode over its fields, so two directions built with the
   * same values compare equal; being private, it is only reachable through the companion factory.
   */
  private data class ActionPropertyContainerFragmentToAddPropertyFragment(
    public val propertyAction: String = "Add",
    public val listingId: String = "",
  ) : NavDirections {
    public override fun getActionId(): Int =
          R.id.action_PropertyContainerFragment_to_addPropertyFragment

    /**
     * Both strings are always written, even when they hold the empty-string default.
     */
    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("propertyAction", this.propertyAction)
        result.putString("listingId", this.listingId)
        return result
      }
  }

  /**
   * Holds the invite arguments; leadId keeps the "" default if the caller omits it.
   */
  private data class ActionPropertyContainerFragmentToApplicationInviteFragment(
    public val listingId: String,
    public val leadId: String = "",
  ) : NavDirections {
    public override fun getActionId(): Int =
          R.id.action_PropertyContainerFragment_to_applicationInviteFragment

    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("listingId", this.listingId)
        result.putString("leadId", this.leadId)
        return result
      }
  }

  /**
   * Holds the overview arguments; both fields are required strings.
   */
  private data class ActionPropertyContainerFragmentToApplicationOverviewFragment(
    public val listingId: String,
    public val applicationId: String,
  ) : NavDirections {
    public override fun getActionId(): Int =
          R.id.action_PropertyContainerFragment_to_applicationOverviewFragment

    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("listingId", this.listingId)
        result.putString("applicationId", this.applicationId)
        return result
      }
  }

  /**
   * leaseType is the only field in this file that is neither a String nor a primitive, so
   * getArguments needs the type check below.
   */
  private data class ActionPropertyContainerFragmentToLeaseReviewFragment(
    public val propertyUnitAddress: String,
    public val propertyId: String,
    public val leaseId: Long = 0L,
    public val leaseType: LeaseType,
  ) : NavDirections {
    public override fun getActionId(): Int =
          R.id.action_PropertyContainerFragment_to_leaseReviewFragment

    /**
     * The three simple fields go in first, then leaseType is added by whichever interface its
     * class implements.
     */
    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("propertyUnitAddress", this.propertyUnitAddress)
        result.putString("propertyId", this.propertyId)
        result.putLong("leaseId", this.leaseId)
        // The check runs on the class at runtime, and Parcelable wins if both interfaces apply. If
        // LeaseType is an enum it takes the Serializable branch, since every Java enum implements
        // Serializable.
        if (Parcelable::class.java.isAssignableFrom(LeaseType::class.java)) {
          result.putParcelable("leaseType", this.leaseType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LeaseType::class.java)) {
          result.putSerializable("leaseType", this.leaseType as Serializable)
        } else {
          // The failure surfaces only when getArguments is called, not when the directions object
          // is created, so a bad type is not caught by building the object alone.
          throw UnsupportedOperationException(LeaseType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Same two fields as the signature-summary directions; only the action id differs.
   */
  private data class ActionPropertyContainerFragmentToCancelSigningRequestFragment(
    public val propertyId: String,
    public val leaseId: Long = 0L,
  ) : NavDirections {
    public override fun getActionId(): Int =
          R.id.action_PropertyContainerFragment_to_cancelSigningRequestFragment

    /**
     * leaseId is stored as a Long, so a reader must fetch it with getLong and the "leaseId" key.
     */
    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("propertyId", this.propertyId)
        result.putLong("leaseId", this.leaseId)
        return result
      }
  }

  private data class ActionPropertyContainerFragmentToRequestSignatureSummaryFragment(
    public val propertyId: String,
    public val leaseId: Long = 0L,
  ) : NavDirections {
    public override fun getActionId(): Int =
          R.id.action_PropertyContainerFragment_to_requestSignatureSummaryFragment

    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("propertyId", this.propertyId)
        result.putLong("leaseId", this.leaseId)
        return result
      }
  }

  /**
   * Carries the arguments for the local counter-sign action, including the unit address string.
   */
  private data class ActionPropertyContainerFragmentToCounterSignFragment(
    public val propertyUnitAddress: String,
    public val propertyId: String,
    public val leaseId: Long = 0L,
  ) : NavDirections {
    public override fun getActionId(): Int =
          R.id.action_PropertyContainerFragment_to_counterSignFragment

    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("propertyUnitAddress", this.propertyUnitAddress)
        result.putString("propertyId", this.propertyId)
        result.putLong("leaseId", this.leaseId)
        return result
      }
  }

  /**
   * leaseTitle is nullable, so the destination has to allow a null value under "leaseTitle".
   */
  private data class ActionPropertyContainerFragmentToDeleteLeaseDraftFragment(
    public val leaseTitle: String?,
    public val propertyId: String,
    public val leaseId: Long = 0L,
  ) : NavDirections {
    public override fun getActionId(): Int =
          R.id.action_PropertyContainerFragment_to_deleteLeaseDraftFragment

    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("leaseTitle", this.leaseTitle)
        result.putString("propertyId", this.propertyId)
        result.putLong("leaseId", this.leaseId)
        return result
      }
  }

  /**
   * The field layout matches the delete-draft class, keeping the Bundle keys identical for both
   * destinations.
   */
  private data class ActionPropertyContainerFragmentToDeactivateLeaseFragment(
    public val leaseTitle: String?,
    public val propertyId: String,
    public val leaseId: Long = 0L,
  ) : NavDirections {
    public override fun getActionId(): Int =
          R.id.action_PropertyContainerFragment_to_deactivateLeaseFragment

    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("leaseTitle", this.leaseTitle)
        result.putString("propertyId", this.propertyId)
        result.putLong("leaseId", this.leaseId)
        return result
      }
  }

  /**
   * The entryScreen default "source_pdp" is repeated here so that direct construction and the
   * factory agree.
   */
  private data class ActionPropertyContainerFragmentToAppsEnablementFragment(
    public val listingAlias: String,
    public val entryScreen: String = "source_pdp",
  ) : NavDirections {
    public override fun getActionId(): Int =
          R.id.action_PropertyContainerFragment_to_appsEnablementFragment

    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("listingAlias", this.listingAlias)
        result.putString("entryScreen", this.entryScreen)
        return result
      }
  }

  /**
   * Holds the tour arguments; aliasEncoded is passed through as given, with no encoding or
   * decoding here.
   */
  private data class ActionPropertyContainerFragmentToVrTourFragment(
    public val aliasEncoded: String,
    public val associatedTourId: String,
    public val propertyTypeCode: Int,
  ) : NavDirections {
    public override fun getActionId(): Int =
          R.id.action_PropertyContainerFragment_to_vrTourFragment

    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("aliasEncoded", this.aliasEncoded)
        result.putString("associatedTourId", this.associatedTourId)
        // propertyTypeCode is stored with putInt, so it must be read back as an Int under the same
        // key.
        result.putInt("propertyTypeCode", this.propertyTypeCode)
        return result
      }
  }
}
