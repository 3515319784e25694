/*
 * Gson model for a reply that carries a list of conversation entries, together with the inquiry
 * and the listing and feed ids they belong to. Gson fills each field from the JSON key in its
 * annotation, and any key missing from the JSON leaves its field null. The getters and setters
 * only read and write the fields, with no checks.
 */
package com.galvedex.satellite.model.gson_pojos.add_message;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.galvedex.satellite.model.gson_pojos.listing_conversat.Inquiry;

import java.util.List;

public class Response {
	/**
	 * The list starts null and stays null when the reply has no conversation key, so callers need
	 * a null check before iterating.
	 */
	@SerializedName("conversation")
	@Expose
	private List<Conversation> conversation = null;
	/**
	 * Uses the Inquiry type from the listing_conversat package. It has no private modifier, so
	 * code in this package can also reach it directly.
	 */
	@SerializedName("inquiry")
	@Expose
	Inquiry inquiry;
	/**
	 * Parsed into a Long, while ResponseAddMessage keeps the same key as a String.
	 */
	@SerializedName("lastReadTimestampMs")
	@Expose
	private Long lastReadTimestampMs;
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
	public List<Conversation> getConversation() {
		return conversation;
	}

	public void setConversation(List<Conversation> conversation) {
		this.conversation = conversation;
	}

	public Inquiry getInquiry() {
		return inquiry;
	}

	public void setInquiry(Inquiry inquiry) {
		this.inquiry = inquiry;
	}

	public Long getLastReadTimestampMs() {
		return lastReadTimestampMs;
	}

	public void setLastReadTimestampMs(Long lastReadTimestampMs) {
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
