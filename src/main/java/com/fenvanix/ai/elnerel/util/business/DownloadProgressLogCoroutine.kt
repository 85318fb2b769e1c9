/*
 * Writes one debug log line for a download progress update, joining the three values read from the
 * Progress object with dash separators.
 */
package com.fenvanix.ai.elnerel.util.business

import com.fenvanix.ai.elnerel.util.DebugLog
import rxhttp.wrapper.entity.Progress

internal fun DownloadImageUtils.downloadProgressLogCoroutine(progress: Progress<*>) {
    DebugLog.log(
        logTag,
        "getDownloadFile--下载中:::" + progress.b() + "-----" + progress.a() + "----" + progress.c()
    )
}
