/*
 * Builds the navigation requests that leave the lease review screen for eight destinations, each
 * pairing a navigation-graph action id with a Bundle of arguments. Callers use only the
 * companion-object factories, which return a private data class typed as NavDirections, so the
 * concrete types stay hidden. Every destination receives propertyId and leaseId. Six destinations
 * also receive propertyUnitAddress, and four of those also receive a wizardFlowMode. No state is
 * shared: each request object holds its own immutable values and turns them into a Bundle only
 * when arguments is read.
 */
package com.galvedex.postlet.leases.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.galvedex.postlet.R
import com.galvedex.postlet.modules.leases.WizardFlowMode
import java.io.Serializable

/**
 * The private constructor means this class is never instantiated, so the companion functions are
 * its only entry point.
 */
class LeaseReviewFragmentDirections private constructor() {
  /**
   * Being a data class, two requests with equal address, property and lease values compare equal
   * and share a hashCode.
   */
  private data class ActionLeaseReviewFragmentToAddDocumentsFragment(
    public val propertyUnitAddress: String,
    public val propertyId: String,
    public val leaseId: Long = 0L,
  ) : NavDirections {
    /**
     * Fixed per class, so the destination depends only on which factory was called, never on the
     * argument values.
     */
    public override val actionId: Int = R.id.action_leaseReviewFragment_to_addDocumentsFragment

    /**
     * A new Bundle is built on every read of this property, so changing one returned Bundle does
     * not affect later reads.
     */
    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("propertyUnitAddress", this.propertyUnitAddress)
        result.putString("propertyId", this.propertyId)
        // leaseId defaults to 0L, so when the caller gives no lease the Bundle still holds the key
        // with value 0, not a missing entry.
        result.putLong("leaseId", this.leaseId)
        return result
      }
  }

  /**
   * Same three values as the add-documents request plus wizardFlowMode, which defaults to
   * WizardFlowMode.CREATE when the caller omits it.
   */
  private data class ActionLeaseReviewFragmentToUploadedFilesListFragment(
    public val propertyUnitAddress: String,
    public val propertyId: String,
    public val leaseId: Long = 0L,
    public val wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_leaseReviewFragment_to_uploadedFilesListFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("propertyUnitAddress", this.propertyUnitAddress)
        result.putString("propertyId", this.propertyId)
        result.putLong("leaseId", this.leaseId)
        // The storage form is picked at runtime from the enum's own class, not from the value. If
        // WizardFlowMode implements Parcelable it goes in through putParcelable; otherwise, if it
        // is Serializable, it goes in through putSerializable. If it is neither, no wizardFlowMode
        // key is written and the Bundle holds only the other three entries.
        if (Parcelable::class.java.isAssignableFrom(WizardFlowMode::class.java)) {
          result.putParcelable("wizardFlowMode", this.wizardFlowMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(WizardFlowMode::class.java)) {
          result.putSerializable("wizardFlowMode", this.wizardFlowMode as Serializable)
        }
        return result
      }
  }

  /**
   * Same fields, defaults and Bundle layout as the uploaded-files request; only actionId differs.
   */
  private data class ActionLeaseReviewFragmentToLeaseTermsFragment(
    public val propertyUnitAddress: String,
    public val propertyId: String,
    public val leaseId: Long = 0L,
    public val wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_leaseReviewFragment_to_leaseTermsFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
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
   * Same fields, defaults and Bundle layout as the uploaded-files request; only actionId differs.
   */
  private data class ActionLeaseReviewFragmentToTenantsListFragment(
    public val propertyUnitAddress: String,
    public val propertyId: String,
    public val leaseId: Long = 0L,
    public val wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_leaseReviewFragment_to_tenantsListFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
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
   * Same fields, defaults and Bundle layout as the uploaded-files request; only actionId differs.
   */
  private data class ActionLeaseReviewFragmentToLandlordListFragment(
    public val propertyUnitAddress: String,
    public val propertyId: String,
    public val leaseId: Long = 0L,
    public val wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_leaseReviewFragment_to_landlordListFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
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
   * Carries no wizardFlowMode, so the Bundle holds exactly three entries: address, property id and
   * lease id.
   */
  private data class ActionLeaseReviewFragmentToCounterSignFragment(
    public val propertyUnitAddress: String,
    public val propertyId: String,
    public val leaseId: Long = 0L,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_leaseReviewFragment_to_counterSignFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("propertyUnitAddress", this.propertyUnitAddress)
        result.putString("propertyId", this.propertyId)
        result.putLong("leaseId", this.leaseId)
        return result
      }
  }

  /**
   * Carries no propertyUnitAddress, so the Bundle holds only propertyId and leaseId, with leaseId
   * 0 when it is omitted.
   */
  private data class ActionLeaseReviewFragmentToRequestSignatureSummaryFragment(
    public val propertyId: String,
    public val leaseId: Long = 0L,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_leaseReviewFragment_to_requestSignatureSummaryFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("propertyId", this.propertyId)
        result.putLong("leaseId", this.leaseId)
        return result
      }
  }

  /**
   * Same two-value shape as the signature-summary request, with its own action id.
   */
  private data class ActionLeaseReviewFragmentToCancelSigningRequestFragment(
    public val propertyId: String,
    public val leaseId: Long = 0L,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_leaseReviewFragment_to_cancelSigningRequestFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("propertyId", this.propertyId)
        result.putLong("leaseId", this.leaseId)
        return result
      }
  }

  /**
   * Each factory copies its parameters one-for-one into the matching request class and gives back
   * the NavDirections interface.
   */
  public companion object {
    /**
     * A call with only an address and property id yields a request whose Bundle has leaseId 0.
     */
    public fun actionLeaseReviewFragmentToAddDocumentsFragment(
      propertyUnitAddress: String,
      propertyId: String,
      leaseId: Long = 0L,
    ): NavDirections = ActionLeaseReviewFragmentToAddDocumentsFragment(propertyUnitAddress,
        propertyId, leaseId)

    /**
     * A call with only the two required strings yields leaseId 0 and wizardFlowMode CREATE.
     */
    public fun actionLeaseReviewFragmentToUploadedFilesListFragment(
      propertyUnitAddress: String,
      propertyId: String,
      leaseId: Long = 0L,
      wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE,
    ): NavDirections = ActionLeaseReviewFragmentToUploadedFilesListFragment(propertyUnitAddress,
        propertyId, leaseId, wizardFlowMode)

    /**
     * Parameter order matters for positional calls: address, property id, lease id, then mode.
     */
    public fun actionLeaseReviewFragmentToLeaseTermsFragment(
      propertyUnitAddress: String,
      propertyId: String,
      leaseId: Long = 0L,
      wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE,
    ): NavDirections = ActionLeaseReviewFragmentToLeaseTermsFragment(propertyUnitAddress,
        propertyId, leaseId, wizardFlowMode)

    /**
     * Defaults match the request class, so a call that omits leaseId and mode yields 0 and CREATE.
     */
    public fun actionLeaseReviewFragmentToTenantsListFragment(
      propertyUnitAddress: String,
      propertyId: String,
      leaseId: Long = 0L,
      wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE,
    ): NavDirections = ActionLeaseReviewFragmentToTenantsListFragment(propertyUnitAddress,
        propertyId, leaseId, wizardFlowMode)

    /**
     * Defaults match the request class, so a call that omits leaseId and mode yields 0 and CREATE.
     */
    public fun actionLeaseReviewFragmentToLandlordListFragment(
      propertyUnitAddress: String,
      propertyId: String,
      leaseId: Long = 0L,
      wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE,
    ): NavDirections = ActionLeaseReviewFragmentToLandlordListFragment(propertyUnitAddress,
        propertyId, leaseId, wizardFlowMode)

    /**
     * Takes no mode, so the counter-sign destination gets no wizardFlowMode entry.
     */
    public fun actionLeaseReviewFragmentToCounterSignFragment(
      propertyUnitAddress: String,
      propertyId: String,
      leaseId: Long = 0L,
    ): NavDirections = ActionLeaseReviewFragmentToCounterSignFragment(propertyUnitAddress,
        propertyId, leaseId)

    /**
     * Only propertyId is required here; no address is passed on.
     */
    public fun actionLeaseReviewFragmentToRequestSignatureSummaryFragment(propertyId: String,
        leaseId: Long = 0L): NavDirections =
        ActionLeaseReviewFragmentToRequestSignatureSummaryFragment(propertyId, leaseId)

    /**
     * Only propertyId is required; leaseId falls back to 0L when omitted.
     */
    public fun actionLeaseReviewFragmentToCancelSigningRequestFragment(propertyId: String,
        leaseId: Long = 0L): NavDirections =
        ActionLeaseReviewFragmentToCancelSigningRequestFragment(propertyId, leaseId)
  }
}
