/*
 * Supplies the hosting activity's default ViewModelProvider.Factory; requireActivity throws
 * IllegalStateException when the fragment has no activity.
 */
package com.galvedex.payments.ui.checklist

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ChecklistFragmentViewModelFactoryLambda(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
