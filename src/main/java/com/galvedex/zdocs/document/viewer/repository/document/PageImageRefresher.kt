/*
 * Fetches new image entries for the given page numbers of a document as one Single list.
 */
package com.galvedex.zdocs.document.viewer.repository.document

import com.galvedex.zdocs.document.viewer.repository.document.api.RefreshedDocumentPage
import io.reactivex.Single

interface PageImageRefresher {
    fun getFreshPageImages(
        documentId: String,
        vararg pageNumbers: Int
    ): Single<List<RefreshedDocumentPage>>
}
