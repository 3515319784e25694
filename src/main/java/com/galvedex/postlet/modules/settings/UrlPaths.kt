/*
 * Shared URL path constants; the leasing path is built into UrlPattern's regexes.
 */
package com.galvedex.postlet.modules.settings

object UrlPaths {
    const val PAYMENTS_PROPERTY_PATH = "rental-manager/payments/properties/"
    const val LEASING_PROPERTY_PATH = "/rental-manager/leasing/property/"
}
