/*
 * Shows an ErrorState's message, resolved with the root view's context, as the body text.
 */
package com.galvedex.postlet.leases.ui

import com.galvedex.postlet.databinding.LayoutFullErrorBinding

fun LayoutFullErrorBinding.setErrorState(state: ErrorState) {
    tvBody.text = state.message(root.context)
}
