/*
 * Stand-in for RxHttp's call-backed await (RxHttp is not served here): runs the call on the IO
 * dispatcher, cancels it with the coroutine, and hands the response to the parser.
 */
package rxhttp.wrapper.coroutines

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import rxhttp.CallFactory
import rxhttp.wrapper.parse.Parser
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class CallAwait<T>(private val callFactory: CallFactory, private val parser: Parser<T>) : Await<T> {

    override suspend fun await(): T {
        val call = callFactory.newCall()
        val response = suspendCancellableCoroutine<Response> { cont ->
            cont.invokeOnCancellation { call.cancel() }
            call.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) = cont.resumeWithException(e)
                override fun onResponse(call: Call, response: Response) = cont.resume(response)
            })
        }
        return withContext(Dispatchers.IO) { response.use { parser.onParse(it) } }
    }
}
