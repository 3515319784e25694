/*
 * Closed set of page content blocks: rich text, fine print, plain bullet items, and one form
 * option with its checked state.
 */
package com.galvedex.postlet.modules.application.report

sealed class DynamicElements {
    data class RichText(val body: List<DynamicElement>) : DynamicElements()
    data class Form(val option: FormOptions, val isChecked: Boolean) : DynamicElements()
    data class UnorderedList(val items: List<String>) : DynamicElements()
    data class FinePrint(val body: List<DynamicElement>) : DynamicElements()
}
