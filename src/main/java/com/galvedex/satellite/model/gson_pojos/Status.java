/*
 * Holds four nullable flags that Gson reads from a JSON status object, one flag for each key named
 * in its field's annotation. The Booleans are boxed, so a missing key stays null, and callers must
 * tell null apart from false before unboxing.
 */
package com.galvedex.satellite.model.gson_pojos;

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
