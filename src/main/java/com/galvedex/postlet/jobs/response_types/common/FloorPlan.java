/*
 * Gson data holder for a floor plan: each private field is bound by @SerializedName to the JSON
 * key of the same name and marked @Expose, and the getters and setters read and write these fields
 * directly with no checks. Numeric and boolean fields use wrapper types, so a key absent from the
 * JSON leaves them null instead of zero or false. Dates are kept as unparsed strings.
 */
package com.galvedex.postlet.jobs.response_types.common;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FloorPlan {

  @SerializedName("id")
  @Expose
  private String id;

  @SerializedName("name")
  @Expose
  private String name;

  /**
   * Low and high price are separate values; nothing here requires lowPrice to be at most
   * highPrice.
   */
  @SerializedName("lowPrice")
  @Expose
  private Double lowPrice;

  @SerializedName("highPrice")
  @Expose
  private Double highPrice;

  /**
   * A Boolean wrapper, so getVisible may return null, and unboxing that into a boolean would throw
   * NullPointerException.
   */
  @SerializedName("visible")
  @Expose
  private Boolean visible;

  @SerializedName("securityDeposit")
  @Expose
  private Double securityDeposit;

  /**
   * With Object as the element type, Gson builds generic values for each item, such as maps for
   * JSON objects; the list stays null when the key is absent.
   */
  @SerializedName("floorPlanPhotos")
  @Expose
  private List<Object> floorPlanPhotos = null;

  @SerializedName("unitAmenities")
  @Expose
  private List<Object> unitAmenities = null;

  @SerializedName("dateCreated")
  @Expose
  private String dateCreated;

  @SerializedName("description")
  @Expose
  private String description;

  @SerializedName("squareFeet")
  @Expose
  private Integer squareFeet;

  /**
   * A Double rather than an Integer, so fractional counts such as 1.5 bathrooms can be held,
   * unlike numBedrooms.
   */
  @SerializedName("numBathrooms")
  @Expose
  private Double numBathrooms;

  @SerializedName("numBedrooms")
  @Expose
  private Integer numBedrooms;

  @SerializedName("dateAvailable")
  @Expose
  private String dateAvailable;

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public Double getLowPrice() {
    return lowPrice;
  }

  public void setLowPrice(Double lowPrice) {
    this.lowPrice = lowPrice;
  }

  public Double getHighPrice() {
    return highPrice;
  }

  public void setHighPrice(Double highPrice) {
    this.highPrice = highPrice;
  }

  public Boolean getVisible() {
    return visible;
  }

  public void setVisible(Boolean visible) {
    this.visible = visible;
  }

  public Double getSecurityDeposit() {
    return securityDeposit;
  }

  public void setSecurityDeposit(Double securityDeposit) {
    this.securityDeposit = securityDeposit;
  }

  /**
   * Returns the held list itself, so changes made by the caller alter this object's state.
   */
  public List<Object> getFloorPlanPhotos() {
    return floorPlanPhotos;
  }

  public void setFloorPlanPhotos(List<Object> floorPlanPhotos) {
    this.floorPlanPhotos = floorPlanPhotos;
  }

  public List<Object> getUnitAmenities() {
    return unitAmenities;
  }

  public void setUnitAmenities(List<Object> unitAmenities) {
    this.unitAmenities = unitAmenities;
  }

  public String getDateCreated() {
    return dateCreated;
  }

  public void setDateCreated(String dateCreated) {
    this.dateCreated = dateCreated;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public Integer getSquareFeet() {
    return squareFeet;
  }

  public void setSquareFeet(Integer squareFeet) {
    this.squareFeet = squareFeet;
  }

  public Double getNumBathrooms() {
    return numBathrooms;
  }

  public void setNumBathrooms(Double numBathrooms) {
    this.numBathrooms = numBathrooms;
  }

  public Integer getNumBedrooms() {
    return numBedrooms;
  }

  public void setNumBedrooms(Integer numBedrooms) {
    this.numBedrooms = numBedrooms;
  }

  public String getDateAvailable() {
    return dateAvailable;
  }

  public void setDateAvailable(String dateAvailable) {
    this.dateAvailable = dateAvailable;
  }
}
