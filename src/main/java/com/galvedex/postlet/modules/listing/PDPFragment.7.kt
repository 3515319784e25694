package com.galvedex.postlet.modules.listing

import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.MenuItem
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.galvedex.postlet.AnalyticsEventCategory
import com.galvedex.postlet.AnalyticsListing
import com.galvedex.postlet.AnalyticsTool
import com.galvedex.postlet.AnalyticsVrTour
import com.galvedex.postlet.R
import com.galvedex.postlet.controller.ViewUtil
import com.galvedex.postlet.modules.base.BaseFragment
import com.galvedex.postlet.modules.listing.vrtour.VrTourEntity
import com.galvedex.postlet.ui.NoUnderlineClickableSpan
import com.galvedex.postlet.util.Util
import kotlin.jvm.JvmStatic

/**
 * Fragment for one listing. Listing actions report back through the view-model listeners wired in
 * setUpListeners, and each one refreshes the status-dependent sections.
 */
class PDPFragment : BaseFragment(), View.OnClickListener {
    companion object {
        @JvmStatic
        fun newInstance(
            listingId: String,
            propertyContainerFragment: PropertyContainerFragment
        ): PDPFragment {
            // Only listingId goes into the arguments Bundle, under the "listingId" key; the
            // container is kept as a plain field on the instance.
            return PDPFragment().apply {
                this.propertyContainerFragment = propertyContainerFragment
                val args = Bundle()
                args.putString("listingId", listingId)
                arguments = args
            }
        }
    }

    private var propertyContainerFragment: PropertyContainerFragment? = null
    
    private var setColor = 0

    private var appsInfoBottomSheet: BottomSheetDialog? = null
    var postlet: ListingEntity? = null
    var listingActionsLayoutHandler: ListingActionsLayoutHandler? = null
    
    private lateinit var listingId: String

