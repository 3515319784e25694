package com.galvedex.android.constellation.lib.iconview

import androidx.annotation.DimenRes
import com.galvedex.android.constellation.lib.R

/**
 * Icon sizes of [IconView], as the dimension of the icon's square.
 */
enum class IconSize(@DimenRes val iconSizeRes: Int) {
    S(R.dimen.icon_view_size_s)
}
