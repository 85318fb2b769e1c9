/*
 * Stand-in for RxHttp's response parser contract (RxHttp is not served here).
 */
package rxhttp.wrapper.parse

import java.io.IOException
import okhttp3.Response

fun interface Parser<T> {
    @Throws(IOException::class)
    fun onParse(response: Response): T
}
