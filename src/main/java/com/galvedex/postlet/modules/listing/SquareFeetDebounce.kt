package com.galvedex.postlet.modules.listing

import java.util.Timer
import kotlin.jvm.internal.Ref

class SquareFeetDebounce(
    private val timer: Ref.ObjectRef<Timer>,
    private val delay: Long,
    private val fragment: PDPFragment
) {

    // Restarts the timer so the update only runs once typing has paused for `delay` ms.
    fun onTextChanged() {
        // Timer cannot be reused after cancel(), hence a fresh instance per change.
        timer.element.cancel()
        timer.element = Timer()
        timer.element.schedule(SquareFeetUpdateTask(fragment), delay)
    }
}
