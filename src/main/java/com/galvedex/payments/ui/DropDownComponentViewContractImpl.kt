package com.galvedex.payments.ui

import android.widget.AutoCompleteTextView
import com.galvedex.payments.R
import com.google.android.material.textfield.TextInputLayout

/**
 * The state field of the identity form: offers the US states as suggestions and clears the
 * field's error once one is picked.
 */
class DropDownComponentViewContractImpl(
    private val autoCompleteTextView: AutoCompleteTextView,
    private val textInputLayout: TextInputLayout
) : DropDownComponentViewContract {

    override fun setupDropDownLayout() {
        val context = autoCompleteTextView.context
        autoCompleteTextView.setAdapter(
            DropDownComponentSelectableAdapter(context, context.resources.getStringArray(R.array.state_list).toList())
        )
        autoCompleteTextView.setOnItemClickListener { _, _, _, _ -> textInputLayout.error = null }
    }
}
