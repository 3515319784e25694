/*
 * Models segments of dynamically built text: plain, bold, a link with optional click analytics, or
 * a data-less spacer.
 */
package com.galvedex.postlet.modules.application.report

sealed class DynamicElement {
  data class PlainText(val text: String): DynamicElement()
  data class Link(
    val text: String,
    val linkHref:
    String,
    val onClickAnalytics: CallToActionAnalytics?,
  ): DynamicElement()
  data class Bold(val text: String): DynamicElement()
  object Spacer: DynamicElement()
}
