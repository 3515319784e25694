/*
 * Shows the renter profile for one conversation: contact actions, an expandable list of profile
 * attributes, a notes line with status and tour date, completed documents, attachments and
 * invite-to-apply buttons. onCreate reads the conversation id, onCreateView builds the adapters
 * and binding, and onViewCreated registers LiveData observers on the host MessageActivity's
 * MessageViewModel before starting the loads whose results reach those observers. The
 * conversationData observer caches the latest ConversationData, which the invite handler and click
 * listeners read later. Observers are tied to viewLifecycleOwner and the binding is cleared in
 * onDestroyView. As a PermissionHandler it launches single-permission requests and shows a storage
 * rationale dialog.
 */
package com.galvedex.satellite.ui.conversation

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.galvedex.android.constellation.lib.setAppearance
import com.galvedex.android.constellation.lib.snackbar.SnackbarAppearance
import com.galvedex.satellite.PermissionHandler
import com.galvedex.satellite.R
import com.galvedex.satellite.SatelliteLibrary
import com.galvedex.satellite.getLogTagWithMethod
import com.galvedex.satellite.log_d
import com.galvedex.satellite.log_e
import com.galvedex.satellite.data.local.Attachment
import com.galvedex.satellite.data.local.Message
import com.galvedex.satellite.databinding.NoteTourBinding
import com.galvedex.satellite.databinding.TakeNotesProtipPoppupBinding
import com.galvedex.satellite.di.AppContainer
import com.galvedex.satellite.ui.ViewTooltip
import com.galvedex.satellite.ui.ga.SatelliteGlobalEventListener
import com.galvedex.satellite.util.AlertLevel
import com.galvedex.satellite.util.DateTool
import com.galvedex.satellite.util.StringUtil
import com.galvedex.satellite.util.ViewUtil
import com.galvedex.zdocs.common.network.DocumentAccessTokenProvider
import com.galvedex.zdocs.document.viewer.DocumentViewerConfiguration
import java.util.ArrayList

/**
 * Must be hosted by a MessageActivity, because the view model and several click handlers cast
 * activity to it; onViewCreated also casts the host to AppCompatActivity for the action bar.
 */
class RenterProfileFragmentNotes : Fragment(), PermissionHandler {
    /**
     * True when the preview list shows every profile attribute and false when it shows only the
     * first one; the read-more click flips it and configurePreviewList reads it.
     */
    var readMore = false
    /**
     * Created in onCreateView; it is given either the first three attachments or all of them,
     * depending on displayingAllAttachments.
     */
    private lateinit var fullAttachmentAdapter: FullAttachmentsAdapter
    /**
     * Flipped only by the attachments toggle; false means at most the first three attachments are
     * given to fullAttachmentAdapter.
     */
    private var displayingAllAttachments = false
    private var _binding: NoteTourBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws,
     * so callbacks that outlive the view must not touch it.
     */
    private val binding get() = _binding!!
    /**
     * Built in onCreateView and given the conversation's messages by setupDocumentSection; its
     * itemCount decides whether the completed-documents block shows.
     */
    private lateinit var completedDocsAdapter: CompletedDocsAdapter
    /**
     * Set in onCreate and never null afterwards; it falls back to "" when neither saved state nor
     * arguments carry an id. It filters the notes list and keys the inquiry and message loads.
     */
    private lateinit var conversationId: String
    /**
     * Latest non-null value from the conversationData observer; it stays null until the first
     * emission, so the invite buttons do nothing before then.
     */
    private var conversationData: ConversationData? = null
    /**
     * Holds the label of the last status read event sent, so re-emissions of the same note status
     * do not send the event again.
     */
    private var lastObservedNotesGAevent = ""
    /**
     * Registered in onViewCreated; requestPermission called before that throws because the
     * property is lateinit.
     */
    private lateinit var permissionLauncher: ActivityResultLauncher<String>

