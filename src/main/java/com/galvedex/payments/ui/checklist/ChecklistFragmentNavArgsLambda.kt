/*
 * Returns the fragment's arguments bundle on each call, throwing IllegalStateException when none
 * are set.
 */
package com.galvedex.payments.ui.checklist

import android.os.Bundle
import androidx.fragment.app.Fragment

class ChecklistFragmentNavArgsLambda(
    private val fragment: Fragment
) : () -> Bundle {
    override fun invoke(): Bundle =
        fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
