package com.galvedex.zdocs.document.signer.models.server

import moe.banana.jsonapi2.JsonApi
import moe.banana.jsonapi2.Resource

/**
 * Object holding signed field data
 */
@JsonApi(type = "fieldDataTransactions")
class ZDocsFieldDataSigningTransaction : Resource() {
    var documentId: String = ""

    /**
     * Nullable, so an unset revision stays distinct from revision 0.
     */
    var revision: Int? = null

    /** Changed field data values */
    var changed: List<ZDocsChangedField>? = null
}
