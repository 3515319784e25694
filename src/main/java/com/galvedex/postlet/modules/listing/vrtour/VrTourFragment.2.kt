/*
 * Declares a file-private Compose dimension constant of 16 dp.
 */
package com.galvedex.postlet.modules.listing.vrtour

import androidx.compose.ui.unit.dp

private val DIMEN_SMALL_DP = 16.0f.dp
