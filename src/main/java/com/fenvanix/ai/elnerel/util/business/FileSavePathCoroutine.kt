/*
 * Resolves a save path for fileName using the receiver's context.
 */
package com.fenvanix.ai.elnerel.util.business

suspend fun DownloadImageUtils.fileSavePathCoroutine(fileName: String): String {
    return ImageFileUtils.getSavePath(context,
        fileName,
        "")
}
