/*
 * Carries the two navigation arguments for the monthly rent screen and converts them to and from a
 * Bundle or a SavedStateHandle under the keys args_cancel and args_property_id. Both readers
 * default the cancel flag to false when its key is absent, and throw IllegalArgumentException when
 * the property id is missing or null. toBundle always writes both keys, so its output reads back
 * through fromBundle unchanged.
 */
package com.galvedex.payments.ui.monthlyrent

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MonthlyRentFragmentArgs(
    val argsCancel: Boolean = false,
    val argsPropertyId: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("args_cancel", this.argsCancel)
        result.putString("args_property_id", this.argsPropertyId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MonthlyRentFragmentArgs {
            // Sets the class loader before any value is read, so the Bundle can unparcel its
            // contents with this app's classes.
            bundle.classLoader = MonthlyRentFragmentArgs::class.java.classLoader
            val argsCancel = if (bundle.containsKey("args_cancel"))
                bundle.getBoolean("args_cancel") else false
            val argsPropertyId = if (bundle.containsKey("args_property_id")) {
                bundle.getString("args_property_id")
                    ?: throw IllegalArgumentException("Argument \"args_property_id\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"args_property_id\" is missing and does not have an android:defaultValue")
            }
            return MonthlyRentFragmentArgs(argsCancel, argsPropertyId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MonthlyRentFragmentArgs {
            // A present key holding null throws here, whereas getBoolean in fromBundle would
            // return false for it.
            val argsCancel: Boolean = if (savedStateHandle.contains("args_cancel")) {
                savedStateHandle.get<Boolean>("args_cancel")
                    ?: throw IllegalArgumentException("Argument \"args_cancel\" of type boolean does not support null values")
            } else {
                false
            }
            val argsPropertyId = if (savedStateHandle.contains("args_property_id")) {
                savedStateHandle.get<String>("args_property_id")
                    ?: throw IllegalArgumentException("Argument \"args_property_id\" is marked as non-null but was passed a null value")
            } else {
                throw IllegalArgumentException("Required argument \"args_property_id\" is missing and does not have an android:defaultValue")
            }
            return MonthlyRentFragmentArgs(argsCancel, argsPropertyId)
        }
    }
}
