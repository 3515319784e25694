/*
 * Shows the confirmation after a lease signing is cancelled, quoting the cancel message passed in
 * the fragment arguments. onCreate reads that message before any view exists, so onViewCreated can
 * format it into the description. The view binding lives only between onCreateView and
 * onDestroyView. The toolbar home item and the dashboard button both unwind the back stack the
 * same way.
 */
package com.galvedex.postlet.leases.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import com.galvedex.postlet.FullStoryTool
import com.galvedex.postlet.R
import com.galvedex.postlet.leases.databinding.FragmentCancelSigningCompleteBinding
import com.galvedex.postlet.modules.base.BaseFragment
import com.galvedex.postlet.util.getTextString

class CancelSigningCompleteFragment : BaseFragment() {

    /**
     * Throws on access while _binding is null, so use it only between onCreateView and
     * onDestroyView.
     */
    private val binding: FragmentCancelSigningCompleteBinding get() = _binding!!
    private var _binding: FragmentCancelSigningCompleteBinding? = null

    /**
     * Empty until onCreate copies it from the arguments.
     */
    private var leaseCancelMessage = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = CancelSigningCompleteFragmentArgs.fromBundle(requireArguments())
        leaseCancelMessage = args.leaseCancelMessage
        // Without this, the fragment does not receive the home item in onOptionsItemSelected.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCancelSigningCompleteBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Pops one destination per pass and re-reads the current id, stopping once
                // PropertyContainerFragment is on top. Returning true marks the item as handled.
                while (true) {
                    if (findNavController().currentDestination?.id == R.id.PropertyContainerFragment) {
                        break
                    }
                    findNavController().popBackStack()
                }
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        FullStoryTool.addDefaultClass(view)

        (activity as AppCompatActivity).supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close_white_24dp)

        binding.run {
            tvCancelSigningSubTitle.text = requireContext().getTextString(
                com.galvedex.postlet.leases.R.string.cancel_signing_sub_title)

            tvCancelSigningSubDesc.text = requireContext().getTextString(
                com.galvedex.postlet.leases.R.string.cancel_signing_message_with_quotes, leaseCancelMessage)

            btnLeaseDashboard.setOnClickListener {
                while (true) {
                    if (findNavController().currentDestination?.id == R.id.PropertyContainerFragment) {
                        break
                    }
                    findNavController().popBackStack()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding once the view is destroyed, so later access through binding fails
        // instead of touching a dead view.
        _binding = null
    }
}
