/*
 * Copies the file at fileUrl into the gallery through the receiver's activity, passing 1.
 */
package com.fenvanix.ai.elnerel.util.business

import com.fenvanix.ai.elnerel.util.SaveFileToLocalUtils
import java.io.File

suspend fun DownloadImageUtils.systemAlbumSaveCoroutine(fileUrl: String): String =
        SaveFileToLocalUtils.saveFileToGallery(activity, File(fileUrl), 1)
