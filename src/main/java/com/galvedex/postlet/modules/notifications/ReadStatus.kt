/*
 * Three states a notification can be in: read, unread or deleted.
 */
package com.galvedex.postlet.modules.notifications

enum class ReadStatus {
    Read,
    Unread,
    Deleted
}
