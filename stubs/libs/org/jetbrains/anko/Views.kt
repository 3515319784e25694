// Stand-in for Anko's view properties: each setter calls the view's own setter (reading them back isn't supported, as in Anko)
package org.jetbrains.anko

import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import android.widget.TextView

private fun noGetter(): Nothing = throw UnsupportedOperationException("Property does not have a getter")

var TextView.textColor: Int
    get() = noGetter()
    set(v) = setTextColor(v)

var View.backgroundColor: Int
    get() = noGetter()
    set(v) = setBackgroundColor(v)

var View.backgroundDrawable: Drawable?
    get() = background
    set(value) {
        background = value
    }

var TextView.textAppearance: Int
    get() = noGetter()
    set(value) {
        if (Build.VERSION.SDK_INT >= 23) setTextAppearance(value) else @Suppress("DEPRECATION") setTextAppearance(context, value)
    }
