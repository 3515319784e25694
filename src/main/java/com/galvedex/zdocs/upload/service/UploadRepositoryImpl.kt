/*
 * Uploads local files, given as Uris, to the document service and can merge the uploaded documents
 * into one result. Every upload first checks part sizes against an upload limit. That limit is
 * cached in `uploadLimit` and refetched only when missing or obsolete. Each upload is retried on
 * retriable HTTP codes. `uploadFiles` fetches a token and the limit, then builds one multipart
 * part per Uri and uploads up to `maxConcurrentUploads` at once. `uploadAndMerge` collects those
 * results, pauses, then passes them to `PdfConversionWaiter` and `UploadAndMergeMapper`. Server
 * responses are mapped to client results, and listener callbacks are observed on the UI scheduler.
 */
package com.galvedex.zdocs.upload.service

import android.net.Uri
import com.squareup.moshi.Moshi
import com.galvedex.zdocs.common.di.qualifiers.IOScheduler
import com.galvedex.zdocs.common.di.qualifiers.MessageCachedTokenProvider
import com.galvedex.zdocs.common.di.qualifiers.SimpleCachedTokenProvider
import com.galvedex.zdocs.common.di.qualifiers.UIScheduler
import com.galvedex.zdocs.common.network.CachedMessageAccessTokenProvider
import com.galvedex.zdocs.common.network.CachedTokenProvider
import com.galvedex.zdocs.common.utils.I18n
import com.galvedex.zdocs.common.utils.UriUtils
import com.galvedex.zdocs.common.utils.retryWhenHttpCodeRetriable
import com.galvedex.zdocs.upload.R
import com.galvedex.zdocs.upload.UploadConfiguration
import com.galvedex.zdocs.upload.api.DocumentApi
import com.galvedex.zdocs.upload.api.UploadApi
import com.galvedex.zdocs.upload.api.UploadConfigApi
import com.galvedex.zdocs.upload.di.qualifiers.UploadMoshi
import com.galvedex.zdocs.upload.models.client.MergeResult
import com.galvedex.zdocs.upload.models.client.MergedFile
import com.galvedex.zdocs.upload.models.client.UploadLimit
import com.galvedex.zdocs.upload.models.client.UploadResult
import com.galvedex.zdocs.upload.models.client.UploadedFile
import com.galvedex.zdocs.upload.models.server.ZDocFile
import com.galvedex.zdocs.upload.models.server.ZDocsFileResult
import com.galvedex.zdocs.upload.utils.MergeProgressListener
import com.galvedex.zdocs.upload.utils.MultipleUploadProgressBridgeListener
import com.galvedex.zdocs.upload.utils.UploadProgressListener
import com.galvedex.zdocs.upload.utils.UriRequestBody
import com.galvedex.zdocs.upload.utils.asResult
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.rxkotlin.toFlowable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import okhttp3.MultipartBody

/**
 * `PdfConversionWaiter` and `UploadAndMergeMapper` receive this instance, and its internal members
 * are visible to them within the module.
 */
