// Stand-in for Anko's sdk27 coroutine listeners: each event launches its handler as a coroutine (on the main dispatcher unless told otherwise)
package org.jetbrains.anko.sdk27.coroutines

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

@OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
private fun launchHandler(context: CoroutineContext, block: suspend CoroutineScope.() -> Unit) {
    GlobalScope.launch(context, CoroutineStart.DEFAULT, block)
}

fun View.onClick(
    context: CoroutineContext = Dispatchers.Main,
    handler: suspend CoroutineScope.(v: View?) -> Unit
) {
    setOnClickListener { v -> launchHandler(context) { handler(v) } }
}

fun CompoundButton.onCheckedChange(
    context: CoroutineContext = Dispatchers.Main,
    handler: suspend CoroutineScope.(buttonView: CompoundButton?, isChecked: Boolean) -> Unit
) {
    setOnCheckedChangeListener { buttonView, isChecked -> launchHandler(context) { handler(buttonView, isChecked) } }
}

/** returnValue is what the key listener answers (whether the event was consumed). */
fun View.onKey(
    context: CoroutineContext = Dispatchers.Main,
    returnValue: Boolean = false,
    handler: suspend CoroutineScope.(v: View?, keyCode: Int, event: KeyEvent?) -> Unit
) {
    setOnKeyListener { v, keyCode, event ->
        launchHandler(context) { handler(v, keyCode, event) }
        returnValue
    }
}

fun TextView.textChangedListener(
    context: CoroutineContext = Dispatchers.Main,
    init: __TextWatcher.() -> Unit
) {
    val listener = __TextWatcher(context)
    listener.init()
    addTextChangedListener(listener)
}

/** A TextWatcher whose after-change callback is set as a coroutine handler. */
class __TextWatcher(private val context: CoroutineContext) : TextWatcher {

    private var _afterTextChanged: (suspend CoroutineScope.(Editable?) -> Unit)? = null

    /**
     * These two callbacks do nothing, and this stub offers no way to set handlers for them, unlike
     * Anko's __TextWatcher, which can also launch coroutine handlers registered for before-change
     * and on-change events.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        val handler = _afterTextChanged ?: return
        launchHandler(context) { handler(s) }
    }

    fun afterTextChanged(listener: suspend CoroutineScope.(Editable?) -> Unit) {
        _afterTextChanged = listener
    }
}
