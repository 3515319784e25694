package com.galvedex.postlet.modules.listing

import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.PopupMenu
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.galvedex.postlet.R
import com.galvedex.postlet.controller.ViewUtil
import com.galvedex.postlet.modules.base.BaseFragment
import com.galvedex.postlet.modules.base.applicationContext
import com.galvedex.postlet.modules.listing.vrtour.VrTourEntity
import com.galvedex.postlet.util.Util

/**
 * Listing detail screen. It loads the listing by the "listingId" argument and drives the 3D tour
 * section from vrTourViewModel.
 */
class PDPFragment : BaseFragment(), View.OnClickListener {

    private lateinit var listingId: String
    private var postlet: ListingEntity? =null


    companion object {
        @JvmStatic
        fun newInstance(listingId: String, propertyContainerFragment: PropertyContainerFragment): PDPFragment {
            // Only listingId goes into the arguments Bundle, so only it survives fragment
            // recreation. propertyContainerFragment is a plain field and is not restored.
            val f = PDPFragment()
            f.propertyContainerFragment = propertyContainerFragment
            val args = Bundle()
            args.putString("listingId", listingId)
            f.arguments = args
            return f
        }

        // Enter on the phone field submits the number and hides the keyboard
        @JvmStatic
        private fun handlePhoneKey(fragment: PDPFragment, view: View, keyCode: Int, event: KeyEvent): Boolean {
            // Only ACTION_DOWN submits, so one Enter press submits once rather than again on
            // key-up. Returning false lets every other key reach the field.
            return if ((event.action == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER)) {
                fragment.processPhoneNumber()
                ViewUtil.hideKeyboard(fragment.context, fragment.view?.findViewById<View>(R.id.phone_edittext))
                true
            } else {
                false
            }
        }
    }

    private fun setUpViewModel() {
        // Get listing details from server
        viewModel.getListingDetailsFromServerV2(listingId)
        // Each callback, success or failure, re-reads the listing through getListing, so a failed
        // server fetch still shows whatever is stored locally.
        viewModel.listingDetailsCallbackLiveData.observe(viewLifecycleOwner) { callBackData ->
            run {
                callBackData?.let {
                    if (!it.isSuccess) {
                        // A server-supplied message wins. An empty one falls back to the generic
                        // string.
                        val message =
                            if (it.errorMessage.isNotEmpty()) it.errorMessage
                            else getString(R.string.error_get_listing_details)
                        showSnackBar(message)
                    }
                }
                viewModel.getListing(listingId)
            }
        }
    }

    private fun setUpVrTourViewModel() {
        // Without an encoded alias, no tours are loaded and none of the tour observers are
        // registered.
        val aliasEncoded = postlet?.aliasEncoded

        if (aliasEncoded != null) {
            vrTourViewModel.loadVrTours(aliasEncoded)

            vrTourViewModel.vrTourCallbackLiveData.observe(viewLifecycleOwner) { callBackData ->
                run {
                    callBackData?.let {
                        if (!it.isSuccess) {
                            showSnackBar(getString(R.string.error_get_vr_tours))
                            Util.log_e(Util.getLogTagWithMethod(), it.errorMessage)
                        } else {
                            setUpVrTourSection()
                        }
                    }
                }
            }

            vrTourViewModel.vrTourPublishCallbackLiveData.observe(viewLifecycleOwner) { callBackData ->
                run {
                    callBackData?.let {
                        if (!it.isSuccess) {
                            showSnackBar(getString(R.string.unable_to_change_publish_status))
                            Util.log_e(Util.getLogTagWithMethod(), it.errorMessage)
                        } else {
                            vrTourViewModel.loadVrTours(aliasEncoded)
                            setUpVrTourSection()

                            // A null vrModelId becomes "", and an unknown or missing tour yields
                            // null, which picks the "unpublished" message.
                            val activeVrTourStatus = vrTourViewModel.getVrTour(postlet?.vrModelId ?: "")

                            if (activeVrTourStatus?.status == "published") {
                                showSnackBar(getString(R.string.tour_successfully_published))
                            } else {
                                showSnackBar(getString(R.string.tour_successfully_unpublished))
                            }
                        }
                    }
                }
            }

            vrTourViewModel.vrTourRemoveCallbackLiveData.observe(viewLifecycleOwner) { callBackData ->
                run {
                    callBackData?.let {
                        if (!it.isSuccess) {
                            showSnackBar(getString(R.string.unable_to_save_3d_tour))
                            Util.log_e(Util.getLogTagWithMethod(), it.errorMessage)
                        } else {
                            // After a removal the list is reloaded. The snackbar does not wait for
                            // that reload.
                            vrTourViewModel.loadVrTours(aliasEncoded)
                            showSnackBar(getString(R.string.tour_removed))
                        }
                    }
                }
            }
        }
    }

