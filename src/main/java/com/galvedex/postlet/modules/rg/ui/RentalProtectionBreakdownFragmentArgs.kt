/*
 * Holds the single required navigation argument of the breakdown screen and converts it to and
 * from a Bundle or a SavedStateHandle under the key "protectionData". toBundle picks putParcelable
 * or putSerializable by which interface RentalProtectionData implements. Both readers throw
 * IllegalArgumentException when the key is absent or maps to null. A constructed instance
 * therefore always holds a non-null value.
 */
package com.galvedex.postlet.modules.rg.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.galvedex.postlet.modules.rg.RentalProtectionData
import java.io.Serializable

data class RentalProtectionBreakdownFragmentArgs(
  val protectionData: RentalProtectionData
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The check inspects the class, not the instance, so the branch is fixed by the type.
    // Parcelable is preferred when the type implements both interfaces.
    if (Parcelable::class.java.isAssignableFrom(RentalProtectionData::class.java)) {
      result.putParcelable("protectionData", this.protectionData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(RentalProtectionData::class.java)) {
      result.putSerializable("protectionData", this.protectionData as Serializable)
    } else {
      // This branch is reached only when the type implements neither Parcelable nor Serializable.
      throw UnsupportedOperationException(RentalProtectionData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): RentalProtectionBreakdownFragmentArgs {
      // Setting the app class loader lets the bundle unmarshal RentalProtectionData when it
      // arrives from a parcel.
      bundle.setClassLoader(RentalProtectionBreakdownFragmentArgs::class.java.classLoader)
      val __protectionData : RentalProtectionData?
      if (bundle.containsKey("protectionData")) {
        if (Parcelable::class.java.isAssignableFrom(RentalProtectionData::class.java) ||
            Serializable::class.java.isAssignableFrom(RentalProtectionData::class.java)) {
          // bundle.get returns the stored object whichever way it was put. The nullable cast lets
          // a null value reach the explicit check below.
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
      return RentalProtectionBreakdownFragmentArgs(__protectionData)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        RentalProtectionBreakdownFragmentArgs {
      val __protectionData : RentalProtectionData?
      if (savedStateHandle.contains("protectionData")) {
        // The handle returns the stored value as typed, so no Parcelable or Serializable check is
        // needed on this path.
        __protectionData = savedStateHandle["protectionData"]
        if (__protectionData == null) {
          throw IllegalArgumentException("Argument \"protectionData\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"protectionData\" is missing and does not have an android:defaultValue")
      }
      return RentalProtectionBreakdownFragmentArgs(__protectionData)
    }
  }
}
