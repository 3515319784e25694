/*
 * Builds the inbox screen on the activity-scoped InboxViewModel by observing its stored
 * conversations and its folder mode. On each change it rebuilds the visible rows in two steps:
 * filterMessages reads conversationListAll, keeps the newest message per conversation and applies
 * the property and unread choices held by the filter dialog's two adapters;
 * showMessagesByFolderMode then keeps the open folder, orders the rows and passes them to
 * InquiryAdapter. Row taps and swipe actions come back through InquiryAdapter.Listener and become
 * view model calls. filterDialog is created in onViewCreated before any listener that reads it is
 * attached.
 */
package com.galvedex.satellite.ui.inbox

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.satellite.R
import com.galvedex.satellite.SatelliteLibrary
import com.galvedex.satellite.data.local.ConversationMessage
import com.galvedex.satellite.data.local.Message
import com.galvedex.satellite.databinding.InboxListNotesBinding
import com.galvedex.satellite.ui.conversation.MessageActivity

/**
 * The inbox: the newest message of each conversation in the chosen folder (inbox, archive, spam),
 * narrowed by the filter dialog to one property and/or unread conversations. Tapping a row opens
 * the conversation; swiping it marks it read/unread or moves it to another folder.
 */
class InboxFragment : Fragment(), InquiryAdapter.Listener {

    /**
     * Set to null in onDestroyView; code that may run without a view checks this field rather than
     * binding.
     */
    private var _binding: InboxListNotesBinding? = null

    /** Valid between onCreateView and onDestroyView. */
    internal val binding get() = _binding!!

