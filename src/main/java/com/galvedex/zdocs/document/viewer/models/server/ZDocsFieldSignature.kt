/*
 * Carries the optional signer details of a field signature; each property defaults to null, and
 * Moshi generates its adapter.
 */
package com.galvedex.zdocs.document.viewer.models.server

import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
class ZDocsFieldSignature(
  val signerName: String? = null,
  val signerInitials: String? = null,
  val userId: String? = null,
  val signedDate: Date? = null,
  val signatureId: String? = null
)
