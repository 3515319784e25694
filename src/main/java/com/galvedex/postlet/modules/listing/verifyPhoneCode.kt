/*
 * Checks the entered verification code and passes it, with the phone number, to the view model.
 * Problems are reported to the user through toasts.
 */
package com.galvedex.postlet.modules.listing

import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.Toast
import com.google.android.material.textfield.TextInputEditText
import com.galvedex.postlet.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

suspend fun verifyPhoneCode(scope: CoroutineScope, fragment: PDPFragment, context: View) {
    // When the fragment's view has no phone field, the else branch reports an invalid phone number
    // instead.
    if (fragment.view?.findViewById<View>(R.id.phone_edittext) != null) {
        val code = context.findViewById<EditText>(R.id.code).text.toString()
        // A blank or whitespace-only code is rejected with a short, centred toast.
        if (code.trim().isBlank()) {
            val toast = Toast.makeText(fragment.context, fragment.resources.getString(
                R.string.code_incorrect
            ), Toast.LENGTH_SHORT)
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
        } else {
            fragment.viewModel.verifyCode(fragment.phoneToString(fragment.phoneToString(fragment.view?.findViewById<TextInputEditText>(R.id.phone_edittext)!!.text.toString())), context.findViewById<EditText>(R.id.code).text.toString())
        }
    } else {
        // The toast is shown only while the scope is active and the fragment is still added with a
        // context, so it cannot appear after the fragment has gone.
        if (scope.isActive && fragment.isAdded && fragment.context != null) {
            Toast.makeText(fragment.context, fragment.resources.getString(R.string.invalid_phone_number), Toast.LENGTH_LONG).show()
        }
    }
}
