package com.galvedex.postlet.controller

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatAutoCompleteTextView

/**
 * The address field of the add-property form (layout add_listing_layout): an auto-complete text
 * field; its suggestions and listeners are set by the screen.
 */
class AutoCompleteTextViewDone @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatAutoCompleteTextView(context, attrs)
