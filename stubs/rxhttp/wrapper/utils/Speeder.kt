/*
 * Stand-in for RxHttp's transfer speed sampler (RxHttp is not served here): the bytes and time of
 * the last sample, the cached average, and the recent speeds.
 */
package rxhttp.wrapper.utils

import java.util.concurrent.LinkedBlockingQueue

class Speeder(capacity: Int = 5) {
    /** Bytes done at the last sample. */
    @JvmField var a = 0L
    /** Time of the last sample, in ms. */
    @JvmField var b = 0L
    /** Average of the recent speeds, null until worked out again. */
    @JvmField var c: Long? = null
    /** The recent speeds in bytes per second. */
    @JvmField val d = LinkedBlockingQueue<Long>(capacity)
}
