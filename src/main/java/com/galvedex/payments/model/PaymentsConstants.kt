package com.galvedex.payments.model

import com.galvedex.postlet.modules.base.CONST_ZILLOW

/**
 * Fixed values sent with payments requests. AUTHZONE is the brand the app signs in under (the same
 * value as the x-brand header). STRIPEPUBLICKEY is the fallback key used when the property's
 * config carries none: the app holds no key of its own, so it is empty.
 */
enum class PaymentsConstants(val keyValue: String) {
    AUTHZONE(CONST_ZILLOW),
    STRIPEPUBLICKEY("")
}
