package com.galvedex.zdocs.common

/**
 * A feature of the SDK (capture, upload, viewer, signer) registered with [ZDocs.init] under its [name].
 */
interface ZDocsFeature {
    val name: String
}
