/*
 * Shows a confirmation screen for leaving rental protection. The view binding is created in
 * onCreateView and cleared in onDestroyView. onViewCreated sets the activity's action bar title
 * and close icon, then wires two buttons using protectionData from the navigation args. The
 * negative button pops back. The positive button goes to app enablement with the listing alias or
 * to the exit destination, depending on isPublishing.
 */
package com.galvedex.postlet.modules.rg.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.galvedex.postlet.R
import com.galvedex.postlet.databinding.RpExitFragmentBinding
import com.galvedex.postlet.modules.base.BaseFragment
import com.galvedex.postlet.modules.rg.RentalProtectionData

class RentalProtectionExitFragment : BaseFragment() {
    /**
     * Scoped to the activity, so other fragments in the same activity share this instance.
     */
    private val viewModel: ListingProtectionViewModel by activityViewModels()
    /**
     * Read lazily from the fragment's arguments on first access.
     */
    private val args: RentalProtectionExitFragmentArgs by navArgs()
    private var _binding: RpExitFragmentBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        _binding = RpExitFragmentBinding.inflate(inflater, container, false)
        val root: View = binding.root
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each action bar call is skipped when the activity is not an AppCompatActivity or has no
        // support action bar.
        super.onViewCreated(view, savedInstanceState)
        (lifecycleActivity as? AppCompatActivity)?.supportActionBar?.show()
        (lifecycleActivity as? AppCompatActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (lifecycleActivity as? AppCompatActivity)?.supportActionBar?.title =
            getString(R.string.rental_protection)
        (lifecycleActivity as? AppCompatActivity)?.supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close_white_24dp)
        // Runs here because setupUI touches binding, which exists only after onCreateView.
        setupUI(args.protectionData)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing drops the reference to the destroyed view hierarchy. Reading binding after this
        // throws NullPointerException.
        _binding = null
    }

    private fun setupUI(rpData: RentalProtectionData) {
        binding.also { binding ->
            binding.rpExitNegativeButton.setOnClickListener {
                findNavController().popBackStack()
            }
            binding.rpExitPositiveButton.let {
                it.setOnClickListener {
                    // For example, isPublishing true leads to app enablement with entry screen
                    // "source_protection", and false leads to the exit action.
                    if (rpData.isPublishing) {
                        findNavController().navigate(
                            RentalProtectionExitFragmentDirections.rentalProtectionToAppsEnablement(rpData.alias , "source_protection")
                        )
                    } else {
                        findNavController().navigate(
                            RentalProtectionExitFragmentDirections.actionExitRentalProtection()
                        )
                    }
                }
            }
        }
    }

}
