/*
 * Per-listing message statistics that Gson reads from JSON: the feed and listing ids, the
 * last-message time and three counts. The message_count response classes hold a list of these
 * under listingStats. Every field is boxed, so a key the JSON leaves out arrives as null rather
 * than zero.
 */
package com.galvedex.satellite.model.gson_pojos.message_count;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ListingStat {

	@SerializedName("feedId")
	@Expose
	private String feedId;
	@SerializedName("feedListingId")
	@Expose
	private String feedListingId;
	/**
	 * Holds the last-message time as text, while lastMessageDateMsInternal holds a time as a Long.
	 * These are separate JSON keys, and Gson fills each one on its own.
	 */
	@SerializedName("lastMessageDateMs")
	@Expose
	private String lastMessageDateMs;
	/**
	 * The counts are Longs, so a missing key reads as null, and unboxing it into a long throws
	 * NullPointerException.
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
	@SerializedName("lastMessageDateMsInternal")
	@Expose
	private Long lastMessageDateMsInternal;

	public String getFeedId() {
		return feedId;
	}

	public void setFeedId(String feedId) {
		this.feedId = feedId;
	}

	public String getFeedListingId() {
		return feedListingId;
	}

	public void setFeedListingId(String feedListingId) {
		this.feedListingId = feedListingId;
	}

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

	public Long getLastMessageDateMsInternal() {
		return lastMessageDateMsInternal;
	}

	public void setLastMessageDateMsInternal(Long lastMessageDateMsInternal) {
		this.lastMessageDateMsInternal = lastMessageDateMsInternal;
	}

}
