/*
 * Carries two required string navigation arguments, the listing id and the application id.
 * toBundle writes them under fixed keys. fromBundle and fromSavedStateHandle read the same keys
 * back and throw IllegalArgumentException if a key is missing or holds null. Any instance built
 * this way therefore holds two non-null strings.
 */
package com.galvedex.postlet.modules.application.summary

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import kotlin.jvm.JvmStatic

data class ApplicationOverviewFragmentArgs (
    val listingId: String,
    val applicationId: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // These keys must match the ones read in fromBundle and fromSavedStateHandle; renaming
        // either side makes reading fail with the "missing" exception.
        result.putString("listingId", listingId)
        result.putString("applicationId", applicationId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ApplicationOverviewFragmentArgs {
            // The class loader is set before any value is read, so unparcelling the bundle uses
            // this class's loader.
            bundle.setClassLoader(ApplicationOverviewFragmentArgs::class.java.classLoader)
            val __listingId : String?
            if (bundle.containsKey("listingId")) {
                __listingId = bundle.getString("listingId")
                if (__listingId == null) {
                    throw IllegalArgumentException("Argument \"listingId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"listingId\" is missing and does not have an android:defaultValue")
            }
            val __applicationId : String?
            if (bundle.containsKey("applicationId")) {
                __applicationId = bundle.getString("applicationId")
                if (__applicationId == null) {
                    throw IllegalArgumentException("Argument \"applicationId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"applicationId\" is missing and does not have an android:defaultValue")
            }
            // Both casts succeed because a null for either value has already thrown above.
            return ApplicationOverviewFragmentArgs(__listingId as String, __applicationId as String)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ApplicationOverviewFragmentArgs {
            // This follows the same rules as fromBundle, but reads from the handle; the value's
            // type comes from the String? declaration.
            val __listingId : String?
            if (savedStateHandle.contains("listingId")) {
                __listingId = savedStateHandle["listingId"]
                if (__listingId == null) {
                    throw IllegalArgumentException("Argument \"listingId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"listingId\" is missing and does not have an android:defaultValue")
            }
            val __applicationId : String?
            if (savedStateHandle.contains("applicationId")) {
                __applicationId = savedStateHandle["applicationId"]
                if (__applicationId == null) {
                    throw IllegalArgumentException("Argument \"applicationId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"applicationId\" is missing and does not have an android:defaultValue")
            }
            // Both values were checked for null above, so these casts cannot fail on null.
            return ApplicationOverviewFragmentArgs(__listingId as String, __applicationId as String)
        }
    }
}
