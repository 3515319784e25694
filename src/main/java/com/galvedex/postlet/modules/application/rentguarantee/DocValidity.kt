/*
 * Lists document validity states, each paired with a lowercase string value.
 */
package com.galvedex.postlet.modules.application.rentguarantee

/**
 * Document validity status.
 */
enum class DocValidity(public val `value`: String) {
  Valid("valid"),
  Missing("missing"),
  Expired("expired"),
  Unknown("unknown");
}
