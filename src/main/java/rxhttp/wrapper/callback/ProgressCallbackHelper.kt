/*
 * Turns raw byte counts from a transfer into throttled Progress updates, emitting at most once per
 * interval milliseconds except when the transfer finishes. publishProgress adds each chunk to
 * totalBytes. When it emits, it also records a speed sample at most once per second in the
 * speeder's queue and reports the average of those samples. speeder is lateinit, so it must be
 * assigned before the first call.
 */
package rxhttp.wrapper.callback

import android.os.SystemClock
import kotlinx.coroutines.channels.ProducerScope
import progress.ProgressEmitter
import rxhttp.wrapper.entity.Progress
import rxhttp.wrapper.utils.Speeder
import java.util.concurrent.LinkedBlockingQueue

class ProgressCallbackHelper(
    val interval: Int,
    val emitter: ProgressEmitter,
) {
    lateinit var speeder: Speeder
    var totalBytes = 0L
    var lastUpdateTime = 0L
    fun publishProgress(byteRead: Long, contentLength: Long) {
        // A byteRead of -1 marks the end of the stream: it adds nothing to the total but forces a
        // final emission.
        if (byteRead != -1L) totalBytes += byteRead
        val isFinished = totalBytes == contentLength || byteRead == -1L
        val curTime = SystemClock.elapsedRealtime()
        if (curTime - lastUpdateTime >= interval || isFinished) {
            val currentBytes = totalBytes
            val queue: LinkedBlockingQueue<Long> = speeder.d
            val elapsed = curTime - speeder.b
            // Sample a new speed at most once per second, unless finished or nothing sampled yet
            if (elapsed >= 1000L || isFinished || queue.isEmpty()) {
                // Avoids dividing by zero when two samples share the same timestamp.
                val duration = if (elapsed == 0L) 1L else elapsed
                // Bytes per second since the previous sample. For example, 500000 new bytes over
                // 2000 ms gives 250000.
                val currentSpeed = (currentBytes - speeder.a) * 1000 / duration
                // Drop the oldest samples when the queue is full
                while (!queue.offer(currentSpeed)) {
                    queue.poll()
                }
                // Clearing the cached average makes the next read recompute it with the new sample
                // included.
                speeder.c = null
                speeder.a = currentBytes
                speeder.b = curTime
            }
            // Cached average of the sampled speeds
            val speed = speeder.c ?: queue.average().toLong().also { speeder.c = it }
            (emitter.scope as ProducerScope<Any?>).j(Progress<Any?>(totalBytes, if (isFinished) totalBytes else contentLength, speed))
            lastUpdateTime = curTime
        }
    }
}
