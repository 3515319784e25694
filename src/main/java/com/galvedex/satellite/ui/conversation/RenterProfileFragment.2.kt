/*
 * Shows a renter's profile within the messaging screens and lets the user invite the renter to
 * apply, call them or copy their relay email. The ids come from the arguments, and the view model
 * comes from the host MessageActivity. onViewCreated asks that view model to load the inquiry and
 * past jobs, then observes its LiveData. Each conversationData emission fills the toolbar and the
 * inquiry, move-in and invite section, and the first emission also registers the renterProfile
 * observer, which fills the contact, employment, income and history rows. Past jobs are kept in a
 * field that the profile bind reads, and per-view flags keep observers from being added twice.
 */
package com.galvedex.satellite.ui.conversation

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.widget.ContentLoadingProgressBar
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.galvedex.satellite.R
import com.galvedex.satellite.RepositoryErrorListener
import com.galvedex.satellite.SatelliteLibrary
import com.galvedex.satellite.data.local.PastJob
import com.galvedex.satellite.getLogTagWithMethod
import com.galvedex.satellite.log_d
import com.galvedex.satellite.log_e
import com.galvedex.satellite.util.DateTool
import com.galvedex.satellite.util.Event
import com.galvedex.satellite.util.ViewUtil
import com.galvedex.satellite.util.convertServerApiTimetoDeviceLocal
import kotlin.LazyThreadSafetyMode

class RenterProfileFragment : Fragment() {
    /**
     * Latest conversation bound from messageViewModel.conversationData. It stays null until the
     * first emission. Before then the invite handler does nothing, the home arrow falls through to
     * default handling and the relay-email retry is skipped. The null-profile branch reads it with
     * !!, so it relies on this being set first.
     */
    var conversationData: ConversationData? = null

    /**
     * Both ids are filled in onCreate. An empty value means no id was supplied, which is logged
     * but not rejected.
     */
    private var inquiryId = ""
    private var listingId = ""
    /**
     * Latest list from messageViewModel.pastJobs. It is null until the list arrives, and both null
     * and empty hide the past employer row.
     */
    private var pastJobs : List<PastJob>? = null
    /**
     * Number of relay-email re-requests made for the current view, capped at 2 in
     * setUiData(ProfileData).
     */
    private var dataCheckCount = 0
    /**
     * Set once the renterProfile observer has been added for the current view. The pastJobs
     * observer also checks it before redrawing the profile.
     */
    private var renterProfileObserved = false
    /**
     * Set once the inviteToApply result observer has been added for the current view, so repeated
     * taps on either invite button do not stack observers.
     */
    private var inviteObserved = false
    /**
     * Taken from the host activity on first use, so the fragment must be attached to a
     * MessageActivity; any other host fails the cast. NONE does no locking, so the first access
     * must not race across threads.
     */
    private val messageViewModel: MessageViewModel by lazy(LazyThreadSafetyMode.NONE) {
        (lifecycleActivity as MessageActivity).messageViewModel
    }

    /**
     * Error events held by SatelliteLibrary rather than by the view model. This fragment only
     * observes them and shows a generic error sheet.
     */
    private var repositoryErrorListener: MutableLiveData<Event<RepositoryErrorListener>> =
        SatelliteLibrary.repositoryErrorListener

