/*
 * Finds a bound along one axis of a list of points. Each function keeps the coordinates on one
 * side of a reference value, including ones equal to it, and sorts them from the outermost inward.
 * It returns the second value in that order, moved inward by padding, or null when fewer than two
 * qualify.
 */
package com.galvedex.zdocs.capture.utils

import com.galvedex.zdocs.capture.model.ZPoint

fun List<ZPoint>.minX(x: Double, padding: Double = 0.0): Double? =
    this.map { it.x }
        .filter { it <= x }
        .sorted()
        .let { xList ->
            if (xList.size > 1) {
                // Example: xs 1, 5, 3, 9 with x = 6 keep 1, 3, 5; the two smallest are 1 and 3, so
                // the result is 3 + padding.
                xList.take(2).max()?.let { max -> max + padding }
            } else {
                null
            }
        }

fun List<ZPoint>.maxX(x: Double, padding: Double = 0.0): Double? =
    this.map { it.x }
        .filter { it >= x }
        .sortedByDescending { it }
        .let { xList ->
            if (xList.size > 1) {
                // Example: xs 1, 5, 7, 9 with x = 4 keep 9, 7, 5; the two largest are 9 and 7, so
                // the result is 7 - padding.
                xList.take(2).min()?.let { min -> min - padding }
            } else {
                null
            }
        }

fun List<ZPoint>.minY(y: Double, padding: Double = 0.0): Double? =
    this.map { it.y }
        .filter { it <= y }
        .sorted()
        .let { yList ->
            if (yList.size > 1) {
                yList.take(2).max()?.let { max -> max + padding }
            } else {
                null
            }
        }

fun List<ZPoint>.maxY(y: Double, padding: Double = 0.0): Double? =
    this.map { it.y }
        .filter { it >= y }
        .sortedByDescending { it }
        .let { yList ->
            if (yList.size > 1) {
                yList.take(2).min()?.let { min -> min - padding }
            } else {
                null
            }
        }