    /**
     * Resolved lazily from the host MessageActivity, so the fragment uses the activity's view
     * model instance; the first read must happen while attached, or the cast fails. Thread-safety
     * mode NONE assumes main-thread access.
     */
    private val messageViewModel: MessageViewModel by lazy(LazyThreadSafetyMode.NONE) {
        (this.activity as MessageActivity).messageViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Opts this fragment into the host's options menu callbacks.
        setHasOptionsMenu(true)
        // Saved state is consulted first, but a non-null arguments bundle below replaces the
        // value, even with "" when the key is missing.
        conversationId = savedInstanceState?.getString(CONVERSATION_ID) ?: ""
        arguments?.let {
            conversationId = it.getString(CONVERSATION_ID, "")
            // An empty id is only logged and the fragment carries on with "", so later filters and
            // loads run with an empty key.
            if (conversationId.isEmpty()) {
                log_e(getLogTagWithMethod(),"Listing id is null")
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Adapters are created before the binding so that onViewCreated can attach them;
        // FullAttachmentsAdapter is handed the fragment itself along with the view model.
        completedDocsAdapter = CompletedDocsAdapter(requireContext())
        fullAttachmentAdapter = FullAttachmentsAdapter(requireActivity(),messageViewModel,this)
        _binding = NoteTourBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returns before any observer or listener is wired when the fragment has no context.
        if (context == null) return
        // Reports that the screen was created, using the renter_profile string as its name.
        SatelliteLibrary.satelliteGaListener?.onFragmentCreated(view,
            getString(R.string.renter_profile)
        )

        // Both lists get a vertical LinearLayoutManager with item animations turned off.
        attachAdapterToRecyclerView(binding.docsList, completedDocsAdapter)
        attachAdapterToRecyclerView(binding.attachmentsRecyclerview, fullAttachmentAdapter)

        // Registration happens here, before the fragment is started, which the Activity Result API
        // allows. The outcome is only logged, and the caller is not told whether permission was
        // granted.
        permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
                isGranted: Boolean ->
            if (isGranted) {
                log_d(getLogTagWithMethod(), "User has approved permission")
            } else {
                log_d(getLogTagWithMethod(), "User has not approved permission")
            }
        }

        // Action bar styling is applied once here; the title is set later, when conversationData
        // emits.
        val actionBar = (this.activity as AppCompatActivity).supportActionBar
        actionBar?.setHomeAsUpIndicator(R.drawable.ic_back_arrow_e0f2ff)
        actionBar?.setDisplayHomeAsUpEnabled(true)
        actionBar?.elevation = 0f
        // Starts hidden; setupAttachmentSection shows it only when the feature flag is on and the
        // list is not empty.
        binding.attachmentsContainer.isVisible = false

        // On each non-null emission the data is cached, the title is set, the profile UI is
        // rebuilt and the past jobs are requested for its inquiryId.
        messageViewModel.conversationData.observe(viewLifecycleOwner) { cData ->
            cData?.let {
                log_d(getLogTagWithMethod(),"messageViewModel.conversationData.observe: $it")
                conversationData = it
                actionBar?.setTitle(it.name)
                actionBar?.show()
                setUiData(it)

                messageViewModel.getPastJobsLiveData(it.inquiryId)
                //Hide the "Inquiry received" message when there is no inquiryId
                if (it.inquiryId.isBlank() ){
                    // This view is only ever hidden here, never shown again, so a later emission
                    // with an inquiryId does not bring it back.
                    binding.inquiryReceivedMess.visibility  = View.GONE
                }
            }
            // Only an explicit true shows the resend button. For example, applicationAlreadySent =
            // null or false shows inqryReceivedBtn and hides resendInqryBtn.
            if (cData.applicationAlreadySent != null && cData.applicationAlreadySent == true) {
                binding.inqryReceivedBtn.visibility = View.GONE
                binding.resendInqryBtn.visibility = View.VISIBLE
            } else{
                binding.inqryReceivedBtn.visibility = View.VISIBLE
                binding.resendInqryBtn.visibility = View.GONE
            }

        }


        // Each emission first hides the status label, tour date and tags, then shows them again
        // from the first note whose conversationId matches; any other matching notes are ignored.
        messageViewModel.notesLocal.observe(viewLifecycleOwner) { notelist ->
            binding.noteAppSent.visibility = View.GONE
            binding.tourSchedStatDate.visibility = View.GONE
            binding.tags.visibility = View.GONE
            if (!notelist.isNullOrEmpty()){
                val notes = notelist.filter {
                        conversationNote -> conversationNote.conversationId == conversationId
                }
                if (notes.isNotEmpty()){
                    val note = notes.get(0)
                    // With a blank note text and either sent flag set, the note line shows the
                    // tags string in gray. With a blank text and neither flag, the line keeps
                    // whatever text it already had.
                    if (note.noteText.isNullOrBlank()){
                        if (note.applicationAlreadySent || note.markAsApplicationSent == true){
                            binding.addNoteTour.text = resources.getString(R.string.tags)
                            binding.addNoteTour.setTextColor(resources.getColor(R.color.td1d1d5, null))
                            binding.tags.visibility = View.GONE
                        }
                    } else {
                        binding.tags.visibility = View.VISIBLE
                        binding.addNoteTour.text = note.noteText
                    }

                    // Display the following if mark as sent exists
                    if (note.markAsApplicationSent !=  null){
                        binding.noteAppSent.text = resources.getString(R.string.app_sent)
                        binding.noteAppSent.visibility = View.VISIBLE
                        binding.adNote.setImageDrawable(
                            ResourcesCompat.getDrawable(
                                resources,
                                R.drawable.ic_note,
                                context?.theme
                            )
                        )

                        // The dedup key is built from the note's statusLabel_text, but the event
                        // sends the label text currently on screen.
                        val gaLabel = SatelliteGlobalEventListener.CONVERSATION+ SatelliteGlobalEventListener.READ + note.statusLabel_text
                        //let GA track event for each status viewed by user
                        if (gaLabel != lastObservedNotesGAevent){
                            SatelliteLibrary.satelliteGaListener?.gaEvent(
                                SatelliteGlobalEventListener.CONVERSATION,
                                SatelliteGlobalEventListener.READ, binding.noteAppSent.text.toString()
                            )
                            lastObservedNotesGAevent = SatelliteGlobalEventListener.CONVERSATION + SatelliteGlobalEventListener.READ + note.statusLabel_text
                        }
                    }

                    // Runs after the markAsApplicationSent block, so when both flags apply this
                    // label text replaces the one set above.
                    if (note.applicationAlreadySent){
                        binding.noteAppSent.text = resources.getString(R.string.app_sent_zillow)
                        binding.noteAppSent.visibility = View.VISIBLE

                        //let GA track event for each status viewed by user
                        val gaLabel = SatelliteGlobalEventListener.CONVERSATION+ SatelliteGlobalEventListener.READ + note.statusLabel_text
                        if (gaLabel != lastObservedNotesGAevent){
                            SatelliteLibrary.satelliteGaListener?.gaEvent(
                                SatelliteGlobalEventListener.CONVERSATION,
                                SatelliteGlobalEventListener.READ, binding.noteAppSent.text.toString()
                            )
                            lastObservedNotesGAevent = SatelliteGlobalEventListener.CONVERSATION + SatelliteGlobalEventListener.READ + note.statusLabel_text
                        }
                    }

                    // Display the following if scheduled Date exists
                    if (note.tourScheduledTimestampMs != null){
                        // Formats the timestamp with the pattern "MMM d, hh:mm a", which gives
                        // something like "Mar 5, 02:30 PM", into the tour_note string.
                        val tourDateLabel = resources.getString(
                            R.string.tour_note,
                            DateTool.getFormattedDateTime(note.tourScheduledTimestampMs, "MMM d, hh:mm a"))

                        binding.tourSchedStatDate.visibility = View.VISIBLE
                        binding.tourSchedStatDate.text = tourDateLabel
                    }
                }
            }
        }

        // Messages for this conversation drive the completed-documents block.
        messageViewModel.messagesByConversationIdByDate.observe(viewLifecycleOwner) { messages ->
            setupDocumentSection(messages)
        }

        messageViewModel.attachments.observe(viewLifecycleOwner) { attachments ->
            setupAttachmentSection(attachments)
        }

        // The shimmer shows only in the LOADING state; every other state hides it.
        messageViewModel.attachmentState.observe(viewLifecycleOwner) { viewState ->
            when (viewState) {
                MessageViewModel.ViewState.LOADING -> {
                    binding.attachmentShimmerLayout.visibility = View.VISIBLE
                    binding.attachmentShimmerLayout.showShimmer(true)
                }
                else -> {
                    binding.attachmentShimmerLayout.showShimmer(false)
                    binding.attachmentShimmerLayout.visibility = View.GONE
                }
            }
        }

        // The token observer is only registered when the viewAttachments flag is on, so with the
        // flag off no viewer is ever opened.
        if(SatelliteLibrary.featFlags.viewAttachments) {
            // contentIfNotHandled hands out each token event only once, so a re-delivered value
            // after a view recreation does not reopen the viewer.
            messageViewModel.editorToken.observe(viewLifecycleOwner) { tokenEvent ->
                tokenEvent.contentIfNotHandled?.let { token ->
                    SatelliteLibrary.satelliteGaListener?.gaEvent(
                        SatelliteGlobalEventListener.RENTERPROFILE,
                        SatelliteGlobalEventListener.OPEN,
                        SatelliteGlobalEventListener.ATTACHMENT
                    )
                    AppContainer.zdocViewer.withConfiguration(
                        DocumentViewerConfiguration(
                            object : DocumentAccessTokenProvider {
                                // Returns the same received token for whatever document ids the
                                // viewer asks about; the viewer is launched with an empty id
                                // array.
                                override fun token(documentIds: Array<String>) = token
                            },
                            R.style.FileViewerTheme
                        )
                    ).launch(this, arrayOf<String>())
                }
            }
        }

        setupErrorListener()
        // Both invite buttons send the same event and run the same handler; which one is visible
        // depends on applicationAlreadySent.
        binding.inqryReceivedBtn.setOnClickListener{
            SatelliteLibrary.satelliteGaListener?.gaEvent(
                SatelliteGlobalEventListener.CONVERSATION,
                SatelliteGlobalEventListener.INQUIRYRECEIVEDINVITETOAPPLY
            )
            inviteToApplyHandler()
        }
        binding.resendInqryBtn.setOnClickListener{
            SatelliteLibrary.satelliteGaListener?.gaEvent(
                SatelliteGlobalEventListener.CONVERSATION,
                SatelliteGlobalEventListener.INQUIRYRECEIVEDINVITETOAPPLY
            )
            inviteToApplyHandler()
        }
        // The loads start after every observer is registered, so their results reach the observers
        // above.
        messageViewModel.getInquiryLiveData(conversationId)
        messageViewModel.getMessagesByConversationId(conversationId)

        //Load the notes pop-up state and show the tooltip if it has not been shown yet
        val messageActivity = this.activity as MessageActivity
        // Loads the pop-up state first; the observer shows the tooltip when nothing is cached or
        // notesPopUpShown is false.
        messageActivity.messageViewModel.getNotesPopUp()
        (this.activity as MessageActivity).messageViewModel.notesPopUp.observe(viewLifecycleOwner) { showAppCache ->
            if (showAppCache == null|| !showAppCache.notesPopUpShown){
                setupToolTip()
            }
        }
    }

    companion object {
        /**
         * The same key is used for the arguments bundle and the saved-state lookup in onCreate.
         */
        private const val CONVERSATION_ID = "conversationId"

        @JvmStatic
        fun newInstance(
            conversationId: String
        ): RenterProfileFragmentNotes = RenterProfileFragmentNotes().apply {
            arguments = Bundle().apply {
                putString(CONVERSATION_ID, conversationId)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the view tree can be collected; binding must not be read after
        // this.
        _binding = null
    }
    private fun inviteToApplyHandler() {
        // Does nothing until conversationData has emitted at least once.
        if (this.conversationData != null) {
            // The request is sent before the observer below is re-registered.
            messageViewModel.inviteToApply(conversationData!!)
            if (this.activity != null) {
                // The observer is registered with viewLifecycleOwner, replacing any earlier one,
                // so it is not called after this view is gone. An earlier invite's result, which
                // it is handed at once, is skipped. The activity check below skips results once
                // the activity is finishing.
                messageViewModel.inviteToApply.removeObservers(viewLifecycleOwner)
                var earlierResult = messageViewModel.inviteToApply.value != null
                messageViewModel.inviteToApply.observe(viewLifecycleOwner) {
                    if (earlierResult) { earlierResult = false; return@observe }
                    if (this.activity != null && !requireActivity().isDestroyed) {
                        when (it) {
                            // On success both invite buttons are disabled, so the invite cannot be
                            // sent again from this view.
                            true -> {
                                ViewUtil.bottomSheetToast(
                                    resources.getText(R.string.invitation_success).toString(),
                                    this.activity
                                )
                                binding.resendInqryBtn.isEnabled = false
                                binding.inqryReceivedBtn.isEnabled = false
                                SatelliteLibrary.satelliteGaListener?.onConversationInviteToApplySent(
                                    conversationData!!.listingId
                                )
                            }
                            else -> {
                                // Any non-true result lands here. A null active network shows the
                                // network-unavailable message, and any other failure shows the
                                // generic invite error.
                                val connectivityManager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                                if (connectivityManager.activeNetworkInfo == null) {
                                    ViewUtil.bottomSheetToast(
                                        resources.getText(R.string.network_unavailable).toString(),
                                        this.activity
                                    )
                                } else {
                                    ViewUtil.bottomSheetToast(
                                        resources.getText(R.string.invite_send_error).toString(),
                                        this.activity
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun attachAdapterToRecyclerView(
        recyclerView: RecyclerView,
        adapter: RecyclerView.Adapter<*>,
        itemDecoration: RecyclerView.ItemDecoration? = null
    ) {
        // Vertical layout; the optional decoration is added only when one is passed.
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = adapter
        // No item animations
        recyclerView.itemAnimator = null
        itemDecoration?.let { recyclerView.addItemDecoration(it) }
    }

    /**
     * Runs on every conversationData emission. setOnClickListener replaces the previous listener,
     * so each listener captures the newest conversationData instead of stacking up.
     */
    private fun setUiData(conversationData : ConversationData) {
        log_d(getLogTagWithMethod(),"Setting Profile UI")
        // The address line is only written for a non-blank address; a null addressLine1 result is
        // formatted as "".
        conversationData.address?.let {
            if(it.isNotBlank()) {
                val addressLine1 = StringUtil.addressLine1(conversationData.address) ?: ""
                binding.addressLine.text = requireActivity().resources.getString(R.string.for_address, addressLine1)
            }
        }

        // The call line uses the conversation's own phone, while the call button below uses
        // profileData.phone.
        binding.callLine.setOnClickListener {
            if(conversationData.phone != null){
                ViewUtil.phoneCallAction(conversationData.phone!!,context)

                SatelliteLibrary.satelliteGaListener?.onConversationCall()
            } else {
                ViewUtil.bottomSheetToast(resources.getText(R.string.phone_number_not_available).toString(),
                    this.activity)
            }
        }

        //Hide the profile preview when there is no profile data
        if (conversationData.profileData == null ){
            // With no profile data, every preview and contact view is hidden.
            binding.previewRecyclerview.visibility = View.GONE
            binding.previewDetails.visibility = View.GONE
            binding.copyEmail.visibility = View.GONE
            binding.call.visibility = View.GONE
            binding.previewDivLine.visibility = View.GONE
            binding.readMoreSection.visibility = View.GONE
            binding.previewDetails.visibility = View.GONE
        } else {

            // With profile data, the copy-email and call buttons are each hidden when their value
            // is blank.
            if (conversationData.profileData?.senderRelayEmail.isNullOrBlank()){
                binding. copyEmail.visibility = View.GONE
            }

            if (conversationData.profileData?.phone.isNullOrBlank()){
                binding.call.visibility = View.GONE
            }

            // Builds the preview with the current readMore state.
            configurePreviewList(conversationData.profileData!!)
        }

        binding.call.setOnClickListener {
            // Checks the profile phone again at click time, since the listener can outlive the
            // visibility check above.
            if(!conversationData.profileData?.phone.isNullOrBlank()){
                ViewUtil.phoneCallAction(conversationData.profileData?.phone!!,context)
                SatelliteLibrary.satelliteGaListener?.onConversationCall()
            } else {
                ViewUtil.bottomSheetToast(resources.getText(R.string.phone_number_not_available).toString(),
                    this.activity)
            }
        }

        binding.copyEmail.setOnClickListener {
            if (context != null){
                // The clip is labelled relayEmail and holds the sender's relay email; the
                // confirmation toast shows after the clip is set.
                val clipboard = ContextCompat.getSystemService(requireActivity(), ClipboardManager::class.java)
                val clip: ClipData =
                    ClipData.newPlainText(
                        "relayEmail",
                        conversationData.profileData?.senderRelayEmail
                    )
                clipboard!!.setPrimaryClip(clip)
                ViewUtil.bottomSheetToast(
                    resources.getText(R.string.email_copied).toString(),
                    this.activity
                )
            }
        }

        // Opens the add-note sheet on the activity's fragment manager. The event value is the tour
        // date text when one is shown, otherwise NOSTATUSLABEL.
        binding.addnoteLine.setOnClickListener{
            val activityFragmentManager = this.activity?.supportFragmentManager
            val bottomSheetDialog = AddNoteFragment.newInstance(conversationId)

            activityFragmentManager?.let {
                if (binding.tourSchedStatDate.text.isNotBlank()){
                    SatelliteLibrary.satelliteGaListener?.gaEvent(
                        SatelliteGlobalEventListener.CONVERSATION, SatelliteGlobalEventListener.NOTESMODAL,
                        binding.tourSchedStatDate.text.toString()
                    )
                } else {
                    SatelliteLibrary.satelliteGaListener?.gaEvent(
                        SatelliteGlobalEventListener.CONVERSATION, SatelliteGlobalEventListener.NOTESMODAL,
                        SatelliteGlobalEventListener.NOSTATUSLABEL
                    )
                }
                bottomSheetDialog?.show(it, "fragment_add_note")
            }
        }

        // setting with expand feature of read more section
        binding.readMoreSection.setOnClickListener {
            // Expanding swaps the chevron and title and rebuilds the list with every attribute.
            // The scroll is posted so it runs after the new rows are laid out.
            if (!readMore) {
                binding.readMoreClicker.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_circle_chevron_up
                    )
                )
                readMore = true
                binding.readMoreTitle.text = context?.getString(R.string.read_less)
                conversationData?.profileData?.let { configurePreviewList(it) }
                binding.renterProfileScroll.post {
                    binding.renterProfileScroll.fullScroll(ScrollView.FOCUS_DOWN)
                }
            } else {
                binding.readMoreClicker.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_circle_chevron_down
                    )
                )
                // Collapsing rebuilds the list with only the first attribute.
                readMore = false
                binding.readMoreTitle.text = context?.getString(R.string.read_more)
                conversationData?.profileData?.let { configurePreviewList(it) }
            }
        }
        // The listener is only set when the rentalJourney flag is on. Its expand state is a local
        // captured by the listener, so each setUiData call starts it at false.
        if (AppContainer.featureFlags.rentalJourney) {
            var fullDetails = false
            binding.showFullDetails.setOnClickListener {
                if (!fullDetails) {
                    binding.showDetailsTitle.text =
                        resources.getString(R.string.show_full_deatils_less)
                    binding.showFullDetailsClicker.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_circle_chevron_up
                        )
                    )
                    fullDetails = true
                    // Only the title, chevron and expand or collapse event change here.
                    SatelliteLibrary.satelliteGaListener?.gaEvent(
                        SatelliteGlobalEventListener.RENTERPROFILE,
                        SatelliteGlobalEventListener.EXPANDAPPLICANTPREVIEW
                    )
                } else {
                    binding.showDetailsTitle.text = resources.getString(R.string.show_full_deatils)
                    binding.showFullDetailsClicker.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_circle_chevron_down
                        )
                    )
                    fullDetails = false
                    SatelliteLibrary.satelliteGaListener?.gaEvent(
                        SatelliteGlobalEventListener.RENTERPROFILE,
                        SatelliteGlobalEventListener.COLLAPSEAPPLICANTPREVIEW
                    )
                }
            }
        }
    }
    /**
     *  This will used for show default options and full options based on the expand view
     */
    fun configurePreviewList(profileData: ProfileData?){
        // A null profile gives an empty list and hides the preview, read-more and divider. A
        // single attribute hides read-more because there is nothing more to show. For example, 4
        // attributes show 1 row collapsed and 4 expanded.
        val fullList = profileData?.toAttributeData(requireContext()) ?: ArrayList()
        if (fullList.isEmpty()){
            binding.previewDetails.visibility = View.GONE
            binding.readMoreSection.visibility = View.GONE
            binding.previewDivLine.visibility = View.GONE
        } else {
            binding.previewDetails.visibility = View.VISIBLE
            binding.previewDivLine.visibility = View.VISIBLE

            if (fullList.size == 1){
                binding.readMoreSection.visibility = View.GONE
            } else {
                binding.readMoreSection.visibility = View.VISIBLE
            }
            // The layout manager and adapter are replaced on every call rather than updated.
            binding.previewRecyclerview.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            if (readMore){

                binding.previewRecyclerview.adapter = PreviewListAdapter(
                    requireContext(),
                    fullList,
                )
            }else{
                // fullList has at least one item in this branch, so subList(0, 1) is in range.
                val defaultColumn = fullList.subList(0,1)
                binding.previewRecyclerview.adapter = PreviewListAdapter(
                    requireContext(),
                    defaultColumn,
                )
            }
        }
    }

    private fun setupToolTip(){
        val inflater =
            this.activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The tooltip view is inflated from the fragment's own layoutInflater.
        var toolBinding = TakeNotesProtipPoppupBinding.inflate(layoutInflater)
        // Anchored below the note icon. It does not auto-hide and closes on click; any hide marks
        // the pop-up as read, so notesPopUp stops asking for it.
        var tooltip = ViewTooltip.on(this, binding.adNote)
            .autoHide(false, 4000)
            .clickToHide(true)
            .arrowSourceMargin(0)
            .arrowTargetMargin(0)
            .position(ViewTooltip.Position.BOTTOM)
            .withShadow(true)
            .setShadowOffset(0,8)
            .customView(toolBinding.root)
            .textColor(resources.getColor(R.color.t2a2a33,null))
            .color(resources.getColor(R.color.white))
            .arrowWidth(24)
            .arrowHeight(24)
            .distanceWithView(18)
            .margin(16, 0, 16, 0)
            .onHide(object: ViewTooltip.ListenerHide{
                // Guards against a detached fragment before the activity cast.
                override fun onHide(view: View) {
                    //track if tool-tip has been viewed and closed
                    if (this@RenterProfileFragmentNotes.activity != null) {
                        (this@RenterProfileFragmentNotes.activity as MessageActivity).messageViewModel.markPopUpRead()
                    }
                }
            })
            .show()

        // The popup body, close and got-it views all do the same thing: mark the pop-up read and
        // close the tooltip.
        toolBinding.takeNotesPopup.setOnClickListener{
            if (this.activity != null) {
                (this.activity as MessageActivity).messageViewModel.markPopUpRead()
                tooltip.closeNow()
            }
        }
        toolBinding.takeNotesPopupClose.setOnClickListener{
            if (this.activity != null) {
                (this.activity as MessageActivity).messageViewModel.markPopUpRead()
                tooltip.closeNow()
            }
        }
        toolBinding.takeNotesPopupGotIt.setOnClickListener{
            if (this.activity != null) {
                (this.activity as MessageActivity).messageViewModel.markPopUpRead()
                tooltip.closeNow()
            }
        }
    }

    private fun setupDocumentSection(messages: List<Message>?) {
        // A null list is ignored and leaves the section as it was.
        messages?.let {
            completedDocsAdapter.setData(messages)
            if (completedDocsAdapter.itemCount > 0) {
                // filesContainer is shown by either this section or the attachments section, and
                // neither method hides it.
                binding.filesContainer.visibility = View.VISIBLE
                binding.completedDocsContainer.visibility = View.VISIBLE
                // docsText is hidden once documents exist.
                binding.docsText.visibility = View.GONE
            } else {
                binding.completedDocsContainer.visibility = View.GONE
            }
        }
    }

    private fun setupAttachmentSection(attachments: List<Attachment>?) {
        // With the flag off, the shimmer and attachments are hidden whatever the list holds.
        if(SatelliteLibrary.featFlags.viewAttachments) {
            binding.attachmentShimmerLayout.visibility = View.GONE
            if (attachments.isNullOrEmpty()) {
                binding.attachmentsContainer.visibility = View.GONE
            } else {
                binding.filesContainer.visibility = View.VISIBLE
                binding.attachmentsContainer.visibility = View.VISIBLE
                // The toggle appears at three or more attachments. For example, 5 attachments show
                // 3 at first, and the toggle switches between all 5 and the first 3.
                if (attachments.size < 3) {
                    binding.attachmentsDisplayToggle.visibility = View.GONE
                } else {
                    binding.attachmentsDisplayToggle.visibility = View.VISIBLE
                }
                // Re-set on every emission, so the toggle captures the latest list; its expanded
                // state lives in displayingAllAttachments across emissions.
                binding.attachmentsDisplayToggle.setOnClickListener {
                    if (displayingAllAttachments) {
                        displayingAllAttachments = false
                        binding.attachmentsDisplayToggle.text =
                            context?.getString(R.string.display_all_attachments)
                        fullAttachmentAdapter.setData(
                            attachments.subList(
                                0,
                                minOf(attachments.size, 3)
                            )
                        )
                        fullAttachmentAdapter.notifyDataSetChanged()
                    } else {
                        displayingAllAttachments = true
                        binding.attachmentsDisplayToggle.text =
                            context?.getString(R.string.show_full_deatils_less)
                        fullAttachmentAdapter.setData(attachments)
                        fullAttachmentAdapter.notifyDataSetChanged()
                    }
                }
                // The initial view always takes the first three or fewer; minOf keeps subList in
                // range for 1 or 2 attachments.
                fullAttachmentAdapter.setData(
                    attachments.subList(
                        0,
                        minOf(attachments.size, 3)
                    )
                )
            }
            binding.attachmentsGuidelines.setOnClickListener {
                val dialog = AttachmentGuidelineDialog()
                // Shown on the child fragment manager, so it is tied to this fragment.
                dialog.show(childFragmentManager, AttachmentGuidelineDialog.TAG)
            }
        } else {
            binding.attachmentShimmerLayout.visibility = View.GONE
            binding.attachmentsContainer.visibility = View.GONE
        }
    }

    private fun setupErrorListener() {
        // Each alert event is consumed once. The indefinite snackbar stays until Dismiss is
        // tapped, and its appearance follows the alert level.
        messageViewModel.alertListener.observe(viewLifecycleOwner) { uiAlertBannerEvent ->
            uiAlertBannerEvent.contentIfNotHandled?.let { responseAlert ->
                val bannerSnackbar = Snackbar.make(
                    binding.root,
                    responseAlert.friendlyMessage,
                    Snackbar.LENGTH_INDEFINITE
                )

                bannerSnackbar.setAction(R.string.dismiss) {
                    bannerSnackbar.dismiss()
                }

                when (responseAlert.level) {
                    AlertLevel.INFO -> bannerSnackbar.setAppearance(SnackbarAppearance.INFO)
                    AlertLevel.SUCCESS -> bannerSnackbar.setAppearance(SnackbarAppearance.SUCCESS)
                    AlertLevel.WARNING -> bannerSnackbar.setAppearance(SnackbarAppearance.WARNING)
                    AlertLevel.ERROR -> bannerSnackbar.setAppearance(SnackbarAppearance.ERROR)
                }
                bannerSnackbar.show()
            }
        }
    }

    override fun requestPermission(permission: String) {
        // Requires onViewCreated to have registered the launcher; the result is only logged.
        permissionLauncher.launch(permission)
    }

    // Show the rationale dialog for the storage permission
    override fun handleRationale(permissions: Array<String>) {
        // requireContext and the dialog need an attached, visible fragment, so the method returns
        // early otherwise.
        if (isDetached || !isVisible) {
            return
        }
        // Only a request that includes the storage write permission shows the dialog; other
        // permissions get no rationale.
        if (permissions.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            MaterialAlertDialogBuilder(requireContext())
                .setTitle(getString(R.string.storage_permission))
                .setNegativeButton(R.string.cancel) { dialog, _ ->
                    dialog.dismiss()
                }
                .setPositiveButton(getString(R.string.yes_continue)) { dialog, _ ->
                    // Request the permission after displaying the rationale
                    if (permissions.size == 1) {
                        // The permission is requested again only when exactly one permission was
                        // passed.
                        requestPermission(permissions[0])
                        dialog.dismiss()
                    }
                }
                .setMessage(getString(R.string.storage_permission_prompt))
                .show()
        }
    }

    /**
     * Multi-permission requests do nothing here; only requestPermission launches a system prompt.
     */
    override fun requestPermissions(permissions: Array<String>) {}
}
