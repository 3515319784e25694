/*
 * Packs one required RentalProtectionData argument into a Bundle under the key "protectionData"
 * and reads it back from either a Bundle or a SavedStateHandle. toBundle checks the data class at
 * run time and stores the value as Parcelable or Serializable. Both readers throw
 * IllegalArgumentException when the key is absent or holds null, so an args object always carries
 * non-null data.
 */
package com.galvedex.postlet.modules.rg.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.galvedex.postlet.modules.rg.RentalProtectionData
import java.io.Serializable

data class RentalProtectionExitFragmentArgs(
  val protectionData: RentalProtectionData
) : NavArgs {
  /**
   * The casts below are covered by the isAssignableFrom checks in front of them, so the warning
   * about them is silenced.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a class that implements both interfaces is stored with
    // putParcelable.
    if (Parcelable::class.java.isAssignableFrom(RentalProtectionData::class.java)) {
      result.putParcelable("protectionData", this.protectionData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(RentalProtectionData::class.java)) {
      result.putSerializable("protectionData", this.protectionData as Serializable)
    } else {
      // Reached only when the data class implements neither interface.
      throw UnsupportedOperationException(RentalProtectionData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RentalProtectionExitFragmentArgs {
      // Lets the Bundle find the app's classes when it unparcels the stored value.
      bundle.setClassLoader(RentalProtectionExitFragmentArgs::class.java.classLoader)
      val __protectionData : RentalProtectionData?
      if (bundle.containsKey("protectionData")) {
        if (Parcelable::class.java.isAssignableFrom(RentalProtectionData::class.java) ||
            Serializable::class.java.isAssignableFrom(RentalProtectionData::class.java)) {
          // A non-null value of another type makes this cast throw ClassCastException.
          __protectionData = bundle.get("protectionData") as RentalProtectionData?
        } else {
          throw UnsupportedOperationException(RentalProtectionData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected just like a missing key.
        if (__protectionData == null) {
          throw IllegalArgumentException("Argument \"protectionData\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"protectionData\" is missing and does not have an android:defaultValue")
      }
      return RentalProtectionExitFragmentArgs(__protectionData)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RentalProtectionExitFragmentArgs {
      val __protectionData : RentalProtectionData?
      if (savedStateHandle.contains("protectionData")) {
        __protectionData = savedStateHandle.get<RentalProtectionData?>(
            "protectionData")
        if (__protectionData == null) {
          throw IllegalArgumentException("Argument \"protectionData\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"protectionData\" is missing and does not have an android:defaultValue")
      }
      return RentalProtectionExitFragmentArgs(__protectionData)
    }
  }
}
