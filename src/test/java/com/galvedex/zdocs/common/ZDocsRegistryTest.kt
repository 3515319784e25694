package com.galvedex.zdocs.common

import com.galvedex.postlet.modules.base.zDocs
import com.galvedex.zdocs.capture.ZDocsCapture
import com.galvedex.zdocs.common.error.ZDocsFeatureNotInitializedException
import com.galvedex.zdocs.document.signer.ZDocsSigner
import com.galvedex.zdocs.document.viewer.ZDocsViewer
import com.galvedex.zdocs.upload.ZDocsUpload
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Registry job: the messaging library's start (from the Application) registers the viewer, the app's
 * start registers capture, upload and signer afterwards, and every feature is found by name.
 */
@RunWith(RobolectricTestRunner::class)
class ZDocsRegistryTest {

    @Test
    fun bothStartsRegisterTheirFeatures() {
        val sdk = zDocs
        assertTrue(sdk.feature<ZDocsFeature>("zDocsViewer") is ZDocsViewer)
        assertTrue(sdk.feature<ZDocsFeature>("zDocsCapture") is ZDocsCapture)
        assertTrue(sdk.feature<ZDocsFeature>("zDocsUploader") is ZDocsUpload)
        assertTrue(ZDocs.getFeature<ZDocsFeature>("zDocsSigner") is ZDocsSigner)
    }

    @Test(expected = ZDocsFeatureNotInitializedException::class)
    fun unknownFeatureFails() {
        zDocs.feature<ZDocsFeature>("zDocsScanner")
    }
}
