/*
 * Pairs each listing status with the lowercase string value it carries.
 */
package com.galvedex.postlet.modules.listing

enum class ListingStatusCode(val value: String) {
    Active("active"),
    InActive("inactive"),
    Declined("declined")
}
