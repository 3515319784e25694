/*
 * A compound alert view that inflates its layout into itself and keeps references to the body
 * text, type icon, dismiss button and action button. The constructor reads the type and the three
 * texts from XML and passes them through the same public setters that code calls later. The two
 * button setters each read the other button's current text: a button with blank text is hidden,
 * and bottom padding is added only when both buttons are blank. Click listeners are forwarded
 * straight to the buttons.
 */
package com.galvedex.android.constellation.lib.inlinealert

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.dpToPx
import com.galvedex.android.constellation.lib.getTintedDrawable

private const val DIMEN_SMALL_DP = 16F

class InlineAlertView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val bodyTextView: MaterialTextView
    private val iconView: ImageView
    private val dismissButton: MaterialButton
    private val actionButton: MaterialButton
    private val inlineAlertBackground: ConstraintLayout

    /**
     * 16dp is turned into pixels once and used as the bottom padding when no button is shown.
     */
    private var padding = context.dpToPx(DIMEN_SMALL_DP).toInt()

    init {
        // Because the root is this view, the layout becomes its children and the lookups below
        // search them.
        val v = inflate(context, R.layout.inline_alert_layout, this)
        bodyTextView = v.findViewById(R.id.text_view)
        iconView = v.findViewById(R.id.alert_icon)
        dismissButton = v.findViewById(R.id.dismiss_button)
        actionButton = v.findViewById(R.id.action_button)
        inlineAlertBackground = v.findViewById(R.id.inline_alert)

        context.obtainStyledAttributes(attrs, R.styleable.InlineAlertView, defStyleAttr, 0).apply {
            val inlineAlertType = getInlineAlertTypeFromAttr(
                getInt(R.styleable.InlineAlertView_inlineAlertType, InlineAlertType.INFO_ALERT.enumVal)
            )
            // A missing attribute becomes an empty string, which hides the matching button.
            val bodyText = getString(R.styleable.InlineAlertView_inlineAlertBodyText) ?: ""
            val dismissButtonText = getString(R.styleable.InlineAlertView_inlineAlertDismissButtonText) ?: ""
            val actionButtonText = getString(R.styleable.InlineAlertView_inlineAlertActionButtonText) ?: ""

            setInlineAlertType(inlineAlertType)
            setBodyText(bodyText)
            // Action text is set after dismiss text, so when both are blank its check sees dismiss
            // already cleared and the 16dp padding is applied.
            setDismissButtonText(dismissButtonText)
            setActionButtonText(actionButtonText)

            recycle()
        }
    }

    fun setInlineAlertType(inlineAlertType: InlineAlertType) {
        inlineAlertBackground.setBackgroundResource(inlineAlertType.background)
        // The type's icon drawable is tinted with the type's color resource before it is shown.
        iconView.setImageDrawable(context.getTintedDrawable(inlineAlertType.iconColor, inlineAlertType.icon))
    }

    fun setBodyText(text: String) {
        bodyTextView.text = text
    }

    fun setDismissButtonText(text: String) {
        if (text.isNotBlank()) {
            dismissButton.visibility = View.VISIBLE
            dismissButton.text = text
            // Whenever a button is shown, the bottom padding of the inner container is removed.
            inlineAlertBackground.setPadding(0, 0, 0, 0)
        } else {
            dismissButton.visibility = View.GONE
            // The blank text is still stored, so setActionButtonText's isBlank check sees this
            // button as empty.
            dismissButton.text = text
            // If the action button still has text, the padding stays at zero.
            if (actionButton.text.isBlank()) inlineAlertBackground.setPadding(0, 0, 0, padding)
        }
    }

    fun setActionButtonText(text: String) {
        if (text.isNotBlank()) {
            actionButton.visibility = View.VISIBLE
            actionButton.text = text
            inlineAlertBackground.setPadding(0, 0, 0, 0)
        } else {
            actionButton.visibility = View.GONE
            actionButton.text = text
            // Same rule as the dismiss case, checked against the dismiss button's stored text.
            if (dismissButton.text.isBlank()) inlineAlertBackground.setPadding(0, 0, 0, padding)
        }
    }

    fun setDismissButtonOnClickListener(listener: OnClickListener?) {
        // A null listener removes any click handling from the button.
        dismissButton.setOnClickListener(listener)
    }

    fun setActionButtonClickListener(listener: OnClickListener?) {
        actionButton.setOnClickListener(listener)
    }
}
