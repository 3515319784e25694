/*
 * A two-line summary row that inflates a label and a body text view into this LinearLayout. Their
 * starting text comes from XML attributes. In the layout editor, separate placeholder attributes
 * are shown in place of the real text. After construction, the setters replace either text or add
 * compound drawables around the body.
 */
package com.galvedex.postlet.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.LinearLayout
import com.google.android.material.textview.MaterialTextView
import com.galvedex.postlet.R

class HouseHoldSummaryItem @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : LinearLayout(context, attrs) {

    private val labelTextView: MaterialTextView
    private val bodyTextView: MaterialTextView

    init {

        // Inflating with this as root attaches the views, so the lookups below find them under the
        // returned view.
        val layout = inflate(context, R.layout.household_summary_item_layout, this)
        labelTextView = layout.findViewById(R.id.tvHouseholdSummaryItemLabel)
        bodyTextView = layout.findViewById(R.id.tvHouseholdSummaryItemBody)

        val attrStyle = R.styleable.HouseholdSummaryItem
        val styledAttributes =
            context.obtainStyledAttributes(attrs, attrStyle, defStyleAttr, /*defStyleRes= */0)

        // orEmpty turns a missing attribute into an empty label, not null.
        val attrLabelText = styledAttributes.getString(R.styleable.HouseholdSummaryItem_labelText)
            .orEmpty()
        val attrBodyText =
            styledAttributes.getString(R.styleable.HouseholdSummaryItem_bodyText).orEmpty()

        // Show the placeholder text instead of the real text in the layout editor
        val attrLabelTextPlaceholder =
            styledAttributes.getString(R.styleable.HouseholdSummaryItem_labelTextPlaceholder)
                .orEmpty()
        val attrBodyTextPlaceholder =
            styledAttributes.getString(R.styleable.HouseholdSummaryItem_bodyTextPlaceholder)
                .orEmpty()

        // Only true while rendered by design tools, never on a device.
        if (isInEditMode) {
            setLabelText(attrLabelTextPlaceholder)
            setBodyText(attrBodyTextPlaceholder)
        } else {
            setLabelText(attrLabelText)
            setBodyText(attrBodyText)
        }
        // Released after the last read, since the typed array cannot be used once recycled.
        styledAttributes.recycle()
    }

    fun setLabelText(text: String) {
        labelTextView.text = text
    }

    fun setBodyText(text: String) {
        bodyTextView.text = text
    }

    fun setBodyTextDrawable(
        left: Drawable? = null,
        top: Drawable? = null,
        right: Drawable? = null,
        bottom: Drawable? = null,
    ) {
        // A null side means no drawable there, so calling with no arguments clears all four.
        bodyTextView.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom)
    }
}
