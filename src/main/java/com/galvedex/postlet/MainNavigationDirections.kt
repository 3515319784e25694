/*
 * Builds navigation requests for app-wide actions: each companion factory wraps its arguments in a
 * private data class that implements NavDirections. In that class, getActionId names the action
 * resource and getArguments copies the fields into a new Bundle under fixed string keys. Nothing
 * is shared between instances, and the fields are read-only, so getArguments can be called any
 * number of times and builds a fresh Bundle each time. Types that may be Parcelable or
 * Serializable are checked at run time and stored with the matching Bundle call. The two actions
 * that carry an array override equals and hashCode so that arrays are compared by content.
 */
package com.galvedex.postlet

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.galvedex.postlet.modules.application.report.ApplicantReportType
import com.galvedex.postlet.modules.leases.NodeData
import com.galvedex.postlet.modules.leases.RentalProtectionEligibility
import com.galvedex.postlet.modules.leases.WizardFlowMode
import java.io.Serializable

/**
 * The private constructor means no instance of the outer class can be made; it only groups the
 * companion factories and the private action classes.
 */
class MainNavigationDirections private constructor() {
  /**
   * Every factory here returns the NavDirections interface, so the private data classes never
   * escape and callers can only read the action id and arguments.
   */
  public companion object {
    /**
     * Takes propertyUnitAddress before propertyId, and both are Strings, so swapped positional
     * arguments still compile; named arguments avoid that. The defaults (leaseId 0L, mode CREATE)
     * repeat the data class defaults.
     */
    public fun actionGlobalLandlordListFragment(
      propertyUnitAddress: String,
      propertyId: String,
      leaseId: Long = 0L,
      wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE,
    ): NavDirections = ActionGlobalLandlordListFragment(propertyUnitAddress, propertyId, leaseId,
        wizardFlowMode)

    public fun actionGlobalTenantsListFragment(
      propertyUnitAddress: String,
      propertyId: String,
      leaseId: Long = 0L,
      wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE,
    ): NavDirections = ActionGlobalTenantsListFragment(propertyUnitAddress, propertyId, leaseId,
        wizardFlowMode)

    public fun actionGlobalLeaseTermsFragment(
      propertyUnitAddress: String,
      propertyId: String,
      leaseId: Long = 0L,
      wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE,
    ): NavDirections = ActionGlobalLeaseTermsFragment(propertyUnitAddress, propertyId, leaseId,
        wizardFlowMode)

    /**
     * Stores its two values under snake_case keys that differ from the parameter names; see the
     * data class below.
     */
    public fun actionGlobalToRentGuaranteeNavigation(argListingAlias: String,
        argIsPublishing: Boolean): NavDirections = ActionGlobalToRentGuaranteeNavigation(argListingAlias,
        argIsPublishing)

    /**
     * Takes propertyId first, the reverse of the landlord, tenants and lease-terms factories. Here
     * leaseId has no default and must be passed.
     */
    public fun actionGlobalLeasesMonthlyRentFragment(
      propertyId: String,
      propertyUnitAddress: String,
      leaseId: Long,
      wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE,
    ): NavDirections = ActionGlobalLeasesMonthlyRentFragment(propertyId, propertyUnitAddress, leaseId,
        wizardFlowMode)

    public fun actionGlobalLeasesSecurityDepositFragment(
      propertyId: String,
      propertyUnitAddress: String,
      leaseId: Long,
      wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE,
    ): NavDirections = ActionGlobalLeasesSecurityDepositFragment(propertyId, propertyUnitAddress,
        leaseId, wizardFlowMode)

    /**
     * leaseId has a default but comes before parameters that have none, so it can only be left out
     * when the later arguments are passed by name. applicationId is the only nullable argument
     * among the actions.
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
    ): NavDirections = ActionGlobalNotMarkedApplicantDropRPFragment(leaseId, wizardFlowMode,
        propertyId, propertyUnitAddress, applicationId, listingAlias, nodeData, rpEligibility)

    /**
     * Carries the same data as the not-marked action except applicationId and rpEligibility, and
     * it points to a different action id.
     */
    public fun actionGlobalIneligibleApplicantDropRPFragment(
      leaseId: Long = 0L,
      wizardFlowMode: WizardFlowMode,
      propertyId: String,
      propertyUnitAddress: String,
      listingAlias: String,
      nodeData: Array<NodeData>,
    ): NavDirections = ActionGlobalIneligibleApplicantDropRPFragment(leaseId, wizardFlowMode,
        propertyId, propertyUnitAddress, listingAlias, nodeData)

    /**
     * Unlike the signing-complete factory below, leaseId has no default here.
     */
    public fun actionGlobalSigningCompleteVoucherFragment(propertyId: String,
        leaseId: Long): NavDirections = ActionGlobalSigningCompleteVoucherFragment(propertyId,
        leaseId)

    public fun actionGlobalCounterSignFragment(
      propertyUnitAddress: String,
      propertyId: String,
      leaseId: Long = 0L,
    ): NavDirections = ActionGlobalCounterSignFragment(propertyUnitAddress, propertyId, leaseId)

    public fun actionGlobalSigningCompleteFragment(propertyId: String, leaseId: Long = 0L):
        NavDirections = ActionGlobalSigningCompleteFragment(propertyId, leaseId)

    /**
     * protectionEnabledToast defaults to false, and that value is still written to the Bundle.
     */
    public fun actionGlobalRpManagement(listingAlias: String, protectionEnabledToast: Boolean =
        false): NavDirections = ActionGlobalRpManagement(listingAlias, protectionEnabledToast)

    /**
     * applicantPosition is passed through as given; nothing here checks its range.
     */
    public fun actionGlobalComplianceIcraaFragment(
      listingId: String,
      applicationId: String,
      userId: String,
      applicantReportType: ApplicantReportType,
      applicantPosition: Int,
    ): NavDirections = ActionGlobalComplianceIcraaFragment(listingId, applicationId, userId,
        applicantReportType, applicantPosition)
  }

