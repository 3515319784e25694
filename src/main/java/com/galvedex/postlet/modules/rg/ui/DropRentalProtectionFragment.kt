/*
 * Asks the user to confirm dropping rental protection for a listing, using the listing alias and
 * policy id from the navigation arguments. Tapping yes asks ListingProtectionViewModel to drop the
 * protection and shows a progress indicator. The view model's success event navigates on to the
 * deposit update screen in drop mode, while its error event shows an indefinite snackbar whose
 * retry sends the same request again. The view model also supplies the disclaimer text, which
 * stays hidden until the disclaimer label is tapped. The description gets a link span over the
 * words that match the rental protection string.
 */
package com.galvedex.postlet.modules.rg.ui

import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.snackbar.Snackbar
import com.galvedex.android.constellation.lib.setAppearance
import com.galvedex.android.constellation.lib.snackbar.SnackbarAppearance
import com.galvedex.postlet.R
import com.galvedex.postlet.databinding.RpDropProtectionFragmentBinding
import com.galvedex.postlet.modules.base.BaseFragment
import com.galvedex.postlet.ui.UnderlineClickableSpan
import com.galvedex.postlet.ui.ZillowLinkSpan
import com.galvedex.postlet.util.Util
import com.galvedex.satellite.log_e

class DropRentalProtectionFragment : BaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; binding throws if it is read outside that
     * span.
     */
    var _binding: RpDropProtectionFragmentBinding? = null
    val binding get() = _binding!!
    /**
     * Tracks whether the disclaimer body is visible; it is reset in onDestroyView so it matches
     * the next freshly inflated view.
     */
    private var isDisclaimerShowing = false
    val viewModel: ListingProtectionViewModel by viewModels()
    val args: DropRentalProtectionFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = RpDropProtectionFragmentBinding.inflate(inflater, container, false).also {
        _binding = it
    }.root

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        isDisclaimerShowing = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupUI()
    }

    private fun setupUI() {
        (lifecycleActivity as? AppCompatActivity)?.supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            title = getString(R.string.rental_protection)
            show()
        }

        binding.apply {
            // Progress is hidden for every event, but navigation runs only when
            // getContentIfNotHandled returns something.
            viewModel.dropProtectionListener.observe(viewLifecycleOwner, Observer { event ->
                dropProtectionProgress.visibility = View.GONE
                event.getContentIfNotHandled()?.let {
                    findNavController().navigate(
                        DropRentalProtectionFragmentDirections.actionDropRpToUpdateDeposit(
                            args.listingAlias,
                            UpdateDepositFlow.DROP_FLOW
                        )
                    )
                }
            })

            viewModel.dropProtectionErrorListener.observe(viewLifecycleOwner, Observer { event ->
                dropProtectionProgress.visibility = View.GONE
                if (event.getContentIfNotHandled() != null) {
                    val snackbar =
                        Snackbar.make(
                            binding.root,
                            "Couldn't complete your request. Please try again later",
                            Snackbar.LENGTH_INDEFINITE
                        )
                    // Retry repeats the request with the same listing alias and policy id and
                    // shows progress again, then dismisses the snackbar, which would otherwise
                    // stay up because of its indefinite length.
                    snackbar.setAction(getString(R.string.retry)) {
                        viewModel.dropProtection(args.listingAlias, args.policyId)
                        binding.dropProtectionProgress.visibility = View.VISIBLE
                        snackbar.dismiss()
                    }
                    snackbar.setActionTextColor(resources.getColor(R.color.white, null))
                    snackbar.setAppearance(SnackbarAppearance.ERROR)
                    snackbar.show()
                }
            })

            viewModel.disclaimer.observe(viewLifecycleOwner, Observer {
                dropProtectionDisclaimerBody.text = it
            })
            viewModel.getDisclaimer(requireContext())

            dropProtectionYesButton.setOnClickListener {
                viewModel.dropProtection(args.listingAlias, args.policyId)
                // The yes button is disabled so a second tap cannot send another drop request
                // while the first is running.
                dropProtectionYesButton.isEnabled = false
                dropProtectionProgress.visibility = View.VISIBLE
            }

            dropProtectionNoButton.setOnClickListener {
                findNavController().popBackStack()
            }

            dropProtectionDisclaimer
                .setOnClickListener {
                    if (isDisclaimerShowing) {
                        dropProtectionDisclaimerBody.visibility = View.GONE
                    } else {
                        dropProtectionDisclaimerBody.visibility = View.VISIBLE
                    }
                    isDisclaimerShowing = !isDisclaimerShowing
                }
            // The label has no movement method, so this span's empty onClick is never reached; the
            // span carries the color set below, and the view's own click listener handles taps.
            val clickableSpan = object : UnderlineClickableSpan() {
                override fun onClick(widget: View) {}
            }
            clickableSpan.setColor(
                dropProtectionDisclaimer.resources.getColor(R.color.blue_500))
            val text = getString(R.string.legal_disclaimer)
            val spannableDisclaimer = SpannableString(text)
            spannableDisclaimer.setSpan(
                clickableSpan,
                0,
                spannableDisclaimer.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            dropProtectionDisclaimer.text = spannableDisclaimer
            // The first tap shows the body and hides the label itself, so the body then stays open
            // until the view is recreated.
            dropProtectionDisclaimer
                .setOnClickListener {
                    if (isDisclaimerShowing) {
                        dropProtectionDisclaimerBody.visibility = View.GONE
                    } else {
                        dropProtectionDisclaimerBody.visibility = View.VISIBLE
                        dropProtectionDisclaimer.visibility = View.GONE
                    }
                    isDisclaimerShowing = !isDisclaimerShowing
                }
            // Link movement lets any clickable spans in the view model's disclaimer text respond
            // to taps.
            dropProtectionDisclaimerBody.movementMethod = LinkMovementMethod.getInstance()
            try {
                val descriptionText = getString(R.string.rp_drop_description)
                val spannableDescription = SpannableString(descriptionText)
                // indexOf gives -1 when the rental protection string is absent from the
                // description; setSpan then throws for the negative start, the catch logs it, and
                // the body keeps its earlier text.
                val start =
                    spannableDescription.indexOf(getString(R.string.rental_protection))
                // For example, a match at index 10 of a 17-character phrase spans 10 to 27, with
                // the end exclusive.
                val end = start + getString(R.string.rental_protection).length
                spannableDescription.setSpan(
                    ZillowLinkSpan(requireContext(), Uri.parse("https://rentals.example")),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                dropProtectionBody.text = spannableDescription
                dropProtectionBody.movementMethod = LinkMovementMethod.getInstance()
            } catch (e: Exception) {
                log_e(Util.getLogTagWithMethod(), "Unable to apply link to drop protection page")
            }
        }
    }
}