    /**
     * Turns on options menu handling so onCreateOptionsMenu and the home arrow handling below take
     * effect.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Saved state is read first. orEmpty turns a missing bundle or key into an empty string
        // rather than null.
        inquiryId = savedInstanceState?.getString("ARG_INQUIRY_ID").orEmpty()
        listingId = savedInstanceState?.getString("ARG_LISTING_ID").orEmpty()

        // When arguments exist they overwrite both ids, even with the empty default, so the saved
        // values only last for a fragment without arguments. The keys match newInstance.
        arguments?.let {
            inquiryId = it.getString("ARG_INQUIRY_ID", "")
            listingId = it.getString("ARG_LISTING_ID", "")

            // Empty ids are only logged; onViewCreated still requests data with the empty inquiry
            // id.
            if (inquiryId.isEmpty()) {
                log_e(getLogTagWithMethod(), "Inquiry id is null")
            }

            if (listingId.isEmpty()) {
                log_e(getLogTagWithMethod(), "Listing id is null")
            }
        }
    }

    /**
     * Sets the host action bar's title, back arrow and elevation before inflating, which assumes
     * an AppCompatActivity host. A missing action bar is skipped by the safe call.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        (lifecycleActivity as AppCompatActivity).supportActionBar?.let {
            it.title = resources.getString(R.string.renter_profile)
            it.setHomeAsUpIndicator(R.drawable.ic_back_arrow_e0f2ff)
            it.setDisplayHomeAsUpEnabled(true)
            it.elevation = 0f
            it.show()
        }
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_renterprofile_profile, container, false)
    }

    /**
     * Runs again for every new view of the same fragment instance, for example after returning
     * from the back stack. Every observer here is bound to viewLifecycleOwner and removed when
     * that view is destroyed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        // Stops before any requests or observers when the fragment is not attached.
        if (context == null) return
        // Reports the screen to the optional analytics listener, if SatelliteLibrary holds one.
        SatelliteLibrary.satelliteGaListener?.onFragmentCreated(
            view,
            getString(R.string.renter_profile)
        )

        // Both loads are started by inquiryId before any observer is attached.
        messageViewModel.getInquiryLiveData(inquiryId)
        messageViewModel.getPastJobsLiveData(inquiryId)

        // Without this reset, a recreated view would keep the old flags and never re-add the
        // profile and invite observers, which died with the previous view.
        dataCheckCount = 0
        renterProfileObserved = false
        inviteObserved = false

        // LiveData delivers only once the view lifecycle is started, so this and the other
        // observers first fire after onViewCreated has returned, after the terms text below has
        // been set. Null emissions are ignored.
        messageViewModel.conversationData.observe(viewLifecycleOwner, Observer { conversationData ->
            conversationData?.let { cd ->
                log_d(getLogTagWithMethod(), "messageViewModel.conversationData.observe: $cd")

                // Stored first so that the null-profile branch, the invite handler and the
                // relay-email retry see this conversation.
                this.conversationData = cd

                //update message toolbar
                setUpToolbarData(cd)
                // Binds the inquiry date, move-in date and invite buttons. The toolbar call above
                // writes the name and address, which a later profile bind may overwrite.
                setUiData(cd)
                // Registered only after conversationData has been set above, because the null
                // branch below reads this.conversationData with !! for the initials. It is added
                // once per view.
                if (!renterProfileObserved) {
                // Observing while the view is already started delivers any current profile
                // straight away, so the profile is drawn in the same pass as the conversation.
                renterProfileObserved = true
                messageViewModel.renterProfile.observe(viewLifecycleOwner, Observer { renterProfileData ->
                    if (renterProfileData == null) {
                        // No profile: the initials come from the conversation's name and the
                        // subtitle from its address, using the same colours as the full profile
                        // bind, and the generic icon stays hidden.
                        requireView().findViewById<TextView>(R.id.view_txt).visibility = View.GONE
                        val initials = ViewUtil.getInitials(this.conversationData!!.name)
                        requireView().findViewById<TextView>(R.id.initials_circle).text = initials
                        requireView().findViewById<TextView>(R.id.initials_circle).setTextColor(ContextCompat.getColor(requireActivity(), R.color.t2a2a33))
                        requireView().findViewById<TextView>(R.id.initials_circle).visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.initials_circle).setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.tf2faff))
                        requireView().findViewById<ImageView>(R.id.initials_circle_icon).visibility = View.GONE

                        requireView().findViewById<TextView>(R.id.view_txt).visibility = View.GONE
                        requireView().findViewById<TextView>(R.id.tv_sender_name).setTextColor(ContextCompat.getColor(requireActivity(), R.color.t2a2a33))
                        requireView().findViewById<TextView>(R.id.tv_sender_address).visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.tv_sender_address).text = this.conversationData?.address
                        requireView().findViewById<TextView>(R.id.tv_sender_address).setTextColor(ContextCompat.getColor(requireActivity(), R.color.t2a2a33))
                        requireView().findViewById<TextView>(R.id.tv_sender_address_offmarket).visibility = View.GONE
                        context?.let { context ->
                            requireView().findViewById<LinearLayout>(R.id.hdr)?.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.white))
                        }
                    } else {
                        // A present profile goes through the full bind, which also reads pastJobs
                        // and may re-request the inquiry to get a relay email.
                        setUiData(renterProfileData)
                    }
                })
                }
            }
        })

        // This stores the list. setUiData(ProfileData) reads whatever has arrived by the time
        // it runs, so once the profile observer is registered a later emission redraws the profile.
        messageViewModel.pastJobs.observe(viewLifecycleOwner, Observer { jobs ->
            pastJobs = jobs
            // renterProfile.value is read directly instead of waiting for a new emission, so the
            // rows are redrawn with the stored profile and the new list. A null value skips the
            // redraw.
            if (renterProfileObserved) messageViewModel.renterProfile.value?.let { setUiData(it) }
        })


        // ClickableSpans only react to taps when LinkMovementMethod is set.
        // setUiData(ConversationData) replaces this text with a plain string once an application
        // has been sent, which removes both links.
        requireView().findViewById<TextView>(R.id.textViewTerms).text = setTermstext()
        requireView().findViewById<TextView>(R.id.textViewTerms).movementMethod = LinkMovementMethod.getInstance()

        // Both buttons share one handler. setUiData(ConversationData) shows only one of them at a
        // time, depending on applicationAlreadySent.
        requireView().findViewById<Button>(R.id.resendAppliocation).setOnClickListener {
            inviteToApplyHandler()
        }

        requireView().findViewById<Button>(R.id.inviteToApply).setOnClickListener {
            inviteToApplyHandler()
        }

        // Shows the generic system error sheet whenever contentIfNotHandled returns a value.
        repositoryErrorListener.observe(viewLifecycleOwner, Observer {
            if (it.contentIfNotHandled != null) {
                context?.resources?.getText(R.string.system_error).also { it1 ->
                    ViewUtil.bottomSheetToast(it1.toString(), lifecycleActivity as Activity?)
                }
            }
        })
    }

    /**
     * Sends an invitation for the bound conversation on every tap, but attaches the result
     * observer only on the first tap for each view. Nothing happens before conversationData has
     * arrived.
     */
    private fun inviteToApplyHandler()
    {
        conversationData?.let {
            messageViewModel.inviteToApply(it)
            if (lifecycleActivity != null && !inviteObserved) {
                inviteObserved = true
                // The owner is the view lifecycle and the observer is added once per view. The
                // check below guards against a destroyed activity before views are touched.
                messageViewModel.inviteToApply.observe(viewLifecycleOwner, Observer { success ->
                    if (lifecycleActivity != null && !requireActivity().isDestroyed) {
                        // Only an explicit true counts as success; false and null both go to the
                        // error branch. On success the invite button is greyed and disabled, and
                        // the listing id is reported to analytics.
                        if (success == true) {
                            ViewUtil.bottomSheetToast(resources.getText(R.string.invitation_success).toString(), lifecycleActivity as Activity?)
                            // The disabled state lives only in this view. A new view draws the
                            // buttons again from applicationAlreadySent.
                            requireView().findViewById<Button>(R.id.inviteToApply).setBackgroundColor(resources.getColor(R.color.gray_aa, null))
                            requireView().findViewById<Button>(R.id.inviteToApply).isEnabled = false
                            SatelliteLibrary.satelliteGaListener?.onConversationInviteToApplySent(conversationData!!.listingId)
                        } else  {
                            // A null activeNetworkInfo means there is no active network, which
                            // selects the offline message. Any other failure uses the send error
                            // text.
                            val cm = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                            @Suppress("DEPRECATION")
                            if (cm.activeNetworkInfo == null) {
                                ViewUtil.bottomSheetToast(
                                    resources.getText(R.string.network_unavailable).toString(),
                                    lifecycleActivity as Activity?
                                )
                            } else ViewUtil.bottomSheetToast(
                                    resources.getText(R.string.invite_send_error).toString(),
                                    lifecycleActivity as Activity?
                            )
                        }
                    }
                })
            }
        }
    }

