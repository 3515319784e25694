/*
 * Reformats an input field's text as a currency amount while the user types, and passes each
 * TextWatcher event on to optional callbacks. The field is held weakly. The watcher removes itself
 * while it writes the formatted text, so its own write does not trigger it again.
 */
package com.galvedex.postlet.leases

import android.text.Editable
import android.text.TextWatcher

import com.google.android.material.textfield.TextInputEditText
import com.galvedex.postlet.util.extensions.toCurrency

import java.lang.ref.WeakReference
import java.text.NumberFormat
import java.util.Locale

class NumberFormatTextWatcher(
        textInput: TextInputEditText,
        private val formatter: NumberFormat = NumberFormat.getCurrencyInstance(Locale.US).apply {
            /**
             * With no fraction digits, the default formatter shows whole US dollar amounts only.
             */
            minimumFractionDigits = 0
            maximumFractionDigits = 0
        },
        private val before: ((CharSequence?, Int, Int, Int) -> Unit)? = null,
        private val on: ((CharSequence?, Int, Int, Int) -> Unit)? = null,
        private val after: ((S: Editable?) -> Unit)? = null
) : TextWatcher {

    // Weak so the watcher does not keep the view alive; once the view is gone, onTextChanged
    // returns early.
    private val textInputWeakReference = WeakReference<TextInputEditText>(textInput)

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = before?.invoke(s, start, count, after) ?: Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val editText = textInputWeakReference.get() ?: return
        // Without detaching first, setText would call onTextChanged again and recurse endlessly.
        editText.removeTextChangedListener(this)
        val cleanString = s?.toString()?.toCurrency(formatter) ?: "0"
        editText.setText(cleanString)
        // setText replaces the text and can change its length, so the cursor is moved to the end.
        editText.setSelection(cleanString.length)
        editText.addTextChangedListener(this)
        // The callback receives the event's original arguments, not the formatted text.
        on?.invoke(s, start, before, count)
    }

    override fun afterTextChanged(s: Editable?) = after?.invoke(s) ?: Unit

}
