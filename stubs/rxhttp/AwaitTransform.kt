/*
 * Stand-in for RxHttp's await operators (RxHttp is not served here).
 */
package rxhttp

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import rxhttp.wrapper.coroutines.Await

/** The value, or the failure, as a Result. */
suspend fun <T> Await<T>.awaitResult(): Result<T> = runCatching { await() }

suspend inline fun <T> Await<T>.awaitResult(onSuccess: (T) -> Unit): Result<T> = awaitResult().onSuccess(onSuccess)

/** Runs [action] just before the request starts. */
fun <T> Await<T>.onStart(action: suspend () -> Unit): Await<T> = object : Await<T> {
    override suspend fun await(): T {
        action()
        return this@onStart.await()
    }
}

/**
 * Runs the request again after a failure, at most [times] more times, waiting [period] ms
 * between tries, while [test] accepts the failure.
 */
fun <T> Await<T>.retry(
    times: Long = 1,
    period: Long = 0,
    test: suspend (Throwable) -> Boolean = { true },
): Await<T> = object : Await<T> {
    override suspend fun await(): T {
        var left = times
        while (true) {
            try {
                return this@retry.await()
            } catch (e: Throwable) {
                if (e is kotlinx.coroutines.CancellationException || left-- <= 0 || !test(e)) throw e
                if (period > 0) delay(period)
            }
        }
    }
}

/** Rethrows the cancellation when the coroutine of [context] was cancelled, so a caught failure ends it. */
fun c(t: Throwable, context: CoroutineContext) {
    context.ensureActive()
}
