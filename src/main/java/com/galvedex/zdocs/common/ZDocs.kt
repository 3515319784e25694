package com.galvedex.zdocs.common

import com.galvedex.zdocs.common.error.ZDocsFeatureNotInitializedException
import com.galvedex.zdocs.common.error.ZDocsSDKNotInitializedException

/**
 * Central class for managing the Z-Docs SDK state.
 * Initialize SDK with [init] by providing [ZDocsFeature] implementations.
 * It's safe to call [init] multiple times. Only the very first call will be honored.
 */
class ZDocs private constructor(private val features: Map<String, ZDocsFeature>) {
    /**
     * A single process-wide instance holds the features; later init calls return it unchanged.
     */
    companion object {
        @Volatile private var instance: ZDocs? = null

        /**
         * Initialize the SDK with the [ZDocsFeature] instances, keyed by their names.
         *
         * The existing instance of [ZDocs] is returned if the SDK was already initialized.
         */
        fun init(vararg features: ZDocsFeature): ZDocs {
            // Features sharing a name collapse to the last one passed, because associateBy keeps
            // the last element per key.
            return instance ?: ZDocs(features.associateBy { it.name }).also {
                instance = it
            }
        }

        /**
         * Get the instance of a feature that corresponds to [name].
         * If no feature has been initialized with [name] this will throw [ZDocsFeatureNotInitializedException]
         * or [ZDocsSDKNotInitializedException] if SDK has not been initialized.
         */
        @JvmStatic
        fun <T : ZDocsFeature> getFeature(name: String): T =
            instance?.feature<T>(name)
                    ?: throw ZDocsSDKNotInitializedException()
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : ZDocsFeature> feature(name: String): T {
        // The cast to T is unchecked, so a wrong T fails later where the result is used, not here.
        return (features[name] as? ZDocsFeature
                ?: throw ZDocsFeatureNotInitializedException(name)) as T
    }
}
