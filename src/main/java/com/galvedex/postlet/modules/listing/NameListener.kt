package com.galvedex.postlet.modules.listing

import java.util.Timer
import org.jetbrains.anko.sdk27.coroutines.__TextWatcher

/**
 * Debounces the contact name field: every edit restarts the timer, so ContactNameUpdateTask runs
 * once typing has paused for `delay` ms.
 */
class NameListener(private val delay: Long, private val fragment: PDPFragment) : (__TextWatcher) -> Unit {

    override fun invoke(textChangedListener: __TextWatcher) {
        var timer = Timer()
        textChangedListener.afterTextChanged {
            // A cancelled Timer rejects new tasks, so a fresh one replaces it on every change.
            timer.cancel()
            timer = Timer()
            timer.schedule(ContactNameUpdateTask(fragment), delay)
        }
    }
}
