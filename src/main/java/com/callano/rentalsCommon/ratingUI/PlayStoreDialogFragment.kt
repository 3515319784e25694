/*
 * Asks the user to rate the app. The Sure button opens the app's store page and then calls
 * onSureClicked, and the Not Now button calls onNotNowClicked. The caller assigns the listener,
 * and each callback is skipped when it is null.
 */
package com.callano.rentalsCommon.ratingUI

import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.app.Dialog
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

class PlayStoreDialogFragment : DialogFragment() {
    var listener: PlayStoreDialogFragmentListener? = null

    interface PlayStoreDialogFragmentListener {
        fun onNotNowClicked()
        fun onSureClicked()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val inflater = requireActivity().layoutInflater

        // AlertDialog dismisses itself after either button's handler runs, so neither handler has
        // to close it.
        return AlertDialog.Builder(activity!!, R.style.RatingUiFloatingDialogStyle)
            .setView(inflater.inflate(R.layout.fragment_play_store_dialog, null))
            .setPositiveButton(R.string.rating_ui_sure, DialogInterface.OnClickListener { dialog, id ->
                val appPackageName =
                    context?.packageName // getPackageName() from Context or Activity object 
                // The market scheme is tried first. If no installed app can handle it,
                // ActivityNotFoundException leads to the same page through the web URL.
                try {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=$appPackageName")
                        )
                    )
                } catch (e: ActivityNotFoundException) {
                    Log.e(TAG, e.message)
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=$appPackageName")
                        )
                    )
                }

                // Runs only after one of the startActivity calls has returned without throwing; if
                // the web fallback also throws, the listener is not called.
                listener?.onSureClicked()
                Log.d(TAG, "sure clicked")
            })
            .setNegativeButton(R.string.rating_ui_not_now, DialogInterface.OnClickListener { dialog, id ->
                listener?.onNotNowClicked()
                Log.d(TAG, "not now clicked")
            })
            .create()
    }

    companion object {
        private const val TAG = "PlayStoreDialogFragment"

        @JvmStatic
        fun newInstance(): PlayStoreDialogFragment {
            return PlayStoreDialogFragment()
        }
    }
}
