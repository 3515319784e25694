/*
 * Text styles; NORMAL is the only value and what default() returns.
 */
package com.galvedex.zdocs.document.viewer.models

enum class TextStyle {
    NORMAL;

    companion object {
        @JvmStatic
        fun default() = NORMAL
    }
}
