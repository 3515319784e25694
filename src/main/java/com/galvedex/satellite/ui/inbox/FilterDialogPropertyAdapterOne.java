package com.galvedex.satellite.ui.inbox;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.galvedex.satellite.R;
import com.galvedex.satellite.data.local.ConversationMessage;
import com.galvedex.satellite.data.local.Message;
import com.galvedex.satellite.databinding.FilterDialogPropertyItemBinding;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The first set of properties in the inbox filter dialog: one row per address with its number of
 * conversations (of unread ones while the unread filter is on). Choosing a row selects that
 * listing as the property filter and clears any choice in the other set; the reset link turns
 * active while a property is chosen.
 */
public class FilterDialogPropertyAdapterOne extends RecyclerView.Adapter<FilterDialogPropertyAdapterOne.PropertyHolder> {

  static class PropertyHolder extends RecyclerView.ViewHolder {
    final FilterDialogPropertyItemBinding binding;

    PropertyHolder(FilterDialogPropertyItemBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }

  private final Context context;
  private final List<String> addresses = new ArrayList<>();
  private final List<List<ConversationMessage>> conversations = new ArrayList<>();
  private RecyclerView otherSet;
  private TextView resetCallBack;
  private String filteteredListingId;
  private String filteteredListingAddress;
  private boolean unread = false;
  private List<Message> unReadList = new ArrayList<>();

  public FilterDialogPropertyAdapterOne(@NonNull Context context) {
    this.context = context;
  }

  /** The property rows: address to the conversations at it, in the order shown. */
  public void setData(@NonNull Map<String, List<ConversationMessage>> data) {
    addresses.clear();
    conversations.clear();
    for (Map.Entry<String, List<ConversationMessage>> entry : data.entrySet()) {
      addresses.add(entry.getKey());
      conversations.add(entry.getValue());
    }
    notifyDataSetChanged();
  }

  /** The other set's list, whose choice is cleared when a row here is chosen. */
  public void setRecyclerView(@Nullable RecyclerView otherSet) {
    this.otherSet = otherSet;
  }

  /** The dialog's reset link, made active when a property is chosen. */
  public void setResetCallBack(@Nullable TextView resetCallBack) {
    this.resetCallBack = resetCallBack;
  }

  @Nullable
  public String getFilteteredListingId() {
    return filteteredListingId;
  }

  public void setFilteteredListingId(@Nullable String filteteredListingId) {
    this.filteteredListingId = filteteredListingId;
  }

  @Nullable
  public String getFilteteredListingAddress() {
    return filteteredListingAddress;
  }

  public void setFilteteredListingAddress(@Nullable String filteteredListingAddress) {
    this.filteteredListingAddress = filteteredListingAddress;
  }

  /** True while only unread conversations are shown. */
  public boolean getUnread() {
    return unread;
  }

  public void setUnread(boolean unread) {
    this.unread = unread;
    notifyDataSetChanged();
  }

  /** The unread messages the per-property counts use while the unread filter is on. */
  public void setUnReadList(@NonNull List<Message> unReadList) {
    this.unReadList = unReadList;
  }

  @NonNull
  @Override
  public PropertyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return new PropertyHolder(FilterDialogPropertyItemBinding.inflate(LayoutInflater.from(context), parent, false));
  }

  @Override
  public void onBindViewHolder(@NonNull PropertyHolder holder, int position) {
    String address = addresses.get(position);
    List<ConversationMessage> atAddress = conversations.get(position);
    String listingId = atAddress.isEmpty() ? null : atAddress.get(0).getListingId();

    holder.binding.propertyaddress.setText(address);
    holder.binding.propertycount.setText(String.valueOf(count(atAddress)));
    boolean chosen = listingId != null && listingId.equals(filteteredListingId);
    holder.binding.propertybtn.setChecked(chosen);
    holder.binding.filterDialogLineItem.setOnClickListener(v -> choose(listingId, address));
    holder.binding.propertybtn.setOnClickListener(v -> choose(listingId, address));
  }

  @Override
  public int getItemCount() {
    return addresses.size();
  }

  private int count(List<ConversationMessage> atAddress) {
    Set<String> ids = new HashSet<>();
    Set<String> unreadIds = new HashSet<>();
    for (Message message : unReadList) {
      unreadIds.add(message.getConversationId());
    }
    for (ConversationMessage conversation : atAddress) {
      if (!unread || unreadIds.contains(conversation.getConversationId())) {
        ids.add(conversation.getConversationId());
      }
    }
    return ids.size();
  }

  private void choose(String listingId, String address) {
    filteteredListingId = listingId;
    filteteredListingAddress = address;
    if (otherSet != null && otherSet.getAdapter() instanceof FilterDialogPropertyAdapterOne) {
      FilterDialogPropertyAdapterOne other = (FilterDialogPropertyAdapterOne) otherSet.getAdapter();
      other.setFilteteredListingId(null);
      other.setFilteteredListingAddress(null);
      other.notifyDataSetChanged();
    }
    if (resetCallBack != null) {
      resetCallBack.setTextColor(context.getResources().getColor(R.color.t596b82, null));
    }
    notifyDataSetChanged();
  }
}
