/*
 * Delegates to BitmapUtils.saveBitmap and returns its message; eraseAndUpload treats a null or
 * empty message as success.
 */
package com.fenvanix.ai.elnerel.ui.activity

import com.fenvanix.ai.elnerel.util.business.BitmapUtils

internal fun saveMergedBitmap(mergedBitmap: android.graphics.Bitmap, filePath: String): String? {
    return BitmapUtils.saveBitmap(mergedBitmap, filePath)
}
