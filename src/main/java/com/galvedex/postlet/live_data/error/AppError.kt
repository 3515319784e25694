/*
 * Holds the details of a failed or finished request for data-binding: a message, exception,
 * listing, code and success flag from the constructors, plus an error list, property details and a
 * raw response attached later. Only the primary-constructor properties take part in the generated
 * equals, hashCode and copy.
 */
package com.galvedex.postlet.live_data.error

import androidx.databinding.BaseObservable
import com.galvedex.postlet.jobs.response_types.users_properties_details.UsersPropertiesDetails
import com.galvedex.postlet.jobs.response_types.users_properties_multi.Error
import com.galvedex.postlet.jobs.response_types.volley_error.Listing

data class AppError(var message: String? = null,
                    var exception: Exception? = null,
                    var listing: Listing? = null,
                    var code: String? = null,
                    var success : Boolean? = null) : BaseObservable() {

    var errors : List<Error>? = null
    var responseObject: Any? = null
        /**
         * Only setResponse writes this, so it is always paired with the matching class in
         * responseObjectType.
         */
        private set

    private var responseObjectType: Class<*>? = null

    var usersPropertiesDetails : UsersPropertiesDetails? = null

    /**
     * Works like the primary constructor with exception and success left null.
     */
    constructor(message: String?, code: String?, listing: Listing?) : this() {
        this.message = message
        this.code = code
        this.listing = listing
    }

    // Keeps the raw response together with its runtime type.
    fun setResponse(propertiesCreateResponse: Any) {
        this.responseObject = propertiesCreateResponse
        this.responseObjectType = propertiesCreateResponse::class.java
    }

}