    private fun setUpVrTourSection() {
        // "" means no tour is attached to the listing, which selects the tour-picking branch
        // below.
        val vrModelId = postlet?.vrModelId ?: ""

        val aliasEncoded = postlet?.aliasEncoded

        requireView().findViewById<ImageView>(R.id.vr_tour_question).setOnClickListener {
            Util.openCustomTab(Uri.parse("https://www.homes.example/z/3d-home/faq/"), context)
        }

        // Only an explicit false counts as inactive. A null `active` falls through to the active
        // layout.
        if (postlet?.active == false) {
            requireView().findViewById<ImageView>(R.id.vr_tour_poster_image).visibility =
                View.GONE
            requireView().findViewById<FrameLayout>(R.id.vr_tour_select_tour_frame).visibility =
                View.GONE
            requireView().findViewById<ConstraintLayout>(R.id.vr_tour_details).visibility =
                View.GONE
            requireView().findViewById<MaterialTextView>(R.id.vr_tour_status).visibility =
                View.GONE
            requireView().findViewById<MaterialTextView>(R.id.vr_tour_create_button).visibility =
                View.GONE
            requireView().findViewById<ImageView>(R.id.vr_tour_activate_image).visibility =
                View.VISIBLE
            requireView().findViewById<MaterialTextView>(R.id.vr_tour_activate_text).visibility =
                View.VISIBLE
        } else {
            requireView().findViewById<MaterialTextView>(R.id.vr_tour_create_button).visibility =
                View.VISIBLE
            requireView().findViewById<ImageView>(R.id.vr_tour_activate_image).visibility =
                View.GONE
            requireView().findViewById<MaterialTextView>(R.id.vr_tour_activate_text).visibility =
                View.GONE

            requireView().findViewById<MaterialTextView>(R.id.vr_tour_create_button)
                .setOnClickListener {
                    // Opens the capture app if it is installed, otherwise its store page.
                    val launchIntent = context?.packageManager
                        ?.getLaunchIntentForPackage("com.callano.capture3d")

                    if (launchIntent != null) {
                        startActivity(launchIntent)
                    } else {
                        Util.openCustomTab(
                            Uri.parse("https://play.google.com/store/apps/details?id=com.callano.capture3d"),
                            context
                        )
                    }
                }

            if (vrModelId.isEmpty()) {
                var vrTours = emptyList<VrTourEntity>()

                // An already loaded list is delivered right away while the view is active
                vrTourViewModel.vrTourListLiveData.observe(viewLifecycleOwner) { vrTourList: List<VrTourEntity> ->
                    vrTours = vrTourList
                }

                // vrTours holds only what the observer delivered synchronously above. If no list
                // has been loaded yet it is still empty, and the tour views stay hidden.
                if (vrTours.isEmpty()) {
                    requireView().findViewById<ImageView>(R.id.vr_tour_poster_image).visibility =
                        View.GONE
                    requireView().findViewById<FrameLayout>(R.id.vr_tour_select_tour_frame).visibility =
                        View.GONE
                    requireView().findViewById<ConstraintLayout>(R.id.vr_tour_details).visibility =
                        View.GONE
                    requireView().findViewById<MaterialTextView>(R.id.vr_tour_status).visibility =
                        View.GONE
                } else {
                    requireView().findViewById<ImageView>(R.id.vr_tour_poster_image).visibility =
                        View.VISIBLE
                    requireView().findViewById<FrameLayout>(R.id.vr_tour_select_tour_frame).visibility =
                        View.VISIBLE
                    requireView().findViewById<ConstraintLayout>(R.id.vr_tour_details).visibility =
                        View.GONE
                    requireView().findViewById<MaterialTextView>(R.id.vr_tour_status).visibility =
                        View.GONE

                    // The placeholder is shown whole (CENTER_INSIDE). A real poster below is
                    // cropped to fill (CENTER_CROP).
                    requireView().findViewById<ImageView>(R.id.vr_tour_poster_image).scaleType =
                        ImageView.ScaleType.CENTER_INSIDE

                    Glide.with(this).load(R.drawable.tour_placeholder_image)
                        .into(requireView().findViewById<ImageView>(R.id.vr_tour_poster_image))

                    requireView().findViewById<MaterialButton>(R.id.vr_tour_select_tour_button)
                        .setOnClickListener {
                            // aliasEncoded was captured when the section was set up, not when the
                            // button is tapped.
                            if (aliasEncoded != null) {
                                // vrModelId is always "" in this branch. A missing property type
                                // is sent as 0.
                                navigateHelper(
                                    PropertyContainerFragmentDirections.actionPropertyContainerFragmentToVrTourFragment(
                                        aliasEncoded, vrModelId, postlet?.propertyTypeCode ?: 0
                                    )
                                )
                            } else {
                                showSnackBar(getString(R.string.listing_alias_not_found))
                                Util.log_e(Util.getLogTagWithMethod(), "aliasEncoded is null")
                            }
                        }
                }
            } else {
                val activeVrTourStatus = vrTourViewModel.getVrTour(vrModelId)

                // If the id is not in the loaded list, the section keeps whatever visibility and
                // content it last had.
                activeVrTourStatus?.let {
                    requireView().findViewById<ImageView>(R.id.vr_tour_poster_image).visibility =
                        View.VISIBLE
                    requireView().findViewById<FrameLayout>(R.id.vr_tour_select_tour_frame).visibility =
                        View.GONE
                    requireView().findViewById<ConstraintLayout>(R.id.vr_tour_details).visibility =
                        View.VISIBLE
                    requireView().findViewById<MaterialTextView>(R.id.vr_tour_status).visibility =
                        View.VISIBLE

                    requireView().findViewById<ImageView>(R.id.vr_tour_poster_image).scaleType =
                        ImageView.ScaleType.CENTER_CROP

                    // A blank poster URL falls back to the bundled placeholder.
                    if (!it.posterUrl.isBlank()) {
                        Glide.with(this).load(it.posterUrl)
                            .into(requireView().findViewById<ImageView>(R.id.vr_tour_poster_image))
                    } else {
                        Glide.with(this).load(R.drawable.tour_placeholder_image)
                            .into(requireView().findViewById<ImageView>(R.id.vr_tour_poster_image))
                    }

                    // Any status other than exactly "published" is shown as unpublished.
                    if (activeVrTourStatus.status == "published") {
                        requireView().findViewById<MaterialTextView>(R.id.vr_tour_status).text =
                            getString(R.string.published)
                        // When the fragment is detached, context is null and the application
                        // context supplies the drawable instead.
                        requireView().findViewById<MaterialTextView>(R.id.vr_tour_status)
                            .background = ContextCompat.getDrawable(context ?: applicationContext, R.color.green_500)
                    } else {
                        requireView().findViewById<MaterialTextView>(R.id.vr_tour_status).text =
                            getString(R.string.unpublished)
                        requireView().findViewById<MaterialTextView>(R.id.vr_tour_status)
                            .background = ContextCompat.getDrawable(context ?: applicationContext, R.color.transparent_black)
                    }

                    requireView().findViewById<MaterialTextView>(R.id.vr_tour_label).text =
                        if (!it.label.isBlank()) it.label else getString(R.string.no_tour_name)

                    requireView().findViewById<MaterialTextView>(R.id.vr_tour_views).text =
                        getString(R.string.tour_views, it.totalTourViews)

                    // The listener holds this tour entity. A later redraw replaces the listener,
                    // so the menu always acts on the last drawn tour.
                    requireView().findViewById<ImageView>(R.id.vr_tour_show_more).setOnClickListener {
                        showPopupForVrTour(
                            requireView().findViewById<View>(R.id.vr_tour_show_more),
                            activeVrTourStatus
                        )
                    }
                }
            }
        }
    }

    private fun showPopupForVrTour(view: View, associatedTour: VrTourEntity) {
        PopupMenu(context, view).apply {
            inflate(R.menu.vr_tour_popup_menu)

            // The menu item names the opposite action: a published tour offers "Unpublish".
            if (associatedTour.status == "published") {
                menu.findItem(R.id.vr_menu_publish).title = "Unpublish"
            } else {
                menu.findItem(R.id.vr_menu_publish).title = "Publish"
            }

            // The click result from onVrTourMenuItemClick is returned as-is and tells PopupMenu
            // whether the item was consumed.
            setOnMenuItemClickListener { item ->
                onVrTourMenuItemClick(associatedTour, this@PDPFragment, item)
            }
            show()
        }
    }


}
