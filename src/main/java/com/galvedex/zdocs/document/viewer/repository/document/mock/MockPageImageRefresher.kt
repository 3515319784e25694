/*
 * Supplies a page-image refresher whose Single never emits a value or an error, so subscribers
 * wait without ever receiving refreshed pages.
 */
package com.galvedex.zdocs.document.viewer.repository.document.mock

import com.galvedex.zdocs.document.viewer.repository.document.PageImageRefresher
import com.galvedex.zdocs.document.viewer.repository.document.api.RefreshedDocumentPage
import io.reactivex.Single
import javax.inject.Inject

class MockPageImageRefresher @Inject constructor() : PageImageRefresher {

    override fun getFreshPageImages(
        documentId: String,
        vararg pageNumbers: Int,
    ): Single<List<RefreshedDocumentPage>> = Single.never()
}
