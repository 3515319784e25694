/*
 * Carries the four navigation arguments of the tenants list screen and converts them to and from a
 * Bundle or a SavedStateHandle. Both readers require propertyUnitAddress and propertyId and reject
 * null for them. leaseId defaults to 0 and wizardFlowMode defaults to CREATE when their keys are
 * absent. All three methods use the property names as keys.
 */
package com.galvedex.postlet.leases.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.galvedex.postlet.modules.leases.WizardFlowMode
import java.io.Serializable

data class TenantsListFragmentArgs(
  val propertyUnitAddress: String,
  val propertyId: String,
  val leaseId: Long = 0,
  val wizardFlowMode: WizardFlowMode = WizardFlowMode.CREATE
) : NavArgs {
  /**
   * The suppression covers the casts below, which the type checker treats as impossible; each cast
   * runs only after the isAssignableFrom check for that interface passes.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("propertyUnitAddress", this.propertyUnitAddress)
    result.putString("propertyId", this.propertyId)
    result.putLong("leaseId", this.leaseId)
    // Parcelable is tried first. If WizardFlowMode implements neither interface, no key is
    // written, and fromBundle later falls back to CREATE.
    if (Parcelable::class.java.isAssignableFrom(WizardFlowMode::class.java)) {
      result.putParcelable("wizardFlowMode", this.wizardFlowMode as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(WizardFlowMode::class.java)) {
      result.putSerializable("wizardFlowMode", this.wizardFlowMode as Serializable)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TenantsListFragmentArgs {
      // Sets the loader before any read, so stored Parcelable values are rebuilt with this class's
      // class loader.
      bundle.classLoader = TenantsListFragmentArgs::class.java.classLoader
      val __propertyUnitAddress : String?
      if (bundle.containsKey("propertyUnitAddress")) {
        __propertyUnitAddress = bundle.getString("propertyUnitAddress")
        // A key that is present with a null value is rejected, whereas an absent optional key
        // takes its default.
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
        // getLong cannot yield null, so unlike the SavedStateHandle path no null check follows.
        __leaseId = bundle.getLong("leaseId")
      } else {
        __leaseId = 0
      }
      val __wizardFlowMode : WizardFlowMode?
      if (bundle.containsKey("wizardFlowMode")) {
        if (Parcelable::class.java.isAssignableFrom(WizardFlowMode::class.java) ||
                Serializable::class.java.isAssignableFrom(WizardFlowMode::class.java)) {
          // bundle.get returns the stored object untyped; the cast assumes the value that toBundle
          // wrote.
          __wizardFlowMode = bundle.get("wizardFlowMode") as WizardFlowMode?
        } else {
          // Reached only when the type implements neither interface, so reading fails at runtime
          // instead of returning a value.
          throw UnsupportedOperationException(WizardFlowMode::class.java.name +
                  " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__wizardFlowMode == null) {
          throw IllegalArgumentException("Argument \"wizardFlowMode\" is marked as non-null but was passed a null value.")
        }
      } else {
        __wizardFlowMode = WizardFlowMode.CREATE
      }
      return TenantsListFragmentArgs(__propertyUnitAddress, __propertyId, __leaseId, __wizardFlowMode)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TenantsListFragmentArgs {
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
        // The handle stores boxed values, so a present key may hold null, which the Long property
        // cannot accept.
        __leaseId = savedStateHandle["leaseId"]
        if (__leaseId == null) {
          throw IllegalArgumentException("Argument \"leaseId\" of type long does not support null values")
        }
      } else {
        __leaseId = 0
      }
      val __wizardFlowMode : WizardFlowMode?
      if (savedStateHandle.contains("wizardFlowMode")) {
        // Unlike fromBundle, this path has no Parcelable or Serializable check; the handle returns
        // whatever object was stored under the key.
        __wizardFlowMode = savedStateHandle["wizardFlowMode"]
        if (__wizardFlowMode == null) {
          throw IllegalArgumentException("Argument \"wizardFlowMode\" is marked as non-null but was passed a null value")
        }
      } else {
        __wizardFlowMode = WizardFlowMode.CREATE
      }
      return TenantsListFragmentArgs(__propertyUnitAddress, __propertyId, __leaseId, __wizardFlowMode)
    }
  }
}
