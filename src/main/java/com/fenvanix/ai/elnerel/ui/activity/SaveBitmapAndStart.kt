/*
 * Writes a bitmap to a new JPEG under the download directory and then opens a follow-up screen.
 * Building the path and saving both run on the IO dispatcher, one after the other. Routing runs
 * back on the launching context. Everything runs inside the activity's lifecycleScope, so the work
 * is cancelled if the activity is destroyed.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.graphics.Bitmap
import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.luck.picture.lib.entity.LocalMedia
import com.fenvanix.ai.elnerel.util.AppIntentUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceImageUtils
import com.fenvanix.ai.elnerel.util.business.ImageFileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Saves the bitmap to a local file off the main thread, then opens the screen chosen by [type]. */
internal fun ImageDetailActivity.saveBitmapAndStart(type: Int, enhanceInfoBean: EnhanceInfoBean, bitmap: Bitmap) {
    lifecycleScope.launch {
        val filePath = localFilePath()
        val errorMsg = saveBitmapErrorMsg(bitmap, filePath)
        // A non-empty message from saveBitmap stops the flow with no screen opened; a null or
        // empty result counts as success.
        if (!TextUtils.isEmpty(errorMsg)) return@launch
        // Type 1 passes a one-path list to task processing, 2 opens the eraser, 3 opens uncrop
        // with the bitmap's size, and 4 wraps the file in a LocalMedia for face processing. Any
        // other value saves the file and opens nothing.
        when (type) {
            1 -> AppIntentUtils.openTaskProcessing(this@saveBitmapAndStart, arrayListOf(filePath), enhanceInfoBean)
            2 -> jumpToAiEraser(filePath)
            3 -> jumpToUncrop(bitmap.width, bitmap.height, filePath)
            4 -> {
                val selectionResult = LocalMedia().apply {
                    compressPath = filePath
                    width = bitmap.width
                    height = bitmap.height
                }
                AppIntentUtils.openFaceProcess(this@saveBitmapAndStart, selectionResult, enhanceInfoBean)
            }
        }
    }
}

private suspend fun ImageDetailActivity.localFilePath(): String = withContext(Dispatchers.IO) {
    // The file name is the current millisecond count, so each call gets a fresh name such as
    // 1712345678901.jpg.
    ImageFileUtils.getDownloadFilePath(this@localFilePath, "detail_local", System.currentTimeMillis().toString() + ".jpg")
}

private suspend fun ImageDetailActivity.saveBitmapErrorMsg(bitmap: Bitmap, filePath: String): String? =
    withContext(Dispatchers.IO) {
        EnhanceImageUtils.saveBitmap(bitmap, filePath)
    }
