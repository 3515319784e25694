package com.galvedex.postlet.leases.ui

import androidx.core.view.isVisible
import com.galvedex.postlet.leases.databinding.LayoutToggleBtnPrimaryOutlinedBinding

/**
 * Shows the primaryButton and hides the outlinedButton, setting primaryButton text
 */
fun LayoutToggleBtnPrimaryOutlinedBinding.selectPrimaryBtn(text: String) {
    // The other button is hidden so only one of the pair is visible.
    btnOutlined.isVisible = false
    btnPrimary.isVisible = true
    btnPrimary.text = text
}

/**
 * Shows the outlinedButton and hides the primaryButton, setting outlinedButton text
 */
fun LayoutToggleBtnPrimaryOutlinedBinding.selectOutlinedBtn(text: String) {
    // Mirrors selectPrimaryBtn, so exactly one button stays visible.
    btnOutlined.isVisible = true
    btnOutlined.text = text
    btnPrimary.isVisible = false
}

/**
 * Sets the onClick listener for both buttons
 */
fun LayoutToggleBtnPrimaryOutlinedBinding.setOnClickListeners(onClick: () -> Unit) {
    // Both buttons share the same handler, so it runs whichever one is shown. Calling this again
    // replaces both listeners.
    btnOutlined.setOnClickListener { onClick() }
    btnPrimary.setOnClickListener { onClick() }
}
