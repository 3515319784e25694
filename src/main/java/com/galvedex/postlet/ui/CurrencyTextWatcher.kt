/*
 * Formats an EditText as a US dollar amount by reading its digits as cents, and shows errors on a
 * TextInputLayout. On every edit, afterTextChanged strips symbols, parses and checks the number,
 * and writes the formatted text back with the cursor at the end. It detaches itself while writing
 * so its own setText does not trigger it again. An optional submit button is enabled only when no
 * error is set.
 */
package com.galvedex.postlet.ui

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import java.lang.ref.WeakReference
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Locale

/**
 * TextWatcher that formats the input of an EditText as a US dollar amount and reports invalid input.
 */
class CurrencyTextWatcher(
    val text: TextInputEditText,
    val error: TextInputLayout,
    val errorMessage: String = "Invalid number",
    val required: Boolean,
    val submitButton: MaterialButton? = null,
    val allowZero: Boolean = false,
) : TextWatcher {

    // weak reference to the watched field, read in afterTextChanged
    private val editTextWeakReference = WeakReference(text)

    override fun afterTextChanged(editable: Editable) {
        // If the field has been garbage-collected, the edit is ignored.
        val editText = editTextWeakReference.get() ?: return
        val text = editable.toString()
        // Empty text leaves the error and the button state as they were.
        if (text.isEmpty()) {
            return
        }
        errorText.error = null
        editText.removeTextChangedListener(this)

        // remove all special characters to produce a clean String representation of the inputted number
        val cleanString = text.replace(
            Regex("[\$,./(\\r\\n)+|\\r+|\\n+|\\t+/]"),
            ""
        )

        var formattedNumber = ""
        if (cleanString.isNumeric()) {
            var number: BigDecimal? = null
            try {
                // The digits are read as cents: typing "$12.345" cleans to "12345", which becomes
                // 12345.00 / 100 = 123.45 and is shown as "$123.45". A leading minus survives
                // cleaning, so "-500" gives -5.00.
                number = BigDecimal(cleanString).setScale(2, BigDecimal.ROUND_FLOOR)
                    .divide(BigDecimal(100), BigDecimal.ROUND_FLOOR)
            } catch (exception: Exception) {
                errorText.error = errorMessage
            }

            if (required && number == null) {
                errorText.error = errorMessage
            }

            // When zero is not allowed, amounts that are not above zero are rejected.
            if (allowZero) {
                // With allowZero, 0.00 passes and only negative amounts are errors.
                if (number != null && number.signum() < 0) {
                    errorText.error = errorMessage
                }
            } else {
                // Without allowZero, both 0.00 and negative amounts are errors.
                if (number != null && number.signum() <= 0) {
                    errorText.error = errorMessage
                }
            }

            try {
                formattedNumber = NumberFormat.getCurrencyInstance(Locale.US).format(number)
            } catch (exception: Exception) {
                errorText.error = errorMessage
            }
        } else {
            // Input such as "12a" fails the numeric check, so formattedNumber stays empty and the
            // field is cleared.
            errorText.error = errorMessage
        }
        editText.setText(formattedNumber)
        editText.setSelection(formattedNumber.length)
        // add back the text watcher
        editText.addTextChangedListener(this)

        // Reads errorText, which every branch above writes, so any failed check keeps the button
        // disabled.
        submitButton?.isEnabled = errorText.error == null
    }

    /**
     * Starts as the error layout passed in; all error output goes through this property, so
     * assigning it redirects messages.
     */
    var errorText: TextInputLayout = error
    var testChanged = false

    override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
    }

    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
        // Set on every change and never reset in this class.
        testChanged = true
    }
}

/**
 * Accepts an optional leading minus, digits, and an optional dot with more digits. Empty text or
 * "-" alone fails.
 */
fun String.isNumeric(): Boolean {
    val regex = Regex("-?\\d+(\\.\\d+)?")
    return matches(regex)
}
