/*
 * Gson target for a status object of four flags, with the same keys and types as the Status class
 * in the parent package. A key absent from the JSON leaves its field null, and unboxing that
 * getter result into a boolean throws NullPointerException.
 */
package com.galvedex.satellite.model.gson_pojos.add_message;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Status {

	@SerializedName("read")
	@Expose
	private Boolean read;
	@SerializedName("favorited")
	@Expose
	private Boolean favorited;
	@SerializedName("archived")
	@Expose
	private Boolean archived;
	@SerializedName("spam")
	@Expose
	private Boolean spam;

	public Boolean getRead() {
		return read;
	}

	public void setRead(Boolean read) {
		this.read = read;
	}

	public Boolean getFavorited() {
		return favorited;
	}

	public void setFavorited(Boolean favorited) {
		this.favorited = favorited;
	}

	public Boolean getArchived() {
		return archived;
	}

	public void setArchived(Boolean archived) {
		this.archived = archived;
	}

	public Boolean getSpam() {
		return spam;
	}

	public void setSpam(Boolean spam) {
		this.spam = spam;
	}

}
