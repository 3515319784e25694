/*
 * Holds readable and fillable field ids as a JSON:API "fieldDataAcls" resource; both lists default
 * to empty.
 */
package com.galvedex.zdocs.document.viewer.models.server

import moe.banana.jsonapi2.JsonApi
import moe.banana.jsonapi2.Resource

@JsonApi(type = "fieldDataAcls")
class ZDocsFieldDataAcl: Resource() {
    var readFieldIds: List<String> = emptyList()

    var fillFieldIds: List<String> = emptyList()
}
