/*
 * Lists the upsell banner color schemes, each giving four color resources: banner background,
 * title and body text, button text, and button ripple. UpsellBannerView.setBannerType applies
 * them, and getBannerTypeFromAttr picks one from an XML attribute value.
 */
package com.galvedex.android.constellation.lib.upsellBanner

import androidx.annotation.ColorRes

import com.galvedex.android.constellation.lib.R

enum class BannerType(
    @ColorRes val backgroundColor: Int,
    @ColorRes val textColor: Int,
    @ColorRes val buttonTextColor: Int,
    @ColorRes val buttonRippleColor: Int
) {
    SUBTLE_BLUE_BANNER(
        R.color.upsell_banner_background_blue,
        R.color.text_primary,
        R.color.text_link,
        R.color.outlined_button_ripple
    ),
    PRIMARY_BLUE_BANNER(
        R.color.blue_400,
        R.color.text_white,
        R.color.text_white,
        R.color.light_button_ripple
    ),
    PRIMARY_BACKGROUND_BANNER(
        R.color.background_primary,
        R.color.text_primary,
        R.color.text_link,
        R.color.outlined_button_ripple
        )
}
