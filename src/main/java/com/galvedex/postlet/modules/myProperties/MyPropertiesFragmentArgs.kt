/*
 * Carries the one required string navigation argument "fragmentType" to and from a Bundle or a
 * SavedStateHandle. toBundle writes under the same key that both factory methods read, so a round
 * trip through fromBundle gives back an equal object.
 */
package com.galvedex.postlet.modules.myProperties

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MyPropertiesFragmentArgs(
    val fragmentType: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("fragmentType", this.fragmentType)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MyPropertiesFragmentArgs {
            // Points the bundle at this class's loader before anything is read from it.
            bundle.classLoader = MyPropertiesFragmentArgs::class.java.classLoader
            val __fragmentType : String?
            if (bundle.containsKey("fragmentType")) {
                __fragmentType = bundle.getString("fragmentType")
                if (__fragmentType == null) {
                    throw IllegalArgumentException("Argument \"fragmentType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"fragmentType\" is missing and does not have an android:defaultValue")
            }
            return MyPropertiesFragmentArgs(__fragmentType)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                MyPropertiesFragmentArgs {
            val __fragmentType : String?
            if (savedStateHandle.contains("fragmentType")) {
                // Same two checks as fromBundle, reading the value through the handle's indexed
                // getter.
                __fragmentType = savedStateHandle["fragmentType"]
                if (__fragmentType == null) {
                    throw IllegalArgumentException("Argument \"fragmentType\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"fragmentType\" is missing and does not have an android:defaultValue")
            }
            return MyPropertiesFragmentArgs(__fragmentType)
        }
    }
}
