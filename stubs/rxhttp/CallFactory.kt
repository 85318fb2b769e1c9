/*
 * Stand-in for RxHttp's call source (RxHttp is not served here): anything that makes an OkHttp
 * call.
 */
package rxhttp

import okhttp3.Call

interface CallFactory {
    fun newCall(): Call
}
