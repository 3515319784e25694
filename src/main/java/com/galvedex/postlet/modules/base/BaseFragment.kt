package com.galvedex.postlet.modules.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.galvedex.postlet.MainActivity

/**
 * Base of the app's screens: the hosting activity, snackbar messages and navigation within the
 * main navigation graph.
 */
abstract class BaseFragment : Fragment() {

    /**
     * The activity this fragment is attached to, or null when it is not attached.
     */
    val lifecycleActivity: FragmentActivity?
        @JvmName("lifecycleActivity") get() = activity

    fun getLifecycleActivity(): FragmentActivity? = activity

    /**
     * Inside MainActivity the message goes through its snackbar (anchored to the bottom bar unless a
     * view is given); elsewhere it is anchored to the given view or this fragment's view.
     */
    open fun showSnackBar(message: String, view: View? = null, length: Int = Snackbar.LENGTH_SHORT) {
        val activity = lifecycleActivity ?: return
        if (activity is MainActivity) {
            activity.showSnackBar(message, length, view)
        } else {
            val anchor = view ?: this.view ?: return
            Snackbar.make(anchor, message, length).show()
        }
    }

    fun navigate(directions: NavDirections) {
        findNavController().navigate(directions)
    }

    fun navigate(resId: Int) {
        findNavController().navigate(resId)
    }

    fun navigate(resId: Int, bundle: Bundle?) {
        findNavController().navigate(resId, bundle)
    }

    fun navigateUp(): Boolean = findNavController().navigateUp()
}
