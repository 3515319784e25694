package com.galvedex.postlet.modules.listing

import java.util.Timer
import kotlin.jvm.internal.Ref

class MonthlyRentDebounce(
    private val timer: Ref.ObjectRef<Timer>,
    private val delay: Long,
    private val fragment: PDPFragment
) {

    // Restarts the timer so the update only runs once typing has paused for `delay` ms.
    fun onTextChanged() {
        // A cancelled Timer rejects new tasks, so a fresh one replaces it on every change.
        timer.element.cancel()
        timer.element = Timer()
        timer.element.schedule(MonthlyRentUpdateTask(fragment), delay)
    }
}
