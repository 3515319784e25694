/*
 * Builds styled text, dialogs, settings intents and height animations for Android views. The span
 * builders append text to a builder and attach click, link or appearance spans over the ranges
 * they just appended, so each span's position is computed from the builder length at that moment.
 * The dialog helpers pass HTML strings through getHtmlString, while CharSequence messages are
 * passed as they are. The expand and collapse animations adjust the view's layout height on every
 * frame and set their duration from the height in dp.
 */
package com.galvedex.postlet.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.Html
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.text.style.TextAppearanceSpan
import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat.FROM_HTML_MODE_LEGACY
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.galvedex.postlet.R
import com.galvedex.postlet.modules.base.applicationContext
import com.galvedex.postlet.modules.rg.data.CustomFormattedText
import com.galvedex.postlet.ui.NoUnderlineClickableSpan
import com.galvedex.postlet.ui.ZillowLinkSpan

fun createSpannableWithOneAction(
    context: Context?,
    spanText: SpannableStringBuilder,
    actionTextString: String,
    action: () -> Unit,
    endText: String = ""
): SpannableStringBuilder? {
    // A null context makes the whole call a no-op that returns null, leaving spanText unchanged.
    context ?: return null

    // The leading space separates the action from the existing text and is part of the clickable
    // range: with spanText "Read more" and action "here", the builder ends at length 14 and the
    // click span covers 9 to 14, " here".
    val spannableString = " $actionTextString"

    spanText.append(spannableString).apply {
        setSpan(
            null,
            length - spannableString.length,
            length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        setSpan(object: NoUnderlineClickableSpan() {
            override fun onClick(widget: View) {
                action()
            }
        }.apply {
            setColor(ContextCompat.getColor(context, R.color.newColorPrimary))
        }, length - spannableString.length, length, 0)
    }
    // Text appended here falls after the span's end, so it is not clickable.
    if (endText.isNotBlank()) {
        spanText.append(endText)
    }
    return spanText
}

fun createSpannableWithTwoActions(
    context: Context?,
    spanText1: String,
    actionText1String: String,
    action1: () -> Unit,
    spanText2String: String,
    actionText2String: String,
    action2: () -> Unit
): SpannableStringBuilder? {
    context ?: return null
    val spanText1Builder = SpannableStringBuilder(spanText1)
    // The action text is padded on both sides, and the padding is clickable too.
    val spannable1String = " $actionText1String "
    val spannable2String = " $spanText2String "
    // The trailing period is inside the second clickable range: with "Agree to", "Terms", "and",
    // "Privacy", the result is "Agree to Terms  and Privacy." with " Terms " and "Privacy."
    // clickable.
    val spannable3String = "$actionText2String."

    spanText1Builder.append(spannable1String).apply {
        setSpan(
            null,
            length - spannable1String.length,
            length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        setSpan(object: NoUnderlineClickableSpan() {
            override fun onClick(widget: View) {
                action1()
            }
        }.apply {
            setColor(ContextCompat.getColor(context, R.color.newColorPrimary))
        }, length - spannable1String.length, length, 0)
    }
    // The middle text is appended without spans, so it stays plain between the two actions.
    spanText1Builder.append(spannable2String)
    spanText1Builder.append(spannable3String).apply {
        setSpan(
            null,
            length - spannable3String.length,
            length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        setSpan(object: NoUnderlineClickableSpan() {
            override fun onClick(widget: View) {
                action2()
            }
        }.apply {
            setColor(ContextCompat.getColor(context, R.color.newColorPrimary))
        }, length - spannable3String.length, length, 0)
    }

    return spanText1Builder
}

/**
 * A String message is parsed as HTML here, and Kotlin picks this overload over the CharSequence
 * one for any String argument.
 */
fun showMaterialDialog(
    context: Context?,
    title: String,
    message: String,
    neutralButtonText: String = "",
    positiveButtonText: String = "",
    neutralAction: (() -> Unit)? = null,
    positiveAction: (() -> Unit)? = null,
    isCancelable: Boolean = true
) {
    context ?: return

    MaterialAlertDialogBuilder(context)
        .setTitle(title)
        .setMessage(getHtmlString(context, message))
        .setCancelable(isCancelable).apply {
            // A button is added only when its label is non-blank, so blank labels leave that
            // button off even if an action is given.
            if (neutralButtonText.isNotBlank()) {
                setNeutralButton(neutralButtonText) { _, _ ->
                    neutralAction?.invoke()
                }
            }
            if (positiveButtonText.isNotBlank()) {
                setPositiveButton(positiveButtonText) { _, _ ->
                    positiveAction?.invoke()
                }
            }
        }.show()
}

/**
 * The message is shown as given, so spans already on a CharSequence are kept and no HTML parsing
 * happens.
 */
fun showMaterialDialog(
    context: Context?,
    title: String,
    message: CharSequence,
    neutralButtonText: String = "",
    positiveButtonText: String = "",
    neutralAction: (() -> Unit)? = null,
    positiveAction: (() -> Unit)? = null,
    isCancelable: Boolean = true
) {
    context ?: return

    MaterialAlertDialogBuilder(context)
        .setTitle(title)
        .setMessage(message)
        .setCancelable(isCancelable).apply {
            if (neutralButtonText.isNotBlank()) {
                setNeutralButton(neutralButtonText) { _, _ ->
                    neutralAction?.invoke()
                }
            }
            if (positiveButtonText.isNotBlank()) {
                setPositiveButton(positiveButtonText) { _, _ ->
                    positiveAction?.invoke()
                }
            }
        }.show()
}

fun getHtmlString(context: Context?, @StringRes messageId: Int): Spanned {
    // Without a context this returns an empty span and does not read the resource.
    context ?: return SpannableString("")
    // From API 24 the mode-taking fromHtml is used; older versions fall back to the
    // single-argument form, which has the same legacy behaviour.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(context.getString(messageId), FROM_HTML_MODE_LEGACY)
    } else {
        @Suppress("DEPRECATION")
        Html.fromHtml(context.getString(messageId)) as Spanned
    }
}

fun getHtmlString(context: Context?, message: String): Spanned {
    // The context is only null-checked here; the message is parsed without it.
    context ?: return SpannableString("")
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(message, FROM_HTML_MODE_LEGACY)
    } else {
        @Suppress("DEPRECATION")
        Html.fromHtml(message) as Spanned
    }
}

/**
 * action names the settings screen to open; the intent's data URI and extras identify this app's
 * package for that screen.
 */
fun showAppSettings(action: String) {
    try {
        val intent = Intent().apply {
            this.action = action
            // Needed because the activity is started from the application context rather than from
            // an Activity.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
            val packageName = applicationContext.packageName
            data = Uri.fromParts("package", packageName, null)
            // From API 26 the package goes in the standard settings extra; older versions get
            // "app_package" and "app_uid" extras instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                putExtra(Settings.EXTRA_APP_PACKAGE, applicationContext.packageName)
            } else {
                putExtra("app_package", applicationContext.packageName)
                putExtra("app_uid", applicationContext.applicationInfo?.uid)
            }
        }
        applicationContext.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        Util.log_d(
            Util.getLogTagWithMethod(),
            "Error starting notification settings: ${e.message}"
        )
    }
}

