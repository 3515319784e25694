/*
 * Base ViewModel for Rx work. It runs sources on the injected I/O scheduler and delivers their
 * results on the UI scheduler. It keeps every registered subscription in one CompositeDisposable
 * that is disposed in onCleared. Subclasses chain defaultThreads() before subscribing and then
 * register() the returned Disposable so it ends with the view model.
 */
package com.galvedex.zdocs.common.viewmodel.rx

import androidx.lifecycle.ViewModel
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo

abstract class RxViewModel(
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler,
) : ViewModel() {

    private val compositeDisposable = CompositeDisposable()

    override fun onCleared() {
        // Disposing before super.onCleared stops pending UI callbacks once the view model is
        // cleared; a Disposable added to the composite after this point is disposed at once.
        compositeDisposable.dispose()
        super.onCleared()
    }

    protected fun <T> Single<T>.defaultThreads(): Single<T> {
        return subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
    }

    protected fun <T> Maybe<T>.defaultThreads(): Maybe<T> {
        return subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
    }

    protected fun <T> Flowable<T>.defaultThreads(): Flowable<T> {
        return subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
    }

    protected fun <T> Observable<T>.defaultThreads(): Observable<T> {
        return subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
    }

    protected fun Completable.defaultThreads(): Completable {
        return subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
    }

    protected fun Disposable.register() {
        addTo(compositeDisposable)
    }

    /**
     * Both register functions compile to a method taking a Disposable, so this overload needs a
     * different JVM name to avoid a signature clash.
     */
    @JvmName("registerDisposable")
    protected fun register(disposable: Disposable) = disposable.register()
}
