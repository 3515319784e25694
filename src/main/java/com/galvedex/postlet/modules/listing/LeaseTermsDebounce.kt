package com.galvedex.postlet.modules.listing

import java.util.Timer
import kotlin.jvm.internal.Ref

class LeaseTermsDebounce(
    private val timer: Ref.ObjectRef<Timer>,
    private val delay: Long,
    private val fragment: PDPFragment
) {

    // Restarts the timer so the update only runs once typing has paused for `delay` ms.
    fun onTextChanged() {
        timer.element.cancel()
        // A cancelled Timer cannot schedule again, so a new one is created.
        timer.element = Timer()
        timer.element.schedule(LeaseTermsUpdateTask(fragment), delay)
    }
}
