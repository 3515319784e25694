/*
 * Holds one required property id for the who-will-send-payment destination. toBundle stores it
 * under "args_property_id", and the two companion readers restore it from a Bundle or a
 * SavedStateHandle. Both readers throw IllegalArgumentException when the key is absent or maps to
 * null. All three methods must keep the same key string.
 */
package com.galvedex.payments.ui.wheretodeposit

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class WhoWillSendPaymentArgs(
    val argsPropertyId: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("args_property_id", this.argsPropertyId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): WhoWillSendPaymentArgs {
      // The bundle's class loader is set to this class's loader before the value is fetched.
      bundle.setClassLoader(WhoWillSendPaymentArgs::class.java.classLoader)
      val __argsPropertyId : String?
      if (bundle.containsKey("args_property_id")) {
        __argsPropertyId = bundle.getString("args_property_id")
        // A key present with a null value fails here as well, since the constructor parameter
        // cannot be null.
        if (__argsPropertyId == null) {
          throw IllegalArgumentException("Argument \"args_property_id\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"args_property_id\" is missing and does not have an android:defaultValue")
      }
      return WhoWillSendPaymentArgs(__argsPropertyId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WhoWillSendPaymentArgs {
      val __argsPropertyId : String?
      if (savedStateHandle.contains("args_property_id")) {
        // The read goes through the String? declaration, with no conversion of another stored
        // type.
        __argsPropertyId = savedStateHandle["args_property_id"]
        if (__argsPropertyId == null) {
          throw IllegalArgumentException("Argument \"args_property_id\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"args_property_id\" is missing and does not have an android:defaultValue")
      }
      return WhoWillSendPaymentArgs(__argsPropertyId)
    }
  }
}
