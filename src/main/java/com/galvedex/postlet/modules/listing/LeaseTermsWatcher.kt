/*
 * Connects one text field's afterTextChanged events to a new LeaseTermsDebounce, giving each
 * invocation its own timer.
 */
package com.galvedex.postlet.modules.listing

import java.util.Timer
import kotlin.jvm.internal.Ref
import org.jetbrains.anko.sdk27.coroutines.__TextWatcher

class LeaseTermsWatcher(private val delay: Long, private val fragment: PDPFragment) : (__TextWatcher) -> Unit {

    override fun invoke(textChangedListener: __TextWatcher) {
        // This Timer is never scheduled, and the first onTextChanged cancels and replaces it.
        val timer = Ref.ObjectRef<Timer>()
        timer.element = Timer()
        val debounce = LeaseTermsDebounce(timer, delay, fragment)
        textChangedListener.afterTextChanged {
            debounce.onTextChanged()
        }
    }
}
