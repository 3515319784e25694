package com.galvedex.postlet

import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stub.backend.Backend
import stub.backend.ConfigApi

/** The app's own config request reaches the backend stand-in through the hosts setting, and its answer comes back. */
@RunWith(RobolectricTestRunner::class)
class BackendStandInTest {

    @Before
    fun startBackend() = Backend.start()

    @After
    fun stopBackend() = Backend.stop()

    @Test
    fun appConfigFlagsComeFromTheBackend() {
        ConfigApi.setFeature(Feature.LeasesFeature.key, false)
        assertTrue(AppConfigManager.getAppConfigFromServer())
        assertFalse(AppConfigManager.hasFeature(Feature.LeasesFeature))
    }
}
