/*
 * Gets a save path for fileName from ImageFileUtils, using the utility's launcher.
 */
package com.fenvanix.ai.elnerel.util.business

internal fun DownloadImageUtils.downloadFileSavePathCoroutine(fileName: String): String {
    return ImageFileUtils.getSavePath(
        launcher,
        fileName,
        ""
    )
}
