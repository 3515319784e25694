/*
 * Answers per-field questions about a field access list: a field is read-only unless its ID is
 * among the fill IDs, and required only if the meta lists it.
 */
package com.galvedex.zdocs.document.viewer.utils

import com.squareup.moshi.Moshi
import com.galvedex.zdocs.document.viewer.models.server.ZDocsFieldDataAcl
import com.galvedex.zdocs.document.viewer.models.server.ZDocsRequiredFields
import moe.banana.jsonapi2.JsonBuffer
import timber.log.Timber

internal fun ZDocsFieldDataAcl.isReadOnly(fieldId: String) = !fillFieldIds.contains(fieldId)

internal fun ZDocsFieldDataAcl.isRequired(moshi: Moshi, fieldId: String): Boolean {
    val adapter = moshi.adapter(ZDocsRequiredFields::class.java)
    // Any failure while reading meta is logged and falls back to this default instance.
    var zDocsRequiredFields = ZDocsRequiredFields()
    try {
        zDocsRequiredFields = (this.meta as JsonBuffer<ZDocsRequiredFields>).get(adapter)
    } catch (e: Exception) {
        Timber.e(e)
    }
    return zDocsRequiredFields.requiredFieldIds.contains(fieldId)
}
