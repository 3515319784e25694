/*
 * Links each inline alert style to its XML attribute integer, icon drawable, background drawable
 * and icon color resource, and turns an attribute integer back into a style.
 */
package com.galvedex.android.constellation.lib.inlinealert

import com.galvedex.android.constellation.lib.R

enum class InlineAlertType(
    val enumVal: Int,
    val icon: Int,
    val background: Int,
    val iconColor: Int,
) {
    /**
     * enumVal is the number read from the inlineAlertType attribute and matched in
     * getInlineAlertTypeFromAttr.
     */
    SUCCESS_ALERT(1, R.drawable.ic_cn_success_filled, R.drawable.inline_alert_background_success, R.color.green_500),
    INFO_ALERT(2, R.drawable.ic_cn_info_filled, R.drawable.inline_alert_background_info, R.color.blue_500),
    WARNING_ALERT(3, R.drawable.ic_cn_warning_filled, R.drawable.inline_alert_background_warning, R.color.yellow_500),
    ERROR_ALERT(4, R.drawable.ic_cn_error_filled, R.drawable.inline_alert_background_error, R.color.red_500),
}

/**
 * Maps an attribute value to its alert type, falling back to INFO_ALERT.
 */
fun getInlineAlertTypeFromAttr(attrValue: Int): InlineAlertType =
    when (attrValue) {
        // Any number outside 1–4, including 0 or a negative value, returns INFO_ALERT.
        InlineAlertType.SUCCESS_ALERT.enumVal -> InlineAlertType.SUCCESS_ALERT
        InlineAlertType.INFO_ALERT.enumVal -> InlineAlertType.INFO_ALERT
        InlineAlertType.WARNING_ALERT.enumVal -> InlineAlertType.WARNING_ALERT
        InlineAlertType.ERROR_ALERT.enumVal -> InlineAlertType.ERROR_ALERT
        else -> InlineAlertType.INFO_ALERT
    }
