/*
 * User events from compliance rows; a form tap reports form id, option id and checked state.
 */
package com.galvedex.postlet.modules.application.report.compliance_adapter

sealed class ComplianceAction {
    data class FormOptionClicked(val formId: String, val id: String, val isChecked: Boolean):
        ComplianceAction()
}
