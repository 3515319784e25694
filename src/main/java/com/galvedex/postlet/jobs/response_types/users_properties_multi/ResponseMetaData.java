/*
 * Pairs a fieldName string with the MetaData object parsed from the "metaData" key; Gson fills
 * both by field, and either stays null if its key is absent.
 */
package com.galvedex.postlet.jobs.response_types.users_properties_multi;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseMetaData {

    @SerializedName("fieldName")
    @Expose
    private String fieldName;
    @SerializedName("metaData")
    @Expose
    private MetaData metaData;

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public MetaData getMetaData() {
        return metaData;
    }

    public void setMetaData(MetaData metaData) {
        this.metaData = metaData;
    }

}
