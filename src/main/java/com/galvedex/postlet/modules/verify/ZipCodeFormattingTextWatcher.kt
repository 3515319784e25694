/*
 * Inserts a hyphen into six-character ZIP input, so "123456" becomes "12345-6", and removes it
 * again when the digit after it is deleted: from "12345-6", deleting 6 leaves "12345-", which
 * becomes "12345". beforeTextChanged records whether the character before the edit is a hyphen.
 * afterTextChanged reformats and replaces the text with the watcher detached, so setText does not
 * re-trigger it, then shifts the cursor by the change in length.
 */
package com.galvedex.postlet.modules.verify

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

class ZipCodeFormattingTextWatcher(private val mEditText: EditText) : TextWatcher {
    private var mShouldDeleteSpace = false
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        if (start > 0) {
            mShouldDeleteSpace = "-" == s.subSequence(start - 1, start).toString()
        }
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(editable: Editable) {
        mEditText.removeTextChangedListener(this)
        val cursorPos = mEditText.selectionStart
        val text = formatText(editable)
        mEditText.setText(text)
        mEditText.setSelection(cursorPos + (text.length - editable.length))
        if (mShouldDeleteSpace) {
            mShouldDeleteSpace = false
        }
        mEditText.addTextChangedListener(this)
    }

    private fun formatText(text: CharSequence): String {
        val result = StringBuilder()
        if (text.length == 6 && (mShouldDeleteSpace || !text.contains('-'))) {
            if (!mShouldDeleteSpace) {
                val formattedText =
                    text.subSequence(0, text.length - 1).toString() + "-" + text[text.length - 1]
                result.append(formattedText)
            } else {
                result.append(text.subSequence(0, text.length - 1))
            }
        } else {
            result.append(text)
        }
        return result.toString()
    }

}
