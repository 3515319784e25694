/*
 * Turns an integer into a brand by its position in the enum, and throws for any number that
 * matches no entry.
 */
package com.galvedex.postlet.modules.notifications

enum class Brand {
    Unknown,
    HotPads,
    Zillow,
    Trulia,
    ;

    companion object {
        private val map = values().associateBy(Brand::ordinal)
        fun getBrand(type: Int) = map.getValue(type)
    }
}
