package com.galvedex.postlet.leases.utils

import android.text.Editable

/**
 * Returns the text of this editable, or an empty string when it is null
 */
fun Editable?.toStringOrEmpty(): String {
    // A null editable yields "", so callers never need a null check.
    return this?.toString() ?: ""
}
