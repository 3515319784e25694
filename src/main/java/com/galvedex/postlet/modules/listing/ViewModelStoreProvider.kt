/*
 * Resolves the owner lazily on each call and returns its ViewModelStore, acting as a store
 * producer.
 */
package com.galvedex.postlet.modules.listing

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProvider(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStore {
    override operator fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
