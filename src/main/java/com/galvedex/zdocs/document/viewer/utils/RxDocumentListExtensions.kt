package com.galvedex.zdocs.document.viewer.utils

import com.galvedex.zdocs.common.utils.rxjava.whenListIsEmpty
import com.galvedex.zdocs.document.viewer.exceptions.CurrentRevisionOutOfDateException
import com.galvedex.zdocs.document.viewer.models.client.Document
import com.galvedex.zdocs.document.viewer.utils.rxjava.FlowableErrorWhen
import io.reactivex.Flowable

/**
 * Emits an error ([CurrentRevisionOutOfDateException]) when a newer revision of a document (or more) has been
 * emitted after a previous document [List] emission.
 *
 * Also filters out duplicate [Document.id]-based list emissions.
 */
internal fun <T : Document> Flowable<out List<T>>.emitErrorWhenNewerRevisionEmitted() =
    this
        .whenListIsEmpty { Flowable.empty() }
        .lift(
            FlowableErrorWhen(
                errorProvider = { documents -> CurrentRevisionOutOfDateException(documents) },
                compare = { prevValue, currentValue ->
                    val prevValuesByDocIdMap = prevValue.associate { it.id to it.revisionNumber }
                    currentValue.any { currentDoc ->
                        prevValuesByDocIdMap[currentDoc.id]?.let { prevRevisionNumber ->
                            currentDoc.revisionNumber > prevRevisionNumber
                        } ?: false
                    }
                }
            )
        )
        .distinct { it.joinToString { it.id } }
