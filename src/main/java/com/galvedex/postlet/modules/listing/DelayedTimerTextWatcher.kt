/*
 * Debounces edits: each afterTextChanged cancels the pending Timer and schedules a
 * TextChangeTimerTask after delay milliseconds, so only the last edit in a burst runs it.
 */
package com.galvedex.postlet.modules.listing

import java.util.Timer

import org.jetbrains.anko.sdk27.coroutines.__TextWatcher

internal class DelayedTimerTextWatcher(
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

                // A cancelled Timer rejects further schedule calls.
                timer = Timer() // Recreate disposed

                timer.schedule(TextChangeTimerTask(fragment), delay)
            }
        }
}
