/*
 * Field text colors, each mapped to a color resource; default() is BLACK.
 */
package com.galvedex.zdocs.document.viewer.models

enum class TextColor {
    BLACK,
    BLUE,
    WHITE,
    YELLOW,
    GREEN,
    RED;

    companion object {
        @JvmStatic
        fun default() = BLACK
    }
}
