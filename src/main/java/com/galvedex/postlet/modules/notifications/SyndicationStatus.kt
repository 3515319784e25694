/*
 * Maps each syndication outcome to its display text; Declined shows "Not Posted".
 */
package com.galvedex.postlet.modules.notifications

enum class SyndicationStatus(var value: String) {
    Unknown("Unknown"),
    Posted("Posted"),
    Declined("Not Posted"),
    NotAttempted("Syndication not attempted")
}
