/*
 * Shows one conversation: a paged message list from MessageViewModel, a send bar, a notes header
 * and an options menu. onCreate resolves the listing and conversation ids from arguments or saved
 * state; onViewCreated marks the conversation read, fails stale sends, starts LiveData observers
 * and builds the adapter, whose data observer keeps the list at position 0 unless the user has
 * touched it. Sends insert a Message with status Sending and wait on sendMessSuccess. Archive,
 * unarchive, unread and not-spam actions show an undo sheet whose cancel listener commits the
 * action unless a shared undo flag was set first.
 */
package com.galvedex.satellite.ui.conversation

import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.text.InputType
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.galvedex.android.constellation.lib.setAppearance
import com.galvedex.android.constellation.lib.snackbar.SnackbarAppearance
import com.galvedex.satellite.PermissionHandler
import com.galvedex.satellite.R
import com.galvedex.satellite.RepositoryErrorListener
import com.galvedex.satellite.SatelliteLibrary
import com.galvedex.satellite.data.local.ConversationNote
import com.galvedex.satellite.data.local.Message
import com.galvedex.satellite.data.local.MessageWithAttachments
import com.galvedex.satellite.databinding.FragmentMessageNoteBinding
import com.galvedex.satellite.di.AppContainer
import com.galvedex.satellite.log_d
import com.galvedex.satellite.log_e
import com.galvedex.satellite.logTagWithMethod
import com.galvedex.satellite.ui.EndlessRecyclerViewScrollListener
import com.galvedex.satellite.ui.statusTagColoration
import com.galvedex.satellite.ui.ga.SatelliteGlobalEventListener
import com.galvedex.satellite.util.AlertLevel
import com.galvedex.satellite.util.Event
import com.galvedex.satellite.util.MessageStatus
import com.galvedex.satellite.util.NetworkUtil
import com.galvedex.satellite.util.ViewUtil
import com.galvedex.zdocs.common.network.DocumentAccessTokenProvider
import com.galvedex.zdocs.document.viewer.DocumentViewerConfiguration
import kotlin.jvm.internal.Ref
import kotlin.jvm.JvmStatic

private const val ARG_LISTING_ID = "ARG_LISTING_ID"
private const val ARG_SPAM = "ARG_SPAM"

/**
 * Displays the messages of a conversation in a recycler view
 */
class MessageFragment : Fragment(), PermissionHandler {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment holds no views while it
     * sits on the back stack without one.
     */
    private var _binding: FragmentMessageNoteBinding? = null

    /**
     * Throws NullPointerException when read outside that window, so code that can run late, such
     * as posted runnables, must touch it only while the view exists.
     */
    private val binding get() = _binding!!

    /**
     * Null until setData first runs; onPause reports it, so a pause before the list loads sends
     * null.
     */
    private var messagesCount: Int? = null
    /**
     * Reported with messagesCount in onPause; onViewCreated sets it to true.
     */
    private var renterProfilePresent: Boolean = false

    /**
     * Registered in onAttach; requestPermission throws UninitializedPropertyAccessException if it
     * is called earlier.
     */
    private lateinit var permissionLauncher: ActivityResultLauncher<String>

