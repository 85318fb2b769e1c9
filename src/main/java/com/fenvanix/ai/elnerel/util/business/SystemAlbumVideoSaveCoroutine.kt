/*
 * Saves a file to the gallery, choosing 2 or 1 as the third argument by format.
 */
package com.fenvanix.ai.elnerel.util.business

import com.fenvanix.ai.elnerel.util.SaveFileToLocalUtils
import java.io.File

suspend fun DownloadImageUtils.systemAlbumVideoSaveCoroutine(
    fileUrl: String,
    format: String,
): String {
    // The check is case-sensitive, so "MP4" takes the 1 branch.
    return if (format.contains("mp4")) {
        SaveFileToLocalUtils.saveFileToGallery(activity, File(fileUrl), 2)
    } else {
        SaveFileToLocalUtils.saveFileToGallery(activity, File(fileUrl), 1)
    }
}
