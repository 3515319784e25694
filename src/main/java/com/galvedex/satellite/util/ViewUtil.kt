/*
 * Helpers for Android screens: hiding the soft keyboard, opening the dialer with a fallback
 * message, a timed self-dismissing bottom sheet, text shaping for chat rows, visibility driven by
 * application state, and density conversions. They live on a stateless singleton, except
 * enableTouchAccessibility, an extension that calls dpToPx. bottomSheetToast keeps its state in
 * locals shared by a click listener and a delayed Handler task, so each call is independent.
 * Several methods are @JvmStatic so Java callers can use them as static methods.
 */
package com.galvedex.satellite.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Handler
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.DisplayMetrics
import android.view.TouchDelegate
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.Px
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.galvedex.satellite.R
import com.galvedex.satellite.data.local.ConversationCache
import com.galvedex.satellite.data.local.Message
import java.util.Locale

object ViewUtil {

    fun hideKeyboard(activity: Activity) {
        val imm = activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        // Falls back to a new, unattached View when nothing has focus, so the call never
        // dereferences a null focus view.
        imm.hideSoftInputFromWindow((activity.currentFocus ?: View(activity)).windowToken, 0)
    }

    fun phoneCallAction(phoneNumber: String, context: Context?) {

        // A null context is ignored silently; nothing is shown.
        if (context == null) {
            return
        }

        try {
            // ACTION_DIAL opens the dialer with the number filled in rather than placing the call.
            val callIntent = Intent(Intent.ACTION_DIAL)
            callIntent.data = Uri.parse("tel:$phoneNumber")
            context.startActivity(callIntent)
        } catch (ex: ActivityNotFoundException) {
            val text = context.getString(R.string.phone_not_supported);
            // With no dialer app, an Activity shows the message in the bottom sheet for 8 seconds,
            // while any other context gets a long Toast.
            if (context is Activity) {
                bottomSheetToast(text, context, 8000);
            } else {
                Toast.makeText(context, text, Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Shows message in a cancelable bottom sheet that reuses the undo layout with its undo label
     * hidden, then cancels the sheet after delay ms unless it was tapped first. A null activity
     * shows nothing.
     */
    fun bottomSheetToast(message: String, activity: Activity?, delay: Long = 2000) {
        if (activity != null) {
            // Captured by both the click listener and the delayed task; a tap sets it so that the
            // timer does nothing later.
            var undoActionTriggered: Boolean = false
            var delayTime = delay;
            val bottomSheetDialog = BottomSheetDialog(activity)
            bottomSheetDialog.setContentView(R.layout.undo)
            bottomSheetDialog.setCancelable(true)
            // The layout must contain undo_message, undo_text and undo_dlg, or these !! lookups
            // throw.
            bottomSheetDialog.findViewById<TextView>(R.id.undo_message)!!.text = message

            bottomSheetDialog.setCanceledOnTouchOutside(true)
            bottomSheetDialog.show()
            val textView: TextView = bottomSheetDialog.findViewById(R.id.undo_text)!!
            textView.visibility = View.GONE

            //if the dialog is cancelled outside of our control
            bottomSheetDialog.setOnCancelListener {
            }

            bottomSheetDialog.findViewById<RelativeLayout>(R.id.undo_dlg)!!.setOnClickListener {
                undoActionTriggered = true
                bottomSheetDialog.cancel()
                //we want to undo immediately
                delayTime = 0;
            }
            // Handler() binds to the calling thread's Looper, so this must run on a thread that
            // has one, normally the main thread.
            Handler().postDelayed({
                //If the activity is still active, and the undo click hasn't already happened, then dismiss the bottomsheet
                if (!undoActionTriggered) {
                    // Skipped when the activity is finishing or destroyed, since its window may
                    // already be going away.
                    if (!activity.isDestroyed && !activity.isFinishing) {
                        bottomSheetDialog.cancel()
                    }
                }
            }, delayTime)
        }
    }

    /**
     * Return the initials of input name
     */
    @JvmStatic
    fun getInitials(name: String?): String {
        // Uppercases the first character, then the character after each space, up to three
        // letters: "mary ann lee smith" gives "MAL". Null or empty input gives "".
        var upperInitial = ""
        if (name != null) {
            if (name.isEmpty()) {
                return upperInitial
            }
            upperInitial += Character.toUpperCase(name[0])
            // The loop stops before the last index so that name[i + 1] stays in bounds, and a
            // trailing space adds nothing.
            for (i in 1 until name.length - 1) {
                if (name[i] == ' ' && upperInitial.length <= 2) upperInitial += Character.toUpperCase(
                    name[i + 1]
                )
            }
        }
        return upperInitial
    }

    @JvmStatic
    fun getTimeFromDate(time: Long?): String {
        if (time == null) return ""
        // A null time yields "". Otherwise the time is passed through
        // convertServerApiTimetoDeviceLocal and formatted with the hh:mm a pattern.
        var timeLong = convertServerApiTimetoDeviceLocal(time)
        val day = DateTool.getDayOfMonth(timeLong)
        DateTool.getDayOfMonthSuffix(day)
        return DateTool.getFormattedDateTime(timeLong, "hh:mm a")
    }

    @JvmStatic
    fun getSystemMessageLink(message: Message?): SpannableString {
        // A null message or blank link text yields an empty SpannableString; otherwise the whole
        // link text gets one UnderlineSpan.
        return if (message != null) {
            val link = message.messageLinkText
            if (link.isNullOrBlank()) {
                SpannableString("")
            } else {
                val spToUnderLine = SpannableString(link)
                spToUnderLine.setSpan(
                    UnderlineSpan(),
                    0,
                    spToUnderLine.length,
                    0
                )
                spToUnderLine
            }
        } else {
            SpannableString("")
        }
    }

    @JvmStatic
    fun getVisibity(conversationCache: ConversationCache?): Int {
        // visible only when the application was sent
        return if (conversationCache!= null && conversationCache.applicationSent) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    @JvmStatic
    fun boldFirstTwoWords(message: Message): String? {
        // Builds HTML that wraps the first word in <b>, or the first two words when the first is
        // not "you" in any case. It returns null when the message is null or has no space after
        // its first character.
        var returnVal: String? = null

        var spaceAt = message.message?.indexOf(" ", 0)

        //if there's no space, there aren't enough words
        if (spaceAt == null || spaceAt <= 0) {
            return returnVal
        }

        var secondSpaceAt : Int? = message.message?.indexOf(" ", spaceAt + 1)
        var string1 = message.message?.substring(0, spaceAt)?:""

        if (string1.length > 0) {

            val string1LowerCase = string1.lowercase(Locale.ROOT)
            // The Locale.ROOT lowercase makes "You" and "YOU" match too, bolding just one word.
            if (string1LowerCase == "you")
            {
                returnVal = "<b>$string1</b> ${message.message!!.substring(spaceAt)}"
            }
            else {
                //if there's a second part
                if (secondSpaceAt!! > 0) {
                    // Appends the text from the first space up to the second one; when there is no
                    // second space, indexOf gives -1 and nothing is added.
                    string1 += " " + (message.message?.substring(spaceAt, secondSpaceAt)?:"")
                }
                // The remainder is taken from the original message starting at index
                // string1.length.
                returnVal = "<b>$string1</b> ${message.message!!.substring(string1.length)}"
            }
        }

        return returnVal
    }

    fun pxToDp(context: Context, @Px px: Int): Int {
        val displayMetrics = context.resources.displayMetrics
        // Divides by the density factor densityDpi / 160: at 480 dpi the factor is 3, so 150 px
        // becomes 50 dp, and toInt truncates any fraction.
        return (px / (displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)).toInt()
    }

    @Px
    fun dpToPx(context: Context, dp: Int): Int {
        val displayMetrics = context.resources.displayMetrics
        // Multiplies by the same factor, so 48 dp is 144 px at 480 dpi; at 240 dpi, 1 dp (1.5)
        // truncates to 1 px.
        return (dp * (displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)).toInt()
    }
}

/**
 * Grows a view's touchable area to 48x48dp.
 * Side Effect: Sets parent view's touch delegate
 */
fun View.enableTouchAccessibility() {
    // post defers the work until after layout so that getHitRect returns real bounds in the
    // parent's coordinates. A parent holds one TouchDelegate, so a later call for a sibling
    // replaces this one, and a non-View parent gets none.
    post {
        val touchAreaSizePx = ViewUtil.dpToPx(context, 48)

        val rect = Rect()
        this.getHitRect(rect)
        val heightPx = rect.bottom - rect.top
        val widthPx = rect.right - rect.left

        // Each axis grows only when smaller than 48 dp, split evenly on both sides: a 30 px-high
        // view with a 48 px target grows 9 px up and 9 px down. An odd difference loses one pixel
        // to integer division.
        if (touchAreaSizePx > heightPx) {
            rect.bottom += (touchAreaSizePx - heightPx) / 2
            rect.top -= (touchAreaSizePx - heightPx) / 2
        }
        if (touchAreaSizePx > widthPx) {
            rect.left -= (touchAreaSizePx - widthPx) / 2
            rect.right += (touchAreaSizePx - widthPx) / 2
        }

        (this.parent as? View)
            ?.let { parentView ->
                parentView.touchDelegate = TouchDelegate(rect, this)
            }
    }
}
