/*
 * Carries the navigation arguments for the rental protection management screen: a required listing
 * alias and a toast flag that defaults to false. toBundle writes both values under their string
 * keys. fromBundle and fromSavedStateHandle read those same keys back, reject a missing or null
 * alias, and use false when the flag key is absent. The key strings must stay identical across all
 * three methods, or a round trip will fail or lose the flag.
 */
package com.galvedex.postlet.modules.rg.ui

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import kotlin.jvm.JvmStatic

/**
 * RentalProtectionManagementFragmentArgs arg/nav info for RP management fragment.
 */

data class RentalProtectionManagementFragmentArgs(
    val listingAlias: String,
    val protectionEnabledToast: Boolean = false,
) : NavArgs {
    /**
     * Writes the same two keys that fromBundle reads, so converting to a Bundle and back gives an
     * equal instance.
     */
    @Suppress("unused", "UNCHECKED_CAST")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("listingAlias", this.listingAlias)
        result.putBoolean("protectionEnabledToast", this.protectionEnabledToast)
        return result
    }

    companion object {
        @Suppress("unused", "JVM_STATIC_NO_INLINE", "CONFLICTING_OVERLOADS", "DEPRECATION_ERROR")
        @JvmStatic
        fun fromBundle(bundle: Bundle): RentalProtectionManagementFragmentArgs {
            // Sets the class loader before any value is read, so unparcelling resolves classes
            // through the loader that loaded this class.
            bundle.classLoader = RentalProtectionManagementFragmentArgs::class.java.classLoader
            val __listingAlias : String?
            if (bundle.containsKey("listingAlias")) {
                __listingAlias = bundle.getString("listingAlias")
                // A key that is present but holds null is rejected separately from a missing key,
                // so each case gets its own error message.
                if (__listingAlias == null) {
                    throw IllegalArgumentException("Argument \"listingAlias\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"listingAlias\" is missing and does not have an android:defaultValue")
            }
            val __protectionEnabledToast : Boolean
            // Without the key, the flag falls back to false, matching the constructor default.
            // With the key present, getBoolean supplies the stored value.
            if (bundle.containsKey("protectionEnabledToast")) {
                __protectionEnabledToast = bundle.getBoolean("protectionEnabledToast")
            } else {
                __protectionEnabledToast = false
            }
            return RentalProtectionManagementFragmentArgs(__listingAlias, __protectionEnabledToast)
        }

        @Suppress("unused", "JVM_STATIC_NO_INLINE", "DEPRECATION_ERROR")
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
            RentalProtectionManagementFragmentArgs {
            val __listingAlias : String?
            if (savedStateHandle.contains("listingAlias")) {
                // The read is typed as String? by the declaration, so a stored null passes this
                // line and is caught just below.
                __listingAlias = savedStateHandle["listingAlias"]
                if (__listingAlias == null) {
                    throw IllegalArgumentException("Argument \"listingAlias\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"listingAlias\" is missing and does not have an android:defaultValue")
            }
            val __protectionEnabledToast : Boolean?
            if (savedStateHandle.contains("protectionEnabledToast")) {
                __protectionEnabledToast = savedStateHandle["protectionEnabledToast"]
                // Unlike fromBundle, this method treats a stored null flag as an error rather than
                // false, because the handle can hold a null Boolean under a present key.
                if (__protectionEnabledToast == null) {
                    throw IllegalArgumentException("Argument \"protectionEnabledToast\" of type boolean does not support null values")
                }
            } else {
                __protectionEnabledToast = false
            }
            return RentalProtectionManagementFragmentArgs(__listingAlias, __protectionEnabledToast)
        }
    }
}
