/*
 * Stand-in for RxHttp's awaitable result (RxHttp is not served here).
 */
package rxhttp.wrapper.coroutines

interface Await<T> {
    suspend fun await(): T
}