  /**
   * Being a data class, it gets equals and hashCode over all four fields. That is enough because
   * none of them is an array.
   */
  private data class ActionGlobalLandlordListFragment(
    public val propertyUnitAddress: String,
    public val propertyId: String,
    public val leaseId: Long = 0L,
    public val wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE,
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_global_landlordListFragment

    /**
     * The keys written here are the strings the destination has to look up. Renaming a property
     * does not change its key, but changing a key string breaks that lookup.
     */
    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("propertyUnitAddress", this.propertyUnitAddress)
        result.putString("propertyId", this.propertyId)
        result.putLong("leaseId", this.leaseId)
        // The check is made on the declared class WizardFlowMode, not on the object, so every call
        // takes the same branch. If the class is neither Parcelable nor Serializable, this method
        // adds no wizardFlowMode key and returns the Bundle without it.
        if (Parcelable::class.java.isAssignableFrom(WizardFlowMode::class.java)) {
          // The cast cannot fail because this branch runs only when WizardFlowMode implements
          // Parcelable.
          result.putParcelable("wizardFlowMode", this.wizardFlowMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(WizardFlowMode::class.java)) {
          // Kotlin enums are Serializable through java.lang.Enum, so an enum type that is not
          // Parcelable is stored here.
          result.putSerializable("wizardFlowMode", this.wizardFlowMode as Serializable)
        }
        return result
      }
  }

