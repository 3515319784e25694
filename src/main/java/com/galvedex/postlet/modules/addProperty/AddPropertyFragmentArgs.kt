/*
 * Carries the two navigation arguments of the add-property screen and converts them to and from a
 * Bundle or a SavedStateHandle. toBundle writes both keys, and fromBundle and fromSavedStateHandle
 * read them back. A missing key falls back to "Add" or an empty string, while a key present with a
 * null value throws IllegalArgumentException. Key strings and defaults must match across the
 * constructor and all three methods, or a round trip would lose or change a value.
 */
package com.galvedex.postlet.modules.addProperty

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * used to get data passed to add property fragment
 */
data class AddPropertyFragmentArgs(
    val propertyAction: String = "Add",
    val listingId: String = ""
) : NavArgs {
    /**
     * Always writes both keys, so reading the result back never falls to the defaults; for
     * example, ("Edit", "42") round-trips unchanged through fromBundle.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("propertyAction", this.propertyAction)
        result.putString("listingId", this.listingId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddPropertyFragmentArgs {
            // Set before any read so the bundle unparcels its values with this class's loader.
            bundle.classLoader = AddPropertyFragmentArgs::class.java.classLoader
            val __propertyAction : String?
            if (bundle.containsKey("propertyAction")) {
                __propertyAction = bundle.getString("propertyAction")
                // A present but null value is rejected rather than defaulted, because both
                // properties are non-null.
                if (__propertyAction == null) {
                    throw IllegalArgumentException("Argument \"propertyAction\" is marked as non-null but was passed a null value.")
                }
            } else {
                // Missing key gives the same default as the constructor, so an empty bundle yields
                // ("Add", "").
                __propertyAction = "Add"
            }
            val __listingId : String?
            if (bundle.containsKey("listingId")) {
                __listingId = bundle.getString("listingId")
                if (__listingId == null) {
                    throw IllegalArgumentException("Argument \"listingId\" is marked as non-null but was passed a null value.")
                }
            } else {
                __listingId = ""
            }
            return AddPropertyFragmentArgs(__propertyAction, __listingId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AddPropertyFragmentArgs {
            // Applies the same rules as fromBundle: an absent key gives the default, and a key
            // present with null throws.
            val __propertyAction : String?
            if (savedStateHandle.contains("propertyAction")) {
                __propertyAction = savedStateHandle["propertyAction"]
                if (__propertyAction == null) {
                    throw IllegalArgumentException("Argument \"propertyAction\" is marked as non-null but was passed a null value")
                }
             } else {
                __propertyAction = "Add"
            }
            val __listingId : String?
            if (savedStateHandle.contains("listingId")) {
                __listingId = savedStateHandle["listingId"]
                if (__listingId == null) {
                    throw IllegalArgumentException("Argument \"listingId\" is marked as non-null but was passed a null value")
                }
             } else {
                __listingId = ""
            }
            return AddPropertyFragmentArgs(__propertyAction, __listingId)
        }
    }
}
