/*
 * Stand-in for RxHttp's HTTP status failure (RxHttp is not served here): a response whose status
 * is not 2xx.
 */
package rxhttp.wrapper.exception

import java.io.IOException
import okhttp3.Response

class HttpStatusCodeException(val response: Response, val result: String?) :
    IOException("<${response.code}> ${response.request.url}\n$result") {
    val statusCode: Int get() = response.code
}