    /**
     * Runs on every pause, so the thread details are reported each time the screen leaves the
     * foreground, with the latest count.
     */
    override fun onPause() {
        super.onPause()

        SatelliteLibrary.satelliteGaListener?.onConversationThreadDetailsLoaded(
            getString(R.string.ga_conversation),
            messagesCount,
            renterProfilePresent
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Needed for onCreateOptionsMenu and onPrepareOptionsMenu to be called for this fragment.
        setHasOptionsMenu(true)

        // A missing bundle or key gives an empty id; blank ids are logged but never rejected, so
        // later calls still run with them.
        listingId = savedInstanceState?.getString(ARG_LISTING_ID) ?: ""
        conversationId = savedInstanceState?.getString(ARG_CONVERSATION_ID) ?: ""

        // Arguments take precedence over the saved state
        this.arguments?.let {
            // The default argument keeps these non-null; an absent key yields an empty string and
            // reaches the blank checks below.
            conversationId = it.getString(ARG_CONVERSATION_ID, "")
            listingId = it.getString(ARG_LISTING_ID, "")
            if (conversationId.isBlank()) {
                SatelliteLibrary.crashInterfaceListener?.onLog_e(
                    logTagWithMethod,
                    "conversationId id is null"
                )
            }
            if (listingId.isBlank()) {
                SatelliteLibrary.crashInterfaceListener?.onLog_e(
                    logTagWithMethod,
                    "listingId id is null"
                )
            }
        }
    }

    /**
     * Replaced on each non-null emission of conversationData; until then sends, calls and the
     * toolbar use a default-constructed instance.
     */
    private var conversationData: ConversationData = ConversationData()
    /**
     * Internal so the listener and runnable classes in this package can pass the ids to
     * MessageViewModel.
     */
    internal var listingId = ""
    internal var conversationId = ""
    /**
     * Both are taken from the first list item in setData and choose the menu state in
     * onPrepareOptionsMenu, where isArchived is checked first.
     */
    private var isArchived = false
    private var isSpam = false
    /**
     * Borrowed from the host, so fragments on the same activity share one ViewModel. NONE skips
     * locking, which holds only while all access is on one thread, and the cast throws when there
     * is no MessageActivity host.
     */
    internal val messageViewModel: MessageViewModel by lazy(LazyThreadSafetyMode.NONE) {
        (activity as MessageActivity).messageViewModel
    }

    /**
     * Library-wide error channel; each Event is shown once through getContentIfNotHandled.
     */
    private var repositoryErrorListener: MutableLiveData<Event<RepositoryErrorListener>> =
        SatelliteLibrary.repositoryErrorListener

    private var actionBar: ActionBar? = null
    /**
     * True after the first touch-down on the list and while a send is pending; while true, list
     * changes no longer jump to position 0. Only a send result sets it back to false.
     */
    private var disableScrollToRecentMessage = false
    private var messageAdapter: MessageAdapter? = null
    private var linearLayoutManager: LinearLayoutManager? = null
    /**
     * Created on the first retry prompt and reused; its buttons are rebound for each message.
     */
    private var messageBottomSheet: BottomSheetDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        super.onCreateView(inflater, container, savedInstanceState)

        // The cast throws ClassCastException unless the host is an AppCompatActivity.
        actionBar = (activity as AppCompatActivity).supportActionBar
        // The title stays empty until conversationData emits and setUpToolbarData sets the sender
        // name.
        actionBar?.setTitle("")
        actionBar?.setHomeAsUpIndicator(R.drawable.ic_back_arrow_e0f2ff)
        actionBar?.setDisplayHomeAsUpEnabled(true) // home back
        actionBar?.elevation = 0f // no elevation for this screen
        actionBar?.show()

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        _binding = FragmentMessageNoteBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        SatelliteLibrary.satelliteGaListener?.onFragmentCreated(view, getString(R.string.ga_conversation))

        // Draws the no-note state now; the notes observer in setData redraws it once a note for
        // this conversation arrives.
        setupAddNoteBar()

        if (conversationId.isBlank()) {
            SatelliteLibrary.crashInterfaceListener?.onLog_e(
                logTagWithMethod,
                "INVALID CALL conversationId: $conversationId"
            )
        }
        if (listingId.isBlank()) {
            SatelliteLibrary.crashInterfaceListener?.onLog_e(logTagWithMethod, "INVALID CALL listingId: $listingId")
        }
        // Marks read on each view creation, including returns from the back stack, and reports a
        // read action.
        messageViewModel.markMessageRead(conversationId, listingId)
        SatelliteLibrary.satelliteGaListener?.onMessageAction("read")

        // Sends left unfinished when the conversation was last open show as failed.
        messageViewModel.failSendingMessages(conversationId)

        // Every emitted PagedList goes to setData; null emissions are skipped.
        messageViewModel.getMessages(conversationId).observe(viewLifecycleOwner) { messages ->
            messages?.let { data -> setData(data) }
        }

        // Runs after the observer above is registered but before any delivery: LiveData dispatches
        // only once viewLifecycleOwner is started, which is after onViewCreated returns, so
        // messageAdapter exists when setData first runs.
        setAdapter()

        // Starts the load; the result arrives through the conversationData LiveData observed
        // below.
        messageViewModel.getConversationData(conversationId)
        messageViewModel.conversationData.observe(viewLifecycleOwner) {
            it ?: return@observe
            conversationData = it

            val senderName = conversationData.name ?: ""
            val address = conversationData.address ?: ""
            val isActive = it.active

            setUpToolbarData(senderName, address, isActive)
        }
        // Set regardless of what the loaded data contains.
        renterProfilePresent = true

        // Each error shows once as a bottom-sheet toast; an already handled Event gives null and
        // shows nothing.
        repositoryErrorListener.observe(
            viewLifecycleOwner
        ) {
            val message = it.getContentIfNotHandled()
            if (message != null) {
                ViewUtil.bottomSheetToast(
                    message.errorMessage,
                    activity
                )
            }
        }

        // Attachment viewing, token observing and alert snackbars are wired only when this flag is
        // on at view creation.
        if (SatelliteLibrary.featFlags.viewAttachments) {
            messageViewModel.editorToken.observe(viewLifecycleOwner) { event ->
                event.getContentIfNotHandled()?.let { editorToken ->
                    SatelliteLibrary.satelliteGaListener?.gaEvent(
                        null,
                        SatelliteGlobalEventListener.OPEN,
                        SatelliteGlobalEventListener.ATTACHMENT,
                        null
                    )

                    // The token provider lambda returns the same editorToken for every set of
                    // document ids it is asked about.
                    AppContainer.zdocViewer
                        .withConfiguration(
                            DocumentViewerConfiguration(
                                DocumentAccessTokenProvider { editorToken },
                                R.style.FileViewerTheme
                            )
                        )
                        .launch(this)

                }
            }

            // Triggers the attachment load for this conversation; no return value is read here.
            messageViewModel.getAttachmentByConversationId(conversationId)

            messageViewModel.alertListener.observe(viewLifecycleOwner) { event ->
                event.getContentIfNotHandled()?.apply {
                    // LENGTH_INDEFINITE keeps the alert up until the Dismiss action or a later
                    // dismissal removes it.
                    Snackbar.make(
                        binding.root, friendlyMessage, Snackbar.LENGTH_INDEFINITE
                    ).apply {
                        // Inside Snackbar.apply, dismiss() resolves to the Snackbar, the innermost
                        // receiver, not to the alert.
                        setAction(getString(R.string.dismiss)) {
                            dismiss()
                        }
                        // Any level outside these four keeps the default Snackbar look.
                        when (level) {
                            AlertLevel.INFO -> {
                                setAppearance(SnackbarAppearance.INFO)
                            }
                            AlertLevel.WARNING -> {
                                setAppearance(SnackbarAppearance.WARNING)
                            }
                            AlertLevel.SUCCESS -> {
                                setAppearance(SnackbarAppearance.SUCCESS)
                            }
                            AlertLevel.ERROR -> {
                                setAppearance(SnackbarAppearance.ERROR)
                            }
                            else -> {}
                        }
                        show()
                    }
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // onAttach runs before onCreate, early enough for registerForActivityResult; the result
        // callback ignores the answer.
        permissionLauncher =
            registerForActivityResult(
                ActivityResultContracts.RequestPermission()
            ) { }
    }

    private fun showSnackBar(message: String) {
        // Returns when detached, since requireContext below would throw.
        context ?: return

        val snackbar =
            Snackbar.make(binding.messageRecyclerView, message, Snackbar.LENGTH_SHORT)
                .setActionTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        snackbar.show()
    }

    override fun onResume() {
        super.onResume()
        getMessages(null)
        // After 300 ms, posted on the list view, the status of the item at position 0 is refreshed
        // through updateMessageStatus.
        binding.messageRecyclerView.postDelayed({
            updateMessageStatus()
        }, 300)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding reference when the view dies; observers tied to viewLifecycleOwner
        // stop at the same time.
        _binding = null
    }

    private fun updateMessageStatus() {
        // Skips the refresh offline, and also when detached, where the activity cast behind
        // messageViewModel would throw.
        if (!NetworkUtil.isConnected()) {
            log_d(logTagWithMethod, "No internet connection")
            return
        }
        activity ?: return

        try {
            // Only position 0, the lowest row in the reversed layout, is refreshed; an
            // IndexOutOfBoundsException from the lookup is logged with the item count and ignored.
            messageAdapter?.getItemForPosition(0)?.let { item ->
                messageViewModel.updateMessageStatus(item.message)
            }
        } catch (ex: IndexOutOfBoundsException) {
            log_e(
                logTagWithMethod,
                "Index out of bounce for position 0, adapter item count: ${messageAdapter?.itemCount}"
            )
        }
    }

    private fun setAdapter() {
        // Logs and returns when detached; the requireContext calls below would otherwise throw.
        if (context == null) {
            log_e(logTagWithMethod, "Context is null")
            return
        }

        context ?: return

        // Null when the activity is gone, after which the ?. calls on messageAdapter below do
        // nothing.
        messageAdapter = activity?.let {
            MessageAdapter(
                requireContext(),
                messageViewModel,
                viewLifecycleOwner,
                it,
                this
            )
        }

        linearLayoutManager = LinearLayoutManager(requireContext()).apply {
            // reverseLayout puts position 0 at the bottom, so scrollToPosition(0) shows the bottom
            // of the thread and higher positions lie above it.
            reverseLayout = true
        }

        // Scrolls to the most recent message on initial load
        linearLayoutManager?.stackFromEnd = true
        binding.messageRecyclerView.layoutManager = linearLayoutManager
        binding.messageRecyclerView.adapter = messageAdapter

        // Every kind of change, including item updates, moves the list to position 0 unless
        // auto-scroll is off or the fragment is detached or hidden.
        messageAdapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                super.onChanged()

                if (!disableScrollToRecentMessage && !isDetached && isVisible) {
                    binding.messageRecyclerView.layoutManager?.scrollToPosition(0)
                }
            }

            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                super.onItemRangeChanged(positionStart, itemCount)

                if (!disableScrollToRecentMessage && !isDetached && isVisible) {
                    binding.messageRecyclerView.layoutManager?.scrollToPosition(0)
                }
            }

            override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
                super.onItemRangeChanged(positionStart, itemCount, payload)

                if (!disableScrollToRecentMessage && !isDetached && isVisible) {
                    binding.messageRecyclerView.layoutManager?.scrollToPosition(0)
                }
            }

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                super.onItemRangeInserted(positionStart, itemCount)

                if (!disableScrollToRecentMessage && !isDetached && isVisible) {
                    binding.messageRecyclerView.layoutManager?.scrollToPosition(0)
                }
            }

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                super.onItemRangeRemoved(positionStart, itemCount)

