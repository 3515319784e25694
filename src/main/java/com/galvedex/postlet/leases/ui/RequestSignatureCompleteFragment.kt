/*
 * Shows the confirmation screen after a signature request and sends the user back to the property
 * container instead of earlier wizard steps. The binding lives from onCreateView to onDestroyView.
 * onCreate enables the options menu so the toolbar up button reaches onOptionsItemSelected.
 * onViewCreated swaps the up icon for a close icon, blocks the back key and wires the dashboard
 * button. The up and dashboard buttons both pop the back stack one entry at a time until
 * PropertyContainerFragment is the current destination.
 */
package com.galvedex.postlet.leases.ui

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import com.galvedex.postlet.FullStoryTool
import com.galvedex.postlet.R
import com.galvedex.postlet.leases.databinding.FragmentRequestSignatureCompleteBinding
import com.galvedex.postlet.modules.base.BaseFragment
import com.galvedex.postlet.util.getTextString

class RequestSignatureCompleteFragment : BaseFragment() {
    private var _binding: FragmentRequestSignatureCompleteBinding? = null
    /**
     * This non-null accessor throws if it is used before onCreateView or after onDestroyView
     * clears _binding.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the fragment would not receive the home item in onOptionsItemSelected.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentRequestSignatureCompleteBinding.inflate(inflater, container, false)
        val view = binding.root
        return view
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Pop back until the property container is the current destination.
                while (true) {
                    if (findNavController().currentDestination?.id ==
                        R.id.PropertyContainerFragment
                    ) {
                        break
                    }
                    findNavController().popBackStack()
                }
                // Returning true marks the home item as handled, so the default up navigation does
                // not also run.
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity).supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close_white_24dp)
        FullStoryTool.addDefaultClass(view)

        // The key listener only sees key events while the root view has focus, so the view is made
        // focusable in touch mode and given focus first.
        view.isFocusableInTouchMode = true
        view.requestFocus()
        // Swallow the back key release so the user can't go back from this screen.
        view.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                // Only ACTION_UP of the back key is consumed; ACTION_DOWN and all other keys
                // return false and go on to other handlers.
                true
            } else {
                false
            }
        }

        binding.tvRequestSignatureDesc2.text = requireContext().getTextString(com.galvedex.postlet.leases.R.string.request_signature_desc2)
        binding.tvRequestSignatureDesc4.text = requireContext().getTextString(com.galvedex.postlet.leases.R.string.request_signature_desc4)

        // This repeats the home item's pop loop and returns from the lambda at once if
        // PropertyContainerFragment is already current.
        binding.btnLeaseDashboard.setOnClickListener {
            while (true) {
                if (findNavController().currentDestination?.id ==
                    R.id.PropertyContainerFragment
                ) {
                    return@setOnClickListener
                }
                findNavController().popBackStack()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the view hierarchy be released while the fragment instance
        // stays alive.
        _binding = null
    }
}
