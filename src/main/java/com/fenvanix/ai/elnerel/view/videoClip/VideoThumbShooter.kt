/*
 * Spreads thumbnails evenly from startPosition to endPosition and decodes them in parallel on the
 * IO dispatcher under a semaphore. Each decoded bitmap goes to the callback on the main thread,
 * and frames that fail are skipped.
 */
package com.fenvanix.ai.elnerel.view.videoClip

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.shootVideoThumb(
    endPosition: Long,
    startPosition: Long,
    totalThumbsCount: Int,
    context: Context,
    videoUri: Uri,
    onThumbLoaded: (Bitmap, Int) -> Unit
) {
    // Dividing by count minus one makes the last frame land on endPosition. For example, 0 to
    // 10000 with 11 thumbs gives 1000 ms steps. A count of 1 divides by zero.
    val intervalMax = (endPosition - startPosition) / (totalThumbsCount - 1)
    val cpuCount = Runtime.getRuntime().availableProcessors()
    // 限制同时解码的帧数
    val simultaneousCount = if (cpuCount <= 4) 2 else 4
    val semaphore = Semaphore(simultaneousCount)
    val jobs = (0 until totalThumbsCount).map { index ->
        async(Dispatchers.IO) {
            return@async extractFrame(
                semaphore,
                startPosition,
                intervalMax,
                index,
                context,
                videoUri
            )
        }
    }
    // Awaiting in list order keeps callbacks in index order even when later frames finish first.
    jobs.forEach {
        it.await()?.let {
            withContext(Dispatchers.Main) {
                notifyThumbLoaded(onThumbLoaded, it, intervalMax)
            }
        }
    }
}
