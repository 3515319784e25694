/*
 * A throwable that carries a list of documents for whoever catches it.
 */
package com.galvedex.zdocs.document.viewer.exceptions

import com.galvedex.zdocs.document.viewer.models.client.Document

class CurrentRevisionOutOfDateException(val newestRevisionDocuments: List<Document>) : Throwable()
