/*
 * Builds a JPEG path under an eraser subfolder, named by the current millisecond time, for example
 * <dir>/eraser/<millis>.jpg.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.os.Environment
import android.text.TextUtils
import app.analytics.AppState
import java.io.File

internal fun resolveEraserFilePath(activity: AiEraserOperaActivity): String {
    // Caches the downloads directory in AppState; a null directory stores an empty string, so the
    // lookup runs again on the next call.
    if (TextUtils.isEmpty(AppState.secondaryText)) {
        val f: File? = activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
        AppState.secondaryText = if (f != null) f.absolutePath else ""
    }
    return AppState.secondaryText + "/eraser/" + System.currentTimeMillis() + ".jpg"
}
