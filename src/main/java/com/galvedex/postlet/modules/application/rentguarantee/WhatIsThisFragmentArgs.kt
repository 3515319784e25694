/*
 * Carries the single required pageType string into the fragment. toBundle writes it under the key
 * "pageType", and fromBundle and fromSavedStateHandle read the same key back. Both readers reject
 * a missing key or a null value with IllegalArgumentException, so every instance they return holds
 * a non-null pageType.
 */
package com.galvedex.postlet.modules.application.rentguarantee

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class WhatIsThisFragmentArgs(
    val pageType: String
) : NavArgs {
        @Suppress("CAST_NEVER_SUCCEEDS")
        fun toBundle(): Bundle {
            val result = Bundle()
            // The key must stay identical to the one both readers look up, or the reader calls
            // fail with the missing-argument exception.
            result.putString("pageType", this.pageType)
            return result
        }

        companion object {
            @JvmStatic
            fun fromBundle(bundle: Bundle): WhatIsThisFragmentArgs {
                // Setting the class loader before any read lets the bundle unparcel its contents
                // with this app's classes.
                bundle.setClassLoader(WhatIsThisFragmentArgs::class.java.classLoader)
                val __pageType : String?
                if (bundle.containsKey("pageType")) {
                    __pageType = bundle.getString("pageType")
                    if (__pageType == null) {
                        throw IllegalArgumentException("Argument \"pageType\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw IllegalArgumentException("Required argument \"pageType\" is missing and does not have an android:defaultValue")
                }
                // Both branches that could leave __pageType null have thrown, so the smart cast
                // lets it pass as a non-null String.
                return WhatIsThisFragmentArgs(__pageType)
            }
    
            @JvmStatic
            fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WhatIsThisFragmentArgs {
                // Applies the same presence and null checks as fromBundle, for arguments restored
                // through a SavedStateHandle.
                val __pageType : String?
                if (savedStateHandle.contains("pageType")) {
                    __pageType = savedStateHandle["pageType"]
                    if (__pageType == null) {
                        throw IllegalArgumentException("Argument \"pageType\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw IllegalArgumentException("Required argument \"pageType\" is missing and does not have an android:defaultValue")
                }
                return WhatIsThisFragmentArgs(__pageType)
            }
    }
    }
