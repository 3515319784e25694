/*
 * Shows the payments landing page for one property, whose id comes from the navigation arguments.
 * The content starts hidden behind a spinner while the session is checked and landlord status is
 * requested through the activity-scoped PaymentsViewModel. When the view model publishes property
 * info, the observer picks the entry for this property, shows the content, and switches to
 * finish-setup copy if rent terms already exist. The start button opens the checklist screen and
 * logs an analytics event whose label depends on that state. onLogin repeats the status request
 * and reads args, so it needs onViewCreated to have run first.
 */
package com.galvedex.payments.ui.landingpage

import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.galvedex.android.authentication.ZillowAuthLibrary
import com.galvedex.payments.R
import com.galvedex.payments.databinding.LandingPageFragmentBinding
import com.galvedex.payments.model.PaymentsConstants
import com.galvedex.payments.model.UrlConstants
import com.galvedex.payments.model.ga.Action
import com.galvedex.payments.model.ga.Label
import com.galvedex.payments.ui.PaymentsViewModel
import com.galvedex.payments.ui.openCustomTab
import com.galvedex.payments.ui.processApiError
import com.galvedex.postlet.AppConfigManager
import com.galvedex.postlet.MainActivity
import com.galvedex.postlet.modules.listing.PropertyAuthenticationListener
import com.galvedex.postlet.modules.payments.PaymentPropertyInfoEntity
import com.galvedex.postlet.util.extensions.isNull