  /**
   * Same fields, defaults and Bundle layout as the landlord action; only the action id differs.
   */
  private data class ActionGlobalTenantsListFragment(
    public val propertyUnitAddress: String,
    public val propertyId: String,
    public val leaseId: Long = 0L,
    public val wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE,
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_global_tenantsListFragment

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
   * Same layout again, bound to the lease-terms action id.
   */
  private data class ActionGlobalLeaseTermsFragment(
    public val propertyUnitAddress: String,
    public val propertyId: String,
    public val leaseId: Long = 0L,
    public val wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE,
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_global_leaseTermsFragment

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
   * Only a String and a Boolean, so both go straight into the Bundle with no type check.
   */
  private data class ActionGlobalToRentGuaranteeNavigation(
    public val argListingAlias: String,
    public val argIsPublishing: Boolean,
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_global_to_rentGuaranteeNavigation

    public override fun getArguments(): Bundle {
        val result = Bundle()
        // The keys are "arg_listing_alias" and "arg_is_publishing", not the camelCase property
        // names, so a reader of this Bundle must use these exact strings.
        result.putString("arg_listing_alias", this.argListingAlias)
        result.putBoolean("arg_is_publishing", this.argIsPublishing)
        return result
      }
  }

  /**
   * Field order is propertyId and then propertyUnitAddress, but the keys written are the same as
   * in the landlord action, so the order of the put calls does not matter.
   */
  private data class ActionGlobalLeasesMonthlyRentFragment(
    public val propertyId: String,
    public val propertyUnitAddress: String,
    public val leaseId: Long,
    public val wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE,
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_global_leasesMonthlyRentFragment

    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("propertyId", this.propertyId)
        result.putString("propertyUnitAddress", this.propertyUnitAddress)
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
   * Same layout as the monthly-rent action; only the action id differs.
   */
  private data class ActionGlobalLeasesSecurityDepositFragment(
    public val propertyId: String,
    public val propertyUnitAddress: String,
    public val leaseId: Long,
    public val wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE,
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_global_leasesSecurityDepositFragment

    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("propertyId", this.propertyId)
        result.putString("propertyUnitAddress", this.propertyUnitAddress)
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
   * Holds an Array, which data class equality would compare by reference, so equals and hashCode
   * are overridden below to compare its content.
   */
  private data class ActionGlobalNotMarkedApplicantDropRPFragment(
    public val leaseId: Long = 0L,
    public val wizardFlowMode: WizardFlowMode,
    public val propertyId: String,
    public val propertyUnitAddress: String,
    public val applicationId: String?,
    public val listingAlias: String,
    public val nodeData: Array<NodeData>,
    public val rpEligibility: RentalProtectionEligibility,
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_global_notMarkedApplicantDropRPFragment

    /**
     * Unlike the list and lease-terms actions, this method throws when a type fits neither Bundle
     * form. The failure happens when the arguments are read, not when the directions are created.
     */
    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putLong("leaseId", this.leaseId)
        if (Parcelable::class.java.isAssignableFrom(WizardFlowMode::class.java)) {
          result.putParcelable("wizardFlowMode", this.wizardFlowMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(WizardFlowMode::class.java)) {
          result.putSerializable("wizardFlowMode", this.wizardFlowMode as Serializable)
        } else {
          throw UnsupportedOperationException(WizardFlowMode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("propertyId", this.propertyId)
        result.putString("propertyUnitAddress", this.propertyUnitAddress)
        // A null applicationId is still stored, so the key exists with a null value instead of
        // being absent.
        result.putString("applicationId", this.applicationId)
        result.putString("listingAlias", this.listingAlias)
        // Passing Array<NodeData> where a Parcelable array is expected only compiles because
        // NodeData implements Parcelable, so no type check is needed for it.
        result.putParcelableArray("nodeData", this.nodeData)
        // Uses the same declared-class test and throw as wizardFlowMode, applied to
        // RentalProtectionEligibility.
        if (Parcelable::class.java.isAssignableFrom(RentalProtectionEligibility::class.java)) {
          result.putParcelable("rpEligibility", this.rpEligibility as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RentalProtectionEligibility::class.java)) {
          result.putSerializable("rpEligibility", this.rpEligibility as Serializable)
        } else {
          throw UnsupportedOperationException(RentalProtectionEligibility::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    /**
     * Compares the same eight fields, in the same order, that hashCode combines. A field added to
     * one of them must be added to the other to keep equal objects hashing equally.
     */
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      // Rejects null and any other class before the cast below, so that cast cannot throw.
      if (other == null || this::class != other::class) return false

      other as ActionGlobalNotMarkedApplicantDropRPFragment

      if (leaseId != other.leaseId) return false
      if (wizardFlowMode != other.wizardFlowMode) return false
      if (propertyId != other.propertyId) return false
      if (propertyUnitAddress != other.propertyUnitAddress) return false
      if (applicationId != other.applicationId) return false
      if (listingAlias != other.listingAlias) return false
      // contentEquals compares the elements, so two instances whose nodeData arrays hold the same
      // elements but are different array objects are equal.
      if (!nodeData.contentEquals(other.nodeData)) return false
      if (rpEligibility != other.rpEligibility) return false

      return true
    }

    public override fun hashCode(): Int {
      // Each step multiplies by 31 and adds the next field's hash. For example, leaseId 5 hashes
      // to 5, and if wizardFlowMode hashed to 2 the result so far would be 31*5+2=157.
      var result = leaseId.hashCode()
      result = 31 * result + wizardFlowMode.hashCode()
      result = 31 * result + propertyId.hashCode()
      result = 31 * result + propertyUnitAddress.hashCode()
      // A null applicationId adds 0, which matches equals treating two null ids as equal.
      result = 31 * result + (applicationId?.hashCode() ?: 0)
      result = 31 * result + listingAlias.hashCode()
      // Hashes the array elements, so equal objects (content-equal arrays) always get equal
      // hashes.
      result = 31 * result + nodeData.contentHashCode()
      result = 31 * result + rpEligibility.hashCode()
      return result
    }
  }

  /**
   * Also holds an Array, so it gets the same content-based equals and hashCode as the not-marked
   * action, over six fields.
   */
  private data class ActionGlobalIneligibleApplicantDropRPFragment(
    public val leaseId: Long = 0L,
    public val wizardFlowMode: WizardFlowMode,
    public val propertyId: String,
    public val propertyUnitAddress: String,
    public val listingAlias: String,
    public val nodeData: Array<NodeData>,
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_global_ineligibleApplicantDropRPFragment

    /**
     * Throws UnsupportedOperationException when WizardFlowMode fits neither Bundle form, exactly
     * as the not-marked action does.
     */
    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putLong("leaseId", this.leaseId)
        if (Parcelable::class.java.isAssignableFrom(WizardFlowMode::class.java)) {
          result.putParcelable("wizardFlowMode", this.wizardFlowMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(WizardFlowMode::class.java)) {
          result.putSerializable("wizardFlowMode", this.wizardFlowMode as Serializable)
        } else {
          throw UnsupportedOperationException(WizardFlowMode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("propertyId", this.propertyId)
        result.putString("propertyUnitAddress", this.propertyUnitAddress)
        result.putString("listingAlias", this.listingAlias)
        // NodeData is Parcelable, as the array call requires, so no runtime branch is needed here.
        result.putParcelableArray("nodeData", this.nodeData)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false

      other as ActionGlobalIneligibleApplicantDropRPFragment

      if (leaseId != other.leaseId) return false
      if (wizardFlowMode != other.wizardFlowMode) return false
      if (propertyId != other.propertyId) return false
      if (propertyUnitAddress != other.propertyUnitAddress) return false
      if (listingAlias != other.listingAlias) return false
      // Array content comparison, as in the other drop action: the same elements in a different
      // array leave the two directions equal.
      if (!nodeData.contentEquals(other.nodeData)) return false

      return true
    }

    /**
     * Uses contentHashCode for nodeData to match contentEquals in equals. Two separate arrays with
     * the same elements therefore give the same hash.
     */
    public override fun hashCode(): Int {
      var result = leaseId.hashCode()
      result = 31 * result + wizardFlowMode.hashCode()
      result = 31 * result + propertyId.hashCode()
      result = 31 * result + propertyUnitAddress.hashCode()
      result = 31 * result + listingAlias.hashCode()
      result = 31 * result + nodeData.contentHashCode()
      return result
    }
  }

  /**
   * Only a String and a Long, so the default data class equality and a two-key Bundle are enough.
   */
  private data class ActionGlobalSigningCompleteVoucherFragment(
    public val propertyId: String,
    public val leaseId: Long,
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_global_signingCompleteVoucherFragment

    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("propertyId", this.propertyId)
        result.putLong("leaseId", this.leaseId)
        return result
      }
  }

  /**
   * Writes the same three keys as the landlord action but has no wizardFlowMode.
   */
  private data class ActionGlobalCounterSignFragment(
    public val propertyUnitAddress: String,
    public val propertyId: String,
    public val leaseId: Long = 0L,
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_global_counterSignFragment

    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("propertyUnitAddress", this.propertyUnitAddress)
        result.putString("propertyId", this.propertyId)
        result.putLong("leaseId", this.leaseId)
        return result
      }
  }

  /**
   * Same two keys as the voucher action under a different action id; here leaseId defaults to 0L.
   */
  private data class ActionGlobalSigningCompleteFragment(
    public val propertyId: String,
    public val leaseId: Long = 0L,
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_global_signingCompleteFragment

    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("propertyId", this.propertyId)
        result.putLong("leaseId", this.leaseId)
        return result
      }
  }

  /**
   * The boolean is always written, so the destination finds the key even when the value is false.
   */
  private data class ActionGlobalRpManagement(
    public val listingAlias: String,
    public val protectionEnabledToast: Boolean = false,
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_global_rp_management

    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("listingAlias", this.listingAlias)
        result.putBoolean("protectionEnabledToast", this.protectionEnabledToast)
        return result
      }
  }

  /**
   * All five fields are required; only applicantReportType needs the Parcelable or Serializable
   * check.
   */
  private data class ActionGlobalComplianceIcraaFragment(
    public val listingId: String,
    public val applicationId: String,
    public val userId: String,
    public val applicantReportType: ApplicantReportType,
    public val applicantPosition: Int,
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_global_complianceIcraaFragment

    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("listingId", this.listingId)
        result.putString("applicationId", this.applicationId)
        result.putString("userId", this.userId)
        // The declared-class test on ApplicantReportType throws below when it fits neither form,
        // like the two drop actions.
        if (Parcelable::class.java.isAssignableFrom(ApplicantReportType::class.java)) {
          result.putParcelable("applicantReportType", this.applicantReportType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ApplicantReportType::class.java)) {
          result.putSerializable("applicantReportType", this.applicantReportType as Serializable)
        } else {
          throw UnsupportedOperationException(ApplicantReportType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Written after the type check, so a throw above means no Bundle is returned at all.
        result.putInt("applicantPosition", this.applicantPosition)
        return result
      }
  }
}
