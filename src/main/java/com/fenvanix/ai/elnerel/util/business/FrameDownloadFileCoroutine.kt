/*
 * Gets a save path for fileName from ImageFileUtils, using the launcher and the frame-page save
 * label.
 */
package com.fenvanix.ai.elnerel.util.business

internal fun DownloadImageUtils.frameDownloadFileCoroutine(fileName: String): String {
    return ImageFileUtils.getSavePath(
        launcher,
        fileName,
        "相框页保存"
    )
}
