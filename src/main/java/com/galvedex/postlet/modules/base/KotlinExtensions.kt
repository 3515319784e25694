/*
 * Extension helpers for rounding doubles, capitalizing words, hooking text-change callbacks onto
 * fields, and checking email text.
 */
package com.galvedex.postlet.modules.base

import android.text.Editable
import android.text.TextWatcher
import android.widget.AutoCompleteTextView
import android.widget.EditText

/**
 * Multiplies by ten per decimal, rounds half to even with rint, then divides back; 1.25.round(1)
 * gives rint(12.5)=12, so 1.2, and zero or negative decimals leave the multiplier at 1.0, rounding
 * to a whole number.
 */
fun Double.round(decimals: Int): Double {
    var rounder = 1.0

    repeat(times = decimals) {
        rounder *= 10.0
    }

    return Math.rint(this * rounder) / rounder
}

/**
 * Splits on single spaces and uppercases each word's first letter, so "new york" becomes "New
 * York".
 */
fun String.capitalizeWords() = split(" ").map { it.capitalize() }.joinToString(" ")

/**
 * Only afterTextChanged forwards anything, passing the full text; the other two callbacks do
 * nothing.
 */
fun EditText.afterTextChanged(afterTextChanged: (String) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
                afterTextChanged.invoke(editable.toString())
        }
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    })
}

/**
 * Fires on every change but passes no text to the callback.
 */
fun AutoCompleteTextView.onTextChanged(onTextChanged: () -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            onTextChanged.invoke()
        }

        override fun afterTextChanged(s: Editable?) {
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }
    })
}

/**
 * True for a non-blank address of the form name@domain.tld, as Android's email pattern reads it.
 */
fun CharSequence?.isValidEmail(): Boolean =
    !isNullOrBlank() && android.util.Patterns.EMAIL_ADDRESS.matcher(this).matches()
