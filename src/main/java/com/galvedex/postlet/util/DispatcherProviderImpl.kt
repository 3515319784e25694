/*
 * Default DispatcherProvider backed by Dispatchers.IO, Main and Default. Any of them can be
 * replaced through the constructor, for example with a test dispatcher.
 */
package com.galvedex.postlet.util

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

data class DispatcherProviderImpl(
    override val io: CoroutineDispatcher = Dispatchers.IO,
    override val main: CoroutineDispatcher = Dispatchers.Main,
    override val default: CoroutineDispatcher = Dispatchers.Default
) : DispatcherProvider
