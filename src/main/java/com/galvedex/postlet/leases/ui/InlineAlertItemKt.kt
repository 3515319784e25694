/*
 * Renders an InlineAlertState onto an InlineAlertView. An Alert fills in the type, the text and
 * both buttons, then shows the view, while NoAlert hides it.
 */
package com.galvedex.postlet.leases.ui

import android.view.View
import com.galvedex.android.constellation.lib.inlinealert.InlineAlertView

fun InlineAlertState.setView(
    view: InlineAlertView,
    actionClick: (InlineAlertAction) -> Unit
) = when (this) {
    is InlineAlertState.Alert -> {
        view.setInlineAlertType(alert.type)

        view.setBodyText(
            view.context.getString(alert.message)
        )
        view.setActionButtonText(
            view.context.getString(alert.primaryAction.label)
        )
        view.setActionButtonClickListener { actionClick(alert.primaryAction) }
        view.setDismissButtonText(
            view.context.getString(alert.secondaryAction.label)
        )
        // The dismiss button also reports its action, so actionClick is called with NoAction for
        // three of the four alert items.
        view.setDismissButtonOnClickListener { actionClick(alert.secondaryAction) }
        view.setVisibility(View.VISIBLE)
    }

    is InlineAlertState.NoAlert -> view.setVisibility(View.GONE)
}
