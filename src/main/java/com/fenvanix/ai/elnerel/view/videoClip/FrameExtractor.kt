/*
 * Decodes one video frame at a computed time while holding a shared semaphore permit, so callers
 * cap how many decoders run at once. On any error it yields null.
 */
package com.fenvanix.ai.elnerel.view.videoClip

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

suspend fun extractFrame(
    semaphore: Semaphore,
    startPosition: Long,
    interval: Long,
    index: Int,
    context: Context,
    videoUri: Uri
): Bitmap? {
    return semaphore.withPermit {
        // Times are in milliseconds. For example, start 2000, interval 500 and index 3 give a
        // frame at 3500 ms.
        val frameTimeInMillis = startPosition + interval * index
        val mediaMetadataRetriever = MediaMetadataRetriever()
        var bitmap: Bitmap? = null
        try {
            // OPTION_CLOSEST below asks for the frame nearest the time, not just a sync frame.
            mediaMetadataRetriever.setDataSource(context, videoUri)
            // getFrameAtTime 的时间单位为微秒
            bitmap = mediaMetadataRetriever.getFrameAtTime(
                frameTimeInMillis * 1000,
                MediaMetadataRetriever.OPTION_CLOSEST
            )
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Release runs in finally so the retriever is freed on failure too. Errors from
            // release itself are swallowed.
            runCatching {
                mediaMetadataRetriever.release()
            }
        }
        bitmap
    }
}
