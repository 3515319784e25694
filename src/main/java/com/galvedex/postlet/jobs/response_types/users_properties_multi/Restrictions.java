/*
 * Maps two boxed Boolean restriction flags from JSON. Gson uses the fields and their
 * @SerializedName keys, so the getIs... accessor names have no effect on parsing.
 */
package com.galvedex.postlet.jobs.response_types.users_properties_multi;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Restrictions {

    /**
     * The JSON keys keep the "is" prefix, and a missing key leaves null, which is distinct from
     * false.
     */
    @SerializedName("isPaymentsRestricted")
    @Expose
    private Boolean isPaymentsRestricted;
    @SerializedName("isApplicationsRestricted")
    @Expose
    private Boolean isApplicationsRestricted;

    public Boolean getIsApplicationsRestricted() {
        return isApplicationsRestricted;
    }

    public void setIsApplicationsRestricted(Boolean isApplicationsRestricted) {
        this.isApplicationsRestricted = isApplicationsRestricted;
    }

    public Boolean getIsPaymentsRestricted() {
        return isPaymentsRestricted;
    }

    public void setIsPaymentsRestricted(Boolean isPaymentsRestricted) {
        this.isPaymentsRestricted = isPaymentsRestricted;
    }
}
