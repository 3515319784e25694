/*
 * Moves the review screen's one required RentalProtectionData argument between a typed object and
 * a Bundle or SavedStateHandle. toBundle stores it under the key "protectionData", and both
 * readers look up that same key, so the string must stay identical on every side. Reading fails
 * with IllegalArgumentException when the key is absent or holds null, because the argument has no
 * default.
 */
package com.galvedex.postlet.modules.rg.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.galvedex.postlet.modules.rg.RentalProtectionData
import java.io.Serializable

data class RentalProtectionReviewFragmentArgs(
    val protectionData: RentalProtectionData
) : NavArgs {
    /**
     * The casts below cannot be checked by the compiler; the isAssignableFrom test just before
     * each one makes sure the value really has that interface.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type that has both interfaces is stored as a
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(RentalProtectionData::class.java)) {
            result.putParcelable("protectionData", this.protectionData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RentalProtectionData::class.java)) {
            result.putSerializable("protectionData", this.protectionData as Serializable)
        } else {
            // Reached only when the type has neither interface; nothing can be written to the
            // Bundle then.
            throw UnsupportedOperationException(RentalProtectionData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RentalProtectionReviewFragmentArgs {
            // Setting the class loader before get lets the Bundle find the app's class when it
            // unpacks a stored Parcelable.
            bundle.classLoader = RentalProtectionReviewFragmentArgs::class.java.classLoader
            val __protectionData : RentalProtectionData?
            if (bundle.containsKey("protectionData")) {
                if (Parcelable::class.java.isAssignableFrom(RentalProtectionData::class.java) ||
                        Serializable::class.java.isAssignableFrom(RentalProtectionData::class.java)) {
                    // A single get call returns the value whether it was stored as a Parcelable or
                    // as a Serializable; the cast restores the declared type.
                    __protectionData = bundle.get("protectionData") as RentalProtectionData?
                } else {
                    throw UnsupportedOperationException(RentalProtectionData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected in the same way as a missing
                // key.
                if (__protectionData == null) {
                    throw IllegalArgumentException("Argument \"protectionData\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"protectionData\" is missing and does not have an android:defaultValue")
            }
            return RentalProtectionReviewFragmentArgs(__protectionData)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                RentalProtectionReviewFragmentArgs {
            val __protectionData : RentalProtectionData?
            if (savedStateHandle.contains("protectionData")) {
                // The SavedStateHandle returns the stored value through a generic lookup, so no
                // Parcelable or Serializable branch is needed here.
                __protectionData = savedStateHandle["protectionData"]
                if (__protectionData == null) {
                    throw IllegalArgumentException("Argument \"protectionData\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"protectionData\" is missing and does not have an android:defaultValue")
            }
            return RentalProtectionReviewFragmentArgs(__protectionData)
        }
    }
}
