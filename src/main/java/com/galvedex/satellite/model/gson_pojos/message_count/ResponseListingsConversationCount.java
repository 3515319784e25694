/*
 * Gson model with the same keys and field types as the message_count Response class, binding
 * conversation totals and a list of per-listing ListingStat entries. Gson sets each field from the
 * JSON key in its annotation and leaves it null when the key is missing. The getters and setters
 * only read and write the fields.
 */
package com.galvedex.satellite.model.gson_pojos.message_count;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseListingsConversationCount {
	/**
	 * Stored as text rather than a number, so callers convert it before using it as milliseconds.
	 */
	@SerializedName("lastMessageDateMs")
	@Expose
	private String lastMessageDateMs;
	@SerializedName("conversationCount")
	@Expose
	private Long conversationCount;
	@SerializedName("unreadConversationCount")
	@Expose
	private Long unreadConversationCount;
	@SerializedName("unreadMessageCount")
	@Expose
	private Long unreadMessageCount;
	/**
	 * Unlike the other counts, this one has no matching field in ListingStat.
	 */
	@SerializedName("listingConversationCount")
	@Expose
	private Long listingConversationCount;
	/**
	 * Null, not an empty list, when the JSON has no listingStats key, so check it before
	 * iterating.
	 */
	@SerializedName("listingStats")
	@Expose
	private List<ListingStat> listingStats = null;

	public String getLastMessageDateMs() {
		return lastMessageDateMs;
	}

	public void setLastMessageDateMs(String lastMessageDateMs) {
		this.lastMessageDateMs = lastMessageDateMs;
	}

	public Long getConversationCount() {
		return conversationCount;
	}

	public void setConversationCount(Long conversationCount) {
		this.conversationCount = conversationCount;
	}

	public Long getUnreadConversationCount() {
		return unreadConversationCount;
	}

	public void setUnreadConversationCount(Long unreadConversationCount) {
		this.unreadConversationCount = unreadConversationCount;
	}

	public Long getUnreadMessageCount() {
		return unreadMessageCount;
	}

	public void setUnreadMessageCount(Long unreadMessageCount) {
		this.unreadMessageCount = unreadMessageCount;
	}

	public Long getListingConversationCount() {
		return listingConversationCount;
	}

	public void setListingConversationCount(Long listingConversationCount) {
		this.listingConversationCount = listingConversationCount;
	}

	public List<ListingStat> getListingStats() {
		return listingStats;
	}

	public void setListingStats(List<ListingStat> listingStats) {
		this.listingStats = listingStats;
	}
}
