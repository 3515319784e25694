/*
 * Reuses a fragment by tag or creates one. showFragment looks the tag up first and builds a new
 * fragment only when none is found. Dialogs are shown directly, and other fragments replace the
 * container's content. restoreListeners lets callers reattach callbacks to a fragment recreated
 * under the same tag.
 */
package com.galvedex.zdocs.common.utils

import androidx.annotation.IdRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

fun <T : Fragment> FragmentManager.showFragment(
    tag: String,
    @IdRes rootView: Int? = null,
    customizeTransaction: FragmentTransaction.() -> Unit = {},
    addToBackStack: Boolean = false,
    factory: () -> T
): T {
    val existingFragment = findFragmentByTag(tag)
    return if (existingFragment == null) {
        factory.invoke().also { fragment ->
            if (fragment is DialogFragment) {
                fragment.show(this, tag)
            } else {
                // With no rootView, a non-dialog fragment is created and returned but never added.
                rootView?.let {
                    beginTransaction().apply {
                        customizeTransaction.invoke(this)
                        if (addToBackStack) {
                            addToBackStack(tag)
                        }
                    }.replace(rootView, fragment, tag).commitAllowingStateLoss()
                }
            }
        }
    } else {
        if (addToBackStack) {
            // Pops the entries above the tag's back stack entry and leaves that entry on top,
            // because flag 0 is not inclusive.
            popBackStack(tag, 0)
        }
        existingFragment as T
    }
}

fun <T : Fragment> FragmentManager.restoreListeners(tag: String, listenerRestorer: (f: T) -> Unit): T? {
    return (findFragmentByTag(tag) as T?)?.also { fragment ->
        listenerRestorer.invoke(fragment)
    }
}
