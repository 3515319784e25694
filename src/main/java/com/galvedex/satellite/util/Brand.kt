/*
 * Fixed set of two brand values, HotPads and ZRM.
 */
package com.galvedex.satellite.util

enum class Brand {
    HotPads,
    ZRM
}
