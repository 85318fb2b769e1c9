/*
 * Saves a bitmap to the given path through BitmapUtils and returns its result.
 */
package com.fenvanix.ai.elnerel.util.business

import android.graphics.Bitmap

internal fun combineBitmapSaveCoroutine(
    combineBitmap: Bitmap,
    frameImageFile: String
): String {
    return BitmapUtils.saveBitmap(combineBitmap, frameImageFile)
}
