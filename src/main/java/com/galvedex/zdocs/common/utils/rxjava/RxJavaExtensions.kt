package com.galvedex.zdocs.common.utils.rxjava

import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * Given an [emitter] function (that returns a Maybe or a Flowable with a List),
 * this function checks if the original [Single] emits an empty list. If it does, then
 * it will run the function and return its accompanying [Maybe] or [Flowable]. Otherwise it returns
 * the original list.
 */
internal fun <T> Single<out List<T>>.whenListIsEmpty(emitter: () -> Maybe<List<T>>): Maybe<List<T>> =
        flatMapMaybe { if (it.isEmpty() == true) emitter() else Maybe.just(it) }

/**
 * An empty list is replaced by the emitter's result and a non-empty one passes through unchanged.
 * If this Maybe completes without a value, the emitter never runs.
 */
internal fun <T> Maybe<out List<T>>.whenListIsEmpty(emitter: () -> Maybe<List<T>>): Maybe<List<T>> =
        flatMap { if (it.isEmpty() == true) emitter() else Maybe.just(it) }

/**
 * Each emitted list is checked on its own, so the emitter is called and subscribed once for every
 * empty list.
 */
internal fun <T> Flowable<out List<T>>.whenListIsEmpty(emitter: () -> Flowable<List<T>>): Flowable<List<T>> =
        flatMap { if (it.isEmpty() == true) emitter() else Flowable.just(it) }
