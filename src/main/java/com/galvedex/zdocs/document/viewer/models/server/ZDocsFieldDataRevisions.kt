package com.galvedex.zdocs.document.viewer.models.server

import moe.banana.jsonapi2.HasOne
import moe.banana.jsonapi2.JsonApi
import moe.banana.jsonapi2.Resource

/**
 * This must match the resource type string in the JSON:API payload.
 */
@JsonApi(
  type = "fieldDataRevisions"
)
class ZDocsFieldDataRevisions : Resource() {
  var revision = 0
  var documentId = ""
  var fieldData: List<ZDocsFieldData> = emptyList()
  var fieldDataAcl: HasOne<ZDocsFieldDataAcl>? = null

  /**
   * Resolves the linked acl from the document, falling back to an empty acl.
   */
  fun fieldDataAcl(): ZDocsFieldDataAcl {
    // Returns an empty acl when there is no relationship or the document doesn't resolve the
    // linked resource.
    return if (fieldDataAcl != null) fieldDataAcl!![document]
      ?: ZDocsFieldDataAcl() else ZDocsFieldDataAcl()
  }
}
