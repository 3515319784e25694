package com.galvedex.postlet.modules.verify

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Adds "-" as the user types, e.g. "1234" becomes "123-4" and "123-456" becomes "123-45-6".
 */
class SSNFormattingTextWatcher(private val mEditText: EditText) : TextWatcher {

    private var mShouldDeleteSpace: Boolean = false


    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) { // if the char being deleted is a space, we should delete the space as well
        if (start > 0) {
            // Records whether the character just before the edit is a dash. formatText reads this
            // flag.
            mShouldDeleteSpace = "-" == s.subSequence(start- 1, start).toString()
        }

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(editable: Editable) { // remove listener to avoid stack overflow
        val ssnTextWatcher = this
        mEditText.removeTextChangedListener(ssnTextWatcher)
        val lastCursorPosition = mEditText.selectionStart
        // format accordingly
        val formattedString = formatText(editable)
        // setText fires the watchers again, which is why this watcher is removed first.
        mEditText.setText(formattedString)
        // put the cursor back in the last place
        mEditText.setSelection(lastCursorPosition + (formattedString.length - editable.length))
        // reset
        if (mShouldDeleteSpace) {
            mShouldDeleteSpace = false
        }
        // add listener back
        mEditText.addTextChangedListener(ssnTextWatcher)

    }

    private fun formatText(text: CharSequence): String {
        val stringBuilder = StringBuilder()
        if (text.length == 4 || text.length == 7) {
            if (!mShouldDeleteSpace) {
                stringBuilder.append(text.subSequence(0, text.length - 1).toString() + "-" + text[text.length - 1])
            }
            else {
                // When the flag is set, the last character is dropped instead of inserting a dash.
                stringBuilder.append(text.subSequence(0, text.length - 1))
            }
        }
        else {
            stringBuilder.append(text)
        }
        return stringBuilder.toString()
    }

}
