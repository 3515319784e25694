/*
 * Holds the navigation arguments for a fragment and converts them to and from a Bundle or a
 * SavedStateHandle. toBundle writes each property under a key equal to its name, and fromBundle
 * and fromSavedStateHandle read the same keys back, so any key renamed in one place must be
 * renamed in all three. On reading, leaseId falls back to 0L when its key is absent. Every other
 * key must be present, and only applicationId may hold null. Any other missing key or null value
 * throws IllegalArgumentException before an instance is built.
 */
package com.galvedex.postlet.leases.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.galvedex.postlet.modules.leases.NodeData
import com.galvedex.postlet.modules.leases.RentalProtectionEligibility
import com.galvedex.postlet.modules.leases.WizardFlowMode
import java.io.Serializable

/**
 * Because nodeData is an Array, the equals and hashCode that a data class provides compare that
 * array by reference, not by content. Two instances holding equal but separate arrays are
 * therefore unequal.
 */
public data class NotMarkedApplicantDropRPFragmentArgs(
  public val leaseId: Long = 0L,
  public val wizardFlowMode: WizardFlowMode,
  public val propertyId: String,
  public val propertyUnitAddress: String,
  public val applicationId: String?,
  public val listingAlias: String,
  public val nodeData: Array<NodeData>,
  public val rpEligibility: RentalProtectionEligibility,
) : NavArgs {
  /**
   * Builds a fresh Bundle on each call. Unlike the readers, it performs no null checks, because
   * the property types already rule out null everywhere except applicationId.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("leaseId", this.leaseId)
    // The type is tested at run time. Parcelable is checked first, so a type that implements both
    // interfaces is stored as a Parcelable. An enum that is not Parcelable takes the Serializable
    // branch, because every Kotlin enum is Serializable.
    if (Parcelable::class.java.isAssignableFrom(WizardFlowMode::class.java)) {
      result.putParcelable("wizardFlowMode", this.wizardFlowMode as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(WizardFlowMode::class.java)) {
      result.putSerializable("wizardFlowMode", this.wizardFlowMode as Serializable)
    } else {
      // Throwing here abandons the whole Bundle, so none of the arguments are delivered.
      throw UnsupportedOperationException(WizardFlowMode::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putString("propertyId", this.propertyId)
    result.putString("propertyUnitAddress", this.propertyUnitAddress)
    // putString accepts null, so a null applicationId is still stored under its key. This is what
    // lets fromBundle pass its containsKey check and return null rather than throwing.
    result.putString("applicationId", this.applicationId)
    result.putString("listingAlias", this.listingAlias)
    // The array is stored as a Parcelable array. When it is restored from a parcel, it may come
    // back as a plain Parcelable[] instead of a NodeData[], which is why the readers copy it
    // element by element.
    result.putParcelableArray("nodeData", this.nodeData)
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

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): NotMarkedApplicantDropRPFragmentArgs {
      // Setting this class's loader lets the Bundle unparcel the app's own Parcelable and
      // Serializable classes. Without it, reading a Bundle that has passed through a parcel can
      // fail to find those classes.
      bundle.setClassLoader(NotMarkedApplicantDropRPFragmentArgs::class.java.classLoader)
      val __leaseId : Long
      // Bundle.getLong returns 0 when the stored value is not a Long, so a wrong-typed value
      // silently becomes 0L here instead of throwing.
      if (bundle.containsKey("leaseId")) {
        __leaseId = bundle.getLong("leaseId")
      } else {
        __leaseId = 0L
      }
      val __wizardFlowMode : WizardFlowMode?
      if (bundle.containsKey("wizardFlowMode")) {
        if (Parcelable::class.java.isAssignableFrom(WizardFlowMode::class.java) ||
            Serializable::class.java.isAssignableFrom(WizardFlowMode::class.java)) {
          // The untyped get returns whatever object was stored. The cast throws ClassCastException
          // if that object is some other type, while a stored null passes through to the check
          // below.
          __wizardFlowMode = bundle.get("wizardFlowMode") as WizardFlowMode?
        } else {
          throw UnsupportedOperationException(WizardFlowMode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present with a null value is reported separately from a key that is
        // absent, so the two cases give different error messages.
        if (__wizardFlowMode == null) {
          throw IllegalArgumentException("Argument \"wizardFlowMode\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"wizardFlowMode\" is missing and does not have an android:defaultValue")
      }
      val __propertyId : String?
      if (bundle.containsKey("propertyId")) {
        __propertyId = bundle.getString("propertyId")
        if (__propertyId == null) {
          throw IllegalArgumentException("Argument \"propertyId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"propertyId\" is missing and does not have an android:defaultValue")
      }
      val __propertyUnitAddress : String?
      if (bundle.containsKey("propertyUnitAddress")) {
        __propertyUnitAddress = bundle.getString("propertyUnitAddress")
        if (__propertyUnitAddress == null) {
          throw IllegalArgumentException("Argument \"propertyUnitAddress\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"propertyUnitAddress\" is missing and does not have an android:defaultValue")
      }
      val __applicationId : String?
      if (bundle.containsKey("applicationId")) {
        // This is the only argument read without a null check, yet its key must still be present.
        // A Bundle that omits the key throws, even though null is an allowed value.
        __applicationId = bundle.getString("applicationId")
      } else {
        throw IllegalArgumentException("Required argument \"applicationId\" is missing and does not have an android:defaultValue")
      }
      val __listingAlias : String?
      if (bundle.containsKey("listingAlias")) {
        __listingAlias = bundle.getString("listingAlias")
        if (__listingAlias == null) {
          throw IllegalArgumentException("Argument \"listingAlias\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"listingAlias\" is missing and does not have an android:defaultValue")
      }
      val __nodeData : Array<NodeData>?
      if (bundle.containsKey("nodeData")) {
        val __array = bundle.getParcelableArray("nodeData")
        if (__array != null) {
          // Each element is cast individually into a new typed array. For example, a restored
          // Parcelable[3] becomes a NodeData[3], whereas casting the array as a whole would fail
          // on its runtime element type. An element of another type throws ClassCastException. An
          // empty array is accepted, because only null is rejected.
          __nodeData = Array(__array.size) { __array[it] as NodeData }
        } else {
          __nodeData = null
        }
        if (__nodeData == null) {
          throw IllegalArgumentException("Argument \"nodeData\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"nodeData\" is missing and does not have an android:defaultValue")
      }
      val __rpEligibility : RentalProtectionEligibility?
      if (bundle.containsKey("rpEligibility")) {
        if (Parcelable::class.java.isAssignableFrom(RentalProtectionEligibility::class.java) ||
            Serializable::class.java.isAssignableFrom(RentalProtectionEligibility::class.java)) {
          __rpEligibility = bundle.get("rpEligibility") as RentalProtectionEligibility?
        } else {
          throw UnsupportedOperationException(RentalProtectionEligibility::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__rpEligibility == null) {
          throw IllegalArgumentException("Argument \"rpEligibility\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"rpEligibility\" is missing and does not have an android:defaultValue")
      }
      // The positional order must match the constructor's parameter order. Several parameters are
      // Strings, so a swap would still compile.
      return NotMarkedApplicantDropRPFragmentArgs(__leaseId, __wizardFlowMode, __propertyId,
          __propertyUnitAddress, __applicationId, __listingAlias, __nodeData, __rpEligibility)
    }

    /**
     * Reads the same keys from a SavedStateHandle. It has no class-loader step and no Parcelable
     * or Serializable check, because values are fetched through the handle's typed get.
     */
    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        NotMarkedApplicantDropRPFragmentArgs {
      val __leaseId : Long?
      if (savedStateHandle.contains("leaseId")) {
        // Unlike a Bundle, a SavedStateHandle can hold null for leaseId. A present but null value
        // is rejected rather than replaced by the 0L default, which applies only when the key is
        // absent.
        __leaseId = savedStateHandle["leaseId"]
        if (__leaseId == null) {
          throw IllegalArgumentException("Argument \"leaseId\" of type long does not support null values")
        }
      } else {
        __leaseId = 0L
      }
      val __wizardFlowMode : WizardFlowMode?
      if (savedStateHandle.contains("wizardFlowMode")) {
        __wizardFlowMode = savedStateHandle["wizardFlowMode"]
        if (__wizardFlowMode == null) {
          throw IllegalArgumentException("Argument \"wizardFlowMode\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"wizardFlowMode\" is missing and does not have an android:defaultValue")
      }
      val __propertyId : String?
      if (savedStateHandle.contains("propertyId")) {
        __propertyId = savedStateHandle["propertyId"]
        if (__propertyId == null) {
          throw IllegalArgumentException("Argument \"propertyId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"propertyId\" is missing and does not have an android:defaultValue")
      }
      val __propertyUnitAddress : String?
      if (savedStateHandle.contains("propertyUnitAddress")) {
        __propertyUnitAddress = savedStateHandle["propertyUnitAddress"]
        if (__propertyUnitAddress == null) {
          throw IllegalArgumentException("Argument \"propertyUnitAddress\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"propertyUnitAddress\" is missing and does not have an android:defaultValue")
      }
      val __applicationId : String?
      if (savedStateHandle.contains("applicationId")) {
        // As in fromBundle, a null applicationId is accepted, but a missing key is not.
        __applicationId = savedStateHandle["applicationId"]
      } else {
        throw IllegalArgumentException("Required argument \"applicationId\" is missing and does not have an android:defaultValue")
      }
      val __listingAlias : String?
      if (savedStateHandle.contains("listingAlias")) {
        __listingAlias = savedStateHandle["listingAlias"]
        if (__listingAlias == null) {
          throw IllegalArgumentException("Argument \"listingAlias\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"listingAlias\" is missing and does not have an android:defaultValue")
      }
      val __nodeData : Array<NodeData>?
      if (savedStateHandle.contains("nodeData")) {
        // The array is fetched as Array<*> because its element type is unknown after saving and
        // restoring. Each element is then cast, in the same way as the Bundle path.
        val __array = savedStateHandle.get<Array<*>>("nodeData")
        __nodeData = if (__array != null) Array(__array.size) { __array[it] as NodeData } else null
        if (__nodeData == null) {
          throw IllegalArgumentException("Argument \"nodeData\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"nodeData\" is missing and does not have an android:defaultValue")
      }
      val __rpEligibility : RentalProtectionEligibility?
      if (savedStateHandle.contains("rpEligibility")) {
        __rpEligibility = savedStateHandle["rpEligibility"]
        if (__rpEligibility == null) {
          throw IllegalArgumentException("Argument \"rpEligibility\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"rpEligibility\" is missing and does not have an android:defaultValue")
      }
      // Both readers produce the same instance for equivalent input, apart from the leaseId and
      // type-checking differences noted above.
      return NotMarkedApplicantDropRPFragmentArgs(__leaseId, __wizardFlowMode, __propertyId,
          __propertyUnitAddress, __applicationId, __listingAlias, __nodeData, __rpEligibility)
    }
  }
}