                if (!disableScrollToRecentMessage && !isDetached && isVisible) {
                    binding.messageRecyclerView.layoutManager?.scrollToPosition(0)
                }
            }

            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
                super.onItemRangeMoved(fromPosition, toPosition, itemCount)

                if (!disableScrollToRecentMessage && !isDetached && isVisible) {
                    binding.messageRecyclerView.layoutManager?.scrollToPosition(0)
                }
            }
        })

        // The adapter calls this with the message whose retry control was tapped; the sheet offers
        // resend, delete or cancel.
        messageAdapter?.onTryAgainClicked = { message ->
            showMessageBottomSheet(message)
        }

        linearLayoutManager?.let {
            val endlessScrollListener: EndlessRecyclerViewScrollListener =
                object : EndlessRecyclerViewScrollListener(it) {
                    // Loads older pages only while the fragment is attached and visible; page and
                    // totalItemsCount are not used.
                    override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                        if (!isDetached && isVisible) executePagination()
                    }
                }
            binding.messageRecyclerView.addOnScrollListener(endlessScrollListener)

            // The first touch-down turns auto-scroll off until the next send result.
            binding.messageRecyclerView.setOnTouchListener { view, event ->
                if (event?.action == MotionEvent.ACTION_DOWN) {
                    disableScrollToRecentMessage = true
                }

                // The touch is passed to the view's own onTouchEvent so the list still scrolls and
                // flings, and performClick keeps accessibility click handling working; true is
                // returned only when there is no view.
                view?.performClick()
                view?.onTouchEvent(event) ?: true
            }
        }
    }

    /**
     * Synchronized on the fragment instance, so two scroll callbacks cannot run the lookup at
     * once.
     */
    @Synchronized
    private fun executePagination() {
        linearLayoutManager?.let {
            // With 25 items lastItem is 24, the top row of the reversed list; with none it is -1
            // and nothing loads.
            val lastItem = it.itemCount - 1

            if (lastItem != -1) {
                if (lastItem < it.itemCount) {
                    // The top item becomes the anchor for getMessages, except when it is a
                    // HighPriorityInlineProfile row, which blocks the request.
                    messageAdapter?.getItemForPosition(lastItem)?.let { itemViewType ->
                        if (!itemViewType.message.uiTreatmentType.equals(
                                UiTreatmentType.HighPriorityInlineProfile.uiTreatmentType)
                            ) {
                            log_d(logTagWithMethod, "Execute remote pagination")
                            getMessages(itemViewType.message)
                        }
                    }
                }
            }
        }
    }

    /**
     * The bar is shown and hidden by height, not visibility; this grows it to at least
     * dimen_24_dp.
     */
    private fun showProgressBar() {
        context?.let {
            val minHeightPx = it.resources.getDimensionPixelSize(R.dimen.dimen_24_dp)

            // Only grows it; a bar already at or above the minimum keeps its height.
            if (this.context != null && binding.progressBar.measuredHeight < minHeightPx) {
                val lp = binding.progressBar.layoutParams

                lp.height = minHeightPx
                binding.progressBar.layoutParams = lp
            }
        }
    }

    private fun hideProgressBar() {
        val lp = binding.progressBar.layoutParams
        val resources = context?.resources
        // Collapses to dimen_1_dp, or to 1 px when detached and no resources are available.
        val height = (resources?.getDimensionPixelSize(R.dimen.dimen_1_dp)) ?: 1
        lp.height = height
        binding.progressBar.layoutParams = lp
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Writes under the same keys onCreate reads, so the ids survive recreation; isSpam is
        // stored alongside.
        outState.putString(ARG_CONVERSATION_ID, conversationId)
        outState.putString(ARG_LISTING_ID, listingId)
        outState.putBoolean(ARG_SPAM, isSpam)
        if (listingId.isBlank()) {
            SatelliteLibrary.crashInterfaceListener?.onLog_e(logTagWithMethod, "INVALID CALL listingId: $listingId")
        }
        if (conversationId.isBlank()) {
            SatelliteLibrary.crashInterfaceListener?.onLog_e(
                logTagWithMethod,
                "INVALID CALL conversationId: $conversationId"
            )
        }
    }

    private fun prepareAndSendMessage() {
        // Trimmed, so spaces and newlines alone send nothing and leave the field unchanged.
        val messageBody: String = binding.etMessage.text.toString().trim()

        if (messageBody.isNotEmpty() && messageBody.isNotBlank()) {

            // The local id is the current epoch time in milliseconds as a decimal string, read
            // separately from timeStamp.
            val uuid = System.currentTimeMillis().toString()

            val timeStamp = System.currentTimeMillis()
            val sender = conversationData.name ?: ""
            val senderEmail = conversationData.email ?: ""
            val status = MessageStatus.Sending.name
            // Messages composed on this screen are always flagged as sent by the agent.
            val sentByAgent: Boolean = true
            // Conversation fields fall back to empty strings where the entity needs non-null
            // values and stay nullable elsewhere.
            val messageType: String = conversationData.messageType ?: ""
            val conversationId: String = this.conversationId
            val inquiryId = conversationData.inquiryId
            val listingId = this.listingId
            val referenceEmail = conversationData.referenceEmail
            val referenceName = conversationData.referenceName
            val address = conversationData.address ?: ""
            val applicationsAllowed = conversationData.isApplicationsAllowed
            val isActive: Boolean? = conversationData.isActive

            // Positional arguments must follow the Message constructor order; the status and flag
            // fields are passed by name.
            val messageEntity = Message(
                uuid,
                sender,
                senderEmail,
                referenceEmail,
                referenceName,
                sentByAgent,
                messageBody,
                timeStamp,
                messageType,
                conversationId,
                inquiryId,
                listingId,
                address,
                applicationsAllowed,
                status = status,
                isArchived = false,
                isSpam = false,
                hasUnreadMessage = false,
                isActive = isActive
            )

            // Blank ids are only logged; the message is still sent.
            if (messageEntity.listingId.isBlank() || messageEntity.conversationId.isBlank()) {
                SatelliteLibrary.crashInterfaceListener?.onLog_e(logTagWithMethod, "INVALID CALL  ${messageEntity.listingId} ${messageEntity.conversationId}")
            }

            sendMessage(messageEntity)
        }
    }

    private fun sendMessage(newMessageEntity: Message) {
        if (context == null) return

        // Auto-scroll stays off until sendMessSuccess reports a result.
        disableScrollToRecentMessage = true

        if (newMessageEntity.listingId.isBlank() || newMessageEntity.conversationId.isBlank()) {
            SatelliteLibrary.crashInterfaceListener?.onLog_e(logTagWithMethod, "INVALID CALL  ${newMessageEntity.listingId} ${newMessageEntity.conversationId}")
        }
        messageViewModel.sendMessage(
            newMessageEntity
        )
        // A null result is ignored and leaves auto-scroll suspended. The previous send's result is
        // cleared first, so the new observer does not take it for this send's.
        messageViewModel.sendMessSuccess.removeObservers(viewLifecycleOwner)
        messageViewModel.sendMessSuccess.value = null
        // On either outcome auto-scroll is restored and the list jumps to position 0, the bottom.
        messageViewModel.sendMessSuccess.observe(viewLifecycleOwner) { successfullySent ->
            successfullySent ?: return@observe

            if (successfullySent == true) {
                log_d(logTagWithMethod, "Message sent: $newMessageEntity")
                SatelliteLibrary.satelliteGaListener?.onConversationMessageSent()
            } else {
                log_d(logTagWithMethod, "Sending message failed: $newMessageEntity")
            }
            disableScrollToRecentMessage = false

            binding.messageRecyclerView.layoutManager?.scrollToPosition(0)
        }

        // Runs right after queuing, before any result; it also runs for retries from the sheet,
        // clearing any draft then.
        binding.etMessage.setText("")
    }

    private fun getMessages(lastMessage: Message?) {
        // Null means there is no anchor message, and the call does nothing.
        if (lastMessage == null) return

        if (listingId.isBlank()) {
            SatelliteLibrary.crashInterfaceListener?.onLog_e(logTagWithMethod, "INVALID CALL listingId: $listingId")
        }
        val messageId = lastMessage.messageId
        // A blank conversation id skips only the remote fetch; the local query and observer below
        // still run.
        if (conversationId.isBlank()) {
            SatelliteLibrary.crashInterfaceListener?.onLog_e(
                logTagWithMethod,
                "INVALID CALL conversationId: $conversationId"
            )
        } else {
            // Fetches from the server relative to the anchor message's id.
            messageViewModel.getRemoteMessages(conversationId, messageId)
        }
        messageViewModel.getMessagesSinceLastMessage()
        // Each call adds another observer; all of them stay registered until the view is
        // destroyed.
        messageViewModel.recentMessages.observe(
            viewLifecycleOwner
        ) {
            // The bar grows and, when attached, is collapsed again in the same callback, so each
            // emission leaves it collapsed.
            lastMessage?.let { showProgressBar() }

            context ?: return@observe

            hideProgressBar()
        }
    }

    private fun setData(list: PagedList<MessageWithAttachments>) {
        // Each PagedList emission adds another notes observer; each redraws the note bar from the
        // first note whose conversationId matches.
        messageViewModel.notesLocal.observe(viewLifecycleOwner) { allNotes ->
            // If our list is empty, do nothing
            allNotes ?: return@observe
            if (allNotes.isNotEmpty()) {
                val filteredList = allNotes.filter { conversationNote ->
                    conversationNote.conversationId == conversationId
                }
                // If we don't have any notes with our conversation id, do nothing
                if (filteredList.isEmpty()) return@observe

                setupAddNoteBar(filteredList[0])
            }
        }
        // Recorded even for an empty list; an empty list returns before submitList and before the
        // send and call buttons get their listeners.
        messagesCount = list.size
        if (list.isEmpty()) return

        messageAdapter?.submitList(list)

        messageAdapter?.getItemForPosition(0)

        // Position 0 supplies both flags; a null item, as a PagedList placeholder can be, counts
        // as false.
        isSpam = list[0]?.message?.isSpam ?: false
        isArchived = list[0]?.message?.isArchived ?: false

        binding.btnMessageSend.setOnClickListener {
            prepareAndSendMessage()
        }

        // Looked up in the fragment view; when the layout has no such button, nothing is wired.
        val callBtn = requireView().findViewById<ImageButton>(R.id.btn_call)

        callBtn?.setOnClickListener {
            val phone = conversationData.phone ?: ""

            if (phone.isNotEmpty()) {
                ViewUtil.phoneCallAction(phone, context)
                SatelliteLibrary.satelliteGaListener?.onConversationCall()
            } else {
                showSnackBar(getString(R.string.phone_number_not_available))
            }
        }

        // For spam the input is locked: TYPE_NULL keeps the soft keyboard from opening and the
        // send button loses the listener set above. This repeats on each emission.
        if (messageAdapter?.getItemForPosition(0)?.message?.isSpam != null &&
            messageAdapter?.getItemForPosition(0)?.message?.isSpam!!) {

            binding.etMessage.setOnClickListener(null)
            binding.etMessage.inputType = InputType.TYPE_NULL
            binding.btnMessageSend.setOnClickListener(null)
        }
    }

    private fun setUpToolbarData(senderName: String, address: String, isActive: Boolean?) {
        actionBar?.setTitle(senderName)
    }

    private fun showMessageBottomSheet(message: Message) {
        context ?: return

        // The sheet and its view are built once and reused for later prompts.
        if (messageBottomSheet == null) {
            messageBottomSheet = BottomSheetDialog(requireContext())
            val view = layoutInflater.inflate(R.layout.message_bottom_sheet, null)
            messageBottomSheet?.setContentView(view)
        }

        // Listeners are rebound on every call so they act on the message passed this time.
        messageBottomSheet?.let { sheet ->
            sheet.findViewById<TextView>(R.id.tv_try_again)?.setOnClickListener {
                // A copy: the list keeps the row's item as drawn, so it sees the send's changes and redraws the row.
                val message = message.copy(status = MessageStatus.Sending.name, messageDate = System.currentTimeMillis())

                if (message.listingId.isBlank() || message.conversationId.isBlank()) {
                    SatelliteLibrary.crashInterfaceListener?.onLog_e(logTagWithMethod, "INVALID CALL  ${message.listingId} ${message.conversationId}")
                }
                // Resend goes through sendMessage, so auto-scroll pauses until its result.
                sendMessage(message)
                log_d(logTagWithMethod, "Sending message again")
                messageBottomSheet?.cancel()
            }
            sheet.findViewById<TextView>(R.id.tv_delete)?.setOnClickListener {
                // Removes the failed message through the ViewModel instead of resending it.
                messageViewModel.deleteMessage(message)
                messageBottomSheet?.cancel()
            }
            sheet.findViewById<TextView>(R.id.tv_cancel)?.setOnClickListener {
                messageBottomSheet?.cancel()
            }
        }

        if (messageBottomSheet?.isShowing == false) {
            messageBottomSheet?.show()
        }

        // Every cancel, from a button or an outside touch, unbinds the three listeners so the
        // sheet no longer refers to the last message.
        messageBottomSheet?.setOnCancelListener {
            messageBottomSheet?.let {
                it.findViewById<TextView>(R.id.tv_try_again)?.setOnClickListener(null)
                it.findViewById<TextView>(R.id.tv_delete)?.setOnClickListener(null)
                it.findViewById<TextView>(R.id.tv_cancel)?.setOnClickListener(null)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clears items already in the menu before inflating, so the conversation menu is not added
        // twice.
        menu.clear()

        inflater.inflate(R.menu.conversation_menu, menu)

        val profileButton = menu.findItem(R.id.action_conversation_profile)
        var profileDrawable = profileButton.icon
        // Wrapped before tinting so the tint applies through the compat wrapper on all API levels.
        profileDrawable = DrawableCompat.wrap(profileDrawable)
        val iconColor = ContextCompat.getColor(requireContext(), R.color.white)
        DrawableCompat.setTint(profileDrawable, iconColor)
        profileButton.icon = profileDrawable

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Used only by the archive, unarchive and spam handlers, which do nothing when the list is
        // empty or this message's text is blank.
        val message = messageAdapter?.getItemForPosition(0)?.message

        when (item.itemId) {
            R.id.action_conversation_profile -> launchRenterProfile()
            R.id.action_conversation_phone -> {
                val phone = conversationData.phone ?: ""
                if (phone.isNotEmpty()) {
                    ViewUtil.phoneCallAction(phone, context)
                    SatelliteLibrary.satelliteGaListener?.onConversationCall()
                } else {
                    showSnackBar(getString(R.string.phone_number_not_available))
                }
            }
            R.id.action_conversation_archive -> {
                undoArchiveMessage(message)
            }
            R.id.action_conversation_not_archive -> {
                undoNotArchiveMessage(message)
            }
            R.id.action_conversation_spam -> {
                markAsSpam(message)
            }
            R.id.action_conversation_not_spam -> {
                undoNotSpam(message)
            }
            R.id.action_conversation_unread -> {
                undoNotRead()
                return true
            }
            else -> return false
        }

        return false
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // The phone item is always shown; the rest follows one of three states, with archived
        // checked before spam.
        menu.findItem(R.id.action_conversation_phone).isVisible = true

        if (isArchived) {
            menu.findItem(R.id.action_conversation_archive).isVisible = false
            menu.findItem(R.id.action_conversation_not_archive).isVisible = true
            menu.findItem(R.id.action_conversation_spam).isVisible = false
            menu.findItem(R.id.action_conversation_not_spam).isVisible = false
            menu.findItem(R.id.action_conversation_unread).isVisible = false
        } else if (isSpam) {
            menu.findItem(R.id.action_conversation_archive).isVisible = false
            menu.findItem(R.id.action_conversation_not_archive).isVisible = false
            menu.findItem(R.id.action_conversation_spam).isVisible = false
            menu.findItem(R.id.action_conversation_not_spam).isVisible = true
            menu.findItem(R.id.action_conversation_unread).isVisible = false
        } else {
            // Plain conversation: archive and spam are offered; the unread item keeps the
            // visibility from the menu resource.
            menu.findItem(R.id.action_conversation_archive).isVisible = true
            menu.findItem(R.id.action_conversation_not_archive).isVisible = false
            menu.findItem(R.id.action_conversation_spam).isVisible = true
            menu.findItem(R.id.action_conversation_not_spam).isVisible = false
        }

    }

    private fun undoNotSpam(message: Message?) {
        // A Ref rather than a local var so the cancel listener, undo tap and timer all read one
        // flag.
        val isUndo = Ref.BooleanRef()
        isUndo.element = false
        // No undo sheet when the list is empty or the first message has blank text.
        if (message?.message.isNullOrBlank()) return

        if (context != null) {
            val dialog = BottomSheetDialog(requireContext())
            dialog.setContentView(R.layout.undo)
            dialog.setCancelable(true)
            val messageUndo: TextView = dialog.findViewById(R.id.undo_message)!!
            messageUndo.text = resources.getText(R.string.message_unmarked_spam)
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(true)
            dialog.show()

            // Every cancel, from the timer or an outside touch, lands here; only the flag decides
            // whether not-spam is saved and the screen closed.
            dialog.setOnCancelListener {
                if (!isUndo.element) {
                    SatelliteLibrary.satelliteGaListener?.onMessageAction("not spam")

                    messageViewModel.markMessageSpam(conversationId, listingId, false)
                    activity?.onBackPressed()
                }
            }

            // Undo sets the flag and writes spam back to true, so a later cancel commits nothing.
            dialog.findViewById<RelativeLayout>(R.id.undo_dlg)!!.setOnClickListener {
                isUndo.element = true
                messageViewModel.markMessageSpam(conversationId, listingId, true)
            }

            // Handler() binds to the calling thread's looper; after 2000 ms the sheet is cancelled
            // unless undo was tapped.
            Handler().postDelayed(
                Runnable {
                    if (!isUndo.element)
                        dialog.cancel()
                }, 2000
            )
        }
    }

    private fun undoArchiveMessage(message: Message?) {
        val isUndo = Ref.BooleanRef()
        isUndo.element = false
        if (message?.message.isNullOrBlank()) return

        if (context != null) {
            val dialog = BottomSheetDialog(requireContext())
            var duration = 2000L
            dialog.setContentView(R.layout.undo)
            dialog.setCancelable(true)
            val messageUndo: TextView = dialog.findViewById(R.id.undo_message)!!
            messageUndo.text = resources.getText(R.string.message_archived)
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(true)
            dialog.show()

            // Commits the archive and leaves the screen when cancel arrives without undo.
            dialog.setOnCancelListener {
                if (!isUndo.element) {
                    SatelliteLibrary.satelliteGaListener?.onMessageAction("archive")

                    messageViewModel.markMessageArchive(conversationId, listingId, true)
                    activity?.onBackPressed()
                }
            }

            // The flag is set before cancel so the cancel listener skips the archive.
            dialog.findViewById<RelativeLayout>(R.id.undo_dlg)!!.setOnClickListener {
                isUndo.element = true
                messageViewModel.markMessageArchive(conversationId, listingId, false)
                dialog.cancel()
                duration = 0L
            }

            // After 2000 ms the sheet is cancelled, committing the archive, unless undo was tapped
            // or the activity is finishing or destroyed, in which case nothing is committed.
            Handler().postDelayed(
                {
                    if (isUndo.element) return@postDelayed

                    val activity = activity ?: return@postDelayed

                    if (!activity.isDestroyed && !activity.isFinishing) {
                        dialog.cancel()
                    }
                },
                duration
            )
        }
    }

    private fun undoNotArchiveMessage(message: Message?) {
        // Plain locals captured by the lambdas; Kotlin shares them by reference, like the Ref in
        // the other handlers.
        var isUndo = false
        var duration = 2000L
        if (message?.message.isNullOrBlank()) return
        // Unlike the other undo flows there is no context check here; requireContext throws when
        // detached.
        val dialog = BottomSheetDialog(requireContext())
        dialog.setContentView(R.layout.undo)
        dialog.setCancelable(true)
        val messageUndo: TextView = dialog.findViewById(R.id.undo_message)!!
        messageUndo.text = resources.getText(R.string.message_unarchived)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()

        // Without undo, the conversation is saved as not archived and the screen is left.
        dialog.setOnCancelListener {
            if (!isUndo) {
                SatelliteLibrary.satelliteGaListener?.onMessageAction("archive")

                messageViewModel.markMessageArchive(conversationId, listingId, false)
                activity?.onBackPressed()
            }
        }

        // Undo writes archived back to true and cancels the sheet, whose listener then commits
        // nothing.
        dialog.findViewById<RelativeLayout>(R.id.undo_dlg)!!.setOnClickListener {
            isUndo = true
            messageViewModel.markMessageArchive(conversationId, listingId, true)
            dialog.cancel()
            duration = 0L
        }

        Handler().postDelayed(
            {
                if (isUndo) return@postDelayed

                val activity = activity ?: return@postDelayed

                if (!activity.isDestroyed && !activity.isFinishing) {
                    dialog.cancel()
                }
            }, duration
        )
    }

    private fun markAsSpam(message: Message?) {
        if (message?.message.isNullOrBlank()) return
        // A plain dialog asks for confirmation; there is no undo step on this path.
        val dialog = Dialog(requireContext())
        dialog.setContentView(R.layout.spam_warning_dialog)

        val messageBody: TextView = dialog.findViewById(R.id.swd_mess)!!

        val sender = message?.senderName ?: ""

        // The warning text is filled with the sender name and the message's formatted date; when
        // detached it is left empty.
        messageBody.text =
            context?.resources?.getString(
                R.string.spam_warning_dialg,
                sender,
                message?.formattedMessageDate
            )
        val delayTime = 2000L
        dialog.findViewById<TextView>(R.id.swd_cancel)!!.setOnClickListener {
            dialog.dismiss()
        }
        dialog.findViewById<TextView>(R.id.swd_mark_as_spam)!!.setOnClickListener {
            dialog.dismiss()
            // Spam is saved at once; 2000 ms later the screen is left, if an activity is still
            // attached.
            messageViewModel.markMessageSpam(conversationId, listingId, true)
            Handler().postDelayed({ activity?.onBackPressed() }, delayTime)
        }
        dialog.show()
    }

    private fun undoNotRead() {
        // A Ref so the cancel listener, undo tap and timer share one flag.
        val wasUndoPressed = Ref.BooleanRef()
        wasUndoPressed.element = false
        if (context != null) {
            val dialog = BottomSheetDialog(requireContext())
            dialog.setContentView(R.layout.undo)
            dialog.setCancelable(true)
            val messageUndo: TextView = dialog.findViewById(R.id.undo_message)!!
            messageUndo.text = resources.getText(R.string.message_marked_unread)
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(true)
            dialog.show()

            // Without undo, the conversation is marked unread and the screen is left.
            dialog.setOnCancelListener {
                if (!wasUndoPressed.element) {
                    SatelliteLibrary.satelliteGaListener?.onMessageAction("unread")
                    messageViewModel.markUnReadMessage(conversationId)
                    activity?.onBackPressed()
                }
            }

            dialog.findViewById<RelativeLayout>(R.id.undo_dlg)!!.setOnClickListener {
                wasUndoPressed.element = true
                // Undo marks the conversation read again with both ids.
                messageViewModel.markMessageRead(conversationId, listingId)
            }

            Handler().postDelayed(
                {
                    if (!wasUndoPressed.element)
                        dialog.cancel()
                }, 2000
            )
        }
    }

    private fun launchRenterProfile() {
        // renterProfileFragment.tag is still null here, since a fragment gets its tag when it is
        // added, so the transaction and the back-stack entry carry no name.
        val renterProfileFragment = RenterProfileFragmentNotes.newInstance(conversationId)
        val ft: FragmentTransaction? = activity?.supportFragmentManager?.beginTransaction()
        if (ft != null) {
            // Replace plus addToBackStack lets back return to this conversation; nothing happens
            // when detached.
            ft.replace(R.id.fragment_container, renterProfileFragment, renterProfileFragment.tag)
            ft.addToBackStack(renterProfileFragment.tag)
            ft.commit()
        }
    }

    private fun setupAddNoteBar(note: ConversationNote? = null) {
        // If we have a conversation note we're gonna show its data on the conversation screen
        note?.let { conversationNote ->
            if (!conversationNote.statusLabel_text.isNullOrBlank()) {
                binding.addNoteStatus.text = conversationNote.statusLabel_text
                binding.addNoteStatus.visibility = View.VISIBLE
                statusTagColoration(
                    binding.addNoteStatus,
                    conversationNote.statusLabel_linkId
                )
            } else {
                binding.addNoteStatus.visibility = View.GONE
            }
            if (conversationNote.noteText.isNullOrBlank()) {
                binding.addNoteIcon.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_cn_note_plus_outline))
                binding.addNoteTitle.text = getString(R.string.take_a_note)
                binding.addNoteChevron.visibility = View.GONE
            } else {
                binding.addNoteIcon.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_cn_note_outline))
                binding.addNoteTitle.text = getString(R.string.see_notes)
                binding.addNoteChevron.visibility = View.VISIBLE
            }
        } ?: run {
            binding.addNoteStatus.visibility = View.GONE
            binding.addNoteIcon.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_cn_note_plus_outline))
            binding.addNoteTitle.text = getString(R.string.take_a_note)
            binding.addNoteChevron.visibility = View.GONE
        }
        // Rebound on every call; a tap opens AddNoteFragment for this conversation when the
        // activity is present.
        binding.addNoteHeader.setOnClickListener {
            val fm = activity?.supportFragmentManager
            val addNoteFragment: AddNoteFragment = AddNoteFragment.newInstance(conversationId)
            fm?.let {
                addNoteFragment.show(it, "fragment_add_note")
            }
        }
    }

    override fun requestPermission(permission: String) {
        // Launches the system request; the callback registered in onAttach ignores the answer.
        permissionLauncher.launch(permission)
    }

    override fun requestPermissions(permissions: Array<String>) {
    }

    override fun handleRationale(permissions: Array<String>) {
        // Only an attached, visible fragment whose list includes WRITE_EXTERNAL_STORAGE shows the
        // prompt.
        if (!isDetached && isVisible) {
            if (permissions.contains(WRITE_EXTERNAL_STORAGE)) {
                val dialog = MaterialAlertDialogBuilder(requireContext())
                    .setTitle(getString(R.string.storage_permission))
                    .setNegativeButton(
                        R.string.cancel
                    ) { cancelDialog, _ ->
                        cancelDialog.dismiss()
                    }
                    .setPositiveButton(
                        getString(R.string.yes_continue)
                    ) {
                            dialog, _ ->
                        if (permissions.size == 1) {
                            requestPermission(permissions[0])

                            dialog.dismiss()
                        }
                    }
                    .setMessage(getString(R.string.storage_permission_prompt))

                dialog.show()
            }
        }
    }

    companion object {
        /**
         * These keys (with ARG_LISTING_ID and ARG_SPAM above the class) are shared by the arguments
         * and the saved state. Changing a value stops ids from being restored out of existing
         * bundles.
         */
        private const val ARG_CONVERSATION_ID = "conversationId"

        @JvmStatic
        fun newInstance(listingId: String, conversationId: String, isSpam: Boolean?): MessageFragment {
            // Blank ids are logged twice, to the crash listener and to log_e, but the fragment is
            // still built and returned.
            val fragment = MessageFragment()
            if (listingId.isBlank()) {
                SatelliteLibrary.crashInterfaceListener?.onLog_e(logTagWithMethod, "INVALID CALL listingId: $listingId")
            }
            if (conversationId.isBlank()) {
                SatelliteLibrary.crashInterfaceListener?.onLog_e(
                    logTagWithMethod,
                    "INVALID CALL conversationId: $conversationId"
                )
            }
            val args = Bundle()
            args.putString(ARG_CONVERSATION_ID, conversationId)
            args.putString(ARG_LISTING_ID, listingId)
            // ARG_SPAM is written only when a value is given, so null leaves the key absent.
            isSpam?.let {
                args.putBoolean(ARG_SPAM, isSpam)
            }
            fragment.arguments = args

            if (listingId.isBlank()) log_e(logTagWithMethod, "BAD LISTINGID")
            if (conversationId.isBlank()) log_e(logTagWithMethod, "BAD CONVERATIONID")

            return fragment
        }
    }
}
