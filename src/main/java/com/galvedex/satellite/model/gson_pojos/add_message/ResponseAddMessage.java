/*
 * Gson model for the reply to an added message: a list of ConversationAddMessage entries plus the
 * inquiry, a timestamp, and the listing, feed and address fields. Each field takes the JSON key
 * named in its annotation, and an absent key leaves its field null. Its keys match the Response
 * class in this package, but the list element, inquiry and timestamp types differ, so the same
 * JSON can bind to either class with different field types.
 */
package com.galvedex.satellite.model.gson_pojos.add_message;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseAddMessage {
	/**
	 * Stays null, not empty, when the reply has no conversation key.
	 */
	@SerializedName("conversation")
	@Expose
	private List<ConversationAddMessage> conversation = null;
	/**
	 * Fully qualified because this is the Inquiry in the gson_pojos package, not the
	 * listing_conversat one that Response uses.
	 */
	@SerializedName("inquiry")
	@Expose
	private com.galvedex.satellite.model.gson_pojos.Inquiry inquiry;
	/**
	 * Kept as text, so callers convert it before doing any arithmetic on the milliseconds.
	 */
	@SerializedName("lastReadTimestampMs")
	@Expose
	private String lastReadTimestampMs;
	@SerializedName("feedId")
	@Expose
	private String feedId;
	@SerializedName("feedListingId")
	@Expose
	private String feedListingId;
	@SerializedName("listingId")
	@Expose
	private String listingId;
	@SerializedName("inquiryId")
	@Expose
	private String inquiryId;
	@SerializedName("address")
	@Expose
	private String address;
	@SerializedName("isApplicationsAllowed")
    @Expose
    private Boolean isApplicationsAllowed;

	public List<ConversationAddMessage> getConversation() {
		return conversation;
	}

	public void setConversation(List<ConversationAddMessage> conversation) {
		this.conversation = conversation;
	}

	public com.galvedex.satellite.model.gson_pojos.Inquiry getInquiry() {
		return inquiry;
	}

	public void setInquiry(com.galvedex.satellite.model.gson_pojos.Inquiry inquiry) {
		this.inquiry = inquiry;
	}

	public String getLastReadTimestampMs() {
		return lastReadTimestampMs;
	}

	public void setLastReadTimestampMs(String lastReadTimestampMs) {
		this.lastReadTimestampMs = lastReadTimestampMs;
	}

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

	public String getListingId() {
		return listingId;
	}

	public void setListingId(String listingId) {
		this.listingId = listingId;
	}

	public String getInquiryId() {
		return inquiryId;
	}

	public void setInquiryId(String inquiryId) {
		this.inquiryId = inquiryId;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public Boolean getIsApplicationsAllowed() {
		return isApplicationsAllowed;
	}

	public void setIsApplicationsAllowed(Boolean isApplicationsAllowed) {
		this.isApplicationsAllowed = isApplicationsAllowed;
	}
}
