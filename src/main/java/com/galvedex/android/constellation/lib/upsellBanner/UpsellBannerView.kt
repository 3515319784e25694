/*
 * Builds an upsell banner from a layout holding a title, a body, an icon and two buttons, styled
 * from XML attributes. The init block reads the attributes, inflates the layout into this
 * ConstraintLayout and caches the child views. It then runs the public setters, which callers can
 * also use later to change the banner. Those setters need the cached views, so none may run before
 * inflation. Setting title or body text re-evaluates the title's weight: it is bold only while the
 * body has non-blank text.
 */
package com.galvedex.android.constellation.lib.upsellBanner

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.detailIcon.DetailIconType
import com.galvedex.android.constellation.lib.detailIcon.getDetailIconTypeFromAttr

class UpsellBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * These views are assigned in init from the inflated layout; reading one before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var backgroundlayout: ConstraintLayout

    private lateinit var titleTextView: MaterialTextView

    private lateinit var bodyTextView: MaterialTextView

    private lateinit var iconView: ImageView

    private lateinit var dismissButton: MaterialButton

    private lateinit var actionButton: MaterialButton

    init {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.UpsellBannerView,
            defStyleAttr,
            0
        )

        // A missing text attribute becomes an empty string, which the setters treat as blank. The
        // body and the action button are then hidden, and the dismiss button gets its default
        // text.
        val titleValue = typedArray.getString(R.styleable.UpsellBannerView_upsellBannerTitleText) ?: ""
        val bodyValue = typedArray.getString(R.styleable.UpsellBannerView_upsellBannerBodyText) ?: ""
        val dismissButtonValue = typedArray.getString(R.styleable.UpsellBannerView_upsellBannerDismissButtonText) ?: ""
        val actionButtonValue = typedArray.getString(R.styleable.UpsellBannerView_upsellBannerActionButtonText) ?: ""

        val detailIconType = getDetailIconTypeFromAttr(typedArray.getInt(R.styleable.UpsellBannerView_detailIcon, 1))
        // Both int attributes default to 1 when unset; for the banner type, 1 maps to
        // SUBTLE_BLUE_BANNER.
        val bannerType = getBannerTypeFromAttr(typedArray.getInt(R.styleable.UpsellBannerView_upsellBannerType, 1))

        // With a non-null root, inflate attaches the layout to this view and returns the root, so
        // findViewById searches the new children.
        val view = inflate(context, R.layout.upsell_banner_layout, this)
        view?.let {
            backgroundlayout = it.findViewById(R.id.individual_upsell_banner)
            titleTextView = it.findViewById(R.id.upsell_banner_title)
            bodyTextView = it.findViewById(R.id.upsell_banner_body)
            iconView = it.findViewById(R.id.upsell_banner_icon)
            dismissButton = it.findViewById(R.id.upsell_banner_dismiss_button)
            actionButton = it.findViewById(R.id.upsell_banner_action_button)

            setBannerType(bannerType)
            setIcon(detailIconType)
            setTitleText(titleValue)
            // setBodyText runs after setTitleText, so the last title style update sees the body
            // text from the attributes.
            setBodyText(bodyValue)
            setActionButtonText(actionButtonValue)
            setDismissButtonText(dismissButtonValue)
        }

        // The TypedArray is recycled only after every value has been read from it.
        typedArray.recycle()
    }

    /**
     * Text and background colors are resolved to ints here, while the ripple stays a resource id
     * that MaterialButton resolves; both buttons share the same button colors.
     */
    fun setBannerType(bannerType: BannerType) {
        val textColor = ContextCompat.getColor(context, bannerType.textColor)
        val buttonTextColor = ContextCompat.getColor(context, bannerType.buttonTextColor)
        val backgroundColor = ContextCompat.getColor(context, bannerType.backgroundColor)

        backgroundlayout.setBackgroundColor(backgroundColor)
        titleTextView.setTextColor(textColor)
        bodyTextView.setTextColor(textColor)
        actionButton.setTextColor(buttonTextColor)
        actionButton.setRippleColorResource(bannerType.buttonRippleColor)
        dismissButton.setTextColor(buttonTextColor)
        dismissButton.setRippleColorResource(bannerType.buttonRippleColor)
    }

    fun setIcon(iconType: DetailIconType) {
        iconView.setImageResource(iconType.iconRes)
    }

    fun setTitleText(titleText: String) {
        titleTextView.text = titleText

        updateTitleTextStyle()
    }

    fun setBodyText(bodyText: String) {
        if (bodyText.isNotBlank()) {
            bodyTextView.visibility = View.VISIBLE
            bodyTextView.text = bodyText
        } else {
            bodyTextView.visibility = View.GONE
            bodyTextView.text = bodyText
        }

        updateTitleTextStyle()
    }

    fun setActionButtonText(buttonText: String) {
        if (buttonText.isNotBlank()) {
            actionButton.visibility = View.VISIBLE
            actionButton.text = buttonText
        } else {
            // Blank text hides the action button and keeps its previous text.
            actionButton.visibility = View.GONE
        }
    }

    fun setDismissButtonText(buttonText: String) {
        if (buttonText.isNotBlank()) {
            dismissButton.text = buttonText
        } else {
            // Blank text falls back to the cn_dismiss_text string, so the dismiss button never
            // shows empty and is never hidden here.
            dismissButton.setText(R.string.cn_dismiss_text)
        }
    }

    /**
     * Passing null removes the current listener.
     */
    fun setDismissButtonClickListener(listener: OnClickListener?) {
        dismissButton.setOnClickListener(listener)
    }

    fun setActionButtonClickListener(listener: OnClickListener?) {
        actionButton.setOnClickListener(listener)
    }

    /**
     * A null typeface applies the style to the default typeface; only the body's blankness decides
     * bold or NORMAL, never the title's own text.
     */
    private fun updateTitleTextStyle() {
        if (bodyTextView.text.isNotBlank()) {
            titleTextView.setTypeface(null, Typeface.BOLD)
        } else {
            titleTextView.setTypeface(null, Typeface.NORMAL)
        }
    }
}
