/*
 * Known form option types, each paired with its wire type string; Radio uses radio.
 */
package com.galvedex.postlet.modules.application.report

enum class FormOptionType(val type: String) {
    Radio("radio"),
    NotHandled("")
}
