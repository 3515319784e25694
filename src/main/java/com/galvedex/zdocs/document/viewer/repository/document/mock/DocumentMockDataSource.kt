/*
 * Serves documents from a bundled JSON:API sample file rather than a network or database, parsing
 * it with the injected Moshi and converting it to client Document models.
 */
package com.galvedex.zdocs.document.viewer.repository.document.mock

import android.content.res.AssetManager
import com.squareup.moshi.Moshi
import com.galvedex.zdocs.common.repository.RepositoryPriority
import com.galvedex.zdocs.document.viewer.di.qualifiers.DocumentViewerMoshi
import com.galvedex.zdocs.document.viewer.models.client.Document
import com.galvedex.zdocs.document.viewer.models.server.ZDocsDocument
import com.galvedex.zdocs.document.viewer.repository.document.DocumentDataSource
import com.galvedex.zdocs.document.viewer.repository.document.api.asDocuments
import io.reactivex.Maybe
import io.reactivex.Single
import javax.inject.Inject

class DocumentMockDataSource @Inject constructor(
    private val assetManager: AssetManager,
    @DocumentViewerMoshi private val moshi: Moshi
) : DocumentDataSource {

    override val priority = RepositoryPriority.MEMORY


    /**
     * The ids are ignored: every call reads, parses and converts the whole sample file and emits
     * all of its documents.
     */
    override fun getDocuments(documentIds: Array<String>): Maybe<List<Document>> =
        Single.fromCallable { loadSampleData("sample-data-jsonapi.json") }
            .map {
                // A null parse result throws, which ends the stream with an error instead of a
                // value.
                moshi.adapter(moe.banana.jsonapi2.Document::class.java)
                    .fromJson(it)?.asArrayDocument<ZDocsDocument>() ?: throw Exception("Error parsing JSONAPI")
            }
            .map {
                it.asDocuments()
            }.toMaybe()

    // Load sample data from the app's asset directory.
    private fun loadSampleData(fileName: String): String {
        // Reads the whole asset into memory, and use closes the reader even if reading fails.
        return assetManager.open(fileName).bufferedReader().use{it.readText()}
    }
}
