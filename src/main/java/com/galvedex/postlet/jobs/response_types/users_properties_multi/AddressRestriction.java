/*
 * Carries two independent yes/no flags that Gson parses from the JSON keys restrictedFromNyc and
 * willAppear. Each stays null when its key is absent, and each accessor just reads or replaces one
 * field.
 */
package com.galvedex.postlet.jobs.response_types.users_properties_multi;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddressRestriction {

    @SerializedName("restrictedFromNyc")
    @Expose
    private Boolean restrictedFromNyc;
    @SerializedName("willAppear")
    @Expose
    private Boolean willAppear;

    /**
     * 
     * @return
     *     The restrictedFromNyc
     */
    public Boolean getRestrictedFromNyc() {
        return restrictedFromNyc;
    }

    /**
     * 
     * @param restrictedFromNyc
     *     The restrictedFromNyc
     */
    public void setRestrictedFromNyc(Boolean restrictedFromNyc) {
        this.restrictedFromNyc = restrictedFromNyc;
    }

    /**
     * 
     * @return
     *     The willAppear
     */
    public Boolean getWillAppear() {
        // Nothing here ties this flag to restrictedFromNyc, so any combination can be stored,
        // including both null.
        return willAppear;
    }

    /**
     * 
     * @param willAppear
     *     The willAppear
     */
    public void setWillAppear(Boolean willAppear) {
        this.willAppear = willAppear;
    }

}
