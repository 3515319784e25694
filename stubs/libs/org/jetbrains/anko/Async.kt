// Stand-in for Anko's doAsync/uiThread/onComplete: tasks run on a background pool, results post to the main looper
package org.jetbrains.anko

import android.os.Handler
import android.os.Looper
import java.lang.ref.WeakReference
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

/** The receiver of a doAsync task, held weakly so the task doesn't keep it alive. */
class AnkoAsyncContext<T>(val weakRef: WeakReference<T>)

private object BackgroundExecutor {
    private val count = AtomicInteger()

    val executor: ExecutorService = Executors.newFixedThreadPool(
        2 * Runtime.getRuntime().availableProcessors(),
        ThreadFactory { runnable ->
            Thread(runnable, "anko-async-" + count.incrementAndGet()).apply { isDaemon = true }
        }
    )
}

private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

private val crashLogger = { throwable: Throwable -> throwable.printStackTrace() }

/** Runs task off the main thread; a throwable it throws goes to exceptionHandler. */
fun <T> T.doAsync(
    exceptionHandler: ((Throwable) -> Unit)? = crashLogger,
    task: AnkoAsyncContext<T>.() -> Unit
): Future<Unit> {
    val context = AnkoAsyncContext(WeakReference(this))
    return BackgroundExecutor.executor.submit<Unit> {
        try {
            context.task()
        } catch (throwable: Throwable) {
            exceptionHandler?.invoke(throwable)
        }
    }
}

/** Runs f with the receiver on the main thread; skipped (false) when the receiver is gone. */
fun <T> AnkoAsyncContext<T>.uiThread(f: (T) -> Unit): Boolean {
    val ref = weakRef.get() ?: return false
    if (Looper.getMainLooper().thread == Thread.currentThread()) {
        f(ref)
    } else {
        mainHandler.post { f(ref) }
    }
    return true
}

/** Runs f on the main thread with the receiver, or null when it is gone. */
fun <T> AnkoAsyncContext<T>.onComplete(f: (T?) -> Unit) {
    val ref = weakRef.get()
    if (Looper.getMainLooper().thread == Thread.currentThread()) {
        f(ref)
    } else {
        mainHandler.post { f(ref) }
    }
}
