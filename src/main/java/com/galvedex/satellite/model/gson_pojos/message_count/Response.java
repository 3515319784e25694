/*
 * Gson model for message and conversation totals, with a per-listing breakdown in listingStats.
 * The top-level counts match those in each ListingStat, and listingConversationCount appears only
 * here. Each field takes the JSON key in its annotation and stays null when that key is absent.
 */
package com.galvedex.satellite.model.gson_pojos.message_count;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Response {
	/**
	 * Held as a String, so callers parse it before comparing times.
	 */
	@SerializedName("lastMessageDateMs")
	@Expose
	private String lastMessageDateMs;
	/**
	 * Boxed, so an absent count stays null instead of defaulting to zero.
	 */
	@SerializedName("conversationCount")
	@Expose
	private Long conversationCount;
	@SerializedName("unreadConversationCount")
	@Expose
	private Long unreadConversationCount;
	@SerializedName("unreadMessageCount")
	@Expose
	private Long unreadMessageCount;
	@SerializedName("listingConversationCount")
	@Expose
	private Long listingConversationCount;
	/**
	 * Starts as null and stays null when the key is missing, so an absent breakdown reads as null
	 * rather than an empty list.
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
