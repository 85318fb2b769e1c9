/*
 * Copies a local file into the device gallery on the IO dispatcher and reports the result through
 * onSaveResult.
 */
package com.fenvanix.ai.elnerel.util.business

import com.fenvanix.ai.elnerel.util.SaveFileToLocalUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

private suspend fun DownloadImageUtils.startToSaveAlbum(fileUrl: String) {
    // Types 5 and 7 always save as type 1, and the result is reported after returning to the
    // caller's dispatcher.
    if (saveType == 5 || saveType == 7) {
        val result = withContext(Dispatchers.IO) {
            SaveFileToLocalUtils.saveFileToGallery(activity, File(fileUrl), 1)
        }
        onSaveResult(result, fileUrl)
    } else {
        // The type comes from imageUrl's last dot: "x/clip.mp4" yields ".mp4", so type 2 is used;
        // with no dot, an error string is reported instead.
        val index = imageUrl.lastIndexOf(".")
        if (index == -1) {
            onSaveResult("下标错误", fileUrl)
        } else {
            val fileType = imageUrl.substring(index)
            withContext(Dispatchers.IO) {
                // mp4 按视频类型 2 保存，其余按图片类型 1 保存
                val gotoAlbum = SaveFileToLocalUtils.saveFileToGallery(
                    activity, File(fileUrl),
                    if (fileType.contains("mp4")) 2 else 1
                )
                activity.runOnUiThread { onSaveResult(gotoAlbum, fileUrl) }
            }
        }
    }
}
