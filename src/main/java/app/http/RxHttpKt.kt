/*
 * Reified extensions that return typed results from a request. Each uses typeOf<T>().javaType to
 * capture the full generic Type, so the element type of List<T> survives erasure. The two
 * executeFor functions run synchronously and cast what execute returns. The other four build a
 * parser from that Type with SyncRxHttp.wrapResponseParser and pass it, together with the
 * receiver, to library calls that return a coroutine handle or a Flow.
 */
package app.http

import entity.HttpResult
import entity.Progress
import factory.CoroutineRxHttp
import factory.FlowRxHttp
import java.io.IOException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.flow.Flow

@Throws(IOException::class)
inline fun <reified T> SyncRxHttp.executeForObject(): T {
    return execute(typeOf<T>().javaType) as T
}

@Throws(IOException::class)
inline fun <reified T> SyncRxHttp.executeForList(): List<T> {
    return execute(typeOf<List<T>>().javaType) as List<T>
}

inline fun <reified T> CoroutineRxHttp.toCoroutine(): rxhttp.wrapper.coroutines.a_2<T> {
    val parser = SyncRxHttp.wrapResponseParser<T>(typeOf<T>().javaType)
    return rxhttp.b_2.c(this, parser)
}

inline fun <reified T> FlowRxHttp.toFlowWithProgress(
    normalPercentNum: Int = 1,
    noinline progress: suspend (Progress) -> Unit
): Flow<T> {
    val parser = SyncRxHttp.wrapResponseParser<T>(typeOf<T>().javaType)
    // Adds the progress callback on top of the same chain that toFlowResult builds.
    return rxhttp.c_2.b(rxhttp.c_2.r(this, rxhttp.b_2.c(this, parser), normalPercentNum), progress)
}

inline fun <reified T> CoroutineRxHttp.toFlow(): Flow<T> {
    val parser = SyncRxHttp.wrapResponseParser<T>(typeOf<T>().javaType)
    return rxhttp.c_2.n(rxhttp.b_2.c(this, parser))
}

inline fun <reified T> FlowRxHttp.toFlowResult(normalPercentNum: Int = 1): Flow<HttpResult<T>> {
    val parser = SyncRxHttp.wrapResponseParser<T>(typeOf<T>().javaType)
    return rxhttp.c_2.r(this, rxhttp.b_2.c(this, parser), normalPercentNum)
}
