/*
 * Carries the navigation arguments for the invite screen and converts them to and from a Bundle or
 * a SavedStateHandle. listingId is required and must be non-null in either source. leadId is
 * optional and becomes an empty string when its key is absent. toBundle writes both keys under the
 * same names that fromBundle and fromSavedStateHandle read, so renaming a key in one place breaks
 * the round trip.
 */
package com.galvedex.postlet.modules.application.invite

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ApplicationInviteFragmentArgs(
    val listingId: String,
    val leadId: String = ""
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("listingId", this.listingId)
        result.putString("leadId", this.leadId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ApplicationInviteFragmentArgs {
            // Sets the class loader before any read so the Bundle can unparcel its contents with
            // this app's classes.
            bundle.setClassLoader(ApplicationInviteFragmentArgs::class.java.classLoader)
            val __listingId : String?
            if (bundle.containsKey("listingId")) {
                __listingId = bundle.getString("listingId")
                if (__listingId == null) {
                    throw IllegalArgumentException("Argument \"listingId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"listingId\" is missing and does not have an android:defaultValue")
            }
            val __leadId : String?
            if (bundle.containsKey("leadId")) {
                __leadId = bundle.getString("leadId")
                if (__leadId == null) {
                    throw IllegalArgumentException("Argument \"leadId\" is marked as non-null but was passed a null value.")
                }
            } else {
                // A missing leadId falls back to the same empty string as the constructor default,
                // but a key that is present with a null value still throws.
                __leadId = ""
            }
            return ApplicationInviteFragmentArgs(__listingId, __leadId)
        }

        /**
         * Mirrors fromBundle against a SavedStateHandle with the same rules: a missing or null
         * listingId throws, and a missing leadId becomes empty.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ApplicationInviteFragmentArgs {
            val __listingId : String?
            if (savedStateHandle.contains("listingId")) {
                __listingId = savedStateHandle["listingId"]
                if (__listingId == null) {
                    throw IllegalArgumentException("Argument \"listingId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"listingId\" is missing and does not have an android:defaultValue")
            }
            val __leadId : String?
            if (savedStateHandle.contains("leadId")) {
                __leadId = savedStateHandle["leadId"]
                if (__leadId == null) {
                    throw IllegalArgumentException("Argument \"leadId\" is marked as non-null but was passed a null value")
                }
            } else {
                __leadId = ""
            }
            return ApplicationInviteFragmentArgs(__listingId, __leadId)
        }
    }
}
