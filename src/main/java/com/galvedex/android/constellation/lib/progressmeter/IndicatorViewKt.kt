/*
 * Orientation values IndicatorView checks to lay out and draw along the horizontal or vertical
 * axis.
 */
@file:JvmName("IndicatorViewKt")

package com.galvedex.android.constellation.lib.progressmeter

/**
 * Default when the orientation attribute is not set.
 */
const val ORIENTATION_HORIZONTAL = 0
const val ORIENTATION_VERTICAL = 1
