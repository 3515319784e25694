/*
 * Has the same two-key shape as ResponseMetaData, a fieldName string plus a nested MetaData
 * object, so either class can parse the same JSON; both fields stay null when their keys are
 * absent.
 */
package com.galvedex.postlet.jobs.response_types.users_properties_multi;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseMulti {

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
