/*
 * Saves the merged bitmap to a new timestamped JPEG path off the main thread, then records that
 * path and starts the upload, or hides loading.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.text.TextUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun eraseAndUpload(activity: AiEraserOperaActivity, mergedBitmap: android.graphics.Bitmap) {
    val filePath = withContext(Dispatchers.IO) {
        resolveEraserFilePath(activity)
    }
    val errorMsg = withContext(Dispatchers.IO) {
        saveMergedBitmap(mergedBitmap, filePath)
    }
    // TextUtils.isEmpty is true for null too, so a null or empty message counts as a successful
    // save.
    if (TextUtils.isEmpty(errorMsg)) {
        activity.mLocalImageUrl = filePath
        activity.startToUpload()
    } else {
        activity.hideLoadingView()
    }
}
