/*
 * Holds the single required navigation argument for the tools screen and converts it to and from a
 * Bundle or a SavedStateHandle under the key "protectionData". When writing, it chooses
 * putParcelable or putSerializable by checking at runtime which interface RentalProtectionData
 * implements, and throws UnsupportedOperationException if it implements neither. Both readers
 * reject a missing key or a null value with IllegalArgumentException, so any instance they return
 * holds non-null data.
 */
package com.galvedex.postlet.modules.rg.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.galvedex.postlet.modules.rg.RentalProtectionData
import java.io.Serializable

data class RentalProtectionToolsFragmentArgs(
  val protectionData: RentalProtectionData
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type that implements both interfaces is stored as a
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(RentalProtectionData::class.java)) {
      result.putParcelable("protectionData", this.protectionData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(RentalProtectionData::class.java)) {
      result.putSerializable("protectionData", this.protectionData as Serializable)
    } else {
      throw UnsupportedOperationException(RentalProtectionData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RentalProtectionToolsFragmentArgs {
      // Sets the class loader so the Bundle can find the app's own class when it unparcels the
      // value.
      bundle.setClassLoader(RentalProtectionToolsFragmentArgs::class.java.classLoader)
      val __protectionData : RentalProtectionData?
      if (bundle.containsKey("protectionData")) {
        if (Parcelable::class.java.isAssignableFrom(RentalProtectionData::class.java) ||
            Serializable::class.java.isAssignableFrom(RentalProtectionData::class.java)) {
          // Bundle.get returns the value in whichever form it was stored, and the cast covers both
          // the Parcelable and the Serializable case.
          __protectionData = bundle.get("protectionData") as RentalProtectionData?
        } else {
          throw UnsupportedOperationException(RentalProtectionData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__protectionData == null) {
          throw IllegalArgumentException("Argument \"protectionData\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"protectionData\" is missing and does not have an android:defaultValue")
      }
      return RentalProtectionToolsFragmentArgs(__protectionData)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        RentalProtectionToolsFragmentArgs {
      val __protectionData : RentalProtectionData?
      if (savedStateHandle.contains("protectionData")) {
        // Unlike fromBundle, this path makes no interface check; the value comes straight from the
        // generic get with the expected type.
        __protectionData = savedStateHandle.get<RentalProtectionData?>("protectionData")
        if (__protectionData == null) {
          throw IllegalArgumentException("Argument \"protectionData\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"protectionData\" is missing and does not have an android:defaultValue")
      }
      return RentalProtectionToolsFragmentArgs(__protectionData)
    }
  }
}
