/*
 * Carries the camera screen's navigation arguments, a gallery flag and a Source, to and from a
 * Bundle under the keys showGallery and source. Source is an enum, and every Kotlin enum is
 * Serializable but not Parcelable, so toBundle stores it with putSerializable and fromBundle reads
 * it back with get. Missing keys fall back to the constructor defaults, false and Source.EMPTY.
 */
package com.galvedex.zdocs.capture.camera

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class CameraFragmentArgs(
    val showGallery: Boolean = false,
    val source: Source = Source.EMPTY
) : NavArgs {
    fun toBundle(): Bundle {
        val __outBundle = Bundle()
        __outBundle.putBoolean("showGallery", this.showGallery)
        if (Parcelable::class.java.isAssignableFrom(Source::class.java)) {
            __outBundle.putParcelable("source", this.source as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Source::class.java)) {
            __outBundle.putSerializable("source", this.source as Serializable)
        }
        return __outBundle
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CameraFragmentArgs {
            // Sets the class loader before reading, so the deserialized Source resolves against
            // this module's classes.
            bundle.classLoader = CameraFragmentArgs::class.java.classLoader
            val __showGallery : Boolean
            if (bundle.containsKey("showGallery")) {
                __showGallery = bundle.getBoolean("showGallery")
            } else {
                __showGallery = false
            }
            val __source : Source
            if (bundle.containsKey("source")) {
                if (Parcelable::class.java.isAssignableFrom(Source::class.java) ||
                    Serializable::class.java.isAssignableFrom(Source::class.java)) {
                    __source = bundle.get("source") as Source
                    if (__source == null) {
                        throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(Source::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // An absent key yields Source.EMPTY, the same as the constructor default, so
                // toBundle followed by fromBundle gives back equal arguments.
                __source = Source.EMPTY
            }
            return CameraFragmentArgs(__showGallery, __source)
        }
    }
}
