/*
 * Converts the lease-terms screen arguments between this data class and a Bundle or a
 * SavedStateHandle. toBundle writes the four values under keys equal to the property names, and
 * fromBundle and fromSavedStateHandle read those same keys back, so the key strings must match
 * across all three methods. The two strings are required: a missing key or a null value throws
 * IllegalArgumentException. leaseId and wizardFlowMode are optional and fall back to 0L and
 * WizardFlowMode.CREATE, the same as the constructor defaults.
 */
package com.galvedex.postlet.leases.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.galvedex.postlet.modules.leases.WizardFlowMode
import java.io.Serializable

data class LeaseTermsFragmentArgs(
  val propertyUnitAddress: String,
  val propertyId: String,
  val leaseId: Long = 0L,
  val wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("propertyUnitAddress", this.propertyUnitAddress)
    result.putString("propertyId", this.propertyId)
    result.putLong("leaseId", this.leaseId)
    // The storage call depends on which interface WizardFlowMode implements; an enum takes the
    // Serializable branch. If it implemented neither, the mode would not be written, and
    // fromBundle would then read CREATE.
    if (Parcelable::class.java.isAssignableFrom(WizardFlowMode::class.java)) {
      result.putParcelable("wizardFlowMode", this.wizardFlowMode as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(WizardFlowMode::class.java)) {
      result.putSerializable("wizardFlowMode", this.wizardFlowMode as Serializable)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LeaseTermsFragmentArgs {
      // Uses this class's loader so that a Parcelable or Serializable value can be unmarshalled
      // when it is read further down.
      bundle.setClassLoader(LeaseTermsFragmentArgs::class.java.classLoader)
      val __propertyUnitAddress : String?
      if (bundle.containsKey("propertyUnitAddress")) {
        __propertyUnitAddress = bundle.getString("propertyUnitAddress")
        if (__propertyUnitAddress == null) {
          throw IllegalArgumentException("Argument \"propertyUnitAddress\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw
            IllegalArgumentException("Required argument \"propertyUnitAddress\" is missing and does not have an android:defaultValue")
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
      val __leaseId : Long
      // A bundle without the key gives 0L, so a round trip with leaseId = 0L cannot be told apart
      // from an absent id.
      if (bundle.containsKey("leaseId")) {
        __leaseId = bundle.getLong("leaseId")
      } else {
        __leaseId = 0L
      }
      val __wizardFlowMode : WizardFlowMode?
      if (bundle.containsKey("wizardFlowMode")) {
        // This repeats the type check from toBundle. A type that is neither Parcelable nor
        // Serializable throws UnsupportedOperationException, but only when the key is present.
        if (Parcelable::class.java.isAssignableFrom(WizardFlowMode::class.java) ||
            Serializable::class.java.isAssignableFrom(WizardFlowMode::class.java)) {
          // Reads the value untyped and casts it, so a value of another type under this key throws
          // ClassCastException.
          __wizardFlowMode = bundle.get("wizardFlowMode") as WizardFlowMode?
        } else {
          throw
              UnsupportedOperationException(WizardFlowMode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__wizardFlowMode == null) {
          throw IllegalArgumentException("Argument \"wizardFlowMode\" is marked as non-null but was passed a null value.")
        }
      } else {
        __wizardFlowMode = WizardFlowMode.CREATE
      }
      return LeaseTermsFragmentArgs(__propertyUnitAddress, __propertyId, __leaseId,
          __wizardFlowMode)
    }

    /**
     * Reads the same keys as fromBundle with no class-loader step. leaseId is read as a nullable
     * Long here, so a stored null throws, whereas the Bundle path cannot yield null.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LeaseTermsFragmentArgs {
      val __propertyUnitAddress : String?
      if (savedStateHandle.contains("propertyUnitAddress")) {
        __propertyUnitAddress = savedStateHandle["propertyUnitAddress"]
        if (__propertyUnitAddress == null) {
          throw IllegalArgumentException("Argument \"propertyUnitAddress\" is marked as non-null but was passed a null value")
        }
      } else {
        throw
            IllegalArgumentException("Required argument \"propertyUnitAddress\" is missing and does not have an android:defaultValue")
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
      val __leaseId : Long?
      if (savedStateHandle.contains("leaseId")) {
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
        __wizardFlowMode = WizardFlowMode.CREATE
      }
      return LeaseTermsFragmentArgs(__propertyUnitAddress, __propertyId, __leaseId,
          __wizardFlowMode)
    }
  }
}
