/*
 * Debounces email field edits. Each afterTextChanged cancels the previous Timer and schedules a
 * task that waits delay milliseconds, then moves to the UI thread. There it updates the contact
 * email only when the field text differs from the postlet's stored email.
 */
package com.galvedex.postlet.modules.listing

import java.util.Timer
import java.util.TimerTask

import com.google.android.material.textfield.TextInputEditText
import com.galvedex.postlet.R

import org.jetbrains.anko.sdk27.coroutines.__TextWatcher

internal class EmailTimerTextWatcher(
    private val delay: Long,
    private val fragment: PDPFragment,
) : (__TextWatcher) -> Unit {
    override operator fun invoke(
        textChangedListener: __TextWatcher,
    ): Unit =
        with (receiver = textChangedListener) {
            var timer = Timer()

            afterTextChanged { _ ->

                timer.cancel() // Cancel previous schedule
                timer = Timer() // Recreate disposed

                val task: TimerTask =
                    object : TimerTask() {
                        // This runs on the Timer's background thread, so all view access is posted
                        // to the UI thread. Nothing happens if the activity is gone.
                        override fun run() {
                            fragment.lifecycleActivity?.runOnUiThread {
                                fragment.view?.findViewById<TextInputEditText>(R.id.email_addr).let {_it ->
                                    if (_it == null) return@runOnUiThread
                                }
                                val emailPostlet = fragment.postlet?.email
                                val emailEditText = fragment.view?.findViewById<TextInputEditText>(R.id.email_addr)?.text

                                if (emailPostlet != emailEditText.toString()) {
                                    fragment.updateListingDetails(PDPFragment.InputFieldType.ContactEmailAddress)
                                }
                            }
                        }
                    }

                timer.schedule(task, delay)
            }
        }
}
