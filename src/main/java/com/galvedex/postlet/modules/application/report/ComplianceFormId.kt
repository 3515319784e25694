package com.galvedex.postlet.modules.application.report

/**
 * Enum class to hold the semantic ids for the compliance forms.
 */
enum class ComplianceFormId(val label: String) {
    /**
     * The label is the lower camel case form of the constant name, which starts with a capital.
     */
    IsIcraaApplicable("isIcraaApplicable"),
}
