/*
 * Colors a tag-style TextView for a status label id by tinting its background drawable and setting
 * its text color, both from color resources resolved through SatelliteLibrary.context. Ten ids are
 * recognised. statusLabelTour and statusLabelApplicationReceived each get their own pair of
 * colors, and the other eight share tf1f1f4 for the background and t596b82 for the text. Any other
 * id leaves the view as it was.
 */
package com.galvedex.satellite.ui

import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.galvedex.satellite.R
import com.galvedex.satellite.SatelliteLibrary

/**
 * The match is exact, case-sensitive string equality. The view is expected to already have a
 * background, since that drawable is what gets tinted.
 */
fun statusTagColoration(textView: TextView, statusLabelLinkId: String) {
    when (statusLabelLinkId) {
        "statusLabelTour" -> {
            // The tint goes onto the drawable returned by wrap, with the color resolved through
            // ContextCompat. The text color below comes from Resources.getColor with a null theme,
            // so no theme attributes take part.
            DrawableCompat.setTint(
                DrawableCompat.wrap(textView.background), ContextCompat.getColor(
                    SatelliteLibrary.context,
                    R.color.tdff2ff
                )
            )
            textView.setTextColor(
                SatelliteLibrary.context.resources.getColor(
                    R.color.t0d4599,
                    null
                )
            )
        }
        "statusLabelInvitedToApply" -> {
          // From here on, eight branches repeat the same background and text pair, so changing
          // that shared look means editing each of them.
          DrawableCompat.setTint(
            DrawableCompat.wrap(textView.background), ContextCompat.getColor(
              SatelliteLibrary.context,
              R.color.tf1f1f4
            )
          )
          textView.setTextColor(
            SatelliteLibrary.context.resources.getColor(
              R.color.t596b82,
              null
            )
          )
        }
        "statusLabelAwaitingYourSignature" -> {
          DrawableCompat.setTint(
            DrawableCompat.wrap(textView.background), ContextCompat.getColor(
              SatelliteLibrary.context,
              R.color.tf1f1f4
            )
          )
          textView.setTextColor(
            SatelliteLibrary.context.resources.getColor(
              R.color.t596b82,
              null
            )
          )
        }
        "statusLabelApplicationReceived" -> {
            // This branch has its own pair: t055e16 tints the background and td8f4de colors the
            // text, unlike the pair shared by the eight other branches.
            DrawableCompat.setTint(
                DrawableCompat.wrap(textView.background), ContextCompat.getColor(
                    SatelliteLibrary.context,
                    R.color.t055e16
                )
            )
            textView.setTextColor(
                SatelliteLibrary.context.resources.getColor(
                  R.color.td8f4de,
                    null
                )
            )
        }
        "statusLabelLease" -> {
          // Same colors as statusLabelInvitedToApply.
          DrawableCompat.setTint(
            DrawableCompat.wrap(textView.background), ContextCompat.getColor(
              SatelliteLibrary.context,
              R.color.tf1f1f4
            )
          )
          textView.setTextColor(
            SatelliteLibrary.context.resources.getColor(
              R.color.t596b82,
              null
            )
          )
        }
        "statusLabelApplicationWithdrawn" -> {
          DrawableCompat.setTint(
            DrawableCompat.wrap(textView.background), ContextCompat.getColor(
              SatelliteLibrary.context,
              R.color.tf1f1f4
            )
          )
          textView.setTextColor(
            SatelliteLibrary.context.resources.getColor(
              R.color.t596b82,
              null
            )
          )
        }
        "statusLabelLeaseCanceled" -> {
          DrawableCompat.setTint(
            DrawableCompat.wrap(textView.background), ContextCompat.getColor(
              SatelliteLibrary.context,
              R.color.tf1f1f4
            )
          )
          textView.setTextColor(
            SatelliteLibrary.context.resources.getColor(
              R.color.t596b82,
              null
            )
          )
        }
        "statusLabelToured" -> {
          DrawableCompat.setTint(
            DrawableCompat.wrap(textView.background), ContextCompat.getColor(
              SatelliteLibrary.context,
              R.color.tf1f1f4
            )
          )
          textView.setTextColor(
            SatelliteLibrary.context.resources.getColor(
              R.color.t596b82,
              null
            )
          )
        }
        "statusLabelPayments" -> {
          DrawableCompat.setTint(
            DrawableCompat.wrap(textView.background), ContextCompat.getColor(
              SatelliteLibrary.context,
              R.color.tf1f1f4
            )
          )
          textView.setTextColor(
            SatelliteLibrary.context.resources.getColor(
              R.color.t596b82,
              null
            )
          )
        }
        "statusLabelSigningInProgress" -> {
          // This is the last recognised id, and it also uses the shared pair.
          DrawableCompat.setTint(
            DrawableCompat.wrap(textView.background), ContextCompat.getColor(
              SatelliteLibrary.context,
              R.color.tf1f1f4
            )
          )
          textView.setTextColor(
            SatelliteLibrary.context.resources.getColor(
              R.color.t596b82,
              null
            )
          )
        }
    }
}
