package com.galvedex.postlet.leases.utils

import android.view.View

/**
 * Extension for view visibility
 * @param isVisible Make visible or not
 */
fun View.setVisibleOrGone(isVisible: Boolean) {
    // GONE rather than INVISIBLE, so the hidden view takes no layout space.
    visibility = if (isVisible) View.VISIBLE else View.GONE
}
