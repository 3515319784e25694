/*
 * Lists eligibility states with string values; NotVerified's value is camelCase.
 */
package com.galvedex.postlet.modules.application.rentguarantee

/**
 * Eligibility status.
 */
enum class Eligibility(public val `value`: String) {
  Eligible("eligible"),
  Ineligible("ineligible"),
  NotVerified("notVerified");
}
