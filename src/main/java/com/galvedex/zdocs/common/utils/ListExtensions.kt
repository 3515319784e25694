/*
 * Copies the list, swapping every item matching predicate for newValue and keeping the order.
 */
package com.galvedex.zdocs.common.utils

fun <T> List<T>.replace(newValue: T, predicate: (T) -> Boolean): List<T> = ArrayList<T>(size).also { result ->
    for (item in this) {
        result.add(if (predicate(item)) newValue else item)
    }
}
