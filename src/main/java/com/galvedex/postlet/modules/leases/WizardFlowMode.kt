/*
 * Selects how the wizard runs: create, create with back disabled, or edit.
 */
package com.galvedex.postlet.modules.leases

enum class WizardFlowMode {
    CREATE,

    CREATE_BACK_DISABLED,

    EDIT
}
