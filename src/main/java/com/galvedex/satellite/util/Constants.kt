/*
 * Shared constants. The API base URL is built from the environment's apiHost when these top-level
 * properties initialize.
 */
package com.galvedex.satellite.util

import com.galvedex.satellite.di.AppContainer

val apiHost = AppContainer.environmentConfig.apiHost
val CONST_RENTAL_MANAGER_API_BASE_URL = "https://$apiHost/rental-manager-api/api/"

const val IMAGE_GRID_MAX_COLUMNS = 3
const val IMAGE_GRID_MAX_IMAGES = 6
const val CONST_DATABASE_NAME = "satellitedb"
const val CONST_ZILLOW = "zillow"
