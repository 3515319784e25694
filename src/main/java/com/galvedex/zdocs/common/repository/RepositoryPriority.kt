package com.galvedex.zdocs.common.repository

/**
 * Priority levels for the Repository pattern.
 *
 * This signifies which sources are valid to retrieve data.
 *
 * Note: The order of this is __very important__, since this enumeration will determine
 * the order that data sources are called in. The lower priority that the data source is, the
 * higher the ordinal should be.
 *
 * DO NOT CHANGE THE ORDER UNLESS YOU KNOW EXACTLY WHAT YOU'RE DOING.
 */
enum class RepositoryPriority {
    /**
     * RepositoryDataSource.compareTo uses this ordinal order, so reordering changes which source
     * sorts first.
     */
    MEMORY,
    DISK,
    NETWORK
}
