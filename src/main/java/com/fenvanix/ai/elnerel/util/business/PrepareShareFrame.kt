/*
 * Prepares the in-memory bitmap for sharing. It picks a file name, resolves the save path on the
 * IO dispatcher and writes the bitmap there when the FileUtils.g check on that path is false. It
 * then launches startToSaveAlbumTask. A null bitmap, or a failed write, reports result code 2 and
 * calls postDelayedTask instead.
 */
package com.fenvanix.ai.elnerel.util.business

import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.FileUtils
import com.fenvanix.ai.elnerel.util.AppLogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** 准备分享相框图片：检查bitmap、生成文件路径、文件不存在时保存、触发分享 */
internal suspend fun DownloadImageUtils.prepareShareFrame() {
    if (bitmap == null) {
        AppLogUtils.log("DownloadImageUtils", "bitmap创建失败")
        reportSaveResult(2, "bitmap创建失败")
        postDelayedTask()
    } else {
        // saveType 7 gets the in_painting prefix and every other type gets ElneRel. The millisecond
        // timestamp makes the names differ between calls.
        val fileNamePath = if (saveType == 7) {
            "in_painting_${System.currentTimeMillis()}.jpg"
        } else {
            "ElneRel_${System.currentTimeMillis()}.jpg"
        }
        val shareFilePath = withContext(Dispatchers.IO) {
            ImageFileUtils.getSaveFilePath(activity, fileNamePath, "相框页保存")
        }
        AppLogUtils.log(logTag, "保存路径---$shareFilePath")
        val isExist = FileUtils.isFileExists(shareFilePath)
        if (!isExist) {
            AppLogUtils.log(logTag, "分享路径不存在，执行保存到---$shareFilePath")
            val saveResult = withContext(Dispatchers.IO) {
                // The earlier null check cannot smart-cast a property, so `!!` is still needed
                // here.
                EnhanceImageUtils.saveBitmap(bitmap!!, shareFilePath)
            }
            // saveBitmap returns an empty string on success. Any other text is treated as the
            // error and is passed into the report.
            if (!TextUtils.isEmpty(saveResult)) {
                AppLogUtils.log(logTag, "分享路径不存在，保存失败，提示失败")
                reportSaveResult(2, "getFrameDownload---${saveResult}")
                postDelayedTask()
                // Returning here skips sharing after a failed write.
                return
            }
        }
        AppLogUtils.log(logTag, "可以开始执行分享，分享路径为---$shareFilePath")
        // The task is launched instead of awaited, so this function returns at once. The task is
        // tied to the activity's lifecycle.
        activity.lifecycleScope.launch { startToSaveAlbumTask(shareFilePath) }
    }
}
