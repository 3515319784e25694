/*
 * Connects a field's afterTextChanged events to a SquareFeetDebounce, creating a separate timer
 * for each invocation.
 */
package com.galvedex.postlet.modules.listing

import java.util.Timer
import kotlin.jvm.internal.Ref
import org.jetbrains.anko.sdk27.coroutines.__TextWatcher

class SquareFeetWatcher(private val delay: Long, private val fragment: PDPFragment) : (__TextWatcher) -> Unit {

    override fun invoke(textChangedListener: __TextWatcher) {
        // The Ref lets SquareFeetDebounce swap in a new Timer after it cancels the old one.
        val timer = Ref.ObjectRef<Timer>()
        timer.element = Timer()
        val debounce = SquareFeetDebounce(timer, delay, fragment)
        textChangedListener.afterTextChanged {
            debounce.onTextChanged()
        }
    }
}
