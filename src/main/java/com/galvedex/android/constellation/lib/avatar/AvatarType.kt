package com.galvedex.android.constellation.lib.avatar

/**
 * What an avatar shows: the default icon, the user's initials or a photo.
 */
enum class AvatarType {
    ICON,
    TEXT,
    IMAGE
}
