/*
 * Seven constants, one for each developer action such as creating listings, sending pushes or
 * deleting.
 */
package com.galvedex.postlet.util

enum class DevTool {
    CREATE_1_ACTIVE_LISTING,
    CREATE_1_DRAFT_LISTING,
    PUSH_LEAD_ADDED,
    PUSH_NEARLY_EXPIRED,
    PUSH_EXPIRED,
    PUSH_SYNDICATION,
    DELETE_LISTINGS
}
