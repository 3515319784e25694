/*
 * Connects Anko's afterTextChanged callback to a MonthlyRentDebounce with its own timer, so each
 * field that is wired up is debounced separately.
 */
package com.galvedex.postlet.modules.listing

import java.util.Timer
import kotlin.jvm.internal.Ref
import org.jetbrains.anko.sdk27.coroutines.__TextWatcher

class MonthlyRentWatcher(private val delay: Long, private val fragment: PDPFragment) : (__TextWatcher) -> Unit {

    override fun invoke(textChangedListener: __TextWatcher) {
        // The Ref wrapper gives the debounce a slot it can refill with a new Timer after each
        // cancel.
        val timer = Ref.ObjectRef<Timer>()
        timer.element = Timer()
        val debounce = MonthlyRentDebounce(timer, delay, fragment)
        textChangedListener.afterTextChanged {
            debounce.onTextChanged()
        }
    }
}
