/*
 * Shows a listing's VR tours in a list, lets the user pick one, and saves the choice through
 * VrTourViewModel by removing, adding or swapping tours. onViewCreated reads the navigation
 * arguments, then wires LiveData observers and asks the view model to load tours, and each loaded
 * list rebuilds the adapter. The save button compares the adapter's initial and current selections
 * to choose a path, and the remove and add observers report results, send analytics, hide progress
 * and navigate up. The swap path replaces the default remove observer with a chained one that adds
 * the new tour and requests a rollback if adding fails.
 */
package com.galvedex.postlet.modules.listing.vrtour

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.postlet.AnalyticsEventCategory
import com.galvedex.postlet.AnalyticsTool
import com.galvedex.postlet.AnalyticsVrTour
import com.galvedex.postlet.R
import com.galvedex.postlet.databinding.VrTourFragmentBinding
import com.galvedex.postlet.modules.base.APIState
import com.galvedex.postlet.modules.base.BaseFragment
import com.galvedex.postlet.util.Util

class VrTourFragment : BaseFragment() {
    private var _binding: VrTourFragmentBinding? = null
    /**
     * Non-null view of _binding, which throws if read before onCreateView or after onDestroyView
     * clears it.
     */
    private val binding: VrTourFragmentBinding get() = _binding!!
    private val viewModel by viewModels<VrTourViewModel>()
    /**
     * Replaced on each list emission, and the save handler indexes it with adapter positions, so
     * it must match the list the adapter was built with.
     */
    private var vrTours: List<VrTourEntity> = listOf()
    private lateinit var vrTourRecyclerAdapter: VrTourAdapter
    /**
     * Set only when arguments exist, but setUpViewModel always reads it, so the fragment needs
     * arguments or this lateinit read throws.
     */
    private lateinit var aliasEncoded: String
    private var associatedTourId: Int = 0
    private var propertyTypeCode: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = VrTourFragmentBinding.inflate(inflater, container, false)
        val root: View = binding.root
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            aliasEncoded = VrTourFragmentArgs.fromBundle(it).aliasEncoded
            propertyTypeCode = VrTourFragmentArgs.fromBundle(it).propertyTypeCode
            // The argument is converted with toInt, so "42" gives 42, while "" or "abc" throws
            // NumberFormatException and falls back to 0.
            associatedTourId = try {
                VrTourFragmentArgs.fromBundle(it).associatedTourId.toInt()
            } catch (exception: NumberFormatException) {
                0 //default empty value
            }
        }
        // Arguments must be read first, because setUpViewModel passes aliasEncoded to loadVrTours.
        setUpViewModel()
        setUpVrTourSaveButton()
    }

    /**
     * Runs on each emission of the tour list, so every reload builds a fresh adapter from the
     * current vrTours.
     */
    private fun setRecyclerView() {
        binding.vrTourRecyclerView.layoutManager = LinearLayoutManager(binding.vrTourRecyclerView.context)
        vrTourRecyclerAdapter = VrTourAdapter(vrTours, propertyTypeCode, associatedTourId)
        // Save is enabled only when the current selection differs from the initial one. For
        // example, firstSelected 2 with selectedPosition 2 disables it with the select-a-tour
        // label, while moving to 3 enables it with the save label.
        vrTourRecyclerAdapter.selectButtonOnClickListener = {
            binding.vrTourSaveButton.isEnabled = vrTourRecyclerAdapter.firstSelected !=
                    vrTourRecyclerAdapter.selectedPosition
            if (binding.vrTourSaveButton.isEnabled) {
                binding.vrTourSaveButton.text = getString(R.string.save)
            } else {
                binding.vrTourSaveButton.text = getString(R.string.select_a_tour)
            }
        }
        // This guard keeps repeated calls from stacking another 16f decoration on each list
        // reload.
        if (binding.vrTourRecyclerView.itemDecorationCount == 0) {
            binding.vrTourRecyclerView.addItemDecoration(VrTourItemDecoration(16f))
        }
        binding.vrTourRecyclerView.adapter = vrTourRecyclerAdapter
    }

    private fun setUpViewModel() {
        viewModel.vrTourCallbackLiveData.observe(viewLifecycleOwner, Observer {
                state ->
            if (state != null) {
                if (!state.isSuccess) {
                    val errorMessage = if (state.errorMessage.isNotEmpty()) {
                        state.errorMessage
                    } else {
                        getString(R.string.error_get_vr_tours)
                    }
                    showSnackBar(errorMessage)
                    Util.log_e(Util.getLogTagWithMethod(), errorMessage)
                } else {
                    // The fragment starts watching the tour list to fill the RecyclerView only
                    // after a successful load callback.
                    viewModel.vrTourListLiveData.observe(viewLifecycleOwner, Observer {
                            tourList ->
                        vrTours = tourList
                        setRecyclerView() })
                }
            } else {
                showSnackBar(getString(R.string.error_get_vr_tours))
            }
        })
        // These are the default result observers, and the swap path in the save handler detaches
        // removeTourObserver.
        viewModel.vrTourRemoveCallbackLiveData.observe(viewLifecycleOwner, removeTourObserver)
        viewModel.vrTourAddCallbackLiveData.observe(viewLifecycleOwner, addTourObserver)
        viewModel.loadVrTours(aliasEncoded)
    }

    private fun setUpVrTourSaveButton() {
        binding.vrTourSaveButton.setOnClickListener {
            showProgress()
            AnalyticsTool.sendEvent(
                AnalyticsEventCategory.VrTour.value,
                AnalyticsVrTour.SaveTour.value,
                propertyTypeCode.toString()
            )
            // There are three paths. With no current selection, the initially selected tour is
            // removed. With a new selection and an earlier one, the two are swapped. With a new
            // selection and none earlier, the new tour is only added.
            val selectedPosition = vrTourRecyclerAdapter.selectedPosition
            val firstSelected = vrTourRecyclerAdapter.firstSelected
            if (selectedPosition == VrTourAdapter.NO_SELECTED_TOUR) {
                val vrModelId = vrTours[firstSelected].vrModelId
                viewModel.removeTour(vrModelId, aliasEncoded)
            } else {
                if (firstSelected != VrTourAdapter.NO_SELECTED_TOUR) {
                    // Swap tours: remove the previous one, then add the new selection,
                    // rolling back the previous tour if adding fails
                    viewModel.vrTourRemoveCallbackLiveData.removeObserver(removeTourObserver)
                    // In this chained observer, a successful removal registers the rollback
                    // watcher and then requests the add, so the add result reaches both that
                    // watcher and addTourObserver.
                    viewModel.vrTourRemoveCallbackLiveData
                        .observe(viewLifecycleOwner) { removeTourState ->
                            if (removeTourState.isSuccess) {
                                viewModel.vrTourAddCallbackLiveData.observe(viewLifecycleOwner) { addTourState ->
                                    if (!addTourState.isSuccess && firstSelected != VrTourAdapter.NO_SELECTED_TOUR) {
                                        // Adding failed after the old tour was already removed, so
                                        // the old tour's model id is sent again through
                                        // rollbackTour.
                                        val rollbackModelId = vrTours[firstSelected].vrModelId
                                        viewModel.rollbackTour(rollbackModelId, aliasEncoded)
                                    }
                                }
                                val addModelId = vrTours[selectedPosition].vrModelId
                                viewModel.addTour(addModelId, aliasEncoded)
                            } else {
                                // A failed removal ends the flow here; a successful one ends in
                                // addTourObserver.
                                showSnackBar(getString(R.string.unable_to_save_3d_tour))
                                Util.log_e(Util.getLogTagWithMethod(), removeTourState.errorMessage)
                                hideProgress()
                                navigateUp()
                            }
                        }
                    // The removal is requested after the observer swap, so its result reaches the
                    // chained observer rather than removeTourObserver.
                    val vrModelId = vrTours[firstSelected].vrModelId
                    viewModel.removeTour(vrModelId, aliasEncoded)
                } else {
                    val vrModelId = vrTours[selectedPosition].vrModelId
                    viewModel.addTour(vrModelId, aliasEncoded)
                }
            }
        }
    }

    /**
     * Reports removal results. It hides progress and leaves the screen only when nothing is
     * selected, meaning the removal was the whole save; in the add flows, the add result closes
     * the screen instead.
     */
    private val removeTourObserver = Observer { state: APIState? ->
        if (state != null) {
            if (!state.isSuccess) {
                showSnackBar(getString(R.string.unable_to_save_3d_tour))
                Util.log_e(Util.getLogTagWithMethod(), state.errorMessage)
            } else {
                AnalyticsTool.sendEvent(
                    AnalyticsEventCategory.VrTour.value,
                    AnalyticsVrTour.AssociatedListing.value,
                    propertyTypeCode.toString()
                )
                AnalyticsTool.sendEvent(
                    AnalyticsEventCategory.VrTour.value,
                    AnalyticsVrTour.VrTourUnpublish.value,
                    propertyTypeCode.toString()
                )
                showSnackBar(getString(R.string.tour_successfully_unpublished))
            }
        } else {
            showSnackBar(getString(R.string.unable_to_save_3d_tour))
        }
        if (vrTourRecyclerAdapter.selectedPosition == VrTourAdapter.NO_SELECTED_TOUR) {
            hideProgress()
            navigateUp()
        }
    }

    /**
     * Ends every add flow: whatever the result, it hides progress and navigates up.
     */
    private val addTourObserver = Observer { state: APIState? ->
        if (state != null) {
            if (!state.isSuccess) {
                showSnackBar(getString(R.string.unable_to_save_3d_tour))
                Util.log_e(Util.getLogTagWithMethod(), state.errorMessage)
            } else {
                AnalyticsTool.sendEvent(
                    AnalyticsEventCategory.VrTour.value,
                    AnalyticsVrTour.AssociatedListing.value,
                    propertyTypeCode.toString()
                )
                AnalyticsTool.sendEvent(
                    AnalyticsEventCategory.VrTour.value,
                    AnalyticsVrTour.VrTourPublish.value,
                    propertyTypeCode.toString()
                )
                showSnackBar(getString(R.string.tour_successfully_published))
            }
        } else {
            showSnackBar(getString(R.string.unable_to_save_3d_tour))
        }
        hideProgress()
        navigateUp()
    }

    private fun showProgress() {
        // The views are changed only while the fragment is added and visible.
        if (this.isAdded && this.isVisible) {
            binding.vrTourProgressBar.visibility = View.VISIBLE
            binding.vrTourRecyclerView.visibility = View.GONE
            binding.vrTourSaveButton.isEnabled = false
            binding.vrTourSaveButton.text = getString(R.string.saving)
        }
    }

    private fun hideProgress() {
        if (this.isAdded && this.isVisible) {
            binding.vrTourProgressBar.visibility = View.GONE
            binding.vrTourRecyclerView.visibility = View.VISIBLE
            binding.vrTourSaveButton.isEnabled = true
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding together with the view, so any later binding read throws.
        _binding = null
    }
}