class PaymentsLandingPageFragment : Fragment(), PropertyAuthenticationListener {
    /**
     * Starts as a bare entity holding only the property id, and is replaced each time the observer
     * runs; the start button reads its rentTermsAmount to choose an analytics label.
     */
    private lateinit var paymentPropertyInfoEntity: PaymentPropertyInfoEntity
    private lateinit var args: PaymentsLandingPageFragmentArgs
    private val viewModelPayments: PaymentsViewModel by activityViewModels()
    /**
     * Set to true only by the observer when rent terms exist, and never reset to false in this
     * class.
     */
    private var isFinishSetup = false
    /**
     * A true result fetches landlord status; false or null opens the auth dialog, but only while
     * the activity is alive and the fragment is attached, because the callback can arrive after
     * the screen is gone.
     */
    private fun checkValidSession(listingId: String) {
        ZillowAuthLibrary.isAuthenticated { isLoggedin ->
            if (isLoggedin == true) {
                getLandLordStatus(listingId)
            } else {
                activity?.let { activity ->
                    if (!activity.isFinishing && !isDetached && !activity.isDestroyed) {
                        (activity as MainActivity).showAuthBottomDialog()
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return LandingPageFragmentBinding.inflate(inflater, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding: LandingPageFragmentBinding = LandingPageFragmentBinding.bind(view)
        // Copied into the field so that onLogin can read the property id later.
        val args: PaymentsLandingPageFragmentArgs by navArgs()
        this.args = args
        paymentPropertyInfoEntity = PaymentPropertyInfoEntity(args.argsPropertyId)
        binding.progressSpinner.visibility = View.VISIBLE
        // Content stays hidden until the observer gets a non-null list.
        waiteAll(binding)
        viewModelPayments.paymentPropertyInfo.observe(
            viewLifecycleOwner, Observer { paymentPropertyInfoEntityList ->
                if (paymentPropertyInfoEntityList.isNull()) return@Observer
                // For ids "A" and "B" with argument "B", B's entity is used; with no match, a bare
                // entity with a null rentTermsAmount keeps the start copy.
                paymentPropertyInfoEntity = paymentPropertyInfoEntityList.find {
                    it.propertyId == args.argsPropertyId
                } ?: PaymentPropertyInfoEntity(args.argsPropertyId)
                binding.progressSpinner.visibility = View.GONE
                showAll(binding)
                // Changes only in the finish-setup direction; a later emission without rent terms
                // does not restore the start copy.
                if (paymentPropertyInfoEntity.rentTermsAmount != null) {
                    binding.lpSayHello.text = resources.getText(R.string.finish_setup)
                    binding.lpYouGetAFree.text = resources.getText(R.string.you_have_taken_steps)
                    binding.lpByClicking.visibility = View.GONE
                    binding.lpStartCollectingButton.text = resources.getText(R.string.fin_setup)
                    isFinishSetup = true
                }
            }
        )

        // The observer is attached before this request, so the status result reaches it.
        checkValidSession(args.argsPropertyId)

        binding.lpLearnMore.setOnClickListener {
            val uri = Uri.parse(UrlConstants.COLLECTRENTONLINE.url)
            openCustomTab(uri, view.context)
        }

        // LiveData delivers only once the view lifecycle has started, so the observer's
        // finish-setup text, set later, replaces this one.
        binding.lpSayHello.text =
            HtmlCompat.fromHtml(resources.getString(R.string.say_hello), HtmlCompat.FROM_HTML_MODE_LEGACY)

        val byClicking = binding.lpByClicking
        byClicking.text =
            HtmlCompat.fromHtml(resources.getString(R.string.by_clicking_html), HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding.lpStartCollectingButton.setOnClickListener {
            findNavController().navigate(
                com.galvedex.postlet.R.id.checkListFragment,
                bundleOf(
                    "args_property_id" to args.argsPropertyId,
                    "args_cancel" to false
                )
            )
            // Label order: finish if the finish-setup copy was shown; otherwise start when there
            // are no rent terms, else continue.
            if (isFinishSetup) {
                viewModelPayments.sendGAEventPayments(
                    Action.StartCollecting.value, Label.StartCollectingFinish.value
                )
            } else {
                if (paymentPropertyInfoEntity.rentTermsAmount.isNull()) {
                    viewModelPayments.sendGAEventPayments(
                        Action.StartCollecting.value, Label.StartCollectingStart.value
                    )
                } else {
                    viewModelPayments.sendGAEventPayments(
                        Action.StartCollecting.value, Label.StartCollectingContinue.value
                    )
                }
            }
        }
        // Each terms phrase in the consent text opens its page when tapped
        val factory = Spannable.Factory.getInstance()
        // Built from the same resource as the displayed text, so the phrase offsets found below
        // match what the user sees.
        val s =
            factory.newSpannable(
                HtmlCompat.fromHtml(
                    resources.getString(R.string.by_clicking_html),
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
            )
        // 13 is the length of "Terms of Use," including the comma. The phrase must appear in the
        // resource, because indexOf returns -1 otherwise and setSpan rejects a negative start.
        var index = s.indexOf("Terms of Use,")
        s.setSpan(
            object : ClickableSpan() {
                // super is not called, so the phrase gets neither the default link colour nor an
                // underline and looks like the surrounding text.
                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }
                override fun onClick(widget: View) {
                    val uri = Uri.parse(UrlConstants.ZCORPTERMS.url)
                    openCustomTab(uri, view.context)
                }
            },
            index, index + 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // 18 is the length of "Rental User Terms," including the comma.
        index = s.indexOf("Rental User Terms,")
        s.setSpan(
            object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }
                override fun onClick(widget: View) {
                    val uri = Uri.parse(UrlConstants.RENTALUSERTERMS.url)
                    openCustomTab(uri, view.context)
                }
            },
            index, index + 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // 13 is the length of "Payment Terms", which has no trailing comma.
        index = s.indexOf("Payment Terms")
        s.setSpan(
            object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }
                override fun onClick(widget: View) {
                    val uri = Uri.parse(UrlConstants.STRIPEPRIVACY.url)
                    openCustomTab(uri, view.context)
                }
            },
            index, index + 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // 24 is the length of "Bank Authorization Terms".
        index = s.indexOf("Bank Authorization Terms")
        s.setSpan(
            object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }
                override fun onClick(widget: View) {
                    val uri = Uri.parse(UrlConstants.PLAIDLEGAL.url)
                    openCustomTab(uri, view.context)
                }
            },
            index, index + 24, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Replaces the plain HTML text set earlier with the version that carries the clickable
        // spans.
        byClicking.text = s
        // Without this movement method, taps on the text never reach the ClickableSpans.
        byClicking.movementMethod = LinkMovementMethod.getInstance()
        // Errors and messages from the view model go to processApiError, which needs the host to
        // be a MainActivity for the cast to succeed.
        viewModelPayments.userResponseMessageMutableLiveData.observe(
            viewLifecycleOwner,
            Observer { o: Any ->
                processApiError(o, view, activity as MainActivity)
            }
        )
    }

    /**
     * Inverse of waiteAll: it hides the spinner and shows every content view, including
     * lpByClicking, which the finish-setup branch then hides again.
     */
    private fun showAll(binding: LandingPageFragmentBinding) {
        with(binding) {
            progressSpinner.visibility = View.GONE
            lpPig.visibility = View.VISIBLE
            lpSayHello.visibility = View.VISIBLE
            lpYouGetAFree.visibility = View.VISIBLE
            lpLearnMore.visibility = View.VISIBLE
            lpByClicking.visibility = View.VISIBLE
            lpStartCollectingButton.visibility = View.VISIBLE
        }
    }

    /**
     * Shows only the spinner, so no partial content appears before property info arrives.
     */
    private fun waiteAll(binding: LandingPageFragmentBinding) {
        with(binding) {
            progressSpinner.visibility = View.VISIBLE
            lpPig.visibility = View.GONE
            lpSayHello.visibility = View.GONE
            lpYouGetAFree.visibility = View.GONE
            lpLearnMore.visibility = View.GONE
            lpByClicking.visibility = View.GONE
            lpStartCollectingButton.visibility = View.GONE
        }
    }

    /**
     * Repeats the status request after authentication; args must already be set by onViewCreated,
     * or the lateinit read throws.
     */
    override fun onLogin() {
        getLandLordStatus(args.argsPropertyId)
    }

    /**
     * Sends the listing id, the AUTHZONE key value and the current user token from
     * AppConfigManager, with null as the last argument.
     */
    private fun getLandLordStatus(listingId: String) {
        viewModelPayments.getLandlordStatus(
            listingId,
            PaymentsConstants.AUTHZONE.keyValue,
            AppConfigManager.userToken,
            null
        )
    }
}
