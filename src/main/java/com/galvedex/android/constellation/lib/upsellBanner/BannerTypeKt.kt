/*
 * Converts the integer value of the banner type XML attribute into a BannerType, with 1, 2 and 3
 * in declaration order.
 */
@file:JvmName("BannerTypeKt")

package com.galvedex.android.constellation.lib.upsellBanner

fun getBannerTypeFromAttr(attrEnumValue: Int): BannerType {
    return when (attrEnumValue) {
        1 -> {
            BannerType.SUBTLE_BLUE_BANNER
        }
        2 -> {
            BannerType.PRIMARY_BLUE_BANNER
        }
        3 -> {
            BannerType.PRIMARY_BACKGROUND_BANNER
        }
        else -> {
            // Any other value, such as 0 or 7, falls back to SUBTLE_BLUE_BANNER, the same result
            // as 1.
            BannerType.SUBTLE_BLUE_BANNER
        }
    }
}
