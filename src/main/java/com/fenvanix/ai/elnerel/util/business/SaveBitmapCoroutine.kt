/*
 * Saves the utility's current bitmap to the path; bitmap must be set, or the !! throws.
 */
package com.fenvanix.ai.elnerel.util.business

internal fun DownloadImageUtils.saveBitmapCoroutine(frameImageFile: String): String {
    return BitmapUtils.saveBitmap(bitmap!!, frameImageFile)
}
