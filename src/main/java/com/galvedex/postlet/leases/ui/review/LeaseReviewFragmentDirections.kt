/*
 * Builds the navigation requests that lead away from the lease review screen: each companion
 * factory returns a NavDirections that pairs a navigation-graph action id with a Bundle of
 * arguments. Screen-local actions are private data classes. Their getArguments writes the strings
 * and lease id directly, and picks Parcelable or Serializable storage for enum-like values by
 * checking the type at runtime. Global actions forward unchanged to MainNavigationDirections, so
 * callers reach every target through this one object. A caller creates the value with a factory
 * and passes it to a NavController, which reads getActionId and getArguments.
 */
package com.galvedex.postlet.leases.ui.review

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
 * The private constructor means no instance is ever created; every entry point is a companion
 * function, and each hands back the private classes only through the NavDirections interface.
 */
class LeaseReviewFragmentDirections private constructor() {
  /**
   * As a data class it has value equality, so two requests with the same address, property, lease
   * id and lease type compare equal.
   */
  private data class ActionLeaseReviewFragmentToAddDocumentsFragment(
    public val propertyUnitAddress: String,
    public val propertyId: String,
    public val leaseId: Long = 0L,
    public val leaseType: LeaseType,
  ) : NavDirections {
    /**
     * The id must name an action declared on the lease review destination in the navigation graph,
     * or navigating with this request fails at runtime.
     */
    public override fun getActionId(): Int = R.id.action_leaseReviewFragment_to_addDocumentsFragment

    /**
     * Kotlin flags the casts below as impossible when the type does not statically implement
     * Parcelable or Serializable. The runtime isAssignableFrom checks make sure only the cast that
     * matches the real type runs.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    public override fun getArguments(): Bundle {
      // A new Bundle is built on each call, so a caller can modify the result without affecting
      // later calls.
      val result = Bundle()
      // Key strings must match the argument names the destination reads; renaming only one side
      // leaves the destination without that value.
      result.putString("propertyUnitAddress", this.propertyUnitAddress)
      result.putString("propertyId", this.propertyId)
      // leaseId is a primitive long, so the default 0L is written when the caller omits it, and
      // the destination cannot tell an omitted id from an explicit zero.
      result.putLong("leaseId", this.leaseId)
      // Parcelable is tried first, so a type that implements both interfaces goes through
      // putParcelable. An enum class fails this check but passes the Serializable one, because
      // java.lang.Enum implements Serializable.
      if (Parcelable::class.java.isAssignableFrom(LeaseType::class.java)) {
        result.putParcelable("leaseType", this.leaseType as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(LeaseType::class.java)) {
        result.putSerializable("leaseType", this.leaseType as Serializable)
      } else {
        // The exception is raised when getArguments runs during navigation, not when the factory
        // creates the object, so an unsuitable LeaseType type passes construction without
        // complaint.
        throw UnsupportedOperationException(LeaseType::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  /**
   * Same shape as the add-documents request, plus wizardFlowMode, which defaults to CREATE.
   */
  private data class ActionLeaseReviewFragmentToUploadedFilesListFragment(
    public val propertyUnitAddress: String,
    public val propertyId: String,
    public val leaseId: Long = 0L,
    public val wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE,
    public val leaseType: LeaseType,
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_leaseReviewFragment_to_uploadedFilesListFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("propertyUnitAddress", this.propertyUnitAddress)
      result.putString("propertyId", this.propertyId)
      result.putLong("leaseId", this.leaseId)
      // This chain has no else branch, so a WizardFlowMode that implements neither interface
      // leaves the key out rather than throwing as the leaseType branch does.
      if (Parcelable::class.java.isAssignableFrom(WizardFlowMode::class.java)) {
        result.putParcelable("wizardFlowMode", this.wizardFlowMode as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(WizardFlowMode::class.java)) {
        result.putSerializable("wizardFlowMode", this.wizardFlowMode as Serializable)
      }
      // leaseType is checked after wizardFlowMode, so when both types qualify the returned bundle
      // holds both keys.
      if (Parcelable::class.java.isAssignableFrom(LeaseType::class.java)) {
        result.putParcelable("leaseType", this.leaseType as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(LeaseType::class.java)) {
        result.putSerializable("leaseType", this.leaseType as Serializable)
      } else {
        throw UnsupportedOperationException(LeaseType::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  /**
   * Example: actionLeaseReviewFragmentToLeaseTermsFragment("unitA", "p1") yields a bundle with
   * propertyUnitAddress "unitA", propertyId "p1", leaseId 0L and wizardFlowMode CREATE.
   */
  private data class ActionLeaseReviewFragmentToLeaseTermsFragment(
    public val propertyUnitAddress: String,
    public val propertyId: String,
    public val leaseId: Long = 0L,
    public val wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE,
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_leaseReviewFragment_to_leaseTermsFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("propertyUnitAddress", this.propertyUnitAddress)
      result.putString("propertyId", this.propertyId)
      result.putLong("leaseId", this.leaseId)
      if (Parcelable::class.java.isAssignableFrom(WizardFlowMode::class.java)) {
        result.putParcelable("wizardFlowMode", this.wizardFlowMode as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(WizardFlowMode::class.java)) {
        result.putSerializable("wizardFlowMode", this.wizardFlowMode as Serializable)
      }
      return result
    }
  }

  /**
   * Carries the same four arguments as the lease terms request and differs only in the action id
   * it returns.
   */
  private data class ActionLeaseReviewFragmentToTenantsListFragment(
    public val propertyUnitAddress: String,
    public val propertyId: String,
    public val leaseId: Long = 0L,
    public val wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE,
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_leaseReviewFragment_to_tenantsListFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("propertyUnitAddress", this.propertyUnitAddress)
      result.putString("propertyId", this.propertyId)
      result.putLong("leaseId", this.leaseId)
      if (Parcelable::class.java.isAssignableFrom(WizardFlowMode::class.java)) {
        result.putParcelable("wizardFlowMode", this.wizardFlowMode as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(WizardFlowMode::class.java)) {
        result.putSerializable("wizardFlowMode", this.wizardFlowMode as Serializable)
      }
      return result
    }
  }

  /**
   * Same argument set as the tenants list request, routed through the landlord list action id.
   */
  private data class ActionLeaseReviewFragmentToLandlordListFragment(
    public val propertyUnitAddress: String,
    public val propertyId: String,
    public val leaseId: Long = 0L,
    public val wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE,
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_leaseReviewFragment_to_landlordListFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("propertyUnitAddress", this.propertyUnitAddress)
      result.putString("propertyId", this.propertyId)
      result.putLong("leaseId", this.leaseId)
      if (Parcelable::class.java.isAssignableFrom(WizardFlowMode::class.java)) {
        result.putParcelable("wizardFlowMode", this.wizardFlowMode as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(WizardFlowMode::class.java)) {
        result.putSerializable("wizardFlowMode", this.wizardFlowMode as Serializable)
      }
      return result
    }
  }

  /**
   * Carries no wizard mode or lease type, so the bundle holds only the two strings and the lease
   * id.
   */
  private data class ActionLeaseReviewFragmentToCounterSignFragment(
    public val propertyUnitAddress: String,
    public val propertyId: String,
    public val leaseId: Long = 0L,
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_leaseReviewFragment_to_counterSignFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("propertyUnitAddress", this.propertyUnitAddress)
      result.putString("propertyId", this.propertyId)
      result.putLong("leaseId", this.leaseId)
      return result
    }
  }

  /**
   * No address is passed here; the bundle holds only propertyId and leaseId.
   */
  private data class ActionLeaseReviewFragmentToRequestSignatureSummaryFragment(
    public val propertyId: String,
    public val leaseId: Long = 0L,
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_leaseReviewFragment_to_requestSignatureSummaryFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("propertyId", this.propertyId)
      result.putLong("leaseId", this.leaseId)
      return result
    }
  }

  /**
   * Takes the same two arguments as the signature summary request but returns the cancel-signing
   * action id.
   */
  private data class ActionLeaseReviewFragmentToCancelSigningRequestFragment(
    public val propertyId: String,
    public val leaseId: Long = 0L,
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_leaseReviewFragment_to_cancelSigningRequestFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("propertyId", this.propertyId)
      result.putLong("leaseId", this.leaseId)
      return result
    }
  }

  /**
   * Defaults are declared both here and on the private classes. The factory defaults are the ones
   * callers actually get, because the classes are reachable only through these functions.
   */
  public companion object {
    public
        /**
         * leaseType has no default and follows the defaulted leaseId, so a caller who wants the
         * default id must pass leaseType by name.
         */
        fun actionLeaseReviewFragmentToAddDocumentsFragment(propertyUnitAddress: String,
        propertyId: String, leaseId: Long = 0L, leaseType: LeaseType): NavDirections =
        ActionLeaseReviewFragmentToAddDocumentsFragment(propertyUnitAddress, propertyId, leaseId,
        leaseType)

    public
        /**
         * Parameter order mirrors the constructor, so positional arguments map one to one.
         * leaseType must still be passed by name if leaseId or wizardFlowMode is skipped.
         */
        fun actionLeaseReviewFragmentToUploadedFilesListFragment(propertyUnitAddress: String,
        propertyId: String, leaseId: Long = 0L, wizardFlowMode: WizardFlowMode =
        WizardFlowMode.CREATE, leaseType: LeaseType): NavDirections =
        ActionLeaseReviewFragmentToUploadedFilesListFragment(propertyUnitAddress, propertyId,
        leaseId, wizardFlowMode, leaseType)

    public
        /**
         * Omitting both trailing parameters gives leaseId 0L and wizardFlowMode CREATE, as in the
         * worked example on the lease terms class.
         */
        fun actionLeaseReviewFragmentToLeaseTermsFragment(propertyUnitAddress: String,
        propertyId: String, leaseId: Long = 0L, wizardFlowMode: WizardFlowMode =
        WizardFlowMode.CREATE): NavDirections =
        ActionLeaseReviewFragmentToLeaseTermsFragment(propertyUnitAddress, propertyId, leaseId,
        wizardFlowMode)

    public
        fun actionLeaseReviewFragmentToTenantsListFragment(propertyUnitAddress: String,
        propertyId: String, leaseId: Long = 0L, wizardFlowMode: WizardFlowMode =
        WizardFlowMode.CREATE): NavDirections =
        ActionLeaseReviewFragmentToTenantsListFragment(propertyUnitAddress, propertyId, leaseId,
        wizardFlowMode)

    public
        fun actionLeaseReviewFragmentToLandlordListFragment(propertyUnitAddress: String,
        propertyId: String, leaseId: Long = 0L, wizardFlowMode: WizardFlowMode =
        WizardFlowMode.CREATE): NavDirections =
        ActionLeaseReviewFragmentToLandlordListFragment(propertyUnitAddress, propertyId, leaseId,
        wizardFlowMode)

    public
        /**
         * All three values go straight into the counter-sign bundle; nothing is checked or changed
         * on the way.
         */
        fun actionLeaseReviewFragmentToCounterSignFragment(propertyUnitAddress: String,
        propertyId: String, leaseId: Long = 0L): NavDirections =
        ActionLeaseReviewFragmentToCounterSignFragment(propertyUnitAddress, propertyId, leaseId)

    public
        fun actionLeaseReviewFragmentToRequestSignatureSummaryFragment(propertyId: String,
        leaseId: Long = 0L): NavDirections =
        ActionLeaseReviewFragmentToRequestSignatureSummaryFragment(propertyId, leaseId)

    public
        fun actionLeaseReviewFragmentToCancelSigningRequestFragment(propertyId: String,
        leaseId: Long = 0L): NavDirections =
        ActionLeaseReviewFragmentToCancelSigningRequestFragment(propertyId, leaseId)

    public
        /**
         * The global wrappers return whatever MainNavigationDirections builds and add no arguments
         * or checks of their own, so the bundle contents for these actions are decided there.
         */
        fun actionGlobalLandlordListFragment(propertyUnitAddress: String, propertyId: String,
        leaseId: Long = 0L, wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE):
        NavDirections = MainNavigationDirections.actionGlobalLandlordListFragment(propertyUnitAddress,
        propertyId, leaseId, wizardFlowMode)

    public
        fun actionGlobalTenantsListFragment(propertyUnitAddress: String, propertyId: String,
        leaseId: Long = 0L, wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE):
        NavDirections = MainNavigationDirections.actionGlobalTenantsListFragment(propertyUnitAddress,
        propertyId, leaseId, wizardFlowMode)

    public
        fun actionGlobalLeaseTermsFragment(propertyUnitAddress: String, propertyId: String,
        leaseId: Long = 0L, wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE):
        NavDirections = MainNavigationDirections.actionGlobalLeaseTermsFragment(propertyUnitAddress,
        propertyId, leaseId, wizardFlowMode)

    public
        /**
         * Takes no lease or property id; only the listing alias and the publishing flag are
         * forwarded.
         */
        fun actionGlobalToRentGuaranteeNavigation(argListingAlias: String, argIsPublishing: Boolean):
        NavDirections =
        MainNavigationDirections.actionGlobalToRentGuaranteeNavigation(argListingAlias,
        argIsPublishing)

    public
        /**
         * Unlike most factories here, leaseId has no default. propertyId also comes before
         * propertyUnitAddress, so positional calls copied from the lease terms factory would swap
         * the two strings.
         */
        fun actionGlobalLeasesMonthlyRentFragment(propertyId: String, propertyUnitAddress: String,
        leaseId: Long, wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE): NavDirections =
        MainNavigationDirections.actionGlobalLeasesMonthlyRentFragment(propertyId,
        propertyUnitAddress, leaseId, wizardFlowMode)

    public
        fun actionGlobalLeasesSecurityDepositFragment(propertyId: String,
        propertyUnitAddress: String, leaseId: Long, wizardFlowMode: WizardFlowMode =
        WizardFlowMode.CREATE): NavDirections =
        MainNavigationDirections.actionGlobalLeasesSecurityDepositFragment(propertyId,
        propertyUnitAddress, leaseId, wizardFlowMode)

    public
        /**
         * leaseId is defaulted but comes first, ahead of required parameters, so it can take its
         * default only when the rest are passed by name. applicationId is the only nullable
         * argument in this object and is forwarded as given.
         */
        fun actionGlobalNotMarkedApplicantDropRPFragment(leaseId: Long = 0L, wizardFlowMode: WizardFlowMode,
        propertyId: String, propertyUnitAddress: String, applicationId: String?, listingAlias: String,
        nodeData: Array<NodeData>, rpEligibility: RentalProtectionEligibility): NavDirections =
        MainNavigationDirections.actionGlobalNotMarkedApplicantDropRPFragment(leaseId,
        wizardFlowMode, propertyId, propertyUnitAddress, applicationId, listingAlias, nodeData,
        rpEligibility)

    public
        /**
         * Same as the previous factory without applicationId and rpEligibility; leaseId still
         * needs named arguments to fall back to 0L.
         */
        fun actionGlobalIneligibleApplicantDropRPFragment(leaseId: Long = 0L, wizardFlowMode: WizardFlowMode,
        propertyId: String, propertyUnitAddress: String, listingAlias: String, nodeData: Array<NodeData>):
        NavDirections = MainNavigationDirections.actionGlobalIneligibleApplicantDropRPFragment(leaseId,
        wizardFlowMode, propertyId, propertyUnitAddress, listingAlias, nodeData)

    public
        /**
         * Both arguments are required here, whereas actionGlobalSigningCompleteFragment below
         * defaults leaseId to 0L.
         */
        fun actionGlobalSigningCompleteVoucherFragment(propertyId: String, leaseId: Long):
        NavDirections = MainNavigationDirections.actionGlobalSigningCompleteVoucherFragment(propertyId,
        leaseId)

    public
        /**
         * Same parameters as actionLeaseReviewFragmentToCounterSignFragment; the difference is
         * that this one delegates to MainNavigationDirections instead of the local class.
         */
        fun actionGlobalCounterSignFragment(propertyUnitAddress: String, propertyId: String,
        leaseId: Long = 0L): NavDirections = MainNavigationDirections.actionGlobalCounterSignFragment(propertyUnitAddress,
        propertyId, leaseId)

    public
        fun actionGlobalSigningCompleteFragment(propertyId: String, leaseId: Long = 0L):
        NavDirections = MainNavigationDirections.actionGlobalSigningCompleteFragment(propertyId,
        leaseId)

    /**
     * protectionEnabledToast defaults to false, so a caller that passes only the alias forwards
     * false.
     */
    public fun actionGlobalRpManagement(listingAlias: String, protectionEnabledToast: Boolean = false):
        NavDirections = MainNavigationDirections.actionGlobalRpManagement(listingAlias,
        protectionEnabledToast)

    public
        /**
         * All five arguments are required and are forwarded positionally in declaration order,
         * including applicantPosition as a plain Int.
         */
        fun actionGlobalComplianceIcraaFragment(listingId: String, applicationId: String,
        userId: String, applicantReportType: ApplicantReportType, applicantPosition: Int):
        NavDirections = MainNavigationDirections.actionGlobalComplianceIcraaFragment(listingId,
        applicationId, userId, applicantReportType, applicantPosition)
  }
}
