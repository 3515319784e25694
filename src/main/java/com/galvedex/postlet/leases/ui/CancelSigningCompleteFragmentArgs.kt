/*
 * Carries the one required string argument of CancelSigningCompleteFragment through navigation.
 * toBundle writes it under the key "leaseCancelMessage", and the two companion factories read it
 * back from a Bundle or a SavedStateHandle. Both factories throw IllegalArgumentException when the
 * key is absent or maps to null, so any instance they return holds a non-null message.
 */
package com.galvedex.postlet.leases.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 * [CancelSigningCompleteFragment] arguments.
 */
data class CancelSigningCompleteFragmentArgs(
    val leaseCancelMessage: String
) : NavArgs {
    /**
     * Builds a new Bundle holding only the message, under the same key that fromBundle reads.
     */
    fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putString("leaseCancelMessage", this.leaseCancelMessage)
        return bundle
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CancelSigningCompleteFragmentArgs {
            // Sets the class loader the bundle uses to unmarshal its contents before anything is
            // read from it.
            bundle.setClassLoader(CancelSigningCompleteFragmentArgs::class.java.classLoader)
            val __leaseCancelMessage : String?
            if (bundle.containsKey("leaseCancelMessage")) {
                __leaseCancelMessage = bundle.getString("leaseCancelMessage")
                // A key that is present but mapped to null is rejected separately from a missing
                // key.
                if (__leaseCancelMessage == null) {
                    throw IllegalArgumentException("Argument \"leaseCancelMessage\" is marked as non-null but was passed a null value.")
                }
            } else {
                // No fallback value exists, so a missing key always ends in this exception.
                throw IllegalArgumentException("Required argument \"leaseCancelMessage\" is missing and does not have an android:defaultValue")
            }
            return CancelSigningCompleteFragmentArgs(__leaseCancelMessage)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                CancelSigningCompleteFragmentArgs {
            // Applies the same checks as fromBundle, reading from a SavedStateHandle instead of a
            // Bundle.
            val __leaseCancelMessage : String?
            if (savedStateHandle.contains("leaseCancelMessage")) {
                __leaseCancelMessage = savedStateHandle["leaseCancelMessage"]
                if (__leaseCancelMessage == null) {
                    throw IllegalArgumentException("Argument \"leaseCancelMessage\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"leaseCancelMessage\" is missing and does not have an android:defaultValue")
            }
            return CancelSigningCompleteFragmentArgs(__leaseCancelMessage)
        }
    }
}
