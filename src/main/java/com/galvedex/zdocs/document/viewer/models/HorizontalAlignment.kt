/*
 * Horizontal alignment of field text; default() gives LEFT.
 */
package com.galvedex.zdocs.document.viewer.models

enum class HorizontalAlignment {
    LEFT,
    RIGHT,
    CENTER;

    companion object {
        @JvmStatic
        fun default() = LEFT
    }
}
