/*
 * Single-value enum that Gson serializes and parses using the lowercase name given in its
 * annotation.
 */
package com.galvedex.postlet.modules.application

import com.google.gson.annotations.SerializedName

enum class ZgAuthZone {
    @SerializedName("zillow")
    Zillow
}
