/*
 * Holds the four navigation arguments for the landlord list screen: two required strings, a lease
 * id defaulting to 0 and a flow mode defaulting to CREATE. toBundle writes them under fixed keys,
 * and fromBundle and fromSavedStateHandle read them back under those same keys, so a renamed key
 * breaks both directions. Either reader throws IllegalArgumentException when a required string is
 * absent or any present value is null, and fills in the defaults when an optional key is absent.
 */
package com.galvedex.postlet.leases.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.galvedex.postlet.modules.leases.WizardFlowMode
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class LandlordListFragmentArgs(
  val propertyUnitAddress: String,
  val propertyId: String,
  val leaseId: Long = 0,
  val wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("propertyUnitAddress", this.propertyUnitAddress)
    result.putString("propertyId", this.propertyId)
    result.putLong("leaseId", this.leaseId)
    // Writes the mode as a Parcelable if its class supports that, otherwise as a Serializable. If
    // it is neither, the key is skipped and fromBundle falls back to CREATE.
    if (Parcelable::class.java.isAssignableFrom(WizardFlowMode::class.java)) {
      result.putParcelable("wizardFlowMode", this.wizardFlowMode as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(WizardFlowMode::class.java)) {
      result.putSerializable("wizardFlowMode", this.wizardFlowMode as Serializable)
    }
    return result
  }

  companion object {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun fromBundle(bundle: Bundle): LandlordListFragmentArgs {
      // Sets the class loader so the bundle can rebuild the mode object from this app's classes.
      bundle.setClassLoader(LandlordListFragmentArgs::class.java.classLoader)
      // Both required strings must be present and non-null; there is no default for either.
      val __propertyUnitAddress : String?
      if (bundle.containsKey("propertyUnitAddress")) {
        __propertyUnitAddress = bundle.getString("propertyUnitAddress")
        if (__propertyUnitAddress == null) {
          throw IllegalArgumentException("Argument \"propertyUnitAddress\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"propertyUnitAddress\" is missing and does not have an android:defaultValue")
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
      if (bundle.containsKey("leaseId")) {
        // getLong yields a primitive, so unlike the reader for the saved state handle there is no
        // null check here.
        __leaseId = bundle.getLong("leaseId")
      } else {
        __leaseId = 0
      }
      val __wizardFlowMode : WizardFlowMode?
      if (bundle.containsKey("wizardFlowMode")) {
        if (Parcelable::class.java.isAssignableFrom(WizardFlowMode::class.java) ||
            Serializable::class.java.isAssignableFrom(WizardFlowMode::class.java)) {
          // The untyped get is deprecated, which the DEPRECATION suppression covers; its result is
          // cast back to the mode type.
          __wizardFlowMode = bundle.get("wizardFlowMode") as WizardFlowMode?
        } else {
          // Reached only when the key is present but the mode type can be neither parceled nor
          // serialized.
          throw UnsupportedOperationException(WizardFlowMode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__wizardFlowMode == null) {
          throw IllegalArgumentException("Argument \"wizardFlowMode\" is marked as non-null but was passed a null value.")
        }
      } else {
        __wizardFlowMode = WizardFlowMode.CREATE
      }
      return LandlordListFragmentArgs(__propertyUnitAddress, __propertyId, __leaseId,
          __wizardFlowMode)
    }

    @JvmStatic
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LandlordListFragmentArgs {
      val __propertyUnitAddress : String?
      if (savedStateHandle.contains("propertyUnitAddress")) {
        __propertyUnitAddress = savedStateHandle["propertyUnitAddress"]
        if (__propertyUnitAddress == null) {
          throw IllegalArgumentException("Argument \"propertyUnitAddress\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"propertyUnitAddress\" is missing and does not have an android:defaultValue")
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
        // Read as a nullable Long, so a null stored under this key is rejected rather than read as
        // 0.
        __leaseId = savedStateHandle["leaseId"]
        if (__leaseId == null) {
          throw IllegalArgumentException("Argument \"leaseId\" of type long does not support null values")
        }
      } else {
        // The same default as the constructor and fromBundle, so all three paths agree when no
        // lease id is given.
        __leaseId = 0
      }
      val __wizardFlowMode : WizardFlowMode?
      if (savedStateHandle.contains("wizardFlowMode")) {
        __wizardFlowMode = savedStateHandle["wizardFlowMode"]
        if (__wizardFlowMode == null) {
          throw IllegalArgumentException("Argument \"wizardFlowMode\" is marked as non-null but was passed a null value")
        }
      } else {
        // An absent mode means CREATE, matching the constructor default.
        __wizardFlowMode = WizardFlowMode.CREATE
      }
      return LandlordListFragmentArgs(__propertyUnitAddress, __propertyId, __leaseId,
          __wizardFlowMode)
    }
  }
}
