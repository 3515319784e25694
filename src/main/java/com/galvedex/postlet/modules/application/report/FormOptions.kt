/*
 * Typed form options; a radio button records its form id, id and label.
 */
package com.galvedex.postlet.modules.application.report

sealed class FormOptions {
    data class RadioButton(
        val formId: String,
        val id: String,
        val label: String
    ): FormOptions()
}
