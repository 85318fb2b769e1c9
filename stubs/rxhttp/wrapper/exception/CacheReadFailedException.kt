/*
 * Stand-in for RxHttp's cache miss (RxHttp is not served here): thrown when a cache mode needs a
 * stored response and there is none.
 */
package rxhttp.wrapper.exception

import java.io.IOException

class CacheReadFailedException(message: String?) : IOException(message)
