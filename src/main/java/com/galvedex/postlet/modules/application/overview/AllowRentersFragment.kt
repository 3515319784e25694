/*
 * Lets the owner of a listing choose whether renters may apply to it, and saves that choice. When
 * the view is created, it reads the listing id from the navigation arguments and builds the
 * question text, radio labels and legal-terms links. It then asks the view model for the listing
 * and checks the yes or no radio button from its isApplicationsAccepted flag. Save compares the
 * checked state with that flag: if nothing changed it just navigates up; otherwise it shows
 * progress, sends the update and an analytics event. The applicationAcceptedCallback observer
 * later hides progress and either navigates up or shows the error.
 */
package com.galvedex.postlet.modules.application.overview

import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer

import com.google.android.material.button.MaterialButton
import com.google.android.material.radiobutton.MaterialRadioButton
import com.galvedex.postlet.AnalyticsApplication
import com.galvedex.postlet.AnalyticsTool
import com.galvedex.postlet.R
import com.galvedex.postlet.modules.application.ApplicationViewModel
import com.galvedex.postlet.modules.base.APIState
import com.galvedex.postlet.modules.base.BaseFragment
import com.galvedex.postlet.modules.listing.ListingEntity
import com.galvedex.postlet.ui.NoUnderlineClickableSpan
import com.galvedex.postlet.util.createSpannableWithOneAction
import com.galvedex.postlet.util.getHtmlString
import com.galvedex.postlet.util.Util

class AllowRentersFragment : BaseFragment() {

    /**
     * Scoped to this fragment; it both loads the listing and sends the accept-applications update,
     * and reports each result through LiveData observed below.
     */
    private val viewModel by viewModels<ApplicationViewModel>()
    /**
     * Stays empty when no arguments were passed; an empty id skips loading, yet Save still passes
     * it to setApplicationAccepted.
     */
    private var listingId = ""
    /**
     * Shared between the load observer and the Save listener; while it is still null, Save treats
     * the stored value as false.
     */
    private var listing: ListingEntity? = null

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.apps_fragment_allow_renters_to_apply, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // fromBundle throws IllegalArgumentException if the bundle has no non-null listingId, so
        // only a missing bundle leaves the id empty.
        arguments?.let {
            val bundle = AllowRentersFragmentArgs.fromBundle(it)
            listingId = bundle.listingId
        }

        //set up view
        setUpView()

        //populate data
        if (listingId.isNotEmpty()) {
            // The load is started before the observer is attached; the observer is tied to the
            // view lifecycle, so it receives the value whenever it is delivered and stops when the
            // view is destroyed.
            viewModel.getListing(listingId)
            viewModel.listingData.observe(
                    this.viewLifecycleOwner,
                    Observer<ListingEntity> {
                        listing = it
                        // Comparing with true makes a null listing fall through to No, which
                        // matches the false default Save uses for the stored value.
                        if (listing?.isApplicationsAccepted == true) {
                            requireView().findViewById<MaterialRadioButton>(R.id.radio_button_yes)
                                    .isChecked = true
                        } else {
                            requireView().findViewById<MaterialRadioButton>(R.id.radio_button_no)
                                    .isChecked = true
                        }
                    })
        } else Util.log_d(Util.getLogTagWithMethod(), "Listing id is null")

        //api callback
        viewModel.applicationAcceptedCallback.observe(
                this.viewLifecycleOwner,
                Observer<APIState> {
                    // A null state is ignored, but progress is still hidden below.
                    if (it != null) {
                        if (it.isSuccess) {
                            // The confirmation is shown only when enabling, so a successful
                            // disable navigates up silently.
                            if (requireView().findViewById<MaterialRadioButton>(R.id.radio_button_yes).isChecked) {
                                showSnackBar(getString(R.string.accepting_applications_has_been_enabled))
                            }
                            navigateUp()

                        } else {
                            // An empty server message falls back to the generic error text.
                            val error =
                                    if (it.errorMessage.isNotEmpty()) it.errorMessage else getString(
                                            R.string.something_went_wrong
                                    )
                            showSnackBar(error)
                        }
                    }
                    // Runs on every emission, success, failure or null, so the Save button is
                    // re-enabled whatever the outcome.
                    hideProgress()
                }
        )

