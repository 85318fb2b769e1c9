/*
 * Gets the same frame-page save path for fileName as frameDownloadFileCoroutine.
 */
package com.fenvanix.ai.elnerel.util.business

internal fun DownloadImageUtils.frameImageFileCoroutine(fileName: String): String {
    return ImageFileUtils.getSavePath(launcher, fileName, "相框页保存")
}
