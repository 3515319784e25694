/*
 * Wires back presses and toolbar navigation for fragments: doOnBackPressed registers a callback
 * bound to the view lifecycle that by default removes itself after one press. dismissOnBackPressed
 * uses it to remove the fragment, and its toolbar click goes through the activity's back press so
 * it reaches the same callback. closeOnBackPressed only finishes the activity on toolbar clicks.
 */
package com.galvedex.zdocs.common.utils

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

/**
 * Does nothing when activity is null.
 */
fun Fragment.setActionBar(toolbar: Toolbar) {
    (activity as AppCompatActivity?)?.setSupportActionBar(toolbar)
}

fun Fragment.dismissOnBackPressed(includeToolbarNavigationClick: Toolbar? = null) {
    includeToolbarNavigationClick?.setNavigationOnClickListener { requireActivity().onBackPressed() }
    doOnBackPressed { parentFragmentManager.beginTransaction().remove(this).commit() }
}

fun Fragment.closeOnBackPressed(includeToolbarNavigationClick: Toolbar? = null) {
    includeToolbarNavigationClick?.setNavigationOnClickListener { requireActivity().finish() }
}

fun Fragment.doOnBackPressed(
    removeWhenDone: Boolean = true,
    onBackPressed: () -> Unit
) {
    // Call only while the view exists, since viewLifecycleOwner throws otherwise.
    requireActivity().onBackPressedDispatcher.addCallback(
        viewLifecycleOwner,
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPressed.invoke()
                if (removeWhenDone) remove()
            }
        })
}