    /**
     * Builds the terms line from rental_terms0 through rental_terms3. rental_terms1 links to the
     * terms of use URL and rental_terms3 to the rental user terms URL. Each span's start is found
     * with indexOf on the piece's text, so it uses the first place that text occurs in the
     * builder.
     */
    private fun setTermstext(): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder(resources.getString(R.string.rental_terms0))
        spannableStringBuilder.append(resources.getString(R.string.rental_terms1))

        // Paint setup shared by both links: a white background, with the link colour used for both
        // the link and the text colour.
        val setLinkColor: (TextPaint) -> Unit = {
            it.bgColor = resources.getColor(R.color.white, null)
            it.linkColor = resources.getColor(R.color.link_color, null)
            it.color = resources.getColor(R.color.link_color, null)
        }


        // Opens the terms of use page through launchExternalBrowserIntent.
        val clickableSpanOne = object : ClickableSpan() {
            override fun onClick(view: View) {
                launchExternalBrowserIntent( resources.getString(R.string.terms_of_use_url))
            }

            // Turns off underline and bold, then leaves the paint alone if its colour is already
            // white; otherwise it applies the shared link colours.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false // for clickable span, not needed to be underlined
                ds.isFakeBoldText = false
                if (ds.color == Color.WHITE) return

                setLinkColor(ds)
            }
        }

        // rental_terms1 is the last piece appended so far, so the span runs from its start to the
        // current end of the builder. The pieces appended afterwards fall outside this span.
        spannableStringBuilder.setSpan(
            clickableSpanOne,
            spannableStringBuilder.indexOf(resources.getString(R.string.rental_terms1)),
            spannableStringBuilder.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannableStringBuilder.append(resources.getString(R.string.rental_terms2))
        spannableStringBuilder.append(resources.getString(R.string.rental_terms3))

        // Opens the rental user terms page and draws itself the same way as the first span.
        val clickableSpanTwo = object : ClickableSpan() {
            override fun onClick(view: View) {
                launchExternalBrowserIntent(resources.getString(R.string.terms_rental_user_use_url))
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false // for clickable span, not needed to be underlined
                ds.isFakeBoldText = false
                if (ds.color == Color.WHITE) return

                setLinkColor(ds)
            }
        }

        // The end index is exclusive, and the minus one leaves the last character of rental_terms3
        // outside the link. For a piece starting at 40 with 10 characters, the span covers indexes
        // 40 to 48.
        val goRuralStartIndex: Int = spannableStringBuilder.indexOf(resources.getString(R.string.rental_terms3))
        val goRuralEndIndex: Int = goRuralStartIndex + resources.getString(R.string.rental_terms3).length - 1
        spannableStringBuilder.setSpan(clickableSpanTwo, goRuralStartIndex, goRuralEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableStringBuilder
    }

    /**
     * Builds a view intent for the given URL and starts it; a parse exception is only logged.
     */
    private fun launchExternalBrowserIntent(str: String){
        val httpIntent = Intent(Intent.ACTION_VIEW)
        try {
            httpIntent.data = Uri.parse(str)
        } catch (e: Exception) {
            log_e(getLogTagWithMethod(), e.localizedMessage)
        }
        startActivity(httpIntent)
    }

    /**
     * Binds the conversation fields: the inquired-on row, the move-in timeframe and which invite
     * button is visible. When dateSaved is set but timestamp is null, the inquired row keeps
     * whatever visibility it already had.
     */
    private fun setUiData(cd: ConversationData) {

        //set inquiredOn date
        if (cd.dateSaved == null) {
            requireView().findViewById<LinearLayout>(R.id.inquiredLine).visibility = View.GONE
        } else {
            if (cd.timestamp != null) {
                // The timestamp is converted from server time to device local time, then formatted
                // as weekday, abbreviated month with a period, and two-digit day.
                requireView().findViewById<LinearLayout>(R.id.inquiredLine).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.textViewInquiredOn).text = DateTool.getFormattedDateTime(convertServerApiTimetoDeviceLocal(
                    cd.timestamp!!), "EEEE, MMM. dd")
            }
        }

        // set move in date
        if (cd.movingDate == null) {
            // The move-in title and row are shown only when movingDate is present, and movingDate
            // is displayed exactly as given.
            requireView().findViewById<TextView>(R.id.timeFrameTitle).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.timeFrameLine).visibility = View.GONE
        } else {
            requireView().findViewById<TextView>(R.id.timeFrameTitle).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.timeFrameLine).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.timeFrame).text = cd.movingDate
        }

        // enable or disable invite/resend button
        if (cd.applicationAlreadySent != null && cd.applicationAlreadySent == true) {
            requireView().findViewById<Button>(R.id.inviteToApply).visibility = View.GONE
            requireView().findViewById<Button>(R.id.resendAppliocation).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.textViewTerms).text = resources.getString(R.string.you_have_already_invited_toapply, cd.name)
        } else {
            requireView().findViewById<Button>(R.id.inviteToApply).visibility = View.VISIBLE
            requireView().findViewById<Button>(R.id.resendAppliocation).visibility = View.GONE
        }

    }

    /**
     * Fills the contact and detail rows from the renter profile. Each optional section is hidden
     * when its value is blank and shown with the value otherwise, so a repeat call with newer data
     * also hides rows that have become empty. It runs from both the profile observer and the
     * pastJobs observer, so it resets the email copy row and reassigns click listeners on every
     * call.
     */
    private fun setUiData(cd: ProfileData) {

        // These initials replace any that the null-profile branch drew from the conversation.
        val initials = ViewUtil.getInitials(cd?.name)
        requireView().findViewById<TextView>(R.id.initials_circle).text = initials
        requireView().findViewById<TextView>(R.id.initials_circle).setTextColor(ContextCompat.getColor(requireActivity(), R.color.t2a2a33))
        requireView().findViewById<TextView>(R.id.initials_circle).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.initials_circle).setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.tf2faff))

        //generic icon show the non prospect profile
        if (cd?.name!!.isBlank()) {
            // A blank name shows the generic icon instead of initials, and replaces the sender
            // name written by setUpToolbarData with the renter label.
            requireView().findViewById<ImageView>(R.id.initials_circle_icon).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.initials_circle).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tv_sender_name).text =  resources.getString(R.string.renter)
        } else {
            requireView().findViewById<ImageView>(R.id.initials_circle_icon).visibility = View.GONE
        }
        requireView().findViewById<TextView>(R.id.view_txt).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.tv_sender_name).setTextColor(ContextCompat.getColor(requireActivity(), R.color.t2a2a33))
        requireView().findViewById<TextView>(R.id.tv_sender_address).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.tv_sender_address).text = cd.address
        requireView().findViewById<TextView>(R.id.tv_sender_address).setTextColor(ContextCompat.getColor(requireActivity(), R.color.t2a2a33))
        requireView().findViewById<TextView>(R.id.tv_sender_address_offmarket).visibility = View.GONE
        context?.let { context ->
            requireView().findViewById<LinearLayout>(R.id.hdr)?.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.white))
        }

        // The copy row starts hidden on every bind, appears when the email row is tapped, and is
        // hidden again after a copy.
        requireView().findViewById<LinearLayout>(R.id.email_cpy).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.email).setOnClickListener {
            requireView().findViewById<LinearLayout>(R.id.email_cpy).visibility = View.VISIBLE
        }

        // Everything below is skipped when the fragment has no context.
        context?.let { context ->

            // create call action with renters phone number
            if (cd.phone.isNotBlank()) {
                // The call row shows only for a non-blank phone. The number is captured at bind
                // time, so the click listener dials the value from this bind.
                requireView().findViewById<LinearLayout>(R.id.call).visibility = View.VISIBLE
                val phoneNumber = cd.phone

                requireView().findViewById<LinearLayout>(R.id.call)?.setOnClickListener {
                    if (phoneNumber.isNotBlank()) {
                            ViewUtil.phoneCallAction(phoneNumber, this@RenterProfileFragment.context)
                            SatelliteLibrary.satelliteGaListener?.onConversationCall()
                    } else {
                            ViewUtil.bottomSheetToast(
                                resources.getText(R.string.phone_number_not_available).toString(),
                                lifecycleActivity as Activity?
                            )
                    }
                }
            } else requireView().findViewById<LinearLayout>(R.id.call).visibility = View.GONE

            // Name used in the call and email labels: the text before the first space, the whole
            // name when it has no space, or the renter label when the name is blank. For example,
            // "A B" gives "A".
            var renterFirstName = ""
            if(cd.name.isNotBlank()) {
                if (cd.name.contains(" ")) {
                    val names = cd.name.split(" ")
                    requireView().findViewById<TextView>(R.id.call_person).text = requireActivity().resources.getString(R.string.call_them, names[0])
                    requireView().findViewById<TextView>(R.id.email_person).text = requireActivity().resources.getString(R.string.email_them, names[0])
                } else {
                    requireView().findViewById<TextView>(R.id.call_person).text = requireActivity().resources.getString(R.string.call_them, cd.name)
                    requireView().findViewById<TextView>(R.id.email_person).text = requireActivity().resources.getString(R.string.email_them, cd.name)
                }
            } else {
                renterFirstName = resources.getString(R.string.renter)
                requireView().findViewById<TextView>(R.id.call_person).text = requireActivity().resources.getString(R.string.call_them, renterFirstName)
                requireView().findViewById<TextView>(R.id.email_person).text = requireActivity().resources.getString(R.string.email_them, renterFirstName)
            }

            //copy to clipboard action with renters relay email
            if(cd.senderRelayEmail.isNotEmpty()) {
                // With a relay email, the row shows it and hides the spinner. The copy button puts
                // it on the clipboard under the label relayEmail and shows a confirmation sheet.
                requireView().findViewById<LinearLayout>(R.id.email).visibility = View.VISIBLE
                requireView().findViewById<ContentLoadingProgressBar>(R.id.email_progress).visibility = View.GONE
                val relayemail = cd.senderRelayEmail
                requireView().findViewById<TextView>(R.id.email_text).text = relayemail

                requireView().findViewById<Button>(R.id.cpy_email).setOnClickListener {
                    if (this@RenterProfileFragment.context != null) {
                        val clipboard = ContextCompat.getSystemService(requireActivity(), ClipboardManager::class.java)
                        clipboard!!.setPrimaryClip(ClipData.newPlainText("relayEmail",relayemail))
                        ViewUtil.bottomSheetToast(resources.getText(R.string.email_copied).toString(), lifecycleActivity as Activity?)
                        requireView().findViewById<LinearLayout>(R.id.email_cpy).visibility = View.GONE
                    }
                }
            } else {
                requireView().findViewById<LinearLayout>(R.id.email).visibility = View.GONE
                // Re-requests the inquiry by conversationId while no relay email has arrived, at
                // most twice per view (dataCheckCount is reset in onViewCreated). The spinner
                // is hidden once the retries are used up or a bind with a non-empty email arrives.
                if (conversationData?.conversationId?.isNotBlank() == true && dataCheckCount < 2) {
                    // The retry uses the conversationId, not the inquiryId used in onViewCreated.
                    // Example: the first empty bind sets the count to 1 and shows the spinner, the
                    // second sets it to 2, and the third hides the spinner without another
                    // request.
                    messageViewModel.getInquiryLiveData(conversationData?.conversationId!!)
                    dataCheckCount++
                    requireView().findViewById<ContentLoadingProgressBar>(R.id.email_progress).visibility = View.VISIBLE
                } else {
                    requireView().findViewById<ContentLoadingProgressBar>(R.id.email_progress).visibility = View.GONE
                }
            }

            //Find below info just like name, relayEmail, phone based on whether to add them here
            if (cd.moveInPeriod.isNotBlank()) {
                // The move-in period row follows the same rule of showing only when the value is
                // not blank.
                requireView().findViewById<LinearLayout>(R.id.moveinPeriodLine).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.moveInPeriod).text = cd.moveInPeriod
            } else requireView().findViewById<LinearLayout>(R.id.moveinPeriodLine).visibility = View.GONE

            // employmentTitle info based on whether to add them here
            if (cd.jobTitle.isBlank() && cd.employer.isBlank()) {
                // The employment title shows when either the job title or the employer is set.
                // Each of the two lines is then shown or hidden on its own.
                requireView().findViewById<TextView>(R.id.employmentTitle).visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.jobTitleLine).visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.employerLine).visibility = View.GONE
            } else {
                requireView().findViewById<TextView>(R.id.employmentTitle).visibility = View.VISIBLE
                if (cd.jobTitle.isBlank()) requireView().findViewById<LinearLayout>(R.id.jobTitleLine).visibility = View.GONE
                else {
                    requireView().findViewById<LinearLayout>(R.id.jobTitleLine).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.jobTitle).text = cd.jobTitle
                }
                if (cd.employer.isBlank()) requireView().findViewById<LinearLayout>(R.id.employerLine).visibility = View.GONE
                else {
                    requireView().findViewById<LinearLayout>(R.id.employerLine).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.employer).text = cd.employer
                }
            }

            //Find below info just like name, relayEmail, phone based on whether to add them here
            if (cd.creditScore.isBlank()) {
                requireView().findViewById<LinearLayout>(R.id.credit).visibility = View.GONE
            } else {
                requireView().findViewById<LinearLayout>(R.id.credit).visibility = View.VISIBLE
                // The credit score is shown exactly as received.
                requireView().findViewById<TextView>(R.id.creditScore).text = cd.creditScore
            }

            //       household income info based on whether to add them here
            if (cd.householdIncome.isBlank()) {
                requireView().findViewById<TextView>(R.id.incomeTitle).visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.monthlyIncomeLine).visibility = View.GONE
            }  else {
                // The income title and the monthly row are shown or hidden together.
                requireView().findViewById<TextView>(R.id.incomeTitle).visibility = View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.monthlyIncomeLine).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.monthlyIncome).text = cd.householdIncome
            }

            if (cd.leaseLength.isBlank()) {
                requireView().findViewById<LinearLayout>(R.id.leaseLengthLine1).visibility = View.GONE
            }  else {
                requireView().findViewById<LinearLayout>(R.id.leaseLengthLine1).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.leaseLength1).text = cd.leaseLength
            }

            //previous jobs info based on whether to add them here
            if (pastJobs.isNullOrEmpty()) {
                requireView().findViewById<LinearLayout>(R.id.pastLine).visibility = View.GONE
            } else {
                requireView().findViewById<LinearLayout>(R.id.pastLine).visibility = View.VISIBLE
                // Worked example: jobs with employers A, B and C show C. A single job shows
                // nothing, because index 0 is skipped and pastEmployer stays empty. A, B and a
                // blank employer also hide the row, even though it was just made visible.
                var pastEmployer = ""
                pastEmployer?.let {
                    // the first job is skipped; the last later one is shown
                    pastJobs?.forEachIndexed { index, it ->
                        if(index > 0) {
                            pastEmployer = it.employer
                        }
                    }
                    if (pastEmployer.isNullOrBlank()) {
                        requireView().findViewById<LinearLayout>(R.id.pastLine).visibility = View.GONE
                    } else {
                        requireView().findViewById<LinearLayout>(R.id.pastLine).visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.past).text = pastEmployer
                    }
                }
            }

            //Reason for moving info based on whether to add them here
            if (cd.reasonForMoving.isBlank()) {
                // The title and text are hidden together when there is no reason for moving.
                requireView().findViewById<TextView>(R.id.reasonForMovingTitle).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.reasonMoving).visibility = View.GONE

            } else {
                requireView().findViewById<TextView>(R.id.reasonForMovingTitle).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.reasonMoving).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.reasonMoving).text =  cd.reasonForMoving
            }
        }
    }

    /**
     * Writes the conversation's name and address into the header views on every conversationData
     * emission, before the other binds. A later profile bind may replace the name with the renter
     * label and the address with the profile's.
     */
    internal fun setUpToolbarData(cd: ConversationData) {
        requireView().findViewById<TextView>(R.id.tv_sender_name)?.text  = cd.name
        requireView().findViewById<TextView>(R.id.tv_sender_address)?.text  = cd.address
        log_d(getLogTagWithMethod(), "setUpToolbarData: name: ${cd.name} address: ${cd.address}")
    }

    /**
     * Any items already in the menu are removed before messag_menu is inflated, so they are not
     * shown alongside it.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        menu.clear()
        inflater.inflate(R.menu.messag_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * The home arrow pops this fragment off the host's back stack only once a conversation with a
     * conversationId has been bound. Until then the press goes to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle presses on action bar menu items
        when (item.itemId) {
        // If the user interacts with the title bar «back» button
            android.R.id.home -> if (conversationData != null && conversationData?.conversationId != null) {
                lifecycleActivity?.supportFragmentManager?.popBackStack()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {

        /**
         * Creates the fragment with both ids stored under the keys that onCreate reads.
         */
        @JvmStatic
        fun newInstance(inquiryId: String, listingId: String) = RenterProfileFragment().apply {
            arguments = Bundle().apply {
                putString("ARG_INQUIRY_ID", inquiryId)
                putString("ARG_LISTING_ID", listingId)
            }
        }
    }

}
