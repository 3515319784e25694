package com.galvedex.zdocs.document.viewer.utils.rxjava

import io.reactivex.FlowableOperator
import org.reactivestreams.Subscriber
import org.reactivestreams.Subscription

/**
 * Passes items on until [compare] finds an item out of step with the one before it; then the
 * flow ends with the error [errorProvider] makes from that item, and upstream is cancelled.
 */
class FlowableErrorWhen<T : Any>(
    private val errorProvider: (T) -> Throwable,
    private val compare: (previous: T, current: T) -> Boolean
) : FlowableOperator<T, T> {

    override fun apply(downstream: Subscriber<in T>): Subscriber<in T> = object : Subscriber<T>, Subscription {
        private lateinit var upstream: Subscription
        private var previous: T? = null
        private var done = false

        override fun onSubscribe(s: Subscription) {
            upstream = s
            downstream.onSubscribe(this)
        }

        override fun onNext(item: T) {
            if (done) return
            val last = previous
            if (last != null && compare(last, item)) {
                done = true
                upstream.cancel()
                downstream.onError(errorProvider(item))
                return
            }
            previous = item
            downstream.onNext(item)
        }

        override fun onError(t: Throwable) {
            if (done) return
            done = true
            downstream.onError(t)
        }

        override fun onComplete() {
            if (done) return
            done = true
            downstream.onComplete()
        }

        override fun request(n: Long) = upstream.request(n)

        override fun cancel() = upstream.cancel()
    }
}
