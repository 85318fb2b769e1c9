/*
 * Stand-in for RxHttp's transfer progress (RxHttp is not served here): bytes done, total bytes
 * (-1 when unknown) and the speed in bytes per second.
 */
package rxhttp.wrapper.entity

open class Progress<T>(val currentSize: Long, val totalSize: Long, val speed: Long) {

    /** Percent done, 0 to 100. */
    val progress: Int get() = if (totalSize <= 0) 0 else (currentSize * 100 / totalSize).toInt()

    fun a(): Long = currentSize
    fun b(): Int = progress
    fun c(): Long = totalSize
}
