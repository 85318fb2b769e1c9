/*
 * Callback interface for HTTP/2 stream events: reset, data, response headers and requests, each
 * keyed by stream id. NONE is one shared no-op implementation that discards incoming data and
 * returns true from each of the three Boolean callbacks.
 */
package http2

import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.Header
import okio.BufferedSource

interface Listener {

    fun onRstStream(streamId: Int, errorCode: ErrorCode)

    fun onData(streamId: Int, source: BufferedSource, length: Int,inFinished: Boolean): Boolean

    fun onHeaders(streamId: Int, responseHeaders: MutableList<Header>, inFinished: Boolean):Boolean

    fun onRequest(streamId: Int, requestHeaders: MutableList<Header>): Boolean

    companion object{
        @JvmField
        val NONE: Listener=NoOpListener()

        class NoOpListener : Listener {
            override fun onRstStream(streamId: Int, errorCode: ErrorCode) {

            }

            override fun onData(streamId: Int, source: BufferedSource, length: Int, inFinished: Boolean): Boolean {
                // Skipping the length bytes moves the source past this payload, so later reads
                // start after it even though the data is ignored.
                source.skip(length.toLong())
                return true
            }

            override fun onHeaders(
                streamId: Int,
                responseHeaders: MutableList<Header>,
                inFinished: Boolean
            ):Boolean {
                return true
            }

            override fun onRequest(streamId: Int, requestHeaders: MutableList<Header>): Boolean {
                return true
            }

        }

    }

}
