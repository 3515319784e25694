/*
 * Vertical alignment of field content; default() gives TOP.
 */
package com.galvedex.zdocs.document.viewer.models

enum class VerticalAlignment {
    TOP,
    BOTTOM,
    MIDDLE;

    companion object {
        @JvmStatic
        fun default() = TOP
    }
}
