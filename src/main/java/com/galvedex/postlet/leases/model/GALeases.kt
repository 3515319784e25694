/*
 * Holds optional lease fields for a request or filter and turns them into a JSON string with Gson.
 * It returns null, after logging, when serialization fails.
 */
package com.galvedex.postlet.leases.model

import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.galvedex.postlet.util.Util

/**
 * Only role and isSelfUpload have non-null defaults. Gson leaves null properties out by default,
 * so a bare GALeases() serializes to just those two.
 */
data class GALeases(val role: String = "landlord",
                    val isSelfUpload: Boolean = true,
                    val section: String? = null,
                    val isPreview:Boolean? = null,
                    val leaseStatus: String? = null,
                    val filesLength: Long? = null,
                    val leaseId: Long? = null,
                    val leaseSection: String? = null,
                    val leaseSectionInfo: String? = null,
                    val status: String? = null,
                    val gaLeaseStatus: String? = null,
                    val leasesStatus: String? = null,
                    val unifierId: Long? = null,
                    val isPubLease: Boolean? = null,
                    val pageNumber: Int? = null,
                    val fileSourceTypeId: Long? = null) {
    /**
     * Builds a new Gson on each call and logs a JsonIOException with Util.log_e, so callers must
     * handle a null result.
     */
    fun toJsonString(): String? = try { Gson().toJson(this) } catch (e: JsonIOException) { Util.log_e(Util.getLogTagWithMethod(), e.message); null }
}
