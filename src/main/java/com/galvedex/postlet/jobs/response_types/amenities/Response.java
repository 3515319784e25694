/*
 * Gson data holder mapping the amenityId key of a JSON amenity response to a string, with getter
 * and setter.
 */
package com.galvedex.postlet.jobs.response_types.amenities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Response {

  @SerializedName("amenityId")
  @Expose
  private String amenityId;

  public String getAmenityId() {
    return amenityId;
  }

  public void setAmenityId(String amenityId) {
    this.amenityId = amenityId;
  }
}
