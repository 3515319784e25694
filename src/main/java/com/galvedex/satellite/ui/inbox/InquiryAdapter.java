/*
 * Binds the inbox rows. InboxFragment passes in a list already filtered to the folder through
 * setList, sets mode to the open folder and receives taps through Listener. Each bind fills a
 * recycled holder from one ConversationMessage and wires its swipe buttons. The first button flips
 * the row's unread state, and the second moves the row to the folder that mode selects. The
 * adapter never changes the conversations itself.
 */
package com.galvedex.satellite.ui.inbox;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.galvedex.satellite.R;
import com.galvedex.satellite.data.local.ConversationMessage;
import com.galvedex.satellite.databinding.InboxItemNoteBinding;
import com.galvedex.satellite.ui.UiUtilKt;
import com.galvedex.satellite.util.DateTool;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Rows of the inbox: one conversation each (its newest message), with the renter, the property,
 * the message, its time, an unread dot and the status tag. Swiping a row reveals two actions:
 * read/unread and archive (in the spam folder: not spam). The last row offers to load older
 * conversations.
 */
public class InquiryAdapter extends RecyclerView.Adapter<InquiryListHolder> {

  /** What the inbox does when a row or one of its actions is tapped. */
  public interface Listener {
    void onConversationClicked(@NonNull ConversationMessage conversation);

    void onMarkRead(@NonNull ConversationMessage conversation, boolean read);

    void onMoveToFolder(@NonNull ConversationMessage conversation, @NonNull FolderMode folder);

    void onLoadOlder();
  }

  private final Context context;
  private final Listener listener;
  /**
   * setList replaces this list rather than changing it in place, and getList returns the current
   * object.
   */
  private List<ConversationMessage> list = new ArrayList<>();
  private FolderMode mode = FolderMode.ALLMESSAGES;
  /**
   * Only stored here; no binding step reads it.
   */
  private boolean filteringOn = false;

  public InquiryAdapter(@NonNull Context context, @NonNull Listener listener) {
    this.context = context;
    this.listener = listener;
  }

  public List<ConversationMessage> getList() {
    return list;
  }

  /** Shows [newList], updating only the rows that changed. */
  public void setList(@NonNull List<ConversationMessage> newList) {
    // The diff is taken against the old list before it is replaced, and only the rows it reports
    // as changed are rebound.
    DiffUtil.DiffResult diff = DiffUtil.calculateDiff(new DiffCallback(list, newList));
    // A copy, so later changes to the caller's list do not change what the adapter shows.
    list = new ArrayList<>(newList);
    diff.dispatchUpdatesTo(this);
  }

  public FolderMode getMode() {
    return mode;
  }

  public void setMode(FolderMode mode) {
    this.mode = mode;
  }

  /** True while a property or unread filter narrows the list. */
  public boolean getFilteringOn() {
    return filteringOn;
  }

  public void setFilteringOn(boolean filteringOn) {
    this.filteringOn = filteringOn;
  }

  @NonNull
  @Override
  public InquiryListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    InboxItemNoteBinding binding = InboxItemNoteBinding.inflate(LayoutInflater.from(context), parent, false);
    return new InquiryListHolder(context, binding.getRoot());
  }

  @Override
  public void onBindViewHolder(@NonNull InquiryListHolder holder, int position) {
    ConversationMessage item = list.get(position);
    InboxItemNoteBinding binding = holder.getBinding();
    // A recycled holder may still be swiped open from its previous row; closing it without
    // animation keeps the actions hidden on the new row.
    binding.swipeLayout.close(false);

    binding.contactName.setText(item.getReferenceName());
    binding.address.setText(item.getAddress());
    binding.contactmessage.setText(item.getMessage());
    Long date = item.getMessageDate();
    // A missing date shows as blank text.
    binding.contactTime.setText(date == null ? "" : DateTool.getFormattedMessageTime(context, new Date(date)));
    binding.spot.setVisibility(item.getHasUnreadMessage() ? View.VISIBLE : View.INVISIBLE);

    String tag = item.getStatusLabel_text();
    // A label that is null or only whitespace hides the tag.
    if (tag == null || tag.trim().isEmpty()) {
      binding.statTag.setVisibility(View.GONE);
    } else {
      binding.statTag.setVisibility(View.VISIBLE);
      binding.statTag.setText(tag);
      String linkId = item.getStatusLabel_linkId();
      // A null link id is passed on as an empty string.
      UiUtilKt.statusTagColoration(binding.statTag, linkId == null ? "" : linkId);
    }

    binding.rowContent.setOnClickListener(v -> listener.onConversationClicked(item));

    // Captured at bind time, so tapping on an unread row sends true, which the fragment takes as
    // mark read.
    boolean unread = item.getHasUnreadMessage();
    binding.iconBtn1Text.setText(unread ? R.string.menu_mark_read : R.string.menu_mark_unread);
    binding.btn1.setOnClickListener(v -> {
      binding.swipeLayout.close(true);
      listener.onMarkRead(item, unread);
    });

    // Inbox rows go to the archive and archived rows go back to the inbox. Any other mode, the
    // spam folder, also targets the inbox, and the fragment turns that into not spam for spam
    // rows.
    final FolderMode target;
    if (mode == FolderMode.ALLMESSAGES) {
      target = FolderMode.ARCHIVED;
      binding.iconBtn2Text.setText(R.string.archive);
    } else if (mode == FolderMode.ARCHIVED) {
      target = FolderMode.ALLMESSAGES;
      binding.iconBtn2Text.setText(R.string.menu_unarchive);
    } else {
      target = FolderMode.ALLMESSAGES;
      binding.iconBtn2Text.setText(R.string.menu_not_spam);
    }
    binding.btn2.setOnClickListener(v -> {
      binding.swipeLayout.close(true);
      listener.onMoveToFolder(item, target);
    });

    // Only the last row shows the load older footer; with five rows, that is position 4.
    boolean last = position == list.size() - 1;
    binding.conversationFooter.setVisibility(last ? View.VISIBLE : View.GONE);
    binding.conversationFooterLoad.setOnClickListener(v -> listener.onLoadOlder());
  }

  @Override
  public int getItemCount() {
    return list.size();
  }
}