        //save button click listener
        requireView().findViewById<MaterialButton>(R.id.btnSave).setOnClickListener {

            // Only Yes is read; with two radio buttons, Yes unchecked means No.
            val newValue =
                    requireView().findViewById<MaterialRadioButton>(R.id.radio_button_yes).isChecked
            val oldValue = listing?.isApplicationsAccepted ?: false
            // Example: stored true and the user picks No gives newValue false, so an update with
            // false and a "Disable" event are sent; if both sides are equal, no request is made
            // and the screen just closes.
            if (newValue != oldValue) {
                showProgress()
                viewModel.setApplicationAccepted(listingId, newValue)
                AnalyticsTool.sendEvent(
                        AnalyticsApplication.ApplicationsToggle,
                        if (newValue) "Enable" else "Disable"
                )
            } else {
                navigateUp()
            }
        }
    }

    /**
     * Needs the inflated view, which is why it is called from onViewCreated rather than
     * onCreateView.
     */
    private fun setUpView() {
        requireView().findViewById<TextView>(R.id.appsLegalTerms).text =
                createLegalTermsSpannable()
        // Without LinkMovementMethod the clickable spans in the text would not receive taps.
        requireView().findViewById<TextView>(R.id.appsLegalTerms).movementMethod =
                LinkMovementMethod.getInstance()
        setRadioButtonLabels()
        requireView().findViewById<TextView>(R.id.text_view_title).movementMethod =
                LinkMovementMethod.getInstance()
        val learnMoreText = getString(R.string.learn_more)
        var desc = SpannableStringBuilder(getString(R.string.apps_opt_in_question))
        // The question text gets a learn-more action that opens an external page in a custom tab.
        requireView().findViewById<TextView>(R.id.text_view_title).text =
                createSpannableWithOneAction(
                        requireContext(),
                        desc,
                        learnMoreText,
                        {
                            Util.openCustomTab(
                                    Uri.parse("https://www.listings.example/marketing/tenant-screening/"),
                                    context
                            )
                        }
                )
    }

    /**
     * Disabling Save while the request is in flight stops a second tap from sending a duplicate
     * update; hideProgress undoes all three changes.
     */
    private fun showProgress() {
        requireView().findViewById<ProgressBar>(R.id.progress_bar).visibility = View.VISIBLE
        requireView().findViewById<MaterialButton>(R.id.btnSave).isEnabled = false
        requireView().findViewById<MaterialButton>(R.id.btnSave).text = getString(R.string.saving)
    }

    private fun hideProgress() {
        requireView().findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE
        requireView().findViewById<MaterialButton>(R.id.btnSave).isEnabled = true
        requireView().findViewById<MaterialButton>(R.id.btnSave).text = getString(R.string.save)
    }

    /**
     * Both labels are HTML-formatted string resources rendered through getHtmlString.
     */
    private fun setRadioButtonLabels() {
        requireView().findViewById<MaterialRadioButton>(R.id.radio_button_yes).text =
                getHtmlString(context, getString(R.string.yes_more_common))
        requireView().findViewById<MaterialRadioButton>(R.id.radio_button_no).text =
                getHtmlString(context, getString(R.string.no_less_common))
    }

    /**
     * Builds the legal sentence by appending each term name and then spanning exactly the text
     * just appended. Example: if the text is 31 characters long after the prefix and a space, a
     * 12-character term ends at 43 and is spanned from 43 − 12 = 31 to 43.
     */
    private fun createLegalTermsSpannable(): SpannableStringBuilder {
        val legalString: CharSequence = getString(R.string.by_enabling_applications_you_agree)
        val legalSpannable = SpannableStringBuilder(legalString)

        // Part 1
        //Terms of use
        val spanText: String = getString(R.string.terms_of_use)
        legalSpannable.append(" ")
        legalSpannable.append(spanText)
        legalSpannable.setSpan(
                null,
                legalSpannable.length - spanText.length, legalSpannable.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Each link opens its own URL string resource in a custom tab through navigateToWebView.
        val clickableSpan = object : NoUnderlineClickableSpan() {
            override fun onClick(widget: View) {
                val url = getString(R.string.terms_of_use_url)
                navigateToWebView(url)
            }
        }
        clickableSpan.setColor(ContextCompat.getColor(requireContext(), R.color.zillow_blue))
        // Flag 0 is used here instead of SPAN_EXCLUSIVE_EXCLUSIVE; since nothing is inserted at
        // these span edges afterwards, both give the same result.
        legalSpannable.setSpan(
                clickableSpan, legalSpannable.length - spanText.length,
                legalSpannable.length, 0
        )

        // Part 2
        legalSpannable.append(", ")
        val spanText3: String = getString(R.string.rental_user_terms)
        legalSpannable.append(spanText3)
        legalSpannable.setSpan(
                null,
                legalSpannable.length - spanText3.length, legalSpannable.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val clickableSpan3 = object : NoUnderlineClickableSpan() {
            override fun onClick(widget: View) {
                val url = getString(R.string.rental_user_terms_url)
                navigateToWebView(url)
            }
        }
        clickableSpan3.setColor(ContextCompat.getColor(requireContext(), R.color.zillow_blue))
        legalSpannable.setSpan(
                clickableSpan3, legalSpannable.length - spanText3.length,
                legalSpannable.length, 0
        )
        legalSpannable.append(", ")

        // Part 3
        legalSpannable.append(" " + getString(R.string.and) + " ")
        val spanText4: String = getString(R.string.respectful_renting_pledge)
        legalSpannable.append(spanText4)
        legalSpannable.setSpan(
                null,
                legalSpannable.length - spanText4.length, legalSpannable.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val clickableSpan4 = object : NoUnderlineClickableSpan() {
            override fun onClick(widget: View) {
                val url = getString(R.string.renting_pledge_url)
                navigateToWebView(url)
            }
        }
        clickableSpan4.setColor(ContextCompat.getColor(requireContext(), R.color.zillow_blue))
        legalSpannable.setSpan(
                clickableSpan4, legalSpannable.length - spanText4.length,
                legalSpannable.length, 0
        )

        // string period
        legalSpannable.append(".")

        // The non-null assertion throws if the font resource cannot be loaded.
        val typeface = ResourcesCompat.getFont(requireContext(), R.font.opensans_regular)!!
        // Covers the whole sentence, including the linked terms and the final period appended just
        // above.
        legalSpannable.setSpan(
                StyleSpan(typeface.style),
                0, //start
                legalSpannable.length, //end
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return legalSpannable
    }

    /**
     * Shared by all three legal links.
     */
    private fun navigateToWebView(url: String) {
        Util.openCustomTab(Uri.parse(url), context)
    }
}
