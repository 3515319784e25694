/*
 * Carries the one required protectionData argument for a fragment and converts it to and from a
 * Bundle or a SavedStateHandle. toBundle stores it under the "protectionData" key as Parcelable or
 * Serializable, whichever the class implements. fromBundle and fromSavedStateHandle read that same
 * key back and throw IllegalArgumentException when it is missing or null. The key string must
 * match across all three methods for a round trip to work.
 */
package com.galvedex.postlet.modules.rg.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.galvedex.postlet.modules.rg.RentalProtectionData
import java.io.Serializable

data class RentalProtectionDepositFragmentArgs(
  public val protectionData: RentalProtectionData
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The check runs on the declared class, not the instance. Parcelable is tried first, so a
    // class implementing both interfaces is stored as Parcelable.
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

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): RentalProtectionDepositFragmentArgs {
      // Setting the class loader before reading lets the Bundle unparcel app classes.
      bundle.setClassLoader(RentalProtectionDepositFragmentArgs::class.java.classLoader)
      val __protectionData : RentalProtectionData?
      if (bundle.containsKey("protectionData")) {
        if (Parcelable::class.java.isAssignableFrom(RentalProtectionData::class.java) ||
            Serializable::class.java.isAssignableFrom(RentalProtectionData::class.java)) {
          // Either stored form is read back through the generic get and cast. A value of another
          // type under this key fails the cast with ClassCastException.
          __protectionData = bundle.get("protectionData") as RentalProtectionData?
        } else {
          throw UnsupportedOperationException(RentalProtectionData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected separately from a missing key.
        if (__protectionData == null) {
          throw IllegalArgumentException("Argument \"protectionData\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"protectionData\" is missing and does not have an android:defaultValue")
      }
      return RentalProtectionDepositFragmentArgs(__protectionData)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        RentalProtectionDepositFragmentArgs {
      val __protectionData : RentalProtectionData?
      if (savedStateHandle.contains("protectionData")) {
        // Unlike fromBundle, there is no class loader or interface check here. The value's type
        // comes only from the declared type of the variable.
        __protectionData = savedStateHandle["protectionData"]
        if (__protectionData == null) {
          throw IllegalArgumentException("Argument \"protectionData\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"protectionData\" is missing and does not have an android:defaultValue")
      }
      return RentalProtectionDepositFragmentArgs(__protectionData)
    }
  }
}