fun View.animateExpand() {
    measure(
        LinearLayout.LayoutParams.MATCH_PARENT,
        LinearLayout.LayoutParams.WRAP_CONTENT
    )
    // targetHeight is the height the view wants when laid out at its full content height, read
    // before the view is shrunk.
    val targetHeight = measuredHeight

    // The view starts 1px tall and is made visible, so it grows from almost nothing instead of
    // appearing at full size.
    layoutParams.height = 1
    visibility = View.VISIBLE
    val animation: Animation = object : Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            // Frames in between get a fixed pixel height, such as 150px at 0.5 for a 300px target;
            // the last frame switches to WRAP_CONTENT so the view can still resize when its
            // content changes later.
            layoutParams.height = if (interpolatedTime == 1F) LinearLayout.LayoutParams.WRAP_CONTENT
            else (targetHeight * interpolatedTime).toInt()
            requestLayout()
        }

        override fun willChangeBounds(): Boolean {
            return true
        }
    }

    // Expansion speed of 1dp/ms
    animation.duration = (targetHeight / context.resources.displayMetrics.density).toLong()
    // With a 300px target at density 2.0 the animation lasts 150ms.
    startAnimation(animation)
}

fun View.animateCollapse() {
    // Uses the height from the last measure pass, so the view should already have been laid out.
    val initialHeight = measuredHeight

    val animator: Animation = object : Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            // On the last frame the view is hidden rather than given height 0; layoutParams.height
            // keeps the last value set on an earlier frame.
            if (interpolatedTime == 1F) {
                visibility = View.GONE
            } else {
                // With an initial height of 300px, a quarter of the way through gives 300 - 75 =
                // 225px.
                layoutParams.height = initialHeight - (initialHeight * interpolatedTime).toInt()
                requestLayout()
            }
        }

        override fun willChangeBounds(): Boolean {
            return true
        }
    }

    // Collapse speed of 1dp/ms
    animator.duration = (initialHeight / context.resources.displayMetrics.density).toLong()
    // With a 300px start at density 3.0 the animation lasts 100ms.
    startAnimation(animator)
}

