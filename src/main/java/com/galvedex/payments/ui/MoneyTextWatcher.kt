/*
 * Reformats a money field as US dollars after each edit, reading typed digits as cents. It sets an
 * error on the layout when the amount cannot be parsed, is not above zero, or falls outside the
 * optional cent limits. afterTextChanged detaches the watcher, then cleans, parses and checks the
 * text. It writes the formatted string back and reattaches itself, while onTextChanged only raises
 * testChanged.
 */
package com.galvedex.payments.ui

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.galvedex.payments.R
import com.galvedex.payments.penniesToDollars
import java.lang.ref.WeakReference
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Locale

/**
 * Text watcher to format edittext to Money (USD)
 * Typed digits are read as cents,
 * ie: pressing 1, 3, 5 formats as $1.35
 * since we need to account for cents.
 */

class MoneyTextWatcher(
    var text: TextInputEditText,
    var errorText: TextInputLayout,
    var errorMessage: String = "Invalid number",
    var bTextField: MaterialButton? = null,
    var bTextString: String? = null,
    val initialValue: String?,
    val required: Boolean,
    val minVal: Int?,
    val maxVal: Int?
) : TextWatcher {
    /**
     * Becomes true on the first edit and is never reset by this class.
     */
    var testChanged: Boolean = false

    private val editTextWeakReference: WeakReference<TextInputEditText> =
        WeakReference<TextInputEditText>(text)

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        testChanged = true
    }

    override fun afterTextChanged(editable: Editable) {
        val editText = editTextWeakReference.get() ?: return

        val s = editable.toString()
        // An emptied field is left as it is, with no reformatting and any earlier error untouched.
        if (s.isEmpty()) return

        // reset the error message
        errorText.error = null

        // Detached so that the setText below does not re-enter this method; it is added back after
        // formatting.
        editText.removeTextChangedListener(this)

        // Strips dollar signs, commas, periods, slashes, parentheses, pipes, plus signs, tabs and
        // line breaks, leaving the digits to parse.
        val cleanString: String = s.replace("[$,./(\\r\\n)+|\\r+|\\n+|\\t+/]".toRegex(), "")

        var parsed: BigDecimal?
        var formatted: String
        if (isNumeric(cleanString)) {
            parsed = try {
                // 1000 (incoming, cents) -> 1000.00 -> 10.00 (divide by 100) -> $10.00 USD
                val floor = cleanString.toBigDecimal().setScale(2, BigDecimal.ROUND_FLOOR)
                // Dividing keeps the scale of 2, so 1357 becomes 1357.00 and then 13.57, which is
                // shown as $13.57.
                val ceiling = floor.divide(BigDecimal(100), BigDecimal.ROUND_FLOOR)
                ceiling
            } catch (e: Exception) {
                // null out the parsed field
                errorText.error = errorMessage
                null
            }

            // error state for required values
            if (required && parsed == null) {
                errorText.error = errorMessage
            }

            // Amounts that are not above zero are flagged.
            if (parsed != null && parsed.signum() <= 0) {
                errorText.error = errorMessage
            }

            // check min/max validations
            val intValue = cleanString.toLong()

            if (minVal != null) {

                // intValue counts cents, so the limits are in cents too: 1357 checked against a
                // minVal of 1500 sets the greater-than message.
                if (intValue < minVal) {
                    errorText.error =
                        "${text.resources.getString(R.string.greater_than)} ${
                            penniesToDollars(
                                minVal
                            )
                        }"
                }
            }

            if (maxVal != null) {
                if (intValue > maxVal) {
                    errorText.error =
                        "${text.resources.getString(R.string.less_than)} ${
                            penniesToDollars(
                                maxVal
                            )
                        }"
                }
            }

            formatted = try {
                NumberFormat.getCurrencyInstance(Locale.US).format(parsed)
            } catch (e: Exception) {
                errorText.error = errorMessage
                ""
            }
        } else {
            // Text that fails isNumeric is blanked and flagged.
            errorText.error = errorMessage
            formatted = ""
        }

        editText.setText(formatted)
        // The cursor goes to the end so that typing keeps appending digits.
        editText.setSelection(formatted.length)

        // notify state of edits
        editText.addTextChangedListener(this)

        // Any formatted value that differs from initialValue, including a blank one, swaps the
        // button text to bTextString.
        if (initialValue != null && initialValue != formatted) {
            bTextField?.text = bTextString
        }
    }
}
