package com.galvedex.zdocs.document.viewer.utils.database

import com.galvedex.zdocs.document.viewer.repository.document.PageImageRefresher
import com.galvedex.zdocs.document.viewer.repository.document.api.RefreshedDocumentPage
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import timber.log.Timber

/**
 * Refreshes the expired page images of each item in the list, replacing the expired pages
 * with freshly fetched ones.
 */
internal fun <T> Single<List<T>>.refreshExpiredDocumentPages(
    documentIdProvider: (T) -> String,
    expiredPageNumberProvider: (T) -> IntArray,
    replaceExpiredPagesWithRefreshedPages: BiFunction<T, List<RefreshedDocumentPage>, T>,
    pageImageRefresher: PageImageRefresher
) = this
    .flattenAsFlowable { listOfValue -> listOfValue }
    .flatMapSingle { value ->
        val expiredDocumentPageNumbers = expiredPageNumberProvider(value)
        // Items are refreshed concurrently through flatMapSingle, so the resulting list may not
        // keep the input order.
        if (expiredDocumentPageNumbers.isNotEmpty()) {
            Timber.d("Some page images have been expired, fetching fresh page URLs for ${expiredDocumentPageNumbers.size} pages")
            // An error from getFreshPageImages fails the whole resulting list, not just this item.
            Single.zip(
                Single.just(value),
                pageImageRefresher.getFreshPageImages(documentIdProvider(value), *expiredDocumentPageNumbers),
                replaceExpiredPagesWithRefreshedPages
            )
        } else {
            // Our page image URLs are still valid, no further chores needed
            Single.just(value)
        }
    }
    .toList()
