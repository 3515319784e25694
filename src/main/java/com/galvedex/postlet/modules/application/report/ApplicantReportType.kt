/*
 * Names the three applicant report kinds, each paired with a lowercase reportName string.
 */
package com.galvedex.postlet.modules.application.report

enum class ApplicantReportType(val reportName: String) {
  Background("background"),
  Applicant("applicant"),
  Credit("credit")
}
