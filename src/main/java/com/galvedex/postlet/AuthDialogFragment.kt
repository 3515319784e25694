/*
 * Shows a bottom sheet containing a ZRMAuthView and reacts to its result. A successful
 * authentication records the fact, asks MainActivity to re-run the current fragment's onResume
 * work and dismisses the sheet; cancelling without having authenticated makes MainActivity
 * navigate up.
 */
package com.galvedex.postlet

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.galvedex.postlet.controller.auth.ZRMAuthView

class AuthDialogFragment : BottomSheetDialogFragment() {

    /**
     * Set by the auth callback and read by onCancel, which resets it so each showing starts
     * unauthenticated.
     */
    var isAuthenticated: Boolean = false

    companion object {
        fun newInstance() = AuthDialogFragment().apply {
            arguments = Bundle().apply {

            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.auth_bottom_sheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initializePage()
    }

    private fun initializePage() {
        if (view == null) {
            return
        }

        val authView = view?.findViewById<ZRMAuthView>(R.id.global_auth_view)
        authView?.initialize()

        view?.findViewById<ZRMAuthView>(R.id.global_auth_view)?.onAuthenticated = onAuthenticated@{
            isAuthenticated = true

            // The flag is set before this check, so a later cancel still counts as authenticated
            // even when the UI work here is skipped.
            if((activity?.isFinishing == true) || !isVisible || (activity?.isDestroyed == true)) {
                return@onAuthenticated
            }

            activity?.runOnUiThread {
                (activity as MainActivity).callCurrentFragmentOnResume()

                // Checked again inside the posted block because the sheet may have been hidden or
                // dismissed between posting and running.
                if (isVisible && dialog?.isShowing == true) {
                    dismiss()
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        view?.findViewById<ZRMAuthView>(R.id.global_auth_view)?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCancel(dialog: DialogInterface) {
        val activity = this.activity
        if (!isAuthenticated && activity != null) {
            (activity as MainActivity).navigateUp()
        }
        isAuthenticated = false
        super.onCancel(dialog)
    }
}
