/*
 * Shows the breakdown screen for a rental protection product. The fragment reads its navigation
 * argument and asks the activity-scoped view model to load product content. A progress bar stays
 * up until the productDetails LiveData emits. Each emission runs setupDynamicUI, which fills the
 * header, subheader, feature list, disclaimer and resources section. It also wires buttons that
 * navigate to a feature, deposit, apps enablement or exit. The binding exists only between
 * onCreateView and onDestroyView, so all view access has to happen inside that window.
 */
package com.galvedex.postlet.modules.rg.ui

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.galvedex.postlet.databinding.RpProtectionBreakdownFragmentBinding
import com.galvedex.postlet.modules.base.BaseFragment
import com.galvedex.postlet.modules.rg.api.ProtectionProductDetails
import com.galvedex.postlet.util.RentalProtectionUtil

class RentalProtectionBreakdownFragment : BaseFragment() {

    var _binding: RpProtectionBreakdownFragmentBinding? = null
    /**
     * activityViewModels returns the instance owned by the host activity, so other fragments in
     * the same activity see the same loaded product and disclaimer.
     */
    private val viewModel: ListingProtectionViewModel by activityViewModels()
    private val args: RentalProtectionBreakdownFragmentArgs by navArgs()
    /**
     * Non-null accessor over _binding; it throws if read before onCreateView or after
     * onDestroyView.
     */
    val binding: RpProtectionBreakdownFragmentBinding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = RpProtectionBreakdownFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (lifecycleActivity as? AppCompatActivity)?.supportActionBar?.show()
        (lifecycleActivity as? AppCompatActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val protectionData = args.protectionData

        (lifecycleActivity as? AppCompatActivity)?.supportActionBar?.title =
            protectionData.address

        // Show the progress bar until the product details arrive
        binding.rpBreakdownProgress.visibility = View.VISIBLE
        binding.rpBreakdownScrollview.visibility = View.GONE

        // A load is requested on every view creation. The observer is tied to viewLifecycleOwner,
        // so it stops before onDestroyView nulls the binding.
        viewModel.getProductContent(requireContext())
        viewModel.productDetails.observe(viewLifecycleOwner) { product ->
            setupDynamicUI(product)
            // Data is here, show the content and hide the progress bar
            binding.rpBreakdownScrollview.visibility = View.VISIBLE
            binding.rpBreakdownProgress.visibility = View.GONE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment instance can outlive its view, for example on the back stack, so the
        // binding reference is dropped here.
        _binding = null
    }

    private fun setupDynamicUI(product: ProtectionProductDetails) {
        val protectionData = args.protectionData

        // Content is bound only while the fragment is attached and visible. Otherwise the emission
        // fills nothing, though the observer still swaps the progress bar for the scroll view.
        if (isAdded && !isHidden && !isDetached) {
            binding.rpBreakdownProgress.visibility = View.GONE

            binding.rpBreakdownDisclaimer.apply {
                // LinkMovementMethod makes link spans in the disclaimer text clickable.
                movementMethod = LinkMovementMethod.getInstance()
                viewModel.disclaimer.observe(viewLifecycleOwner) {
                    text = it
                }
            }

            binding.rpBreakdownHeader.text = product.header
            binding.rpBreakdownDescription.text = product.subHeader
            // The description texts are mapped but not shown on the caption
            binding.rpBreakdownCaption.apply {
                product.description?.map { it.text }
            }

            // Initialize RecyclerView
            binding.rpBreakdownFeatureList.apply {
                layoutManager = LinearLayoutManager(context)
                // When sections is null no adapter is set, and the list stays empty.
                product.sections?.let { sections ->
                    adapter = FeatureBreakdownAdapter(sections) { selectedSection ->
                        // This is a lambda that gets called on item click
                        val action = RentalProtectionBreakdownFragmentDirections
                            .actionRpBreakdownToFeature(selectedSection)
                        // The clicked section becomes the argument of the feature screen.
                        findNavController().navigate(action)
                    }
                }
            }

            binding.rpBreakdownDisclaimer.apply {
                movementMethod = LinkMovementMethod.getInstance()
                viewModel.disclaimer.observe(viewLifecycleOwner) {
                    text = it
                }
            }

            // Continue forwards the same protectionData that this screen received to the deposit
            // screen.
            binding.rpBreakdownContinue.setOnClickListener {
                val action = RentalProtectionBreakdownFragmentDirections
                    .actionRpBreakdownToDeposit(protectionData)
                findNavController().navigate(action)
            }

            binding.rpBreakdownNotNow.setOnClickListener {
                // In the publishing flow, Not now goes to apps enablement with the alias and a
                // fixed source tag. Otherwise the exit action leaves the flow.
                if (args.protectionData.isPublishing) {
                    val action = RentalProtectionBreakdownFragmentDirections
                        .rentalProtectionToAppsEnablement(
                            protectionData.alias,
                            "source_protection"
                        )
                    findNavController().navigate(action)
                } else {
                    findNavController().navigate(
                        RentalProtectionBreakdownFragmentDirections.actionExitRentalProtection()
                    )
                }
            }

            // --- Resources Section Logic ---
            // Set up the resources section when a module is provided
            product.resourcesModule?.let { resources ->
                RentalProtectionUtil.setupResourceSectionViaModule(
                    requireContext(),
                    binding.rpBreakdownResource,
                    resources
                )
            }
        }
    }
}
