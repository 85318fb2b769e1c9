/*
 * Builds a millisecond-timestamped JPEG path under the app's external Downloads directory, which
 * is cached in AppState.secondaryText when empty.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.os.Environment
import android.text.TextUtils
import app.analytics.AppState

class BuildDetailFilePath(private val activity: ImageDetailActivity) {
    fun execute(): String {
        if (TextUtils.isEmpty(AppState.secondaryText)) {
            AppState.secondaryText =
                (activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
                    ?.absolutePath ?: "")
        }
        val rootPath: String = AppState.secondaryText + "/detail_"
        // E.g. a time of 1700 gives <dir>/detail_/1700.jpg.
        return rootPath + "/" + System.currentTimeMillis() + ".jpg"
    }
}
