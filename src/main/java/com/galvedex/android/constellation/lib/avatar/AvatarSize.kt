package com.galvedex.android.constellation.lib.avatar

import androidx.annotation.DimenRes
import com.galvedex.android.constellation.lib.R

/**
 * Avatar sizes: the avatar's diameter, the text size of its initials, the badge diameter (none on
 * the smallest size) and how many initials fit.
 */
enum class AvatarSize(
    @DimenRes val avatarSizeRes: Int,
    @DimenRes val textSize: Int,
    @DimenRes val badgeSizeRes: Int?,
    val avatarTextLength: Int
) {
    S(R.dimen.avatar_size_s, R.dimen.avatar_text_size_s, null, 1),
    M(R.dimen.avatar_size_m, R.dimen.avatar_text_size_m, R.dimen.avatar_badge_size_m, 2),
    L(R.dimen.avatar_size_l, R.dimen.avatar_text_size_l, R.dimen.avatar_badge_size_l, 2)
}

/**
 * The size for a value of the avatarSize attribute, whose enum values follow [AvatarSize]'s order
 * (0 = S). An unset or unknown value gives L.
 */
fun getAvatarSizeFromAttrEnum(value: Int): AvatarSize =
    AvatarSize.values().getOrNull(value) ?: AvatarSize.L