    /** Shared with FolderDialog, which looks it up on the same activity. */
    internal val inboxViewModel: InboxViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // Tied to the activity rather than to the fragment, so it outlives a rebuilt view.
        ViewModelProvider(requireActivity()).get(InboxViewModel::class.java)
    }

    internal lateinit var inquiryAdapterAll: InquiryAdapter
    internal lateinit var filterDialog: FilterDialog

    /** Every message of the loaded conversations, as the database last emitted them. */
    internal var conversationListAll: MutableList<ConversationMessage> = mutableListOf()
    /**
     * Handed to the filter dialog each time it opens.
     */
    internal var messagesListMessagesUNREAD: MutableList<Message> = mutableListOf()

    /**
     * Created once and reused, so observeIncomingMessages can remove the very instance it added
     * before adding it again.
     */
    private val incomingMessagesObserver by lazy(LazyThreadSafetyMode.NONE) { IncomingMessagesObserver(this) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = InboxListNotesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        SatelliteLibrary.satelliteGaListener?.onFragmentCreated(view, getString(R.string.inbox))

        inquiryAdapterAll = InquiryAdapter(requireContext(), this)
        // Until the first folder value arrives, the list starts in the inbox folder.
        inquiryAdapterAll.mode = inboxViewModel.folderMode.value ?: FolderMode.ALLMESSAGES
        binding.messList.layoutManager = LinearLayoutManager(requireContext())
        binding.messList.adapter = inquiryAdapterAll

        // The dialog gets the adapter, the current message list object and the filtered title
        // view; its last argument runs clearFilter.
        filterDialog = FilterDialog(requireContext(), inquiryAdapterAll, conversationListAll, binding.filteredTitle) { clearFilter() }
        filterDialog.setOnCancelListener {
            // On cancel, the dialog's close handler runs first, and then the rows are rebuilt from
            // the choices the property adapters now hold.
            filterDialog.filterDialogCloseHandler(this)
            showMessagesByFolderMode(filterMessages())
        }
        binding.messageFilter.setOnClickListener {
            // The radio buttons are set and the unread messages are passed in before the dialog
            // shows, so it opens on the current state.
            filterDialog.defaultRadioButtonsAllUnreadSettings(this)
            filterDialog.setDialogUnreadCounts(messagesListMessagesUNREAD)
            // Flips the chevron upside down while the dialog is open.
            binding.chevron.scaleY = -1f
            filterDialog.show(this)
        }
        binding.pill0Cancel.setOnClickListener { clearFilter() }
        binding.clearFilter.setOnClickListener { clearFilter() }

        binding.folderMenu.setOnClickListener {
            FolderDialog(requireContext(), inquiryAdapterAll, requireActivity()).show()
        }
        // The adapter's mode is set before the rows are rebuilt, because showMessagesByFolderMode
        // picks the folder from inquiryAdapterAll.mode.
        inboxViewModel.folderMode.observe(viewLifecycleOwner) { mode ->
            inquiryAdapterAll.mode = mode
            binding.prop.text = getString(
                when (mode) {
                    FolderMode.ARCHIVED -> R.string.archive
                    FolderMode.SPAM -> R.string.spam
                    else -> R.string.inbox
                }
            )
            showMessagesByFolderMode(filterMessages())
        }

        binding.swiperefresh.setOnRefreshListener {
            inboxViewModel.getLatestConversations()
            // The spinner stops at once and does not wait for the fetch to finish.
            binding.swiperefresh.isRefreshing = false
        }

        binding.shimmerViewContainer.visibility = View.VISIBLE
        binding.shimmerViewContainer.startShimmer()
        observeIncomingMessages()
        inboxViewModel.getLatestConversations()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The dialog holds the filtered title view of this binding, so it is closed before the
        // binding is dropped.
        if (::filterDialog.isInitialized && filterDialog.isShowing) filterDialog.dismiss()
        _binding = null
    }

    /** (Re)subscribes the list to the stored conversations. */
    internal fun observeIncomingMessages() {
        // Removing first leaves only one registration. Adding again makes LiveData deliver its
        // current value anew, so each call redraws from the latest data.
        inboxViewModel.conversations.removeObserver(incomingMessagesObserver)
        inboxViewModel.conversations.observe(viewLifecycleOwner, incomingMessagesObserver)
    }

    /** Data has arrived: the shimmer placeholder stops and gives way to the list. */
    internal fun shimmerOn() {
        binding.shimmerViewContainer.stopShimmer()
        binding.shimmerViewContainer.visibility = View.GONE
    }

    /**
     * The newest message of each conversation, newest first, narrowed to the property chosen in the
     * filter dialog and, when the unread filter is on, to unread conversations.
     */
    internal fun filterMessages(): MutableList<ConversationMessage> {
        var latest = showLatestMessagePerConversationOrderedByDate(conversationListAll)
        // Before the dialog exists there is no choice to read, so only the per-conversation step
        // applies.
        if (!::filterDialog.isInitialized) return latest.toMutableList()
        val setOne = filterDialog.binding.propsRecyclerViewSet1.adapter as FilterDialogPropertyAdapterOne
        val setTwo = filterDialog.binding.propsRecyclerViewSet2.adapter as FilterDialogPropertyAdapterTwo
        // Choosing a row in one set clears the other set, so usually only one of them holds an id;
        // if both do, set one wins.
        val listingId = setOne.filteteredListingId ?: setTwo.filteteredListingId
        if (listingId != null) {
            latest = latest.filter { it.listingId == listingId }
        }
        // The unread flag is read from set one only; clearFilter resets it in both sets.
        if (setOne.unread) {
            latest = latest.filter { it.hasUnreadMessage }
        }
        return latest.toMutableList()
    }

    /**
     * Shows the conversations of the current folder: the inbox holds those neither archived nor
     * spam, the archive the archived ones, spam the spam; active listings come first.
     */
    internal fun showMessagesByFolderMode(messages: List<ConversationMessage>) {
        // Returns quietly when there is no view, because binding would throw.
        if (_binding == null) return
        val inFolder = messages.filter {
            when (inquiryAdapterAll.mode) {
                // A conversation that is both archived and spam shows only in the spam folder: the
                // archive excludes spam, and the spam folder ignores isArchived.
                FolderMode.ARCHIVED -> it.isArchived && !it.isSpam
                FolderMode.SPAM -> it.isSpam
                else -> !it.isArchived && !it.isSpam
            }
        }.sortedWith(ActiveFirstComparator())
        inquiryAdapterAll.setList(inFolder)
        checkForEmptyList()
        // The counts are taken after the folder step, so they match the rows shown.
        SatelliteLibrary.satelliteGaListener?.onMessagesLoaded(
            getString(R.string.inbox),
            inFolder.size,
            inFolder.count { it.hasUnreadMessage }
        )
    }

    /** Shows the "no messages" view instead of the list when the folder is empty. */
    internal fun checkForEmptyList() {
        // Read after setList, so it reflects the folder just shown.
        val empty = inquiryAdapterAll.itemCount == 0
        binding.noMessages.visibility = if (empty) View.VISIBLE else View.GONE
        binding.messList.visibility = if (empty) View.GONE else View.VISIBLE
    }

    /** Drops the property and unread filters and shows the whole folder again. */
    private fun clearFilter() {
        // Both sets are reset because the choice may be in either one.
        listOf(filterDialog.binding.propsRecyclerViewSet1, filterDialog.binding.propsRecyclerViewSet2)
            .mapNotNull(RecyclerView::getAdapter)
            .filterIsInstance<FilterDialogPropertyAdapterOne>()
            .forEach {
                it.filteteredListingId = null
                it.filteteredListingAddress = null
                it.unread = false
            }
        inquiryAdapterAll.filteringOn = false
        binding.filteredTitle.text = ""
        binding.filteredLine.visibility = View.GONE
        binding.pill0.visibility = View.GONE
        binding.messFilterVal.text = getString(R.string.all)
        showMessagesByFolderMode(filterMessages())
    }

    override fun onConversationClicked(conversation: ConversationMessage) {
        SatelliteLibrary.satelliteGaListener?.onConversationRead(conversation.conversationId, conversation.listingId)
        // The conversation screen receives both ids and the spam flag as intent extras.
        startActivity(Intent(requireContext(), MessageActivity::class.java).apply {
            putExtra(MessageActivity.EXTRA_CONVERSATION_ID, conversation.conversationId)
            putExtra(MessageActivity.EXTRA_LISTING_ID, conversation.listingId)
            putExtra(MessageActivity.EXTRA_LISTING_SPAM, conversation.isSpam)
        })
    }

    override fun onMarkRead(conversation: ConversationMessage, read: Boolean) {
        // read is true when the row was unread, because the adapter passes the row's unread state;
        // each tap therefore flips the state.
        if (read) {
            SatelliteLibrary.satelliteGaListener?.onSwipeAction(label = "Read")
            inboxViewModel.markMessageRead(conversation.conversationId, conversation.listingId)
        } else {
            SatelliteLibrary.satelliteGaListener?.onSwipeAction(label = "Unread")
            inboxViewModel.markUnReadMessage(conversation.conversationId)
        }
    }

    override fun onMoveToFolder(conversation: ConversationMessage, folder: FolderMode) {
        SatelliteLibrary.satelliteGaListener?.onSwipeAction(label = folder.mode)
        // An archive target wins. Otherwise a spam row is taken out of spam, and any other row is
        // unarchived. For example, a spam row in the spam folder has the target ALLMESSAGES and
        // goes to markMessageSpam with false.
        when {
            folder == FolderMode.ARCHIVED ->
                inboxViewModel.markMessageArchive(conversation.conversationId, conversation.listingId, true)
            conversation.isSpam ->
                inboxViewModel.markMessageSpam(conversation.conversationId, conversation.listingId, false)
            else ->
                inboxViewModel.markMessageArchive(conversation.conversationId, conversation.listingId, false)
        }
    }

    override fun onLoadOlder() {
        inboxViewModel.addDays()
    }

    companion object {
        @JvmStatic
        fun newInstance(): InboxFragment = InboxFragment()
    }
}
