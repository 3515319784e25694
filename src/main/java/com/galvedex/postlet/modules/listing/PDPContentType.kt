/*
 * Enumerates content types, each holding a string equal to its own constant name.
 */
package com.galvedex.postlet.modules.listing

enum class PDPContentType(var value: String) {
    LISTING("LISTING"),
    APPLICATIONS("APPLICATIONS"),
    PAYMENTS("PAYMENTS"),
    LEASES("LEASES"),
    ANALYTICS("ANALYTICS"),
    REVIEWS("REVIEWS")
}