    /**
     * Always returns true, so every menu click is treated as handled, even for ids not matched
     * below.
     */
    private fun showPopupForVrTour(associatedTour: VrTourEntity, item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.vr_menu_edit -> {
                // Navigation to the tour editor happens only when aliasEncoded is non-null and
                // non-empty. A missing propertyTypeCode is sent as 0.
                postlet?.aliasEncoded?.let {
                    if (it.isNotEmpty()) {
                        val action = PropertyContainerFragmentDirections.actionPropertyContainerFragmentToVrTourFragment(
                            it,
                            associatedTour.vrModelId,
                            postlet?.propertyTypeCode ?: 0
                        )
                        navigateHelper(action)
                    }
                }
            }
            R.id.vr_menu_view -> {
                val uri = Uri.parse(associatedTour.tourUrl)
                Util.openCustomTab(uri, context)

                // analytics
                AnalyticsTool.sendEvent(
                    AnalyticsEventCategory.VrTour.value,
                    AnalyticsVrTour.ViewTour.value,
                    postlet?.propertyTypeCode.toString()
                )

            }

            R.id.vr_menu_remove -> {
                vrTourViewModel.removeTour(
                    associatedTour.vrModelId,
                    postlet?.aliasEncoded ?: ""
                )
                // The local vrModelId is cleared right after the removal is requested, without
                // waiting for its result.
                postlet?.vrModelId = ""

            }

            R.id.vr_menu_publish -> {
                // Acts as a toggle: a tour whose status is "published" gets false, and any other
                // status gets true.
                if (associatedTour.status == "published") {
                    vrTourViewModel.publishTour(associatedTour.vrModelId, postlet?.aliasEncoded ?: "", false)
                } else {
                    vrTourViewModel.publishTour(associatedTour.vrModelId, postlet?.aliasEncoded ?: "", true)
                }

            }
        }
        return true
    }

    private fun setUpListeners() {
        viewModel.apply {
            // Both outcomes end by hiding the default and the actions-layout progress indicators.
            deactivateNowListener = { success: Boolean ->
                if (success) {
                    adjustViewOnListingStatusChange()
                    listingActionsLayoutHandler?.deactivateNowListenerExtended()
                    AnalyticsTool.sendEvent(
                        AnalyticsEventCategory.Listing.value,
                        AnalyticsListing.DeactivateListingNowSuccess.value
                    )
                } else {
                    showSnackBar(getString(R.string.error_deactivate_listing))
                    AnalyticsTool.sendEvent(
                        AnalyticsEventCategory.Listing.value,
                        AnalyticsListing.DeactivateListingNowFailed.value
                    )

                }
                listingActionsLayoutHandler?.hideDefaultLayoutProgress()
                listingActionsLayoutHandler?.hideListingActionsLayoutProgress()
            }

            deactivateLaterListener = { success: Boolean ->
                if (success) {
                    // The flag is cleared and the entity is stored again before the view is
                    // refreshed. postlet!! throws if the listing has not been loaded.
                    postlet?.autoBillEnabled = false
                    viewModel.insertListingEntity(postlet!!)
                    adjustViewOnListingStatusChange()
                    listingActionsLayoutHandler?.deactivateLaterListenerContinued()
                    AnalyticsTool.sendEvent(
                        AnalyticsEventCategory.Listing.value,
                        AnalyticsListing.DeactivateListingScheduleSuccess.value
                    )

                } else {
                    showSnackBar(getString(R.string.error_deactivate_listing))
                    AnalyticsTool.sendEvent(
                        AnalyticsEventCategory.Listing.value,
                        AnalyticsListing.DeactivateListingScheduleFailed.value
                    )
                }
                listingActionsLayoutHandler?.hideListingActionsLayoutProgress()
            }

            // Only the default-layout progress is hidden here, on both outcomes. The refugee modal
            // is shown only after a successful publish that asks for it.
            publishListener = {
                if (it.isSuccess) {
                    adjustViewOnListingStatusChange()
                    vibrateForConfirmation()
                    listingActionsLayoutHandler?.publishedListenerContinued()
                    if(it.showRefugeeModal){
                        propertyContainerFragment?.showRefugeeModal()
                    }
                } else {
                    showSnackBar(getString(R.string.error_publish_listing))
                }
                listingActionsLayoutHandler?.hideDefaultLayoutProgress()
            }

            // The extend button is enabled again on both outcomes. view!! throws if the fragment
            // has no view when the callback arrives.
            listingExtendedListener = {
                if (it) {
                    adjustViewOnListingStatusChange()
                    vibrateForConfirmation()
                    listingActionsLayoutHandler?.listingExtendedListener()
                }else{
                    showSnackBar(getString(R.string.error_extend_listing))
                }
                val extendListingLayout = view?.findViewById<MaterialButton>(R.id.extendListingLayout)
                extendListingLayout!!.apply {
                    isEnabled = true
                }

                listingActionsLayoutHandler?.hideDefaultLayoutProgress()

            }

            // Assigned an empty handler, so property-detail results trigger nothing on this
            // screen.
            propertyDetailsListener = { }

            restrictionCheckListener = {
                listingActionsLayoutHandler?.restrictionExtendedListener(it)
            }
        }
    }

    /**
     * The activate, expire and renew controls are rebuilt from the current active flag first, then
     * the status and the dependent sections.
     */
    private fun adjustViewOnListingStatusChange() {
        setupActivateExpireRenewControls(postlet?.active)
        setListingStatus()
        ViewUtil.hideKeyboard(lifecycleActivity)
        setUpListingOverviewSection()
        setUpLeadGuarantee()
    }

    /**
     * Form data and the listing are fetched again on every resume, so changes made while the
     * fragment was stopped show up.
     */
    override fun onResume() {
        super.onResume()
        viewModel.getFormData(listingId)
        viewModel.getListing(listingId)
    }

    private fun createLegalTermsSpannable(): SpannableStringBuilder {
        val str = "By activating this listing, you agree to comply with our "
        val spannableStringBuilder = SpannableStringBuilder(str)
        spannableStringBuilder.append("Terms of Use")
        // Each span is anchored to the label just appended, from length minus label length up to
        // length. For example, the intro text is 57 characters, so "Terms of Use" covers 57..69.
        spannableStringBuilder.setSpan(null, spannableStringBuilder.length - "Terms of Use".length, spannableStringBuilder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        val listingsClickableSpan: NoUnderlineClickableSpan = object : NoUnderlineClickableSpan() {
            override fun onClick(view: View) {
                launchExternalBrowserIntent(resources.getString(R.string.terms_of_use_url))
            }
        }

        listingsClickableSpan.setColor(resources.getColor(R.color.zillow_blue))
        spannableStringBuilder.setSpan(listingsClickableSpan, spannableStringBuilder.length - "Terms of Use".length, spannableStringBuilder.length, 0)

        spannableStringBuilder.append(", ")

        spannableStringBuilder.append("Rental User Terms")
        spannableStringBuilder.setSpan(null, spannableStringBuilder.length - "Rental User Terms".length, spannableStringBuilder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        val otherRestrictionsSpan: NoUnderlineClickableSpan = object : NoUnderlineClickableSpan() {
            override fun onClick(view: View) {
                launchExternalBrowserIntent(resources.getString(R.string.rental_user_terms_url))
            }
        }

        otherRestrictionsSpan.setColor(resources.getColor(R.color.zillow_blue))
        spannableStringBuilder.setSpan(otherRestrictionsSpan, spannableStringBuilder.length - "Rental User Terms".length, spannableStringBuilder.length, 0)

        spannableStringBuilder.append(", ")

        spannableStringBuilder.append(" and ")

        spannableStringBuilder.append("Respectful Renting Pledge")
        spannableStringBuilder.setSpan(null, spannableStringBuilder.length - "Respectful Renting Pledge".length, spannableStringBuilder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        val pledgeSpan: NoUnderlineClickableSpan = object : NoUnderlineClickableSpan() {
            override fun onClick(view: View) {
                launchExternalBrowserIntent(resources.getString(R.string.renting_pledge_url))
            }
        }

        pledgeSpan.setColor(resources.getColor(R.color.zillow_blue))
        spannableStringBuilder.setSpan(pledgeSpan, spannableStringBuilder.length - "Respectful Renting Pledge".length, spannableStringBuilder.length, 0)
        spannableStringBuilder.append(".")

        val tf = ResourcesCompat.getFont(requireContext(), R.font.opensans_regular)

        // The style span covers the whole text. tf!! throws if the font resource cannot be loaded.
        spannableStringBuilder.setSpan(StyleSpan(tf!!.style), 0, spannableStringBuilder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableStringBuilder
    }

    override fun onStop() {
        super.onStop()
        // Drops the bottom-sheet reference when the fragment stops.
        appsInfoBottomSheet = null
    }
}
