/*
 * Carries the listingId navigation argument in a Bundle under the key "listingId". toBundle writes
 * it, and fromBundle throws IllegalArgumentException when the key is missing or holds null, so any
 * instance holds a non-null id, though it may be empty.
 */
package com.galvedex.postlet.modules.application.overview

import android.os.Bundle

import androidx.navigation.NavArgs

data class AllowRentersFragmentArgs(
        val listingId: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("listingId", this.listingId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AllowRentersFragmentArgs {
            // Set before reading, so the bundle uses this class's loader.
            bundle.setClassLoader(AllowRentersFragmentArgs::class.java.classLoader)
            val __listingId : String?
            if (bundle.containsKey("listingId")) {
                __listingId = bundle.getString("listingId")
                if (__listingId == null) {
                    throw IllegalArgumentException("Argument \"listingId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"listingId\" is missing and does not have an android:defaultValue")
            }
            return AllowRentersFragmentArgs(__listingId)
        }
    }
}
