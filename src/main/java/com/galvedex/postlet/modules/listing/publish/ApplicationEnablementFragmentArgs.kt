/*
 * Carries a fragment's two navigation arguments, a required listingAlias and an entryScreen that
 * defaults to "source_pdp", and converts them to and from a Bundle or a SavedStateHandle. toBundle
 * writes both keys. fromBundle and fromSavedStateHandle read them back under the same rules: a
 * missing or null listingAlias throws IllegalArgumentException, and a missing entryScreen falls
 * back to the default.
 */
package com.galvedex.postlet.modules.listing.publish

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ApplicationEnablementFragmentArgs(
    val listingAlias: String,
    val entryScreen: String = "source_pdp"
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // These key strings must match the ones read in fromBundle and fromSavedStateHandle, or a
        // round trip would fail.
        result.putString("listingAlias", this.listingAlias)
        result.putString("entryScreen", this.entryScreen)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ApplicationEnablementFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read.
            bundle.classLoader = ApplicationEnablementFragmentArgs::class.java.classLoader
            val listingAlias : String?
            if (bundle.containsKey("listingAlias")) {
                listingAlias = bundle.getString("listingAlias")
                if (listingAlias == null) {
                    throw IllegalArgumentException("Argument \"listingAlias\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"listingAlias\" is missing and does not have an android:defaultValue")
            }
            val entryScreen : String
            // Only an absent key gets the default; a key stored with a null value still throws.
            entryScreen = if (bundle.containsKey("entryScreen")) {
                bundle.getString("entryScreen") ?: throw IllegalArgumentException("Argument \"entryScreen\" is marked as non-null but was passed a null value.")
            } else {
                "source_pdp"
            }
            return ApplicationEnablementFragmentArgs(listingAlias, entryScreen)
        }

        @Suppress("NewApi")
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ApplicationEnablementFragmentArgs {
            val listingAlias : String?
            if (savedStateHandle.contains("listingAlias")) {
                listingAlias = savedStateHandle["listingAlias"]
                if (listingAlias == null) {
                    throw IllegalArgumentException("Argument \"listingAlias\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"listingAlias\" is missing and does not have an android:defaultValue")
            }
            val entryScreen : String
            // Same rule as in fromBundle: for example, a handle with no "entryScreen" key yields
            // "source_pdp".
            entryScreen = if (savedStateHandle.contains("entryScreen")) {
                savedStateHandle["entryScreen"] ?: throw IllegalArgumentException("Argument \"entryScreen\" is marked as non-null but was passed a null value")
            } else {
                "source_pdp"
            }
            return ApplicationEnablementFragmentArgs(listingAlias, entryScreen)
        }
    }
}
