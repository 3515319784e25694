/*
 * Names the two report kinds, a credit report and a background check.
 */
package com.galvedex.postlet.modules.application.report

enum class ReportMode { CreditReport, BackgroundCheck }
