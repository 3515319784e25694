/*
 * A plain Gson bean for one message of the add message reply: Gson writes the private fields by
 * reflection under the keys named in @SerializedName, and each getter and setter only reads or
 * writes its field, with no checks or conversion. @Expose matters only when the Gson instance is
 * built to exclude fields without it.
 */
package com.galvedex.satellite.model.gson_pojos.add_message;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One message in the add message reply. messageDateMs arrives as text; a key missing from the
 * JSON stays null.
 */
public class Conversation {

	@SerializedName("messageId")
	@Expose
	private String messageId;
	@SerializedName("conversationId")
	@Expose
	private String conversationId;
	@SerializedName("senderName")
	@Expose
	private String senderName;
	@SerializedName("senderEmail")
	@Expose
	private String senderEmail;
	/**
	 * A boxed Boolean, so it has three states: true, false, or null when the key is absent.
	 */
	@SerializedName("isMessageOwner")
	@Expose
	private Boolean isMessageOwner;
	@SerializedName("message")
	@Expose
	private String message;
	/**
	 * Kept as the text the server sent, so a caller that needs a number has to parse it and must
	 * allow for null.
	 */
	@SerializedName("messageDateMs")
	@Expose
	private String messageDateMs;
	@SerializedName("messageType")
	@Expose
	private String messageType;

	public String getMessageId() {
		return messageId;
	}

	public void setMessageId(String messageId) {
		this.messageId = messageId;
	}

	public String getConversationId() {
		return conversationId;
	}

	public void setConversationId(String conversationId) {
		this.conversationId = conversationId;
	}

	public String getSenderName() {
		return senderName;
	}

	public void setSenderName(String senderName) {
		this.senderName = senderName;
	}

	public String getSenderEmail() {
		return senderEmail;
	}

	public void setSenderEmail(String senderEmail) {
		this.senderEmail = senderEmail;
	}

	public Boolean getIsMessageOwner() {
		return isMessageOwner;
	}

	public void setIsMessageOwner(Boolean isMessageOwner) {
		this.isMessageOwner = isMessageOwner;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getMessageDateMs() {
		return messageDateMs;
	}

	public void setMessageDateMs(String messageDateMs) {
		this.messageDateMs = messageDateMs;
	}

	public String getMessageType() {
		return messageType;
	}

	public void setMessageType(String messageType) {
		this.messageType = messageType;
	}
}
