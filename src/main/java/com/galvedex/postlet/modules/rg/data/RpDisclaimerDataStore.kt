/*
 * Declares the app's RpDisclaimer DataStore, which persists to one protobuf file through
 * RpDisclaimerSerializer.
 */
package com.galvedex.postlet.modules.rg.data

import android.content.Context

import androidx.datastore.core.DataStore
import androidx.datastore.dataStore

val Context.rpDisclaimerDataStore: DataStore<RpDisclaimer> by dataStore(
    fileName = "rp_disclaimer.pb",
    serializer = RpDisclaimerSerializer
)
