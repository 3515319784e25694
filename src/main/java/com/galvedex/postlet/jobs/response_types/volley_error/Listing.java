/*
 * Carries a listing's contact details, rental terms, room counts and price as Gson-mapped JSON
 * fields, with plain getters and setters and no checks of its own. Each field's @SerializedName
 * matches its Java name, so renaming the Java field leaves the JSON key unchanged as long as the
 * annotation string is kept.
 */
package com.galvedex.postlet.jobs.response_types.volley_error;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Listing {

    @SerializedName("contactEmail")
    @Expose
    private String contactEmail;
    @SerializedName("contactName")
    @Expose
    private String contactName;
    @SerializedName("contactPhone")
    @Expose
    private String contactPhone;
    @SerializedName("forRentBy")
    @Expose
    private String forRentBy;
    @SerializedName("leaseDuration")
    @Expose
    private String leaseDuration;
    /**
     * Counts and price are kept as String, not numbers. Gson reads a JSON number into such a field
     * as its text, so callers must parse the value before doing arithmetic, and null means the key
     * was absent.
     */
    @SerializedName("numBathrooms")
    @Expose
    private String numBathrooms;
    @SerializedName("numBedrooms")
    @Expose
    private String numBedrooms;
    @SerializedName("price")
    @Expose
    private String price;
    /**
     * The accessors come in a different order from the field declarations, and each one only reads
     * or writes its own field.
     */
    public String getForRentBy() {
        return forRentBy;
    }

    public void setForRentBy(String forRentBy) {
        this.forRentBy = forRentBy;
    }

    public String getNumBathrooms() {
        return numBathrooms;
    }

    public void setNumBathrooms(String numBathrooms) {
        this.numBathrooms = numBathrooms;
    }

    public String getContactEmail() {
        return contactEmail;
    }

    public void setContactEmail(String contactEmail) {
        this.contactEmail = contactEmail;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getNumBedrooms() {
        return numBedrooms;
    }

    public void setNumBedrooms(String numBedrooms) {
        this.numBedrooms = numBedrooms;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getLeaseDuration() {
        return leaseDuration;
    }

    public void setLeaseDuration(String leaseDuration) {
        this.leaseDuration = leaseDuration;
    }

}
