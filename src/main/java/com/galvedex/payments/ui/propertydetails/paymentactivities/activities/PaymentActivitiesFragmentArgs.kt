/*
 * Holds the two required string navigation arguments, a property id and a renttermskey. It writes
 * them into a Bundle under fixed keys and reads them back from either a Bundle or a
 * SavedStateHandle. Both readers throw IllegalArgumentException when a key is absent or maps to
 * null, so any instance they build has both values. The key strings have to stay identical across
 * toBundle and both readers, or a round trip will fail.
 */
package com.galvedex.payments.ui.propertydetails.paymentactivities.activities

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import kotlin.jvm.JvmStatic

data class PaymentActivitiesFragmentArgs(
  val argsPropertyId: String,
  val argsRenttermskey: String
) : NavArgs {
  /**
   * Builds a new Bundle on each call, and fromBundle(toBundle()) gives back an equal instance
   * because data class equality compares both fields.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("args_property_id", this.argsPropertyId)
    result.putString("args_renttermskey", this.argsRenttermskey)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PaymentActivitiesFragmentArgs {
      // Sets the loader used to unmarshal the bundle's contents, before any get call is made.
      bundle.setClassLoader(PaymentActivitiesFragmentArgs::class.java.classLoader)
      val __argsPropertyId : String?
      if (bundle.containsKey("args_property_id")) {
        __argsPropertyId = bundle.getString("args_property_id")
        // A key that is present but holds null is rejected separately from a missing key, and each
        // case throws its own message.
        if (__argsPropertyId == null) {
          throw IllegalArgumentException("Argument \"args_property_id\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"args_property_id\" is missing and does not have an android:defaultValue")
      }
      val __argsRenttermskey : String?
      if (bundle.containsKey("args_renttermskey")) {
        __argsRenttermskey = bundle.getString("args_renttermskey")
        if (__argsRenttermskey == null) {
          throw IllegalArgumentException("Argument \"args_renttermskey\" is marked as non-null but was passed a null value.")
        }
      } else {
        // Property id is checked first, so a bundle missing both keys reports only
        // args_property_id.
        throw IllegalArgumentException("Required argument \"args_renttermskey\" is missing and does not have an android:defaultValue")
      }
      return PaymentActivitiesFragmentArgs(__argsPropertyId, __argsRenttermskey)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PaymentActivitiesFragmentArgs {
      val __argsPropertyId : String?
      if (savedStateHandle.contains("args_property_id")) {
        __argsPropertyId = savedStateHandle["args_property_id"]
        if (__argsPropertyId == null) {
          throw IllegalArgumentException("Argument \"args_property_id\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"args_property_id\" is missing and does not have an android:defaultValue")
      }
      val __argsRenttermskey : String?
      if (savedStateHandle.contains("args_renttermskey")) {
        __argsRenttermskey = savedStateHandle["args_renttermskey"]
        if (__argsRenttermskey == null) {
          throw IllegalArgumentException("Argument \"args_renttermskey\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"args_renttermskey\" is missing and does not have an android:defaultValue")
      }
      return PaymentActivitiesFragmentArgs(__argsPropertyId, __argsRenttermskey)
    }
  }
}
