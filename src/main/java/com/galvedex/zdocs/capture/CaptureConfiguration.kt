/*
 * Capture session options: list or carousel display, multiple documents allowed, optional theme.
 */
package com.galvedex.zdocs.capture

import androidx.annotation.StyleRes

class CaptureConfiguration(val viewType: ViewType = ViewType.LIST, val allowMultipleDocument: Boolean = false, @StyleRes internal val themeId: Int? = null) {
    enum class ViewType {
        CAROUSEL, LIST
    }
}
