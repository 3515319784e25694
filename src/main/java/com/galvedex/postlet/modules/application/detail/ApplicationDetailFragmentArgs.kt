/*
 * Holds the navigation arguments for the application detail screen: a position that defaults to -1
 * and two required IDs for the listing and the application. toBundle writes the three values under
 * fixed keys. fromBundle and fromSavedStateHandle read them back under the same keys. A missing or
 * null ID throws IllegalArgumentException, while a missing position becomes -1. The key strings
 * must match in all three methods, or the values written will not be found on read.
 */
package com.galvedex.postlet.modules.application.detail

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import kotlin.jvm.JvmStatic

data class ApplicationDetailFragmentArgs(
    val position: Int = -1,
    val listingId: String,
    val applicationId: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Position is always written, even when it is -1, so a round trip through fromBundle
        // returns the same value.
        result.putInt("position", this.position)
        result.putString("listingId", this.listingId)
        result.putString("applicationId", this.applicationId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ApplicationDetailFragmentArgs {
            // Sets the bundle's class loader to the app's loader before any values are read from
            // it.
            bundle.classLoader = ApplicationDetailFragmentArgs::class.java.classLoader
            val __position : Int
            // getInt cannot return null, so unlike the SavedStateHandle path there is no null
            // check. A bundle with only listingId and applicationId gives position -1.
            if (bundle.containsKey("position")) {
                __position = bundle.getInt("position")
            } else {
                __position = -1
            }
            val __listingId : String?
            if (bundle.containsKey("listingId")) {
                __listingId = bundle.getString("listingId")
                // The key can be present with a null value, so being present is not enough. Both
                // cases throw.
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
            return ApplicationDetailFragmentArgs(__position, __listingId, __applicationId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ApplicationDetailFragmentArgs {
            val __position : Int?
            if (savedStateHandle.contains("position")) {
                __position = savedStateHandle["position"]
                if (__position == null) {
                    throw IllegalArgumentException("Argument \"position\" of type integer does not support null values")
                }
            } else {
                __position = -1
            }
            val __listingId : String?
            if (savedStateHandle.contains("listingId")) {
                // The value is cast to String? on read, so a value of a different type under this
                // key fails at that point.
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
            // Gives the same result as fromBundle for the same stored keys and values.
            return ApplicationDetailFragmentArgs(__position, __listingId, __applicationId)
        }
    }
}
