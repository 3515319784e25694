/*
 * Adapts Anko's text-changed builder: each invocation creates its own timer holder and
 * DepositDebounce and sends every afterTextChanged event into it.
 */
package com.galvedex.postlet.modules.listing

import java.util.Timer
import kotlin.jvm.internal.Ref
import org.jetbrains.anko.sdk27.coroutines.__TextWatcher

class DepositWatcher(private val delay: Long, private val fragment: PDPFragment) : (__TextWatcher) -> Unit {

    override fun invoke(textChangedListener: __TextWatcher) {
        // The Ref lets DepositDebounce put a new Timer in place after cancelling the old one.
        val timer = Ref.ObjectRef<Timer>()
        timer.element = Timer()
        val debounce = DepositDebounce(timer, delay, fragment)
        textChangedListener.afterTextChanged {
            debounce.onTextChanged()
        }
    }
}
