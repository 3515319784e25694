package com.galvedex.satellite.ui.inbox

import android.view.View
import androidx.lifecycle.Observer
import com.galvedex.satellite.data.local.ConversationMessage
import com.galvedex.satellite.data.local.Message

/**
 * Pushes each emitted conversation list into the fragment and applies either the folder view or
 * the alias filter.
 */
internal class IncomingMessagesObserver(private val fragment: InboxFragment) :
    Observer<List<ConversationMessage>> {
    override fun onChanged(messagesList: List<ConversationMessage>) {
        fragment.shimmerOn()
        fragment.conversationListAll = messagesList.toMutableList()
        // The dialog gets the same list instance as the fragment until the next emission reassigns
        // it.
        fragment.filterDialog.messagesListAll = fragment.conversationListAll
        // On an empty list, nothing is filtered or shown here. Only the unread observer below is
        // set up.
        if (messagesList.isNotEmpty()) {
            fragment.binding.messline.visibility = View.VISIBLE
            with(fragment) {
                fragment.conversationListAll = messagesList.toMutableList()
                // Without an intent or an "aliasEncoded" extra, the normal folder view is shown.
                // Otherwise only conversations whose alias equals the extra are kept.
                if (fragment.activity?.intent == null || fragment.activity?.intent?.hasExtra(
                        "aliasEncoded"
                    ) == false
                ) {
                    fragment.showMessagesByFolderMode(fragment.filterMessages())
                } else {
                    val filtered =
                        messagesList.filter { it.aliasEncoded == activity?.intent?.getStringExtra("aliasEncoded") }
                            .toMutableList()

                    // When no conversation matches the alias, this branch shows nothing.
                    if (filtered.isNotEmpty()) {
                        // The first match's listing id and address become the property filter and
                        // the banner title.
                        inquiryAdapterAll.filteringOn = true
                        (fragment.filterDialog.binding.propsRecyclerViewSet1.adapter as FilterDialogPropertyAdapterOne).filteteredListingId =
                            filtered[0].listingId

                        (fragment.filterDialog.binding.propsRecyclerViewSet1.adapter as FilterDialogPropertyAdapterOne).filteteredListingAddress =
                            filtered[0].address
                        binding.filteredTitle.text = filtered[0].address
                        fragment.binding.filteredLine.setOnClickListener {
                            // Dropping the intent sends later emissions down the unfiltered
                            // branch. The click clears the filter, hides the banner and subscribes
                            // again.
                            activity?.intent = null
                            inquiryAdapterAll.mode = FolderMode.ALLMESSAGES
                            (fragment.filterDialog.binding.propsRecyclerViewSet1.adapter as FilterDialogPropertyAdapterOne).filteteredListingId =
                                null

                            (fragment.filterDialog.binding.propsRecyclerViewSet1.adapter as FilterDialogPropertyAdapterOne).filteteredListingAddress =
                                null
                            fragment.filterDialog.filterDialogCloseHandler(fragment)
                            binding.filteredLine.visibility = View.GONE
                            inquiryAdapterAll.filteringOn = false
                            fragment.observeIncomingMessages()
                        }
                        fragment.showMessagesByFolderMode(fragment.filterMessages())
                        fragment.checkForEmptyList()
                    }
                }
            }
        }

        // Observe unread messages

        fragment.inboxViewModel.unReadMessages.observe(fragment.viewLifecycleOwner,
            androidx.lifecycle.Observer<List<Message>?> { unreadMessagessesList ->
                unreadMessagessesList?.let {
                    // A null unread list keeps the previous value.
                    fragment.messagesListMessagesUNREAD = it.toMutableList()
                }
            })
    }
}
