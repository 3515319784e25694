package com.galvedex.zdocs.common.error

/**
 * Thrown when a feature is asked for before [com.galvedex.zdocs.common.ZDocs.init] has been called.
 */
class ZDocsSDKNotInitializedException : IllegalStateException("ZDocs SDK has not been initialized")
