package com.galvedex.zdocs.common.error

/**
 * Thrown when a feature is asked for by a name that no [com.galvedex.zdocs.common.ZDocs.init] call registered.
 */
class ZDocsFeatureNotInitializedException(name: String) :
    IllegalStateException("ZDocs feature \"$name\" has not been initialized")
