/*
 * Converts the payments landing page's one required argument, a property id, between its typed
 * form and the Bundle or SavedStateHandle that navigation uses. toBundle writes it under
 * "args_property_id", and both factories read that same key back, so the key must match in all
 * three places. Either factory throws IllegalArgumentException instead of returning when the key
 * is absent or holds null.
 */
package com.galvedex.payments.ui.landingpage

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PaymentsLandingPageFragmentArgs(
  val argsPropertyId: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("args_property_id", this.argsPropertyId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PaymentsLandingPageFragmentArgs {
      // Sets the bundle's class loader before any value is read from it.
      bundle.setClassLoader(PaymentsLandingPageFragmentArgs::class.java.classLoader)
      val __argsPropertyId : String?
      if (bundle.containsKey("args_property_id")) {
        __argsPropertyId = bundle.getString("args_property_id")
        // A key that is present but holds null is rejected separately from a missing key, because
        // the property is non-null.
        if (__argsPropertyId == null) {
          throw IllegalArgumentException("Argument \"args_property_id\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"args_property_id\" is missing and does not have an android:defaultValue")
      }
      return PaymentsLandingPageFragmentArgs(__argsPropertyId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PaymentsLandingPageFragmentArgs {
      val __argsPropertyId : String?
      if (savedStateHandle.contains("args_property_id")) {
        __argsPropertyId = savedStateHandle["args_property_id"]
        // Same null check as fromBundle, applied to the value stored in the SavedStateHandle.
        if (__argsPropertyId == null) {
          throw IllegalArgumentException("Argument \"args_property_id\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"args_property_id\" is missing and does not have an android:defaultValue")
      }
      return PaymentsLandingPageFragmentArgs(__argsPropertyId)
    }
  }
}
