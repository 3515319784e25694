/*
 * Moves the update-deposit screen's two arguments, a listing alias string and an UpdateDepositFlow
 * value, between a typed object and either a navigation Bundle or a SavedStateHandle. toBundle
 * writes both values under the keys listingAlias and updateFlow, and fromBundle and
 * fromSavedStateHandle read the same keys back, so renaming a key in one method means renaming it
 * in all three. Both readers throw IllegalArgumentException for a missing key or a null value
 * rather than building a partial object.
 */
package com.galvedex.postlet.modules.rg.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class RentalProtectionUpdateDepositFragmentArgs(
  val listingAlias: String,
  val updateFlow: UpdateDepositFlow
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("listingAlias", this.listingAlias)
    // UpdateDepositFlow is an enum that does not implement Parcelable, and every Kotlin enum is
    // Serializable, so this check fails and the next branch stores the value with putSerializable;
    // for example, MANAGE_FLOW is stored under updateFlow.
    if (Parcelable::class.java.isAssignableFrom(UpdateDepositFlow::class.java)) {
      result.putParcelable("updateFlow", this.updateFlow as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(UpdateDepositFlow::class.java)) {
      result.putSerializable("updateFlow", this.updateFlow as Serializable)
    } else {
      throw UnsupportedOperationException(UpdateDepositFlow::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RentalProtectionUpdateDepositFragmentArgs {
      // The class loader is set before any read so that a serialized updateFlow can be resolved
      // against this app's classes when the bundle is unpacked.
      bundle.setClassLoader(RentalProtectionUpdateDepositFragmentArgs::class.java.classLoader)
      val __listingAlias : String?
      if (bundle.containsKey("listingAlias")) {
        __listingAlias = bundle.getString("listingAlias")
        // A key that is present but holds null gets its own message, separate from a missing key,
        // though both end in IllegalArgumentException.
        if (__listingAlias == null) {
          throw IllegalArgumentException("Argument \"listingAlias\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"listingAlias\" is missing and does not have an android:defaultValue")
      }
      val __updateFlow : UpdateDepositFlow?
      if (bundle.containsKey("updateFlow")) {
        if (Parcelable::class.java.isAssignableFrom(UpdateDepositFlow::class.java) ||
            Serializable::class.java.isAssignableFrom(UpdateDepositFlow::class.java)) {
          // Bundle.get returns an untyped value, so this cast throws ClassCastException if some
          // other type was stored under updateFlow.
          __updateFlow = bundle.get("updateFlow") as UpdateDepositFlow?
        } else {
          throw UnsupportedOperationException(UpdateDepositFlow::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__updateFlow == null) {
          throw IllegalArgumentException("Argument \"updateFlow\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"updateFlow\" is missing and does not have an android:defaultValue")
      }
      return RentalProtectionUpdateDepositFragmentArgs(__listingAlias, __updateFlow)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        RentalProtectionUpdateDepositFragmentArgs {
      // This reads through the handle's typed get with no class loader step, and its null and
      // missing-key checks mirror fromBundle.
      val __listingAlias : String?
      if (savedStateHandle.contains("listingAlias")) {
        __listingAlias = savedStateHandle["listingAlias"]
        if (__listingAlias == null) {
          throw IllegalArgumentException("Argument \"listingAlias\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"listingAlias\" is missing and does not have an android:defaultValue")
      }
      val __updateFlow : UpdateDepositFlow?
      if (savedStateHandle.contains("updateFlow")) {
        __updateFlow = savedStateHandle["updateFlow"]
        if (__updateFlow == null) {
          throw IllegalArgumentException("Argument \"updateFlow\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"updateFlow\" is missing and does not have an android:defaultValue")
      }
      return RentalProtectionUpdateDepositFragmentArgs(__listingAlias, __updateFlow)
    }
  }
}
