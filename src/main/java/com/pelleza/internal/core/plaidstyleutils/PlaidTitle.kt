package com.pelleza.internal.core.plaidstyleutils

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import com.pelleza.link.R

/**
 * A Title View that includes a title TextView and a subtitle TextView.
 */
internal class PlaidTitle @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Title TextView. Can override default text and appearance.
     */
    val titleView: TextView

    /**
     * Subtitle TextView. Hidden if no subtitle text.
     */
    val subtitleView: TextView

    /**
     * Represent the alignment of the title.
     */
    enum class Alignment {
        START_ALIGNED,
        CENTER_SINGLE_LINE,
        CENTER_MULTI_LINE;

        companion object {
            /**
             * Any value other than 1 or 2 falls back to START_ALIGNED, so an unknown attribute
             * value never throws.
             */
            fun fromValue(value: Int) = when(value) {
                0 -> START_ALIGNED
                1 -> CENTER_SINGLE_LINE
                2 -> CENTER_MULTI_LINE
                else -> START_ALIGNED
            }
        }
    }

    init {
        orientation = VERTICAL
        // The layout must be inflated before the views are looked up, since both vals are assigned
        // from it.
        inflate(context, R.layout.plaid_title, this)
        titleView = findViewById(R.id.plaid_title)
        subtitleView = findViewById(R.id.plaid_subtitle)

        // Without attrs, setType is never called and the title keeps the layout's own appearance.
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(
                    it, R.styleable.PlaidTitle, 0, 0)
            // Title is only replaced when the attribute is present, keeping the layout text
            // otherwise.
            typedArray.getText(R.styleable.PlaidTitle_plaid_title)?.let {
                setTitle(it)
            }
            // Called unconditionally, so a missing attribute hides the subtitle.
            setSubtitle(typedArray.getText(R.styleable.PlaidTitle_plaid_subtitle))
            // A missing attribute reads 0, giving START_ALIGNED.
            setType(Alignment.fromValue(
                    typedArray.getInt(R.styleable.PlaidTitle_plaid_alignment, 0)))
            typedArray.recycle()
        }
    }

    /**
     * Sets the subtitle of the Title View.
     *
     * @param subtitle subtitle for display. If [subtitle] is null or empty, the subtitle will
     *                 be hidden.
     */
    fun setSubtitle(subtitle: CharSequence?) {
        subtitleView.visibility = if (subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE
        subtitleView.text = subtitle
    }

    /**
     * Sets the text of the Title View. If [text] is null, view is hidden.
     */
    fun setTextOrHideView(text: String?) {
        // Null hides the whole PlaidTitle, subtitle included; a later non-null text never makes it
        // visible again.
        text?.let {
            titleView.text = text
        } ?: let {
            visibility = GONE
        }
    }

    /**
     * Sets the title of the Title View.
     *
     * @param title title for display. If [title] is null or empty, the title will
     *              be hidden.
     */
    fun setTitle(title: CharSequence?) {
        titleView.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
        titleView.text = title
    }

    /**
     * Sets the type of the Title View.
     *
     * @param type [Alignment] that should be displayed.
     */
    fun setType(type: Alignment) {
        // Each branch sets appearance, gravity and maxLines together, so switching type replaces
        // all three.
        when(type) {
            Alignment.START_ALIGNED -> {
                TextViewCompat.setTextAppearance(titleView, R.style.PlaidText_H3_ExtraBold)
                titleView.gravity = Gravity.START
                titleView.maxLines = 2
            }
            Alignment.CENTER_SINGLE_LINE -> {
                TextViewCompat.setTextAppearance(titleView, R.style.PlaidText_H3_ExtraBold)
                titleView.gravity = Gravity.CENTER_HORIZONTAL
                titleView.maxLines = 1
            }
            Alignment.CENTER_MULTI_LINE -> {
                TextViewCompat.setTextAppearance(titleView, R.style.PlaidText_H3_Regular)
                titleView.gravity = Gravity.CENTER_HORIZONTAL
                titleView.maxLines = 2
            }
        }
    }
}
