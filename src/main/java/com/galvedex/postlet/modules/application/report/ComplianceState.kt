/*
 * Models the compliance screen as loading, as an error, or as loaded content, and the content
 * state works out whether every required form has been checked.
 */
package com.galvedex.postlet.modules.application.report

sealed class ComplianceState {
    object Loading : ComplianceState()
    data class Error(val error: ComplianceErrorState) : ComplianceState()
    data class Content(val applicationId: String, val compliancePage: CompliancePage) : ComplianceState() {
        // True when every required form has a checked radio button in the page body
        val areAllStepsCompleted: Boolean by lazy {
            if (compliancePage.requiredForms.isEmpty()) {
                true
            } else {
                // Keeps each required form id that matches the formId of some checked radio-button
                // form in the body. For example, with required [a, b] and only a checked, the
                // filter keeps [a], so the size is 1 against 2 and the result is false.
                compliancePage.requiredForms.filter { formIds ->
                    (compliancePage.body.any { dynamicElements ->
                        when (dynamicElements) {
                            is DynamicElements.Form -> when (dynamicElements.option) {
                                is FormOptions.RadioButton -> {
                                    dynamicElements.option.formId == formIds && dynamicElements.isChecked
                                }
                            }
                            else -> false
                        }
                    })
                }.size == compliancePage.requiredForms.size
            }
        }
    }
}
