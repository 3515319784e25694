/*
 * Holds this screen's one required navigation argument, the property id, and converts it to and
 * from a Bundle or a SavedStateHandle under the key "args_property_id". Both readers throw
 * IllegalArgumentException when the key is absent or holds null, so any built instance has a
 * non-null id.
 */
package com.galvedex.payments.ui.identity

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class VerifyYourPhoneFragmentArgs(
  val argsPropertyId: String
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("args_property_id", this.argsPropertyId)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): VerifyYourPhoneFragmentArgs {
      // Set before reading so the bundle unparcels its values with this class's loader.
      bundle.classLoader = VerifyYourPhoneFragmentArgs::class.java.classLoader
      val __argsPropertyId : String?
      if (bundle.containsKey("args_property_id")) {
        __argsPropertyId = bundle.getString("args_property_id")
        // A key that is present but holds null is rejected just like a missing key.
        if (__argsPropertyId == null) {
          throw IllegalArgumentException("Argument \"args_property_id\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"args_property_id\" is missing and does not have an android:defaultValue")
      }
      return VerifyYourPhoneFragmentArgs(__argsPropertyId)
    }


    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): VerifyYourPhoneFragmentArgs {
      val __argsPropertyId : String?
      if (savedStateHandle.contains("args_property_id")) {
        // Read without a type check. The value is assigned to a nullable String, and the next line
        // rejects null.
        __argsPropertyId = savedStateHandle["args_property_id"]
        if (__argsPropertyId == null) {
          throw IllegalArgumentException("Argument \"args_property_id\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"args_property_id\" is missing and does not have an android:defaultValue")
      }
      return VerifyYourPhoneFragmentArgs(__argsPropertyId)
    }
  }
}
