/*
 * Pairs a loading state with optional data and message.
 */
package com.galvedex.zdocs.common.viewmodel

data class Resource<T>(
    val state: ResourceState,
    val data: T? = null,
    val message: String? = null
)
