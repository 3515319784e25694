package com.galvedex.postlet.modules.listing

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View
import android.widget.Button
import com.galvedex.postlet.R
import com.galvedex.postlet.modules.base.BaseFragment

class PDPFragment : BaseFragment(), View.OnClickListener {

    private var leaseDurationTabs = ArrayList<Button>()
    private var setColor: Int = 0

    private fun createRoomForRentSpannable() = SpannableStringBuilder(
        resources.getString(R.string.room_for_rent_beds_description)
    ).apply {
        // Bolds only the leading prefix, so the description must begin with that text; a longer
        // prefix makes setSpan throw.
        setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            resources.getString(R.string.room_for_rent_beds_prefix).length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        append("\n")
        append(SpannableStringBuilder(
            resources.getString(R.string.room_for_rent_square_footage_description)
        ).apply{
            // Offsets are relative to this nested builder, so index 0 is the start of the
            // square-footage text; appending keeps its bold span.
            setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                resources.getString(R.string.room_for_rent_square_footage_prefix).length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        })
    }

    // Flips the clicked lease tab's color and resets every other tab to setColor.
    private fun leaseButtonColorHandler(view: View?) {
        // Views outside the tab list, including null, are ignored.
        if (leaseDurationTabs.contains(view)) {
            val background = view?.background
            // Non-color backgrounds count as white.
            flipSetColor(view, if (background is ColorDrawable) background.color else Color.WHITE)
            leaseDurationTabs.filterNot { it == view }.forEach {
                flipSetColor(it, setColor)
            }
        }
    }
}