/**
 * Each item's text is appended in order and the spans it asks for cover only that item's range, so
 * items never share a span.
 */
fun buildContentFromCustomText(context: Context, textFormat: List<CustomFormattedText>, smallerZis: Boolean = false, underlineLink: Boolean = true): SpannableStringBuilder {
    val spannableStringBuilder = SpannableStringBuilder()
    textFormat.forEach { item ->
        val start = spannableStringBuilder.length
        // The range is taken before appending; a null text gives a zero-length range, so its link
        // and style spans cover no characters.
        val end = spannableStringBuilder.length + (item.text?.length ?: 0)
        spannableStringBuilder.append(item.text ?: "")

        // Items with a URL get a link span: by default the underlining link span, otherwise a
        // click span without underline that opens the URL in a custom tab.
        item.url?.let { url ->
            try {
                val linkSpan = if (underlineLink) ZillowLinkSpan(context, Uri.parse(url)) else object: NoUnderlineClickableSpan() {
                    override fun onClick(widget: View) {
                        Util.openCustomTab(Uri.parse(url), context)
                    }
                }.apply {
                    setColor(ContextCompat.getColor(context, R.color.blue_500))
                }
                spannableStringBuilder.setSpan(
                    linkSpan,
                    start,
                    end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            } catch (ex: Exception) {
                Util.log_e(Util.getLogTagWithMethod(), "Could not parse uri $url")
            }
        }
        val boldItems = mutableListOf<Pair<Int, Int>>()
        // Styles are matched case-insensitively, so "Body" and "BODY" both select the body
        // appearance; several styles on one item each add their own span over the same range.
        item.styles?.forEach { style ->
            when (style.lowercase()) {
                "headline" -> spannableStringBuilder.setSpan(TextAppearanceSpan(context, R.style.ConstellationTextAppearance_Headline), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                "h4" -> spannableStringBuilder.setSpan(TextAppearanceSpan(context, R.style.ConstellationTextAppearance_Heading4), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                "h5" -> spannableStringBuilder.setSpan(TextAppearanceSpan(context, R.style.ConstellationTextAppearance_Headline), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                "fineprint" -> spannableStringBuilder.setSpan(TextAppearanceSpan(context, R.style.ConstellationTextAppearance_FinePrint), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                "bodysmall" -> spannableStringBuilder.setSpan(TextAppearanceSpan(context, R.style.ConstellationTextAppearance_Body_Small), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                "bodybold" -> spannableStringBuilder.setSpan(TextAppearanceSpan(context, R.style.ConstellationTextAppearance_Body_Bold), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                "emphasize" -> {
                    // The emphasized range is recorded here, and the bold span is added after all
                    // styles for the item are set.
                    boldItems.add(Pair(start, end))
                    spannableStringBuilder.setSpan(null, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                "body" -> spannableStringBuilder.setSpan(TextAppearanceSpan(context, R.style.ConstellationTextAppearance_Body), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                "zis" -> {
                    // smallerZis only changes which appearance the "zis" style uses.
                    spannableStringBuilder.setSpan(
                        if (smallerZis) TextAppearanceSpan(context, R.style.ZillowInsurance_Caption)
                        else TextAppearanceSpan(context, R.style.ZillowInsurance),
                        start,
                        end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                else -> spannableStringBuilder.setSpan(null, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        // With items "Hello " styled emphasize and "world" with a URL, this adds bold over 0 to 6
        // and the link covers 6 to 11.
        boldItems.forEach { boldItem ->
            spannableStringBuilder.setSpan(StyleSpan(Typeface.BOLD), boldItem.first, boldItem.second, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
    return spannableStringBuilder
}

fun dpToPx(dp: Int): Int {
    // Uses the system display density and truncates: 3dp at density 2.625 is 7.875, which becomes
    // 7px.
    return (dp * Resources.getSystem().displayMetrics.density).toInt()
}

fun pxToDp(px: Int): Int {
    // Truncates as well: 10px at density 2.625 is about 3.8, which becomes 3dp.
    return (px / Resources.getSystem().displayMetrics.density).toInt()
}

/**
 * By default the link covers the whole text; begin and end must lie within the text and begin must
 * not exceed end.
 */
fun createLinkSpan(
    context: Context,
    text: CharSequence,
    uri: Uri,
    begin: Int = 0,
    end: Int  = text.length
): SpannableString {
    val linkSpan = ZillowLinkSpan(context, uri)
    return SpannableString(text).apply {
        setSpan(linkSpan, begin, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
