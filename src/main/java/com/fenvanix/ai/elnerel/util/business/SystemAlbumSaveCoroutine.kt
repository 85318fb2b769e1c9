package com.fenvanix.ai.elnerel.util.business

import com.fenvanix.ai.elnerel.util.AlbumSaver
import java.io.File

/**
 * Never suspends, so the caller must choose the dispatcher.
 */
suspend fun DownloadImageUtils.systemAlbumSaveCoroutine(fileUrl: String): String =
        AlbumSaver.saveToSystemAlbum(context, File(fileUrl), 1)
