/*
 * Hands a thumbnail and its interval, narrowed to Int, to the callback.
 */
package com.fenvanix.ai.elnerel.view.videoClip

import android.graphics.Bitmap

fun notifyThumbLoaded(
    onThumbLoaded: (Bitmap, Int) -> Unit,
    bitmap: Bitmap,
    interval: Long
) {
    onThumbLoaded.invoke(bitmap, interval.toInt())
}
