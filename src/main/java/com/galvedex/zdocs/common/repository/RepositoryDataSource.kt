package com.galvedex.zdocs.common.repository

import io.reactivex.Completable

/**
 * Interface for Data Sources in the Repository pattern.
 *
 * This will be used for in-memory caching, disk persistence, and network calls.
 */
interface RepositoryDataSource<T> : Comparable<RepositoryDataSource<T>> {

    val priority: RepositoryPriority

    /**
     * The default saves nothing and completes at once.
     */
    fun saveData(data: T): Completable {
        return Completable.complete()
    }

    fun saveDataImmediately(data: T) {
        saveData(data).blockingAwait()
    }

    /**
     * Sorting orders sources by priority ordinal, so MEMORY comes before DISK before NETWORK.
     */
    override fun compareTo(other: RepositoryDataSource<T>): Int {
        return priority.compareTo(other.priority)
    }
}
