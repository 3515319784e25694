/*
 * Models whether an inline alert is shown and, if so, which item.
 */
package com.galvedex.postlet.leases.ui

sealed class InlineAlertState {
    data class Alert(
        val alert: InlineAlertItem
    ) : InlineAlertState()

    object NoAlert : InlineAlertState()
}
