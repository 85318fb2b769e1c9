/*
 * Stand-in for RxHttp's parse failure (RxHttp is not served here): a response that a parser
 * refused, with the server's code as text and its message.
 */
package rxhttp.wrapper.exception

import java.io.IOException
import okhttp3.Response

open class ParseException(
    val errorCode: String,
    message: String?,
    val response: Response?,
) : IOException(message)
