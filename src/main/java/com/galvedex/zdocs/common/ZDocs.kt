package com.galvedex.zdocs.common

import com.galvedex.zdocs.common.error.ZDocsFeatureNotInitializedException
import com.galvedex.zdocs.common.error.ZDocsSDKNotInitializedException

/**
 * Central class for managing the Z-Docs SDK state.
 * Initialize SDK with [init] by providing [ZDocsFeature] implementations.
 * It's safe to call [init] multiple times (the app and the messaging library both do): each call
 * adds the features not registered yet to the one instance.
 */
class ZDocs private constructor(private val features: MutableMap<String, ZDocsFeature>) {
    /**
     * A single process-wide instance holds the features; later init calls add theirs to it.
     */
    companion object {
        @Volatile private var instance: ZDocs? = null

        /**
         * Initialize the SDK with the [ZDocsFeature] instances, keyed by their names.
         *
         * The existing instance of [ZDocs] is returned if the SDK was already initialized, with the
         * features of this call added; a name already registered keeps its first feature.
         */
        fun init(vararg features: ZDocsFeature): ZDocs = synchronized(this) {
            // Features sharing a name within one call collapse to the last one passed, because
            // associateBy keeps the last element per key.
            (instance ?: ZDocs(mutableMapOf()).also { instance = it }).also { zDocs ->
                features.associateBy { it.name }.forEach { (name, feature) -> zDocs.features.putIfAbsent(name, feature) }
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
