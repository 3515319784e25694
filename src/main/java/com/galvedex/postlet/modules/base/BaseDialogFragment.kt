package com.galvedex.postlet.modules.base

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.google.android.material.snackbar.Snackbar
import com.galvedex.postlet.MainActivity

/**
 * Base of the app's dialogs: the hosting activity and snackbar messages, as in [BaseFragment].
 */
abstract class BaseDialogFragment : DialogFragment() {

    /**
     * The activity this dialog is attached to, or null when it is not attached.
     */
    val lifecycleActivity: FragmentActivity?
        @JvmName("lifecycleActivity") get() = activity

    fun getLifecycleActivity(): FragmentActivity? = activity

    /**
     * Shown over the dialog's own view unless another view is given; without either, MainActivity
     * shows it.
     */
    open fun showSnackBar(message: String, view: View? = null, length: Int = Snackbar.LENGTH_SHORT) {
        val anchor = view ?: this.view
        if (anchor != null) {
            Snackbar.make(anchor, message, length).show()
        } else {
            (lifecycleActivity as? MainActivity)?.showSnackBar(message, length)
        }
    }
}
