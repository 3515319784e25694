/*
 * Runs the upload feature end to end against a local backend that is started before and stopped
 * after each test, with no screen involved. Each test builds the feature through a lazy property
 * whose token provider counts how often it is asked. Blocking upload calls run on a worker thread
 * while the test thread keeps the main looper moving. Results are checked on what the feature
 * returns and on the documents the backend holds afterwards, and one test checks the retry
 * operator on its own.
 */
package com.galvedex.zdocs.upload

import android.net.Uri
import android.os.Looper
import com.galvedex.postlet.modules.base.zDocs
import com.galvedex.zdocs.common.error.ZdocsClientError
import com.galvedex.zdocs.common.utils.retryWhenHttpCodeRetriable
import io.reactivex.Single
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.HttpException
import retrofit2.Response
import stub.backend.Backend
import stub.backend.DocumentsApi
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * Upload job without a screen: the app's upload feature, given a token provider that asks the document
 * service for tokens, uploads two files and merges them into one document.
 */
@RunWith(RobolectricTestRunner::class)
class UploadJobTest {

    /**
     * Counts token requests. JUnit makes a new test instance for each test, so the count starts at
     * 0 in every test.
     */
    private var tokensIssued = 0

    /**
     * Built on first use, which in these tests happens inside the worker thread of offMain. The
     * feature looked up by name must be the very object that getInstance returns.
     */
    private val uploader: ZDocsUpload by lazy {
        val app = RuntimeEnvironment.getApplication()
        val registered = zDocs.feature<ZDocsUpload>(ZDocsUpload.NAME)
        ZDocsUpload.getInstance(app, UploadConfiguration(uploadTokenProvider = object : UploadTokenProvider {
            override fun token(includeMerging: Boolean): String {
                tokensIssued++
                return DocumentsApi.issueToken("Olive Owner", "OO", "owner@example.com")
            }
        })).also { assertTrue(it === registered) }
    }

    @Before
    fun startBackend() = Backend.start()

    @After
    fun stopBackend() = Backend.stop()

    /** Runs a blocking upload call off the main thread (its results come back on the main looper). */
    private fun <T> offMain(call: () -> T): T {
        var result: Result<T>? = null
        // runCatching keeps either the value or the thrown exception, so a failure on the worker
        // thread is not lost.
        val worker = Thread { result = runCatching(call) }.apply { start() }
        val deadline = System.currentTimeMillis() + 20_000
        // The main looper is idled every 20 ms so that work the call posts there can run while the
        // worker waits. The loop ends when the worker ends or after 20 s.
        while (worker.isAlive && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // getOrThrow rethrows the worker's exception on the test thread, which lets
        // fileOverTheLimitFailsBeforeUpload catch it.
        return result!!.getOrThrow()
    }

    private fun file(name: String, text: String): Uri =
        Uri.fromFile(File(RuntimeEnvironment.getApplication().cacheDir, name).apply { writeText(text) })

    @Test
    fun uploadAndMergeMakesOneDocument() {
        // Two one-page files go in. The checks expect a single merged entry whose fileName names a
        // backend document holding both pages in the given order.
        val result = offMain { uploader.uploadAndMerge(listOf(file("lease-1.jpg", "page one"), file("lease-2.jpg", "page two"))) }

        assertTrue(result.failedFiles.isEmpty())
        val merged = result.successfulFiles.single()
        assertTrue(merged.messageToken!!.isNotEmpty())
        val document = DocumentsApi.documents().single { it.name == merged.fileName }
        assertEquals(listOf("lease-1.jpg", "lease-2.jpg"), document.pages)
    }

    @Test
    fun expiredTokenIsRefreshedOn401() {
        offMain { uploader.upload(file("first.pdf", "one")) }
        // Expiring tokens makes the first upload's token stale. The test expects exactly two token
        // requests: one for the first upload and one after the stale token is refused.
        DocumentsApi.expireTokens()

        val result = offMain { uploader.upload(file("second.pdf", "two")) }

        assertEquals("second.pdf", result.successfulFiles.single().fileName)
        assertEquals(2, tokensIssued)
    }

    @Test
    fun retriedCallThatKeepsFailingEndsWithItsError() {
        var calls = 0
        // defer counts each subscription. With retryCount 2 the source is subscribed once and then
        // retried twice, 3 times in all, before the IOException reaches the subscriber.
        Single.defer { calls++; Single.error<Int>(IOException("unreachable")) }
            .retryWhenHttpCodeRetriable(retryCount = 2, retryDelayInMillis = 1)
            .test().awaitDone(5, TimeUnit.SECONDS).assertError(IOException::class.java)
        assertEquals(3, calls)

        // A 404 is expected to pass through with no retry, as the very same exception instance.
        val notFound = HttpException(Response.error<Int>(404, "".toResponseBody()))
        Single.error<Int>(notFound).retryWhenHttpCodeRetriable(retryCount = 2, retryDelayInMillis = 1)
            .test().awaitDone(5, TimeUnit.SECONDS).assertError(notFound)
    }

    @Test
    fun fileOverTheLimitFailsBeforeUpload() {
        // The limit is 10 bytes and the file text is 19 ASCII bytes, so the upload must be refused
        // before any document is stored.
        DocumentsApi.setUploadLimit(10)
        val failure = runCatching { offMain { uploader.upload(file("big.pdf", "more than ten bytes")) } }
            .exceptionOrNull()
        // The error may arrive as it is or wrapped, so the cast tries the failure itself first and
        // then its cause.
        val error = (failure as? ZdocsClientError ?: failure?.cause) as ZdocsClientError
        assertFalse(error.isRetriable)
        assertTrue(DocumentsApi.documents().isEmpty())
    }
}
