/*
 * Returns the same fragment on every call, as a no-argument producer.
 */
package com.galvedex.postlet.modules.listing

import androidx.fragment.app.Fragment

internal class ViewModelsFragmentProvider(
    private val fragment: Fragment,
) : () -> Fragment {
    override operator fun invoke(): Fragment = fragment
}
