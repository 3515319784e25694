/*
 * Packs one required ProtectionProductDetailsSection argument into a Bundle under the key
 * "section" and reads it back from either a Bundle or a SavedStateHandle. toBundle chooses
 * Parcelable or Serializable storage by checking the section class at run time. Both readers throw
 * IllegalArgumentException when the key is absent or holds null, so
 * RentalProtectionFeatureFragment can use args.section without a null check.
 */
package com.galvedex.postlet.modules.rg.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.galvedex.postlet.modules.rg.api.ProtectionProductDetailsSection
import java.io.Serializable

data class RentalProtectionFeatureFragmentArgs(
  val section: ProtectionProductDetailsSection
) : NavArgs {
  /**
   * The casts below are covered by the isAssignableFrom checks in front of them, so the warning
   * about them is silenced.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable wins when the section class implements both interfaces.
    if (Parcelable::class.java.isAssignableFrom(ProtectionProductDetailsSection::class.java)) {
      result.putParcelable("section", this.section as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ProtectionProductDetailsSection::class.java)) {
      result.putSerializable("section", this.section as Serializable)
    } else {
      // Reached only when the section class implements neither interface.
      throw UnsupportedOperationException(ProtectionProductDetailsSection::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RentalProtectionFeatureFragmentArgs {
      // Lets the Bundle resolve the app's classes while unparceling the section.
      bundle.setClassLoader(RentalProtectionFeatureFragmentArgs::class.java.classLoader)
      val __section : ProtectionProductDetailsSection?
      if (bundle.containsKey("section")) {
        if (Parcelable::class.java.isAssignableFrom(ProtectionProductDetailsSection::class.java) ||
            Serializable::class.java.isAssignableFrom(ProtectionProductDetailsSection::class.java)) {
          // A non-null value of another type makes this cast throw ClassCastException.
          __section = bundle.get("section") as ProtectionProductDetailsSection?
        } else {
          throw UnsupportedOperationException(ProtectionProductDetailsSection::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected like a missing key.
        if (__section == null) {
          throw IllegalArgumentException("Argument \"section\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"section\" is missing and does not have an android:defaultValue")
      }
      return RentalProtectionFeatureFragmentArgs(__section)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        RentalProtectionFeatureFragmentArgs {
      // This path has no interface check and sets no class loader; it only separates a missing key
      // from a null value.
      val __section : ProtectionProductDetailsSection?
      if (savedStateHandle.contains("section")) {
        __section = savedStateHandle.get<ProtectionProductDetailsSection?>("section")
        if (__section == null) {
          throw IllegalArgumentException("Argument \"section\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"section\" is missing and does not have an android:defaultValue")
      }
      return RentalProtectionFeatureFragmentArgs(__section)
    }
  }
}