internal class UploadRepositoryImpl @Inject constructor(
    internal val uploadApi: UploadApi,
    internal val documentApi: DocumentApi,
    private val uploadConfigApi: UploadConfigApi,
    internal val configuration: UploadConfiguration,
    private val uriUtils: UriUtils,
    @IOScheduler internal val ioScheduler: Scheduler,
    @UIScheduler internal val uiScheduler: Scheduler,
    @UploadMoshi internal val moshi: Moshi,
    internal val i18n: I18n,
    @SimpleCachedTokenProvider private val cachedTokenProvider: CachedTokenProvider,
    @MessageCachedTokenProvider internal val messageCachedTokenProvider: CachedMessageAccessTokenProvider
) : UploadRepository {

    companion object {
        internal const val DEFAULT_RETRY_COUNT = 3L
        internal const val HEAVY_RETRY_COUNT = 5L
        internal const val LONG_RETRY_DELAY = 1500L
        /**
         * Also the pause before the first conversion check in `waitForPDFConversionToBeComplete`.
         */
        internal const val DEFAULT_RETRY_DELAY = 1000L
    }

    /**
     * The size check and the upload sit inside the retried chain, so a retriable failure repeats
     * both. `defer` makes the API call only once the check completes. Every `ZDocFile` in the
     * response is attributed to the wrapper's Uri.
     */
    private val uploadFilesRespectingConfigurationMapper: (UploadWrapper) -> Single<UploadResult> = { wrapper ->
        val files = arrayOf(wrapper.requestBodyPart)
        verifyUploadSize(files)
            .andThen(Single.defer { uploadApi.uploadFiles(files) })
            .retryWhenHttpCodeRetriable(configuration.maxRetries.toLong())
            .map { it.toUploadResult { wrapper.uri } }
    }

    /**
     * Unlike `uploadFiles`, no token is fetched first. Every file in the response is mapped back
     * to `fileUri`, and the listener gets the same result once.
     */
    override fun uploadFile(
        fileUri: Uri,
        listener: UploadProgressListener?
    ): Single<UploadResult> = generateMultipartBodyItemFromUri(fileUri, listener)
        .map { arrayOf(it.requestBodyPart) }
        .flatMap { files ->
            verifyUploadSize(files).andThen(Single.defer { uploadApi.uploadFiles(files) })
        }
        .retryWhenHttpCodeRetriable(configuration.maxRetries.toLong())
        .map { it.toUploadResult { fileUri } }
        .attachUploadListener(listener, fileUri)

    /**
     * The token is read before anything else, so a failure there ends the stream before any upload
     * starts. Fetching the limit up front fills the cache for the per-file checks. Passing `false`
     * means the first failed upload ends the whole stream. Results arrive in completion order, not
     * `fileUris` order.
     */
    override fun uploadFiles(
        fileUris: List<Uri>,
        listener: UploadProgressListener?
    ): Flowable<UploadResult> = Completable.fromAction { cachedTokenProvider.token() }
        .andThen(Completable.defer { fetchUploadLimit().ignoreElement() })
        .andThen(fileUris.toFlowable())
        .flatMapSingle { generateMultipartBodyItemFromUri(it, listener) }
        .flatMapSingle(uploadFilesRespectingConfigurationMapper, false, configuration.maxConcurrentUploads)
        .attachUploadListener(listener, *fileUris.toTypedArray())

    /**
     * The results are sorted into fileUris order before merging. Failed uploads contribute no
     * token to the merge, and a single result (or skipMerge) is passed on without merging.
     */
    override fun uploadAndMerge(
        fileUris: List<Uri>,
        listener: MergeProgressListener?
    ): Single<MergeResult> = uploadFiles(
        fileUris,
        MultipleUploadProgressBridgeListener(fileUris, listener)
    )
        .toList()
        .waitForPDFConversionToBeComplete()
        .flatMap(UploadAndMergeMapper(this, fileUris))
        .attachMergeListener(object : MergeListener {
            // With a null listener, both callbacks of this adapter do nothing.
            override fun onMergeComplete(fileUris: List<Uri>, result: MergeResult) {
                listener?.onMergeComplete(fileUris, result)
            }

            override fun onError(throwable: Throwable) {
                listener?.onError(throwable)
            }
        }, fileUris)

    /**
     * Each part is checked against the single-file limit. A size exactly equal to the limit still
     * passes.
     */
    internal fun verifyUploadSize(fileArray: Array<MultipartBody.Part>): Completable =
        fetchUploadLimit().flatMapCompletable(UploadSizeValidator(fileArray))

    /**
     * The field is read once into a local, so the obsolescence check and the returned value see
     * the same limit. Only a fetched limit is stored, and the fallback is not, so the next call
     * tries the API again.
     */
    private fun fetchUploadLimit(): Single<UploadLimit> {
        val limitRef = uploadLimit
        return when {
            limitRef != null && !limitRef.isObsolete() -> Single.just(limitRef)
            else -> uploadConfigApi.uploadLimits()
                .doOnSuccess { uploadLimit = it }
                // Fall back to a default limit when the limits can't be fetched
                .onErrorResumeNext(FallbackUploadLimit)
        }
    }

    /**
     * The file name is looked up when this method is called, but the request body is only built on
     * subscription. The form field is always named "file".
     */
    private fun generateMultipartBodyItemFromUri(
        fileUri: Uri,
        listener: UploadProgressListener?
    ): Single<UploadWrapper> = uriUtils.getFileName(fileUri).let { fileName ->
        Single.fromCallable { UriRequestBody(fileUri, uriUtils, listener) }
            .map {
                UploadWrapper(
                    fileUri,
                    fileName,
                    MultipartBody.Part.createFormData("file", fileName, it)
                )
            }
    }

    /**
     * Null until the first successful limit fetch, then replaced whenever `fetchUploadLimit` finds
     * it obsolete. All calls on this instance share it.
     */
    private var uploadLimit: UploadLimit? = null

    /**
     * Waits 1000 ms, then (with a messages token provider) asks for the documents' status until
     * every one is converted to PDF. On completion the same upload results are passed on unchanged.
     */
    private fun Single<List<UploadResult>>.waitForPDFConversionToBeComplete(): Single<List<UploadResult>> =
        flatMap {
            val uploadResults = it
            // `delay` without a scheduler argument runs on RxJava's computation scheduler, so the
            // following conversion step continues there.
            Single.just(uploadResults).delay(DEFAULT_RETRY_DELAY, TimeUnit.MILLISECONDS)
        }.flatMap(PdfConversionWaiter(this@UploadRepositoryImpl))

    /**
     * Work is subscribed on the IO scheduler and callbacks are observed on the UI scheduler. The
     * stack trace is printed before the listener hears of the error. On success, every Uri given
     * is reported with the same result.
     */
    private fun Single<UploadResult>.attachUploadListener(
        listener: UploadProgressListener?,
        vararg fileUris: Uri
    ): Single<UploadResult> = compose { upstream ->
        upstream.subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .doOnSubscribe { fileUris.forEach { listener?.onUploadStarted(it) } }
    }
        .doOnError { it.printStackTrace() }
        .doOnError { error -> fileUris.forEach { listener?.onError(error, it) } }
        .doOnSuccess { result -> fileUris.forEach { listener?.onUploadComplete(it, result) } }

    /**
     * Each emitted result reports completion for every file in it that has a source Uri, failed
     * ones included. An error is reported against every Uri passed in, even ones that already
     * completed.
     */
    private fun Flowable<UploadResult>.attachUploadListener(
        listener: UploadProgressListener?,
        vararg fileUris: Uri
    ): Flowable<UploadResult> = compose { upstream ->
        upstream.subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .doOnSubscribe { fileUris.forEach { listener?.onUploadStarted(it) } }
    }
        .doOnError { it.printStackTrace() }
        .doOnError { error -> fileUris.forEach { listener?.onError(error, it) } }
        .doOnNext { result ->
            (result.successfulFiles + result.failedFiles).forEach { file ->
                file.sourceUri?.let { listener?.onUploadComplete(it, result) }
            }
        }

    /**
     * Unlike `attachUploadListener`, no schedulers are applied here.
     */
    private fun Single<MergeResult>.attachMergeListener(
        listener: MergeListener,
        fileUris: List<Uri>
    ): Single<MergeResult> = doOnSuccess { result -> listener.onMergeComplete(fileUris, result) }
        .doOnError { listener.onError(it) }

    /**
     * A file with a null or empty error message counts as successful, otherwise as failed.
     * Successful files are listed before failed ones, each in server order, and the mapped list is
     * handed to `asResult`.
     */
    internal fun ZDocsFileResult.toUploadResult(fileUriProvider: ZDocFile.() -> Uri): UploadResult =
        (successfulFiles + failedFiles)
            .map { file ->
                when {
                    file.errorMessage.isNullOrEmpty() -> file.toSuccessfulUploadedFile(fileUriProvider(file))
                    else -> file.toFailedUploadedFile(fileUriProvider(file))
                }
            }.asResult()

    /**
     * Same classification as `toUploadResult`, but each file carries a list of source Uris, as a
     * merged document comes from several inputs.
     */
    internal fun ZDocsFileResult.toMergeResult(fileUriProvider: ZDocFile.() -> List<Uri>): MergeResult =
        (successfulFiles + failedFiles)
            .map { file ->
                when {
                    file.errorMessage.isNullOrEmpty() -> file.toSuccessfulMergedFile(fileUriProvider(file))
                    else -> file.toFailedMergedFile(fileUriProvider(file))
                }
            }.asResult()

    /**
     * The success/failure split is kept as it is, with no reclassification.
     */
    internal fun UploadResult.toMergeResult(): MergeResult =
        MergeResult(successfulFiles.map { it.toMergeFile() }, failedFiles.map { it.toMergeFile() })

    /**
     * A missing source Uri becomes an empty list rather than a list holding null.
     */
    private fun UploadedFile.toMergeFile(): MergedFile = MergedFile(
        fileName = fileName,
        sourceUris = listOfNotNull(sourceUri),
        errorMessage = errorMessage,
        messageToken = messageToken,
        isRetriable = isRetriable
    )

    /**
     * A server file reported without error but lacking a message token is turned into a retriable
     * failure with a localized message.
     */
    private fun ZDocFile.toSuccessfulMergedFile(fileUris: List<Uri>): MergedFile = when {
        messageToken == null -> toFailedMergedFile(
            fileUris,
            i18n.getString(R.string.zdocs_error_missing_message_token)
        )
        else -> MergedFile(
            fileName = fileName,
            errorMessage = errorMessage,
            sourceUris = fileUris,
            messageToken = messageToken
        )
    }

    /**
     * Same token rule as for merged files: success requires a message token, otherwise a retriable
     * failure results.
     */
    private fun ZDocFile.toSuccessfulUploadedFile(fileUri: Uri): UploadedFile = when {
        messageToken == null -> toFailedUploadedFile(
            fileUri,
            i18n.getString(R.string.zdocs_error_missing_message_token)
        )
        else -> UploadedFile(
            fileName = fileName,
            errorMessage = errorMessage,
            sourceUri = fileUri,
            messageToken = messageToken
        )
    }

    /**
     * A custom message replaces the server's error message. `retryEnable` defaults to true, and no
     * caller here passes another value.
     */
    private fun ZDocFile.toFailedUploadedFile(
        fileUri: Uri,
        customErrorMessage: String? = null,
        retryEnable: Boolean = true
    ): UploadedFile = UploadedFile(
        fileName = fileName,
        errorMessage = customErrorMessage ?: errorMessage,
        isRetriable = retryEnable,
        sourceUri = fileUri
    )

    private fun ZDocFile.toFailedMergedFile(
        fileUris: List<Uri>,
        customErrorMessage: String? = null,
        retryEnable: Boolean = true
    ): MergedFile = MergedFile(
        fileName = fileName,
        errorMessage = customErrorMessage ?: errorMessage,
        isRetriable = retryEnable,
        sourceUris = fileUris
    )

    /**
     * Tokens keep list order, and only successful files contribute. For example, results [success
     * with tokens t1 and t2, then failure] yield [t1, t2], and null tokens are dropped.
     */
    internal fun List<UploadResult>.toMessageTokens(): List<String> =
        map { it.successfulFiles.mapNotNull(UploadedFile::messageToken) }.flatten()

    /**
     * Only `onError` must be implemented, since `onMergeComplete` defaults to doing nothing.
     */
    interface MergeListener {
        fun onMergeComplete(fileUris: List<Uri>, result: MergeResult) {}
        fun onError(throwable: Throwable)
    }

    /**
     * Keeps the source Uri next to the built part so the upload mapper can attribute the server
     * response to it.
     */
    internal class UploadWrapper(val uri: Uri, val fileName: String, val requestBodyPart: MultipartBody.Part)
}
