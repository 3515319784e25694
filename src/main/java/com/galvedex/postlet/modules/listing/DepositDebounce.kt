package com.galvedex.postlet.modules.listing

import java.util.Timer
import kotlin.jvm.internal.Ref

class DepositDebounce(
    private val timer: Ref.ObjectRef<Timer>,
    private val delay: Long,
    private val fragment: PDPFragment
) {

    // Restarts the timer so the update only runs once typing has paused for `delay` ms.
    fun onTextChanged() {
        // Timer cannot be reused after cancel(), so each edit builds a new one.
        timer.element.cancel()
        timer.element = Timer()
        timer.element.schedule(DepositUpdateTask(fragment), delay)
    }
}
